/*
 * Compares a TextLinkScope's b with the text of the TextLayoutResult held in its a state. Types 0
 * and 1 delegate to a type 2 check and return false for a null scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.TextLayoutResult

internal class TextLinkStateCheck(
    val __scope: TextLinkScope?,
    val __type: Byte
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        if (__type == 1.toByte()) {
            return if (__scope != null) TextLinkStateCheck(__scope, 2)() else false
        } else if (__type == 0.toByte()) {
            return if (__scope != null) TextLinkStateCheck(__scope, 2)() else false
        }
        
        // type == 2 or default
        val inputHash = __scope!!.b
        
        // Any type other than 0 or 1 reaches this point, and a null scope then throws. A missing
        // layout result matches only a null b.
        val stateHandle = __scope.a as MutableState<*>
        val layoutResult = stateHandle.value as TextLayoutResult?
        val outputHash = layoutResult?.layoutInput?.text
        
        return inputHash == outputHash
    }
}
