/*
 * Packs a set of small composable bodies and one text context menu callback into a single
 * two-argument function, and a byte tag set at construction picks which one runs. Each instance
 * carries two captured values, and the chosen branch casts them to its own types, so a tag paired
 * with the wrong values fails with a ClassCastException when invoke runs. Most branches follow the
 * restartable pattern: read the changed flags, ask the composer whether to execute, and otherwise
 * skip to the end of the group. Some branches wrap a fragment's content in the app theme through a
 * remembered lambda, and some call a screen composable again to restart it. Case 9 and the default
 * branch each emit a Row layout node by hand, using the same start, create-or-reuse, set and end
 * sequence.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.FabPlacement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ArrowDropDownKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.AppThemeKt;
import com.alvatra.compose.views.components.BottomBarButtonKt;
import com.alvatra.models.contract.data.Theme;
import com.alvatra.models.contract.data.gate.Series;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl;
import com.alvatra.views.composeimpl.fragments.ProductFiltersComposeFragment;
import com.alvatra.views.composeimpl.fragments.ReviewsComposeFragment;
import com.alvatra.views.composeimpl.fragments.SeriesListComposeFragment;
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt;
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper;
import com.alvatra.views.composeimpl.screens.ReviewsScreenKt;
import com.alvatra.views.composeimpl.screens.SeriesScreenKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * All fields are final, so each instance runs the same branch with the same captured values every
 * time it is invoked.
 */
public final class ComposeScreenRenderer implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 12 have their own cases, and any other value,
     * including a negative one, falls through to default.
     */
    public final byte branchId;
    /**
     * Its type depends on branchId. For example, it is a Theme in cases 0, 3 and 8, and a
     * MutableState in case 9 and in default.
     */
    public final Object firstValue;
    /**
     * Cast by each branch together with firstValue. In case 5 it is passed uncast as the first
     * argument of the content lambda.
     */
    public final Object secondValue;

    /**
     * Takes its arguments in a different order from the other constructor, but both constructors
     * set the same three fields.
     */
    public ComposeScreenRenderer(byte branchId, int marker, Object firstValue, Object secondValue) {
        this.branchId = branchId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public ComposeScreenRenderer(Object firstValue, Object secondValue, byte branchId) {
        this.branchId = branchId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * In every case except 12, p1 is the Composer and p2 is the boxed int of changed flags. Case
     * 12 receives a context menu builder scope and an Android Context instead.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // The node setters, node factory, Row arrangement and alignment are fetched once before
        // the switch. Only case 9 and default use them.
        var setModifier = ComposeUiNode.Companion.getSetModifier();
        var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        var setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        var nodeFactory = ComposeUiNode.Companion.getConstructor();
        var horizontalArrangement = Arrangement.INSTANCE.getStart();
        var verticalAlignment = Alignment.Companion.getCenterVertically();
        // rememberedValue returns this sentinel when no value is stored in the slot yet, so
        // comparing against it detects the first composition of each remembered value below.
        var empty = Composer.Companion.getEmpty();

        switch (branchId) {
            case 0: {
                var theme = (Theme) firstValue;
                var fragment = (ProductFiltersComposeFragment) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Worked flags: with changedFlags 2, 2 & 3 equals 2, so shouldRun is false and
                // forced is 0, which lets the composer skip. Flags 0 or 3 make shouldRun true, and
                // any odd value sets forced to 1. The same test is repeated in every restartable
                // case below.
                var shouldRun = (changedFlags & 3) != 2;
                var forced = changedFlags & 1;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, forced)) {
                    // The fragment's content runs inside the app theme. It is a remembered
                    // composable lambda under a fixed group key, so recompositions keep the same
                    // lambda instance and only refresh its block.
                    AppThemeKt.AppTheme(theme, (Function2) ComposableLambdaKt.rememberComposableLambda(-374988062, true, new TaggedLambda((byte) 6, fragment), gapComposer, 54),
                        gapComposer, 48);
                } else {
                    // When the composer agrees that nothing changed, the content emitted earlier
                    // stays in place.
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                var ref = (Ref.ObjectRef) firstValue;
                var filtersPresenter = (ProductFiltersPresenter) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Stores the current recompose scope in the shared ObjectRef, so any code
                    // holding that ref can invalidate this button and make the label read the
                    // presenter again.
                    ref.element = ComposablesKt.getCurrentRecomposeScope(gapComposer, 0);
                    var presenterImpl = (ProductFiltersPresenterImpl) filtersPresenter;
                    String text;
                    // The label depends on whether the presenter reports a selection. Each branch
                    // uses its own replace group key, so the two string lookups occupy separate
                    // slot groups when the condition flips.
                    if (presenterImpl.hasSelection()) {
                        gapComposer.startReplaceGroup(1360767683);
                        text = StringResources_androidKt.stringResource(com.zaldelin.R.string.button_apply_filters, gapComposer, 0);
                        gapComposer.endReplaceGroup();
                    } else {
                        gapComposer.startReplaceGroup(1360850267);
                        text = StringResources_androidKt.stringResource(com.zaldelin.R.string.button_apply_without_filters, gapComposer, 0);
                        gapComposer.endReplaceGroup();
                    }
                    // The click handler is rebuilt only when the presenter instance differs from
                    // the remembered one or nothing is remembered yet. Otherwise the stored
                    // handler is reused and keeps its identity across recompositions.
                    var changed = gapComposer.changedInstance(presenterImpl);
                    var onClick = gapComposer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ProductFiltersAction2(presenterImpl, (byte) 0);
                        gapComposer.updateRememberedValue(onClick);
                    }
                    BottomBarButtonKt.BottomBarButton(null, (Function0) onClick, text, gapComposer, 0, 1);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                var filtersPresenter = (ProductFiltersPresenter) firstValue;
                var wrapper = (RecomposeScopeWrapper) secondValue;
                var composer = (Composer) p1;
                // This is not a skippable body. It calls PricesFilterItem again with the same
                // presenter and wrapper, ignores p2, and passes the flags that updateChangedFlags
                // derives from 1.
                ProductFiltersScreenKt.PricesFilterItem(filtersPresenter, wrapper, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                var theme = (Theme) firstValue;
                var fragment = (ReviewsComposeFragment) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Same theme wrapping as case 0, with its own group key and tag, for the
                    // reviews fragment.
                    AppThemeKt.AppTheme(theme, (Function2) ComposableLambdaKt.rememberComposableLambda(-1136736143, true, new TaggedLambda((byte) 16, fragment), gapComposer, 54),
                        gapComposer, 48);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                var onRatingClick = (Function0) firstValue;
                var onReviewClick = (Function0) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Only the two captured callbacks come from this instance. All other arguments
                    // are fixed values.
                    ReviewsScreenKt.ExpandableSection(null, onRatingClick, onReviewClick, false, gapComposer, 0, 9);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                var content = (ComposableLambda) firstValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // The content lambda receives secondValue as its own argument, followed by the
                    // composer and flags 6.
                    content.invoke(secondValue, gapComposer, 6);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                var snackbarHost = (Function3) firstValue;
                var scaffoldState = (ScaffoldState) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Passes the scaffold's snackbar host state to the host slot, so the host
                    // works on the state the scaffold owns.
                    snackbarHost.invoke(scaffoldState.getSnackbarHostState(), gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                var placement = (FabPlacement) firstValue;
                var content = (Function2) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // placement is visible through LocalFabPlacement only while content composes
                    // inside this provider.
                    CompositionLocalKt.CompositionLocalProvider(ScaffoldKt.getLocalFabPlacement().provides(placement), content, gapComposer, 8);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                var theme = (Theme) firstValue;
                var fragment = (SeriesListComposeFragment) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    AppThemeKt.AppTheme(theme, (Function2) ComposableLambdaKt.rememberComposableLambda(-1531943243, true, new TaggedLambda((byte) 24, fragment), gapComposer, 54),
                        gapComposer, 48);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                var search = (MutableState) firstValue;
                var onValueChange = (Function1) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // The modifier chain runs in this order: outer padding, then the theme's
                    // background colour in the medium shape, then inner padding. The background is
                    // inset by the outer padding, and the Row's children are inset by both
                    // paddings.
                    var modifier = ComposeCalls.padding(ComposeCalls.background(ComposeCalls.padding(Modifier.Companion, 16.0f, 8.0f), ComposeCalls.background(MaterialTheme.INSTANCE.getColors(gapComposer, 6)), MaterialTheme.INSTANCE.getShapes(gapComposer, 6).getMedium()), 16.0f, 12.0f);
                    // Children are placed from the start and centred vertically, which lines the
                    // icon up with the text field.
                    var measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, gapComposer, 48);
                    // The long composite key hash is folded to an int by Long.hashCode before it
                    // is stored on the node.
                    var keyHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    // The local map and the materialized modifier are taken before
                    // startReusableNode, as in the other node emission in this file.
                    var localMap = gapComposer.getCurrentCompositionLocalMap();
                    var materialized = ComposedModifierKt.materializeModifier(gapComposer, modifier);
                    // Emits the Row layout node
                    gapComposer.startReusableNode();
                    // Inserting means this slot has no node yet, so a new one is created.
                    // Otherwise the existing node is reused, and the setters below update it.
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, measurePolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, localMap, setLocalMap);
                    ComposeCalls.set(gapComposer, keyHash, setCompositeKeyHash);
                    ComposeCalls.reconcile(gapComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(gapComposer, materialized, setModifier);
                    var iconModifier = ComposeCalls.padding(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f);
                    // The end padding separates the search icon from the text field that follows
                    // it in the Row.
                    ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_search, gapComposer, 0), null, iconModifier, 0L, gapComposer, 440, 8);
                    var textStyle = MaterialTheme.INSTANCE.getTypography(gapComposer, 6).getBody1();
                    var value = (String) search.getValue();
                    // The cursor uses a solid brush of the theme's primary colour.
                    var cursorBrush = ComposeCalls.solidColor(ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(gapComposer, 6)));
                    // The non-short-circuit | calls changed for both inputs, so both slot
                    // comparisons are made and recorded even when the first one already reports a
                    // change.
                    var changed = gapComposer.changed(search) | gapComposer.changed(onValueChange);
                    var valueCallback = gapComposer.rememberedValue();
                    if (changed || valueCallback == empty) {
                        // Keeps the typed text in the search state and hands it on.
                        valueCallback = (Function1<Object, Unit>) text -> {
                            search.setValue(text);
                            onValueChange.invoke(text);
                            return Unit.INSTANCE;
                        };
                        gapComposer.updateRememberedValue(valueCallback);
                    }
                    // The decoration lambda is remembered under a fixed key and built from the
                    // same search state, so it sees the text that the value callback writes.
                    BasicTextFieldKt.BasicTextField(value, (Function1) valueCallback, null, false, false, textStyle, null, null, true, 0, 0, null, null,
                        null, cursorBrush, (Function3) ComposableLambdaKt.rememberComposableLambda(2132656727, true, new HintAndMenuContent(search, (byte) 1), gapComposer, 54),
                        gapComposer, 100663296, 196608, 16092);
                    // Closes the Row, so the icon and the text field become its two children.
                    gapComposer.endNode();
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                var modifier = (Modifier) firstValue;
                var onClick = (Function1) secondValue;
                var composer = (Composer) p1;
                // Restarts SeriesContainer with flags derived from 7, where cases 2 and 11 start
                // from 1. p2 is ignored here as well.
                SeriesScreenKt.SeriesContainer(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 11: {
                var series = (Series) firstValue;
                var onClick = (Function1) secondValue;
                var composer = (Composer) p1;
                // Restarts a single SeriesItem for the captured series and click callback.
                SeriesScreenKt.SeriesItem(series, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 12: {
                var manager = (TextFieldSelectionManager) firstValue;
                var scope = (CoroutineScope) secondValue;
                var builderScope = (TextContextMenuBuilderScope) p1;
                // Here p1 and p2 are not a composer and flags, so this case has no skip check and
                // emits nothing into the composition.
                var context = (Context) p2;
                // The text field's own menu builder adds the platform items for the text and the
                // selection.
                ComposeCalls.callHidden(TextFieldSelectionManager_androidKt.class, "addBasicTextFieldTextContextMenuComponents$lambda$0", manager, scope, builderScope, context);
                break;
            }
            default: {
                var expanded = (MutableState) firstValue;
                State selectedItem = (MutableState) secondValue;
                var composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                var shouldRun = (changedFlags & 3) != 2;
                var forced = changedFlags & 1;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldRun, forced)) {
                    // The background fills the full width in the theme's surface colour with a
                    // rectangle shape.
                    var background = ComposeCalls.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ComposeCalls.surface(MaterialTheme.INSTANCE.getColors(gapComposer, 6)), RectangleShapeKt.getRectangleShape());
                    var onClick = gapComposer.rememberedValue();
                    // The handler is remembered once, with no changed check. It keeps the expanded
                    // state object from the first composition even if a later instance carries a
                    // different one.
                    if (onClick == empty) {
                        onClick = new StateReadLambda(expanded, (byte) 10);
                        gapComposer.updateRememberedValue(onClick);
                    }
                    // Because padding comes after clickable, the whole coloured full-width area
                    // responds to clicks, and the text and icon sit inside the padding.
                    var row = ComposeCalls.padding(ComposeCalls.clickable(background, true, null, null, (Function0) onClick), 16.0f, 12.0f);
                    var measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, gapComposer, 48);
                    var keyHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    var localMap = gapComposer.getCurrentCompositionLocalMap();
                    var materialized = ComposedModifierKt.materializeModifier(gapComposer, row);
                    // Emits the Row layout node
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, measurePolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, localMap, setLocalMap);
                    ComposeCalls.set(gapComposer, keyHash, setCompositeKeyHash);
                    ComposeCalls.reconcile(gapComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(gapComposer, materialized, setModifier);
                    // A weight of 1 with fill true gives the text all remaining width, which
                    // pushes the dropdown arrow to the end of the Row.
                    var textModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // Reads selectedItem during composition, so a new selected Pair recomposes the
                    // row. Its second element must be a String for this cast to pass.
                    ComposeCalls.Text((String) ((Pair) selectedItem.getValue()).getSecond(), textModifier, ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(gapComposer, 6)), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131064);
                    // The library caches the vector, so it is built only once and later
                    // compositions reuse the stored instance.
                    var arrowDropDown = ArrowDropDownKt.getArrowDropDown(Icons.Outlined.INSTANCE);
                    // The arrow icon has no content description and comes after the text in the
                    // Row.
                    ComposeCalls.Icon(arrowDropDown, null, null, 0L, gapComposer, 48, 12);
                    // Closes the Row, which holds the text and the arrow as its children.
                    gapComposer.endNode();
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch breaks to this line, so invoke always returns Unit, even for case 12 and
        // the restart cases.
        return Unit.INSTANCE;
    }
}

