/*
 * Dispatches one (Any?) -> Any? callback to one of nine handlers on a Compose SelectionManager,
 * with the byte variant choosing the handler. Each branch casts p1 to the type it expects, so a
 * wrong argument throws ClassCastException. The branches share mutable state on the manager: l is
 * written from layout coordinates, k from a position derived from them, i holds a Boolean flag
 * written from focus, and n and o are states cleared per selectable. Variants 0 and 3 return a
 * value of their own, while every other branch falls through to return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.`SelectionContainerKt$SelectionContainer$lambda$10$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.SelectionLayoutKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer

internal class SelectionCallback(val manager: SelectionManager, val variant: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0.toByte() -> {
                p1 as DisposableEffectScope
                // The DisposableEffectScope cast only checks the argument, because the returned
                // dispose handler is built from the manager alone.
                return `SelectionContainerKt$SelectionContainer$lambda$10$0$$inlined$onDispose$1`(manager)
            }

            1.toByte() -> {
                p1 as Long
                // only react when the changed selectable is part of the current selection
                if (manager.a.a().a(p1)) {
                    manager.m()
                    // Variant 7 calls p with a given Selection, and this branch calls it with null
                    // after m().
                    manager.p(null)
                }
            }

            2.toByte() -> {
                p1 as Long
                // Clear the handle positions that belong to this selectable.
                val startSelectableId = manager.j()?.a?.c
                if (p1 == startSelectableId) {
                    (manager.n as MutableState<Any?>).value = null
                }
                val endSelectableId = manager.j()?.b?.c
                if (p1 == endSelectableId) {
                    (manager.o as MutableState<Any?>).value = null
                }
                if (manager.a.a().a(p1)) {
                    manager.u()
                }

                // Release the pinned handle kept for this selectable.
                val pinnedHandle = manager.v.g(p1) as PinnableContainer.PinnedHandle?
                pinnedHandle?.release()
            }

            3.toByte() -> {
                p1 as LayoutCoordinates?
                val handlePosition = manager.j.value as Rect?
                if (handlePosition != null) {
                    val layoutCoordinates = manager.l
                    if (layoutCoordinates != null) {
                        // Builds the result from the rect in j, the stored coordinates l and the
                        // incoming p1.
                        return TextContextMenuToolbarHandlerModifierKt.b(handlePosition, layoutCoordinates, p1)
                    }
                    // This line is reached when the rect is set but l is null, and it fails with
                    // "Required value was null.".
                    InlineClassHelperKt.d("Required value was null.")
                    Errors.fail()
                }
                // When no rect is set, the result is null.
                return null
            }

            4.toByte() -> {
                p1 as LayoutCoordinates?
                val registrar = manager.a
                // p1 is stored before any check, so null or failing coordinates still replace the
                // previous ones.
                manager.l = p1

                if (p1 != null && p1.t()) {
                    val selection = manager.j()

                    // Layouts are rebuilt only when a selection exists and registrar.a().e is 0.
                    if (selection != null && registrar.a().e == 0) {

                        val containerIds = registrar.e(manager.n())

                        // With an empty id list the layouts are left as they were, but the focus
                        // request below still runs.
                        if (containerIds.isNotEmpty()) {
                            val layouts = SelectionLayoutKt.a(
                                selection,
                                containerIds,
                                MultiTypeMapper(5),
                                MultiTypeFunction(15),
                                SelectionUpdateFunction(selection, 1)
                            )

                            (registrar.k as MutableState<Any?>).value = layouts
                        }

                        FocusRequester.a(manager.h)
                    }
                }

                // The cast throws if i holds anything but a Boolean.
                val hasFocus = (manager.i as MutableState<Any?>).value as Boolean

                if (hasFocus && manager.j() != null) {
                    // A null p1 gives a null position, which still counts as a change when k was
                    // set.
                    val newPosition = p1?.e(0L)?.let {
                        Offset(it)
                    }

                    // Repeating the same coordinates changes nothing, so s() and u() run only on a
                    // real move.
                    if (manager.k != newPosition) {
                        manager.k = newPosition
                        manager.s()
                        manager.u()
                    }
                }
            }

            5.toByte() -> {
                val userWantsControl = manager.i
                val focusState = p1 as FocusStateImpl
                // m() runs when focus turns off while the stored flag is still true, and it must
                // run before the flag is overwritten below or the old value is lost.
                if (!focusState.a() && (userWantsControl as MutableState<Any?>).value as Boolean) {
                    manager.m()
                }
                (userWantsControl as MutableState<Any?>).value = focusState.a()
            }

            6.toByte() -> {
                manager.o(p1 as Boolean)
            }

            7.toByte() -> {
                manager.p(p1 as Selection?)
            }

            else -> {
                // This branch is reached for variant 8 and for any byte not listed above, and it
                // treats p1 as a Long id.
                p1 as Long
                // only react when the moved selectable is part of the current selection
                if (manager.a.a().a(p1)) {
                    (manager.m as MutableState<Any?>).value = Unit
                    manager.s()
                    manager.u()
                }
            }
        }
        return Unit
    }
}
