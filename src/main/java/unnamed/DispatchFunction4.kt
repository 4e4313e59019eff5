/*
 * Stores four untyped captured values, a flag and a kind byte, and on invoke casts them to the
 * types that kind needs. Kind 0 forwards the values to the FormatCache argument and returns its
 * result. Kind 1 sets two BooleanRefs to true before calling the navigation controller with the
 * back-stack entry. Every other kind handles a tap Offset on a legacy text field. The suppression
 * lets the code reach members that would otherwise be inaccessible. A wrong argument type for the
 * chosen kind fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import nl.adaptivity.xmlutil.serialization.FormatCache
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo

/** Runs one of three captured actions, selected by [kind]. */
internal class DispatchFunction4(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
    private val fourth: Any?,
    private val kind: Byte
) : (Any?) -> Any? {

    /**
     * Fixes kind at 2, which routes to the text-field branch. It reorders the arguments so the
     * manager is stored third and offsetMapping fourth, matching the casts in that branch.
     */
    constructor(
        state: LegacyTextFieldState,
        focusRequester: FocusRequester,
        flag: Boolean,
        manager: TextFieldSelectionManager,
        offsetMapping: OffsetMapping
    ) : this(state, focusRequester, manager, flag, offsetMapping, 2)

    override fun invoke(value: Any?): Any? {
        // Only 0 and 1 have their own branches, so 2, and any other byte, reaches the text-field
        // branch.
        when (kind.toInt()) {
            0 -> {
                val serializer = first as KSerializer<*>
                val serializerParent = second as SafeParentInfo
                val tagParent = third as SafeParentInfo
                val config = fourth as XmlDescriptorConfig
                val cache = value as FormatCache
                // The flag captured at construction is passed between the two parent infos and the
                // config.
                return cache.c(serializer, serializerParent, tagParent, flag, config)
            }
            1 -> {
                val firstRef = first as Ref.BooleanRef
                val secondRef = second as Ref.BooleanRef
                val controller = third as NavControllerImpl
                val savedState = fourth as ArrayDeque<*>
                val entry = value as NavBackStackEntry
                // Both refs are set to true before the controller call.
                firstRef.element = true
                secondRef.element = true
                controller.y(entry, flag, savedState)
                // Kind 1 and the text-field branch return Unit; only kind 0 returns a value.
                return Unit
            }
            else -> {
                val state = first as LegacyTextFieldState
                val focusRequester = second as FocusRequester
                val manager = third as TextFieldSelectionManager
                val offsetMapping = fourth as OffsetMapping
                val offset = value as Offset
                // Focus the field on tap, or bring up the keyboard when it is already focused
                if (!state.b()) {
                    FocusRequester.a(focusRequester)
                } else {
                    val keyboardController = state.c
                    if (keyboardController != null) {
                        (keyboardController as DelegatingSoftwareKeyboardController).b()
                    }
                }
                // The state check is made again here, after the focus step above. Placement
                // happens only when the captured flag is also true.
                if (state.b() && flag) {
                    // When the handle state is not Selection, the caret is placed here. When it is
                    // Selection, the tap offset goes to the selection manager instead.
                    if (state.a() != HandleState.Selection) {
                        val layoutResult = state.d()
                        if (layoutResult != null) {
                            val position = offset.a
                            val processor = state.d
                            val onValueChange = state.v
                            // The tap position goes through the layout result and then
                            // offsetMapping to get the cursor index.
                            val cursor = offsetMapping.a(layoutResult.b(true, position))
                            // TextRange(cursor, cursor) is an empty range, so a cursor of 5 gives
                            // start and end both 5, a caret with nothing selected.
                            onValueChange.invoke(processor.a.copy(selection = TextRange(cursor, cursor)))
                            // The cursor handle is only shown for non-empty text
                            if (state.a.a.b.length > 0) {
                                (state.k as MutableState<HandleState>).value = HandleState.Cursor
                            }
                        }
                    } else {
                        manager.d(offset)
                    }
                }
                return Unit
            }
        }
    }
}
