/*
 * Holds five untyped captured values and a kind byte; on invoke, casts those values and the single
 * argument to the types the chosen branch needs, then runs it. Kinds 0 to 5 start text input, show
 * a popup and return its disposal, build the infographics list, add a restored back stack entry,
 * apply a price range, and create a view model. Any other kind draws a text field cursor. The two
 * secondary constructors put their arguments into the slots that kinds 6 and 5 read. A slot
 * holding the wrong type makes that branch throw a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.dp
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import com.alvatra.models.contract.data.gate.StartingProgram
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse
import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import com.alvatra.views.impl.viewmodels.impl.StartingProgramViewModelImpl
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope

/**
 * The slots first to fifth are read only by position, and their meaning depends on kind. Kind 1
 * returns a DisposableEffectResult, kind 5 returns the new view model, and every other kind
 * returns Unit.
 */
internal class UiCallbackLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Byte
) : (Any?) -> Any? {

    /**
     * Puts value first and cursorState second because the cursor drawing branch reads them from
     * those slots, and fixes kind to 6 so invoke takes the else branch.
     */
    constructor(
        cursorState: CursorAnimationState?,
        offsetMapping: OffsetMapping?,
        value: TextFieldValue?,
        textFieldState: LegacyTextFieldState?,
        cursorBrush: SolidColor?
    ) : this(value, cursorState, offsetMapping, textFieldState, cursorBrush, 6)

    /**
     * Puts program first and navController third, with the result callback last, to match what
     * branch 5 reads.
     */
    constructor(
        navController: NavHostController?,
        program: StartingProgram?,
        callback: Function0<*>?,
        extraCallback: Function0<*>?,
        resultCallback: Function1<*, *>?
    ) : this(program, callback, navController, extraCallback, resultCallback, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val value = first as TextFieldValue?
                val adapter = second as AndroidLegacyPlatformTextInputServiceAdapter
                val options = third as ImeOptions?
                val editCommandCallback = fourth as Function1<*, *>?
                val imeActionCallback = fifth as Function1<*, *>?
                val request = input as LegacyTextInputMethodRequest
                // The request keeps the value, options and both callbacks, and reads its layout
                // coordinates and view configuration from the adapter's node, which may be null.
                val node = adapter.textInputModifierNode
                // A null value or null options throws a NullPointerException here before input
                // starts. The callbacks are cast only to their function interfaces, so a wrong
                // parameter type fails only when the request calls them.
                request.startInput(
                    value!!,
                    node,
                    options!!,
                    editCommandCallback as (List<EditCommand>) -> Unit,
                    imeActionCallback as (ImeAction) -> Unit,
                )
                Unit
            }
            1 -> {
                val layout = first as PopupLayout
                val onDismissRequest = second as Function0<*>?
                val properties = third as PopupProperties?
                val testTag = fourth as String?
                val direction = fifth as LayoutDirection?
                input as DisposableEffectScope?
                layout.show()
                // The layout is shown before its parameters are applied. A null onDismissRequest,
                // properties or direction throws; testTag may be null.
                layout.updateParameters(onDismissRequest as () -> Unit, properties!!, testTag, direction!!)
                // Undoes the show when the effect leaves composition: it disposes the popup's
                // composition first, then dismisses the window.
                object : DisposableEffectResult {
                    override fun dispose() {
                        layout.disposeComposition()
                        layout.dismiss()
                    }
                }
            }
            2 -> {
                val showHeader = first as State<*>
                val response = second as InfographicItemsResponse
                val viewModel = third as InfographicsViewModel?
                val coroutineScope = fourth as CoroutineScope?
                val sheetState = fifth as ModalBottomSheetState?
                val listScope = input as LazyListScope
                // The header item is added only while the state reads true; the cast throws if the
                // state holds anything but a Boolean.
                if (showHeader.value as Boolean) {
                    val header = newHidden("unnamed.InfographicsSheetLambda", viewModel, coroutineScope, sheetState, 0.toByte())
                    listScope.item(content = ComposableLambdaImpl(-1470775465, true, header) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                }
                val categories = response.categories
                val size = categories.size
                val contentType =
                    newHidden("com.alvatra.views.impl.screens.InfographicsListScreenKt\$InfographicsListScreen\$lambda\$0\$1\$0\$0\$\$inlined\$items\$default\$3", categories) as (Int) -> Any?
                val itemContent =
                    newHidden("com.alvatra.views.impl.screens.InfographicsListScreenKt\$InfographicsListScreen\$lambda\$0\$1\$0\$0\$\$inlined\$items\$default\$4",
                        categories,
                        viewModel
                    )
                // Adds one lazy item per category, so an empty categories list adds none, while
                // the header and footer follow their own rules.
                listScope.items(
                    size,
                    contentType = contentType,
                    itemContent = ComposableLambdaImpl(802480018, true, itemContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                // The footer item is added on every call, after the category items, whatever the
                // header state.
                val footer = newHidden("unnamed.ViewModelLambda", 3.toByte(), viewModel)
                listScope.item(content = ComposableLambdaImpl(1928597522, true, footer) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                Unit
            }
            3 -> {
                val navigated = first as Ref.BooleanRef
                val entries = second as ArrayList<NavBackStackEntry>
                val nextIndex = third as Ref.IntRef
                val controller = fourth as NavControllerImpl
                val args = fifth as Bundle?
                val entry = input as NavBackStackEntry
                // Set on every call, so any code holding the same Ref can see that this callback
                // ran at least once.
                navigated.element = true
                val index = entries.indexOf(entry)
                val restored: List<NavBackStackEntry>
                // Passes on the entries from the shared cursor up to and including the found one,
                // then moves the cursor past it. For entries [A, B, C, D] with cursor 0, C gives
                // [A, B, C] and cursor 3, then D gives [D] and cursor 4. An entry missing from the
                // list gives an empty list and leaves the cursor alone. An entry found before the
                // cursor makes subList throw, so entries must come in list order.
                if (index != -1) {
                    val end = index + 1
                    restored = entries.subList(nextIndex.element, end)
                    nextIndex.element = end
                } else {
                    restored = emptyList()
                }
                callHiddenOn(controller, "addEntryToBackStack", entry.destination, args, entry, restored)
                Unit
            }
            4 -> {
                val minState = first as MutableFloatState
                val maxState = second as MutableFloatState
                val minText = third as MutableState<String>
                val maxText = fourth as MutableState<String>
                val presenter = fifth as ProductFilterPricesPresenter
                // Writes the range to both float states, both text states and the presenter. The
                // texts and presenter values are truncated toward zero, so 12.7..99.9 shows "12"
                // and "99" and stores 12 and 99, while the float states keep 12.7 and 99.9.
                val range = input as ClosedFloatingPointRange<Float>
                val minValue = range.start
                minState.floatValue = minValue
                val maxValue = range.endInclusive
                maxState.floatValue = maxValue
                minText.value = range.start.toInt().toString()
                maxText.value = range.endInclusive.toInt().toString()
                val min = range.start.toInt()
                // The cast throws unless the presenter is ProductFilterPricesPresenterImpl, the
                // class that has selectedMin and selectedMax.
                val impl = presenter as ProductFilterPricesPresenterImpl
                impl.selectedMin = min
                impl.selectedMax = range.endInclusive.toInt()
                Unit
            }
            5 -> {
                val program = first as StartingProgram?
                val resultCallback = fifth as Function1<*, *>?
                val callback = second as Function0<*>?
                val navController = third as NavHostController?
                val extraCallback = fourth as Function0<*>?
                input as CreationExtras
                // The view model built here is the value returned to the caller. A null result
                // callback or null callback makes its wrapping lambda do nothing.
                val viewModel = StartingProgramViewModelImpl(
                    { (resultCallback as ((String) -> Any?)?)?.invoke(it) },
                    { callback?.invoke() },
                    program!!
                )
                // A null program or navController throws, so both must be set before this runs.
                // The back handler is wrapped, so a null extraCallback just does nothing.
                viewModel.navController = navController!!
                viewModel.backHandler = { extraCallback?.invoke() }
                viewModel
            }
            else -> {
                val cursorState = second as CursorAnimationState
                val mapping = third as OffsetMapping
                val value = first as TextFieldValue
                val textFieldState = fourth as LegacyTextFieldState
                val brush = fifth as SolidColor
                val scope = input as LayoutNodeDrawScope
                // Content is drawn first so the cursor line sits on top of it. When the animated
                // alpha is exactly zero, nothing more is drawn for that frame.
                scope.drawContent()
                val drawScope = scope
                val alpha = cursorState.cursorAlpha
                if (alpha != 0.0f) {
                    // The selection start is mapped to its transformed offset before the layout is
                    // asked for the cursor rectangle. With no layout result yet, a zero rectangle
                    // yields a zero-height line at the top.
                    val offset = mapping.originalToTransformed(value.selection.start)
                    val proxy = textFieldState.layoutResult
                    val rect = if (proxy != null) {
                        proxy.value.getCursorRect(offset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is 2dp in pixels, floored and at least one pixel. At density
                    // 2.625 the 5.25 becomes 5; at density 0.4 the 0.8 is raised to 1.
                    var strokeWidth = floor(with(scope) { 2.dp.toPx() })
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    // Keeps the line's centre half a stroke inside both edges. The right clamp
                    // runs first, so a field narrower than the stroke ends at halfWidth. With
                    // width 100 and stroke 5, a rect left of 99 gives 101.5, which is clamped to
                    // 97.5.
                    val halfWidth = strokeWidth / 2.0f
                    var x = rect.left + halfWidth
                    val maxX = drawScope.size.width - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    var clampedX = halfWidth
                    if (!(x < halfWidth)) {
                        clampedX = x
                    }
                    // Align the cursor line to the pixel grid
                    val alignedX = if (strokeWidth.toInt() % 2 == 1) {
                        // Odd widths sit on a pixel's middle and even widths on a pixel boundary.
                        // With x at 97.3, stroke 5 gives 97.5 and stroke 4 gives 97.
                        floor(clampedX) + 0.5f
                    } else {
                        round(clampedX)
                    }
                    val start = Offset(alignedX, rect.top)
                    val end = Offset(alignedX, rect.bottom)
                    // Drawn with the brush at the cursor's alpha, a butt cap and the stroke width.
                    scope.drawLine(brush, start, end, strokeWidth, alpha = alpha)
                }
                Unit
            }
        }
    }
}
