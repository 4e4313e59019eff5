@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.textItem

/**
 * Kind 4: the items that a selection container adds to the text context menu, copy and select all
 * between two separators. Copy closes the menu and, in touch mode, ends the selection; select all
 * keeps the menu open while the toolbar shows in touch mode.
 */
internal class SelectionMenuCallback(
    @JvmField val selectionManager: SelectionManager,
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : (TextContextMenuBuilderScope) -> Unit {
    override fun invoke(scope: TextContextMenuBuilderScope) {
        scope.separator()
        item(scope, TextContextMenuItems.Copy, selectionManager.isNonEmptySelection(), null) {
            selectionManager.copy()
            if (selectionManager.isInTouchMode) selectionManager.onRelease()
        }
        item(scope, TextContextMenuItems.SelectAll, !selectionManager.isEntireContainerSelected(),
            { !selectionManager.showToolbar || !selectionManager.isInTouchMode }) { selectionManager.selectAll() }
        scope.separator()
    }

    // The menu closes after the action unless closeWhen answers false.
    private fun item(
        scope: TextContextMenuBuilderScope,
        item: TextContextMenuItems,
        enabled: Boolean,
        closeWhen: (() -> Boolean)?,
        onClick: () -> Unit,
    ) = scope.textItem(context.resources, item, enabled) {
        onClick()
        if (closeWhen?.invoke() ?: true) close()
    }
}
