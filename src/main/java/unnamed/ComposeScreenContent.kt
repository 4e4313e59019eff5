/*
 * Implements one three-argument function whose two constructor arguments and byte selector decide
 * what it does. Branches 0 to 5 and the fallback are composable bodies that take a padding,
 * column, animation or toolbar scope, a Composer and a change mask, while branch 6 applies a
 * resolved typeface span to a Spannable range. The composable branches fold parameter changes into
 * the mask, ask the composer whether to run, and otherwise skip to the group end so the earlier
 * output is kept. Inline layouts open a reusable node, create it on first insertion or reuse it
 * afterwards, set its policy, locals, key hash and modifier, and close it with endNode, innermost
 * first. Click and list lambdas are cached in remembered slots that are read in a fixed order on
 * every pass and rebuilt only when their captured objects change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.DefaultContextMenuColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import com.alvatra.ComposeStrings
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.BaseViewModel
import com.alvatra.compose.views.buttonElevation
import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.models.contract.data.Theme
import com.alvatra.presenters.contract.ProductFilterValuesPresenter
import com.alvatra.views.composeimpl.screens.ButtonsSection
import com.alvatra.views.composeimpl.screens.CheckboxList
import com.alvatra.views.composeimpl.screens.RadioList
import com.alvatra.views.composeimpl.screens.SectionTitle
import com.alvatra.views.composeimpl.screens.SwitchDemo
import com.alvatra.views.composeimpl.screens.TextFieldsDemo
import com.alvatra.views.composeimpl.screens.ThemePreview
import com.alvatra.views.composeimpl.screens.menuItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldScope






/**
 * Shared composable body; [branch] selects which screen part is emitted.
 */
class ComposeScreenContent(
    val firstArg: Any?,
    val secondArg: Any?,
    val branch: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on branch. For every branch except 6, p1 is the scope or padding argument, p2 the
     * Composer and p3 the change mask; for branch 6 they are the SpanStyle, start and end. Every
     * branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These layout constants and node setters are read up front for all branches, though only
        // branch 2, branch 4 and the fallback build nodes with them; empty is the sentinel that
        // rememberedValue returns for a slot not yet written.
        val horizontalAlignment = Alignment.Start
        val verticalArrangement = Arrangement.Top
        val modifierCompanion = Modifier
        val setModifier = ComposeUiNode.SetModifier
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val nodeConstructor = ComposeUiNode.Constructor
        val empty = Composer.Empty
        when (branch) {
            0.toByte() -> {
                // Each branch casts its own constructor and call arguments, so passing types meant
                // for another branch throws ClassCastException.
                val viewModel = firstArg as BaseViewModel
                val nestedContent = secondArg as ComposableLambda
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 of the mask describe paddingValues; when both are clear the caller
                // gave no answer, so the composer compares the value with the stored one and
                // records 4 for changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // The mask 0x13 keeps bit 0, the paddingValues bits and the 16 flag, and only the
                // exact result 18 allows skipping: changed 16 with padding unchanged becomes 18
                // and may skip, while padding changed gives 20, and 20 and 0x13 is 16, so the body
                // runs.
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as Composer
                // shouldExecute receives both the comparison and the force bit; when it returns
                // false, skipToGroupEnd keeps whatever this group emitted last time.
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // The Surface body is wrapped in a tracked composable lambda stored under the
                    // fixed key -747403330; DialogContentLambda gets the view model and nested
                    // content with selector 6.
                    val surfaceContent = composableLambda(composerImpl, -747403330, true, DialogContentLambda(viewModel, nestedContent, 6.toByte()))
                    // The Surface fills the available size inside paddingValues and paints the
                    // theme background behind that content.
                    compose(composerImpl, 1572864) {
                        Surface(
                            Modifier.fillMaxSize().padding(paddingValues),
                            color = MaterialTheme.colors.background,
                            content = surfaceContent as @Composable () -> Unit
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1.toByte() -> {
                val menuBuilder = firstArg as (ContextMenuScope) -> Unit
                val colors = secondArg as ContextMenuColors
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val defaultColors = DefaultContextMenuColors
                // Only bit 0 and the 16 flag are checked because the ColumnScope receiver is not
                // read; a masked value of exactly 16 allows skipping.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // The ContextMenuScope is created once for this slot and kept across
                    // recompositions; its item lambda forwards each entry to ContextMenuItem,
                    // moving the modifier after the colors.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = ContextMenuScope { modifier, label, enabled, itemColors, leadingIcon, onClick ->
                            ContextMenuItem(label, enabled, itemColors, modifier, leadingIcon, onClick)
                        }
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val menuScope = remembered as ContextMenuScope
                    // Clearing before menuBuilder runs is needed because the scope is remembered:
                    // without it every recomposition would append the same items again.
                    menuScope.clear()
                    menuBuilder.invoke(menuScope)
                    // callHiddenOn is given the scope, the member name Content$foundation, the
                    // colors and the current composer, so the menu is drawn from the items just
                    // collected.
                    compose(composerImpl, 0) { callHiddenOn(menuScope, "Content\$foundation", colors, currentComposer, 0) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2.toByte() -> {
                val coroutineScope = firstArg as CoroutineScope
                val sheetState = secondArg as ModalBottomSheetState
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                // Builds the sheet body: a padded column holding a centered image box, a title, a
                // description, and a centered button box whose button hides the sheet.
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    val companion = Modifier
                    // companion is reused below as the base of the description modifier.
                    val columnModifier = padding(companion, 16.0f)
                    val columnPolicy = compose(composerImpl, 0) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    // compositeKeyHashCode is a Long; Long.hashCode folds it to an Int by xoring
                    // its high and low 32 bits.
                    val columnKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    // materialize resolves the modifier against the current composition before it
                    // is attached to the node.
                    val materializedColumn = composerImpl.materialize(columnModifier)
                    // Emission order matters: startReusableNode, then createNode on first
                    // insertion or useNode when reusing, then the setters, and later a matching
                    // endNode; the column stays open while its children are emitted.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    set(composerImpl, columnPolicy, setMeasurePolicy)
                    set(composerImpl, columnLocals, setCompositionLocalMap)
                    set(composerImpl, columnKeyHash, setCompositeKeyHash)
                    reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(composerImpl, materializedColumn, setModifier)
                    // fillMaxWidth is shared by both boxes and the button, so each spans the
                    // column width.
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    val imageBoxModifier = padding(fillMaxWidth, 0.0f, 16.0f, 0.0f, 0.0f)
                    val center = Alignment.Center
                    // The false argument keeps the box from passing its minimum constraints on to
                    // the child; the policy may come from a cache.
                    val imageBoxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val imageBoxKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val imageBoxLocals = composerImpl.currentCompositionLocalMap
                    val materializedImageBox = composerImpl.materialize(imageBoxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    set(composerImpl, imageBoxPolicy, setMeasurePolicy)
                    set(composerImpl, imageBoxLocals, setCompositionLocalMap)
                    set(composerImpl, imageBoxKeyHash, setCompositeKeyHash)
                    set(composerImpl, materializedImageBox, setModifier)
                    compose(composerImpl, 56) {
                        Image(painterResource(com.zaldelin.R.drawable.image_events_example), null)
                    }
                    // Closes the image box, so the title and description that follow are children
                    // of the column again.
                    composerImpl.endNode()
                    compose(composerImpl, 0) {
                        Text(ComposeStrings.LABEL_INFOGRAPHICS_ALERT_TITLE.format(), style = AppFonts.titleStyle)
                    }
                    val descriptionModifier = padding(companion, 0.0f, 16.0f, 0.0f, 0.0f)
                    compose(composerImpl, 48) {
                        Text(ComposeStrings.LABEL_INFOGRAPHICS_ALERT_DESCRIPTION.format(), descriptionModifier, style = AppFonts.body)
                    }
                    val buttonBoxModifier = padding(fillMaxWidth, 0.0f, 16.0f, 0.0f, 0.0f)
                    val buttonBoxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val buttonBoxKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val buttonBoxLocals = composerImpl.currentCompositionLocalMap
                    val materializedButtonBox = composerImpl.materialize(buttonBoxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    set(composerImpl, buttonBoxPolicy, setMeasurePolicy)
                    set(composerImpl, buttonBoxLocals, setCompositionLocalMap)
                    set(composerImpl, buttonBoxKeyHash, setCompositeKeyHash)
                    set(composerImpl, materializedButtonBox, setModifier)
                    // Both objects are compared by instance, and the non-short-circuit or makes
                    // both calls run, so both stored values are updated on every pass.
                    val clickChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(sheetState)
                    var onClick = composerImpl.rememberedValue()
                    // The handler is rebuilt on first composition or when either object changed;
                    // otherwise the earlier lambda is reused and ExpertButton receives the same
                    // instance.
                    if (clickChanged || onClick === empty) {
                        // hide() suspends, so it is started in the captured coroutine scope rather
                        // than run directly in the click.
                        onClick = { coroutineScope.launch { sheetState.hide() } }
                        composerImpl.updateRememberedValue(onClick)
                    }
                    compose(composerImpl, 805306416) {
                        ExpertButton(onClick as () -> Unit, fillMaxWidth) { Text(ComposeStrings.BUTTON_UNDERSTOOD.format()) }
                    }
                    // The two endNode calls close the button box and then the column, the reverse
                    // of the order they were opened.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3.toByte() -> {
                val presenter = firstArg as ProductFilterValuesPresenter
                val ref = secondArg as Ref.ObjectRef<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // Only the bottom inset of paddingValues is applied; the top and side values
                    // are not used here.
                    val bottomPadding = paddingValues.calculateBottomPadding()
                    // The list content is another dispatcher built from the presenter and the
                    // object reference with selector 18.
                    compose(composerImpl, 0) {
                        LazyColumn(
                            Modifier.padding(bottom = bottomPadding),
                            content = DispatchingLambda(presenter, ref, 18.toByte()) as LazyListScope.() -> Unit
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4.toByte() -> {
                val firstAction = firstArg as Function0<*>
                val secondAction = secondArg as Function0<*>
                val animatedScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // The column places its children 16 apart and aligns them to the end edge.
                    val columnPolicy = compose(composerImpl, 54) { columnMeasurePolicy(spacedBy(16.0f), Alignment.End) }
                    val columnKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    // The column uses the bare Modifier, so it adds no size or padding of its own.
                    val materializedColumn = composerImpl.materialize(modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    set(composerImpl, columnPolicy, setMeasurePolicy)
                    set(composerImpl, columnLocals, setCompositionLocalMap)
                    set(composerImpl, columnKeyHash, setCompositeKeyHash)
                    reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(composerImpl, materializedColumn, setModifier)
                    // Each button gets its own buttonElevation result, read at its own position in
                    // the group.
                    val firstElevation = compose(composerImpl, 0) { buttonElevation() }
                    // Slots are positional, so the first button's remembered click must be read
                    // before the second's on every pass; changed compares the action with the
                    // stored one by equality.
                    val firstChanged = composerImpl.changed(firstAction)
                    var firstOnClick = composerImpl.rememberedValue()
                    if (firstChanged || firstOnClick === empty) {
                        // The wrapper only calls firstAction; rebuilding it when the action
                        // changes keeps the button from invoking an outdated one.
                        firstOnClick = { firstAction.invoke() }
                        composerImpl.updateRememberedValue(firstOnClick)
                    }
                    compose(composerImpl, 805306368) {
                        ExpertButton(firstOnClick as () -> Unit, elevation = firstElevation) {
                            Text(stringResource(com.alvatra.modules.base.R.string.review_fab_add))
                            Icon(painterResource(com.alvatra.modules.base.R.drawable.ic_review_fab_add), null)
                        }
                    }
                    val secondElevation = compose(composerImpl, 0) { buttonElevation() }
                    val secondChanged = composerImpl.changed(secondAction)
                    var secondOnClick = composerImpl.rememberedValue()
                    if (secondChanged || secondOnClick === empty) {
                        secondOnClick = { secondAction.invoke() }
                        composerImpl.updateRememberedValue(secondOnClick)
                    }
                    compose(composerImpl, 805306368) {
                        ExpertButton(secondOnClick as () -> Unit, elevation = secondElevation) {
                            Text(stringResource(com.alvatra.modules.base.R.string.review_fab_ask))
                            Icon(painterResource(com.alvatra.modules.base.R.drawable.ic_review_fab_ask), null)
                        }
                    }
                    // Closes the column opened above; both buttons are its children.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5.toByte() -> {
                val items = firstArg as List<*>
                val onItemSelected = secondArg as Function1<*, *>
                val toolbarScope = p1 as CollapsingToolbarScaffoldScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    val fillMaxSize = Modifier.fillMaxSize()
                    // The list content is keyed on the items list by instance and the callback by
                    // equality, so a new list object rebuilds it even when its elements are equal.
                    val listChanged = composerImpl.changedInstance(items) or composerImpl.changed(onItemSelected)
                    var listContent = composerImpl.rememberedValue()
                    if (listChanged || listContent === empty) {
                        // One series row per item; a tap hands the item to onItemSelected.
                        listContent = { scope: LazyListScope ->
                            scope.items(items.size) { index ->
                                ScreenComposable(items, onItemSelected, 2.toByte()).invoke(this, index, currentComposer, 0)
                            }
                        }
                        // Storing the lambda lets LazyColumn receive the same content instance
                        // when nothing changed.
                        composerImpl.updateRememberedValue(listContent)
                    }
                    // The list fills the available size; the row count is items.size, so an empty
                    // list shows no rows.
                    compose(composerImpl, 6) { LazyColumn(fillMaxSize, content = listContent as LazyListScope.() -> Unit) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6.toByte() -> {
                // Not composable: p1 is the span style, and p2 and p3 are the start and end
                // offsets of the range to style.
                val spannable = firstArg as Spannable
                val typefaceResolver = secondArg as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Any
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                // Missing style fields are replaced with fixed values. A null weight becomes
                // FontWeight.Normal, a null style becomes 0, and a null synthesis becomes 65535.
                val fontFamily = style.fontFamily
                val fontWeight = style.fontWeight
                val weight = fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                // The style value is wrapped back into FontStyle so the resolver always gets a
                // non-null style, even when the span set none.
                val resolvedStyle = FontStyle(styleValue)
                val fontSynthesis = style.fontSynthesis
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
                // The resolver's result must be a Typeface; any other type fails the cast before a
                // span is set.
                val typeface = typefaceResolver.invoke(fontFamily, weight, resolvedStyle, FontSynthesis(synthesisValue)) as Typeface
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                // edge of start..end does not take the typeface.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return Unit
            }
            else -> {
                // Reached for every branch value not listed above, including negative bytes;
                // renders a scrolling gallery of demo sections.
                val theme = firstArg as Theme
                val onThemeSelected = secondArg as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                val sampleItems = menuItems
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // paddingValues is applied first, then 8 and 0 more, and vertical scrolling
                    // last, so the scroll area sits inside both paddings.
                    val modifier = padding(modifierCompanion.padding(paddingValues), 8.0f, 0.0f)
                        .verticalScroll(compose(composerImpl, 0) { rememberScrollState() }, true)
                    // Children stack from the top and align to the start edge.
                    val columnPolicy = compose(composerImpl, 0) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                    val columnKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val materializedColumn = composerImpl.materialize(modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    set(composerImpl, columnPolicy, setMeasurePolicy)
                    set(composerImpl, columnLocals, setCompositionLocalMap)
                    set(composerImpl, columnKeyHash, setCompositeKeyHash)
                    reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(composerImpl, materializedColumn, setModifier)
                    // The sections are emitted in this order as column children, between an 8
                    // spacer at the top and a 16 spacer at the bottom.
                    compose(composerImpl, 0) {
                        Spacer(size(modifierCompanion, 8.0f))
                        SectionTitle("TextField")
                        TextFieldsDemo()
                        SectionTitle("Buttons")
                        ButtonsSection()
                        SectionTitle("Checkbox")
                        CheckboxList()
                        SectionTitle("RadioButton")
                        RadioList()
                        SectionTitle("Switch")
                        SwitchDemo()
                        SectionTitle("Themes")
                        // ThemePreview receives the current theme and the selection callback cast
                        // to a Theme handler.
                        ThemePreview(theme, onThemeSelected as (Theme) -> Unit)
                        Spacer(size(modifierCompanion, 16.0f))
                    }
                    // Closes the gallery column opened above.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
