/*
 * Function object that reads a Compose State and, by case index, filters a back stack entry list
 * or returns the value cast to Offset.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

class ComposableEntriesLambda(
    private val state: State<Any?>,
    private val caseIndex: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex.toInt()) {
            0 -> (state.value as List<*>).filter { (it as NavBackStackEntry).b.o() == "composable" }
            // Case 1 and every other index run the same Offset cast.
            1 -> state.value as Offset
            else -> state.value as Offset
        }
    }
}
