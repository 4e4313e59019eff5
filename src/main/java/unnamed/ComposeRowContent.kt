/*
 * Wraps row-scoped composable content as a plain composable function that can be passed where a
 * no-argument composable is expected.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ComposeRowContent constructor(
    private val content: (@Composable RowScope.() -> Unit), private val mode: Byte
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Content fills the available height, is pushed to the end edge and is centered
        // vertically.
        Row(modifier = Modifier
            .fillMaxHeight(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    }
}
