/*
 * Implements one Function1 callback whose behaviour is picked by a mode byte fixed at
 * construction, so a single class serves several text-field semantics actions over a shared
 * CoreTextFieldSemanticsModifierNode. Each call casts its argument to the type its mode expects,
 * then reads or writes state through the node: modes 0 and 2 hand a string to
 * CoreTextFieldSemanticsModifierNode.b1, mode 1 appends to a caller's list, and any other mode
 * inserts text at the selection. The suppression lets the file reach internal Compose members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.autofill.AndroidFillableData
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

internal class TextFieldSemanticsAction2 : Function1<Any?, Boolean> {
    /**
     * Set once per instance; 0, 1 and 2 pick their own branch in invoke, and every other value,
     * including the 3 from the first constructor, takes the insert branch.
     */
    val mode: Byte
    val node: CoreTextFieldSemanticsModifierNode

    /**
     * The receiver argument is not stored, so this form always builds the insert action.
     */
    constructor(
        node: CoreTextFieldSemanticsModifierNode,
        receiver: SemanticsPropertyReceiver
    ) {
        mode = 3
        this.node = node
    }

    constructor(
        node: CoreTextFieldSemanticsModifierNode,
        mode: Byte
    ) {
        this.mode = mode
        this.node = node
    }

    /**
     * Returns whether the action was handled; an argument of the wrong type for the mode throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Boolean {
        return when (mode) {
            0.toByte() -> {
                // Autofill: mark the field as autofilled and apply the filled text
                val data = p1 as FillableData
                // Both flags are set before the text check, so they change even when the data
                // carries no text.
                node.s.t.value = true
                node.s.s.value = true
                val state = node.s
                val fillableData = data as AndroidFillableData
                // Non-text data yields null, and the branch still returns true without touching
                // the text.
                val text: CharSequence? = if (fillableData.a.isText) fillableData.a.textValue else null
                if (text != null) {
                    CoreTextFieldSemanticsModifierNode.b1(
                        state,
                        text.toString(),
                        node.t
                    )
                }
                true
            }
            1.toByte() -> {
                val results = p1 as MutableList<Any?>
                var found = false
                // With a null d() nothing is added and false is returned; the second call is
                // asserted non-null with !!.
                if (node.s.d() != null) {
                    val proxy = node.s.d()
                    results.add(proxy!!.a)
                    found = true
                }
                found
            }
            2.toByte() -> {
                val text = p1 as AnnotatedString
                // Unlike the insert branch, this one does not check node.t first and always
                // returns true.
                CoreTextFieldSemanticsModifierNode.b1(
                    node.s,
                    text.b,
                    node.t
                )
                true
            }
            else -> {
                // Inserts text at the current selection
                val text = p1 as AnnotatedString
                var handled = false
                // When node.t is false nothing changes and false is returned.
                if (node.t) {
                    val textInputSession = node.s.e
                    if (textInputSession != null) {
                        // The composing region is finished before the commit, and cursor position
                        // 1 puts the cursor right after the inserted text.
                        val commands = CollectionsKt.M(
                            arrayOf<EditCommand>(
                                FinishComposingTextCommand(),
                                CommitTextCommand(text, 1)
                            )
                        )
                        val state = node.s
                        val processor = state.d
                        val onValueChange = state.v
                        val value = processor.a(commands)
                        // The session is updated only while it is still the one held in
                        // textInputSession.a.b; onValueChange runs either way.
                        if (textInputSession.a.b.get() == textInputSession) {
                            textInputSession.b.f(null, value)
                        }
                        onValueChange.invoke(value)
                    } else {
                        val current = node.r
                        val currentText = current.a.b
                        val selection = current.b
                        // StringsKt.M gets the start from the high 32 bits and the end from the
                        // low 32 bits of the packed selection, so 0x0000000200000005 gives 2 and
                        // 5.
                        val visualText = StringsKt.M(
                            currentText,
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            text
                        ).toString()
                        val selectionStart = (node.r.b shr 32).toInt()
                        // The cursor lands at selection start plus inserted length: start 2 with a
                        // 3-character insert gives 5, collapsed as TextRangeKt.a(5, 5).
                        val newCursorPosition = text.b.length + selectionStart
                        val cursor = TextRangeKt.a(newCursorPosition, newCursorPosition)
                        node.s.v.invoke(
                            TextFieldValue(
                                4,
                                visualText,
                                cursor
                            )
                        )
                    }
                    // Reached on both the session and no-session paths once node.t is true.
                    handled = true
                }
                handled
            }
        }
    }
}
