package unnamed

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.FabPlacement
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TextKt
import androidx.compose.material.icons.outlined.ArrowDropDownKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import com.alvatra.compose.views.AppThemeKt
import com.alvatra.compose.views.components.BottomBarButtonKt
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.views.composeimpl.fragments.ProductFiltersComposeFragment
import com.alvatra.views.composeimpl.fragments.ReviewsComposeFragment
import com.alvatra.views.composeimpl.fragments.SeriesListComposeFragment
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper
import com.alvatra.views.composeimpl.screens.ReviewsScreenKt
import com.alvatra.views.composeimpl.screens.SeriesScreenKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One Function2 serves many composable bodies, and branchId picks which one runs. firstValue and
 * secondValue hold the values captured for that branch, and their types differ per branch. A wrong
 * type throws ClassCastException at the cast. Most branches treat p1 as the Composer and p2 as the
 * Int change flags, but branch 12 uses them as a TextContextMenuBuilderScope and a Context.
 */
class ComposeScreenRenderer : Function2<Any?, Any?, Any?> {
    val branchId: Byte
    val firstValue: Any?
    val secondValue: Any?

    constructor(branchId: Byte, marker: Int, firstValue: Any?, secondValue: Any?) {
        this.branchId = branchId
        this.firstValue = firstValue
        this.secondValue = secondValue
    }

    /**
     * Sets the same three fields as the other constructor, with branchId taken last instead of
     * first.
     */
    constructor(firstValue: Any?, secondValue: Any?, branchId: Byte) {
        this.branchId = branchId
        this.firstValue = firstValue
        this.secondValue = secondValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are read at the start of every call, including branches that never use
        // them.
        val setModifier = ComposeUiNode.Companion.b
        val setCompositeKeyHash = ComposeUiNode.Companion.h
        val setLocalMap = ComposeUiNode.Companion.d
        val setMeasurePolicy = ComposeUiNode.Companion.e
        val nodeFactory = LayoutNode.g0
        val horizontalArrangement = Arrangement.a
        val verticalAlignment = Alignment.Companion.k
        val empty = Composer.Empty
        // Stays null unless branch 12 finds a selection, so a null range is passed on when there
        // is none.
        var range: TextRange? = null

        when (branchId.toInt()) {
            0 -> {
                val theme = firstValue as Theme
                val fragment = secondValue as ProductFiltersComposeFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Only the low two bits of changedFlags count. For example, 2 gives false, while
                // 0, 1 and 3 give true. The low bit is passed on separately as forced.
                val shouldRun = (changedFlags and 3) != 2
                val forced = changedFlags and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.N(forced, shouldRun)) {
                    AppThemeKt.AppTheme(theme, ComposableLambdaKt.b(-374988062, ComposeWrapper(6.toByte(), fragment), gapComposer),
                        gapComposer, 48)
                } else {
                    // Taken when the body is not run, so the group's previous content is kept as
                    // it is.
                    gapComposer.skipToGroupEnd()
                }
            }
            1 -> {
                val ref = firstValue as Ref.ObjectRef<Any?>
                val filtersPresenter = secondValue as ProductFiltersPresenter
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    // Overwritten on every run that reaches this point, so the ref always holds
                    // the value from the latest composition.
                    ref.element = ComposablesKt.b(gapComposer)
                    val presenterImpl = filtersPresenter as ProductFiltersPresenterImpl
                    val text: String
                    // Each text branch opens a replace group with its own key, so switching
                    // between the two does not reuse the other branch's slots.
                    if (presenterImpl.hasSelection()) {
                        gapComposer.startReplaceGroup(1360767683)
                        text = StringResources_androidKt.a(com.zaldelin.R.string.button_apply_filters, gapComposer)
                        gapComposer.p(false)
                    } else {
                        gapComposer.startReplaceGroup(1360850267)
                        text = StringResources_androidKt.a(com.zaldelin.R.string.button_apply_without_filters, gapComposer)
                        gapComposer.p(false)
                    }
                    val changed = gapComposer.h(presenterImpl)
                    var onClick = gapComposer.rememberedValue()
                    // The click callback is rebuilt only when the presenter has changed or no
                    // value has been stored yet. Otherwise the same instance is passed again, so
                    // BottomBarButton receives an unchanged lambda.
                    if (changed || onClick === empty) {
                        onClick = PresenterFunction0(presenterImpl, 0.toByte())
                        gapComposer.updateRememberedValue(onClick)
                    }
                    BottomBarButtonKt.BottomBarButton(null, onClick as Function0<*>, text, gapComposer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            2 -> {
                val filtersPresenter = firstValue as ProductFiltersPresenter
                val wrapper = secondValue as RecomposeScopeWrapper
                val composer = p1 as Composer
                // p2 is ignored here and there is no skip check, so PricesFilter is called on
                // every invocation. Branches 10 and 11 follow the same pattern.
                ProductFiltersScreenKt.PricesFilter(filtersPresenter, wrapper, composer, RecomposeScopeImplKt.a(1))
            }
            3 -> {
                val theme = firstValue as Theme
                val fragment = secondValue as ReviewsComposeFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    AppThemeKt.AppTheme(theme, ComposableLambdaKt.b(-1136736143, ComposeWrapper(16.toByte(), fragment), gapComposer),
                        gapComposer, 48)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            4 -> {
                val onRatingClick = firstValue as Function0<*>
                val onReviewClick = secondValue as Function0<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    ReviewsScreenKt.ExpandableSection(null, onRatingClick, onReviewClick, false, gapComposer, 0, 9)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            5 -> {
                val content = firstValue as ComposableLambdaImpl
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    // The captured content lambda receives secondValue as its own argument.
                    content.invoke(secondValue, gapComposer, 6)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            6 -> {
                val snackbarHost = firstValue as Function3<Any?, Any?, Any?, Any?>
                val scaffoldState = secondValue as ScaffoldState
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    snackbarHost.invoke(scaffoldState.a, gapComposer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            7 -> {
                val placement = firstValue as FabPlacement
                val content = secondValue as Function2<*, *, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    CompositionLocalKt.a(ScaffoldKt.a.b(placement), content, gapComposer, 8)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            8 -> {
                val theme = firstValue as Theme
                val fragment = secondValue as SeriesListComposeFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    AppThemeKt.AppTheme(theme, ComposableLambdaKt.b(-1531943243, ComposeWrapper(24.toByte(), fragment), gapComposer),
                        gapComposer, 48)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            9 -> {
                val search = firstValue as MutableState<*>
                val onValueChange = secondValue as Function1<*, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changedFlags and 1, shouldRun)) {
                    val modifier = PaddingKt.g(BackgroundKt.a(PaddingKt.g(Modifier, 16.0f, 8.0f),
                        MaterialTheme.a(gapComposer).a(), MaterialTheme.b(gapComposer).b), 16.0f, 12.0f)
                    // The measure policy is built before the node is emitted so it can be applied
                    // through the Updater calls below.
                    val measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, gapComposer, 48)
                    val keyHash = gapComposer.T.hashCode()
                    val localMap = gapComposer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.c(gapComposer, modifier)
                    // Emits the Row layout node
                    gapComposer.startReusableNode()
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node at this position is reused and only updated.
                    if (gapComposer.inserting) {
                        gapComposer.createNode(nodeFactory)
                    } else {
                        gapComposer.useNode()
                    }
                    // These Updater calls use the setters captured at the top of invoke, and the
                    // materialized modifier is applied last.
                    Updater.b(gapComposer, measurePolicy, setMeasurePolicy)
                    Updater.b(gapComposer, localMap, setLocalMap)
                    Updater.b(gapComposer, keyHash, setCompositeKeyHash)
                    Updater.a(gapComposer)
                    Updater.b(gapComposer, materialized, setModifier)
                    val iconModifier = PaddingKt.i(Modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11)
                    IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_search, gapComposer), null,
                        iconModifier, 0L, gapComposer, 440, 8)
                    val textStyle = MaterialTheme.c(gapComposer).i
                    // The search state must hold a String, otherwise the cast throws.
                    val value = search.value as String
                    val cursorBrush = SolidColor(MaterialTheme.a(gapComposer).g())
                    // Kotlin's Boolean or evaluates both sides, so both states are checked on
                    // every run. The value callback is rebuilt when either the search state or
                    // onValueChange has changed, or when nothing has been stored yet.
                    val changed = gapComposer.f(search) or gapComposer.f(onValueChange)
                    var valueCallback = gapComposer.rememberedValue()
                    if (changed || valueCallback === empty) {
                        valueCallback = StateCallbackFunction1(onValueChange, search, 5.toByte())
                        gapComposer.updateRememberedValue(valueCallback)
                    }
                    BasicTextFieldKt.a(value, valueCallback as Function1<*, *>, null, false, textStyle, null, null, true, 0, 0, null, null,
                        null, cursorBrush, ComposableLambdaKt.b(2132656727, StateComposableLambda(search, 1.toByte()), gapComposer),
                        gapComposer, 100663296, 196608, 16092)
                    gapComposer.p(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            10 -> {
                val modifier = firstValue as Modifier
                val onClick = secondValue as Function1<*, *>
                val composer = p1 as Composer
                SeriesScreenKt.SeriesContainer(modifier, onClick, composer, RecomposeScopeImplKt.a(7))
            }
            11 -> {
                val series = firstValue as Series
                val onClick = secondValue as Function1<*, *>
                val composer = p1 as Composer
                SeriesScreenKt.SeriesItem(series, onClick, composer, RecomposeScopeImplKt.a(1))
            }
            12 -> {
                val manager = firstValue as TextFieldSelectionManager
                val scope = secondValue as CoroutineScope
                val builderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val editable = manager.i()
                val annotatedString = manager.l()
                val text = annotatedString?.text
                val selection = manager.v
                if (selection != null) {
                    val packed = selection.a
                    val offsetMapping = manager.b
                    // The packed selection holds two 32-bit values, one in the upper half and one
                    // in the lower half. Each half is passed through offsetMapping before the
                    // range is rebuilt. For example, packed = (3 shl 32) or 7 yields the values 3
                    // and 7 before mapping.
                    val mapped = TextRangeKt.a(offsetMapping.b((packed shr 32).toInt()), offsetMapping.b((packed and 0xffffffffL).toInt()))
                    range = TextRange(mapped)
                }
                PlatformSelectionBehaviors_androidKt.a(builderScope, context, editable, text, range, manager.i,
                    androidx.compose.foundation.text.selection.f(manager, scope, context))
            }
            else -> {
                val expanded = firstValue as MutableState<*>
                val selectedItem: State<*> = secondValue as MutableState<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val forced = changedFlags and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.N(forced, shouldRun)) {
                    val background = BackgroundKt.a(SizeKt.a, MaterialTheme.a(gapComposer).k(), RectangleShapeKt.a)
                    var onClick = gapComposer.rememberedValue()
                    // Unlike the other remembered callbacks, this one has no change check. It is
                    // created once and keeps the first expanded state, even if a different
                    // MutableState is passed later.
                    if (onClick === empty) {
                        onClick = StateFunction0(expanded, 10.toByte())
                        gapComposer.updateRememberedValue(onClick)
                    }
                    val row = PaddingKt.g(ClickableKt.b(15, background, null, onClick as Function0<*>, false),
                        16.0f, 12.0f)
                    val measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, gapComposer, 48)
                    val keyHash = gapComposer.T.hashCode()
                    val localMap = gapComposer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.c(gapComposer, row)
                    // Emits the Row layout node
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(nodeFactory)
                    } else {
                        gapComposer.useNode()
                    }
                    Updater.b(gapComposer, measurePolicy, setMeasurePolicy)
                    Updater.b(gapComposer, localMap, setLocalMap)
                    Updater.b(gapComposer, keyHash, setCompositeKeyHash)
                    Updater.a(gapComposer)
                    Updater.b(gapComposer, materialized, setModifier)
                    val textModifier = RowScopeInstance.a.a(Modifier, 1.0f)
                    // The selected item must be a Pair whose second element is a String, and that
                    // string is the text shown. Any other shape throws at the cast.
                    TextKt.b((selectedItem.value as Pair<*, *>).second as String, textModifier, MaterialTheme.a(gapComposer).f(), 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131064)
                    // The vector is cached in a static field, so it is built only once and later
                    // compositions reuse the stored instance.
                    var arrowDropDown = ArrowDropDownKt.a
                    // Builds and caches the drop-down arrow vector on first use
                    if (arrowDropDown == null) {
                        // The icon is 24 by 24 with a 24 by 24 viewport, so path coordinates map
                        // one to one.
                        val builder = ImageVector.Builder("Outlined.ArrowDropDown", 24.0f,
                            24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Color.b)
                        val pathBuilder = PathBuilder()
                        pathBuilder.e(7.0f, 10.0f)
                        pathBuilder.d(5.0f, 5.0f)
                        pathBuilder.d(5.0f, -5.0f)
                        // HorizontalTo(7) returns the path to x = 7, the same x used by the first
                        // builder call, and Close then ends the shape.
                        val horizontalTo = PathNode.HorizontalTo(7.0f)
                        val nodes = pathBuilder.a
                        nodes.add(horizontalTo)
                        nodes.add(PathNode.Close.c)
                        ImageVector.Builder.c(builder, nodes, fill)
                        arrowDropDown = builder.d()
                        ArrowDropDownKt.a = arrowDropDown
                    }
                    IconKt.b(arrowDropDown, null, null, 0L, gapComposer, 48, 12)
                    gapComposer.p(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit so the result fits the Function2<Any?, Any?, Any?> shape.
        return Unit
    }
}
