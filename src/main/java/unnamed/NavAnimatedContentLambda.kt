/*
 * Renders one navigation entry inside animated content. The entry handed in by the animation is
 * drawn directly while the transition targets this object's target entry or that entry is already
 * applied; otherwise it is drawn only while it still sits in the back stack. The drawn entry's
 * content runs inside LocalOwnersProvider with the saveable state holder.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

public class NavAnimatedContentLambda(
  public val transitionState: SeekableTransitionState<NavBackStackEntry>,
  public val targetEntry: NavBackStackEntry,
  public val isTargetEntryApplied: Boolean,
  public val saver: SaveableStateHolder,
  public val backstackEntries: State<List<NavBackStackEntry>>,
) {
  @Suppress("UNCHECKED_CAST")
  @Composable
  public operator fun invoke(
    p1: AnimatedContentScope,
    p2: NavBackStackEntry,
  ) {
    val isEntryVisible: Boolean = (transitionState.targetState == targetEntry || isTargetEntryApplied)
    // An entry that is no longer among the back stack entries resolves to null and is skipped.
    val backStackEntry: NavBackStackEntry? = (if (isEntryVisible) {
      p2
    } else {
      // findLast returns the last entry in the list that equals the given one.
      backstackEntries.value.findLast { p2 == it }
    })
    if (backStackEntry != null) {
      backStackEntry.LocalOwnersProvider(
        saver,
        rememberComposableLambda(
          -1138044367,
          true,
          ComposableContentLambda(backStackEntry, p1, 23),
        ) as @Composable () -> Unit,
      )
    }
  }
}
