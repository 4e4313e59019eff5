/*
 * Packs several small composable bodies into one Function2 taking a Composer and a changed-bits
 * Integer. The kind byte chooses the body, and target plus flag carry the values it captured. Kind
 * 0 shows either a login prompt or the add-review screen for a fragment, remembering a navigation
 * callback separately in each branch. Kinds 1, 2 and 3 forward to a cursor handle, a back handler
 * and a selection toolbar composable. Any other kind lays out a menu item in a column node.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.alvatra.presenters.contract.AddReviewPresenter;
import com.alvatra.views.composeimpl.fragments.AddReviewComposeFragment;
import com.alvatra.views.composeimpl.screens.AddReviewScreenKt;
import com.alvatra.views.composeimpl.screens.MenuItem;
import com.alvatra.views.composeimpl.screens.NeedLoginScreenKt;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {

    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * flag's meaning depends on kind: logged-out state for 0, whether the flags argument was
     * nonzero for 1, delete-enabled for 2, focus for 3, and highlight for the menu item.
     */
    public final boolean flag;
    /**
     * target holds the object the chosen branch casts back to: an AddReviewComposeFragment, a
     * Modifier, a Function0, a TextFieldSelectionManager or a MenuItem. If it does not match kind,
     * invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Builds kind 3. The int argument is not stored.
     */
    public ComposeContentLambda2(TextFieldSelectionManager manager, boolean focused, int unused) {
        super();
        this.kind = 3;
        this.target = manager;
        this.flag = focused;
    }

    /**
     * Builds kind 2: the back handler is enabled by deleteEnabled and runs onDeleteClick.
     */
    public ComposeContentLambda2(boolean deleteEnabled, Function0 onDeleteClick, int unused) {
        super();
        this.kind = 2;
        this.flag = deleteEnabled;
        this.target = onDeleteClick;
    }

    /**
     * Builds kind 1. Only whether flags is nonzero survives, so flags 6 is later passed on as 1
     * and flags 0 as 0.
     */
    public ComposeContentLambda2(Modifier modifier, int unused, int flags) {
        super();
        this.kind = 1;
        this.target = modifier;
        this.flag = flags != 0;
    }

    /**
     * The only constructor that can build kind 0 or the menu-item body, since the others fix kind
     * to 1, 2 or 3. The caller must pair kind with a target of the matching type.
     */
    public ComposeContentLambda2(byte kind, Object target, boolean flag) {
        super();
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Every branch returns Unit.INSTANCE. The arguments are cast without checks, so callers must
     * pass a Composer and an Integer.
     */
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            // Draws one menu entry as a 20 dp icon over a 12 sp label, stacked in a column. flag
            // picks the color and switches the label to FontWeight.Companion.getBold().
            default:
                MenuItem menuItem = (MenuItem) target;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                List menuItems = UISystemScreenKt.getMenuItems();
                // The result is false only when the low two bits are exactly 2. For example,
                // changed 2 gives false and changed 3 or 0 gives true. Bit 0 goes along as the
                // second argument to shouldExecute.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    long color;
                    if (this.flag) {
                        // Each color branch has its own replace-group key, so toggling flag swaps
                        // one group for the other instead of reusing the old group's slots.
                        composer.startReplaceGroup(1326994133);
                        color = ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer, 6));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1326995991);
                        color = ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6));
                        composer.endReplaceGroup();
                    }
                    FontWeight weight = this.flag ? FontWeight.Companion.getBold() : null;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    // The long composite key hash is folded to an int with Long.hashCode before it
                    // is stored on the node through setCompositeKeyHash.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    // The materialized bare modifier is the one stored on the column node itself;
                    // the icon and the label below get their own modifiers.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    // a0 starts the node. When S is set, a new node comes from the ComposeUiNode.Companion.getConstructor()
                    // factory; otherwise the existing node is reused. The Updater calls then set
                    // its policy, locals, hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeCalls.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    Modifier size = ComposeCalls.size(companion, 20.0F);
                    ComposeCalls.Icon(PainterResources_androidKt.painterResource(menuItem.getIconRes(), composer, 0), null, size, color, composer, 440, 0);
                    // Only the top gets 2 of padding, which separates the label from the icon
                    // above it.
                    Modifier modifierPadding = ComposeCalls.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F);
                    ComposeCalls.Text(StringResources_androidKt.stringResource(menuItem.getLabelRes(), composer, 0), modifierPadding, color, TextUnitKt.getSp(12), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131024);
                    // endNode closes the node opened by startReusableNode. The Icon and Text calls
                    // between the two become its children, so they must stay inside that pair.
                    composer.endNode();
                } else {
                    // When composition is skipped, the node and its children from the previous
                    // pass are kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0:
                AddReviewComposeFragment fragment = (AddReviewComposeFragment) target;
                Composer composer0 = (Composer) composerObj;
                int changed0 = (Integer) changedObj;
                boolean isUserLoggedOut = this.flag;
                boolean shouldCompose0 = (changed0 & 3) != 2;
                int forceFlag0 = changed0 & 1;
                if (composer0.shouldExecute(shouldCompose0, forceFlag0)) {
                    // getEmpty() is the marker rememberedValue returns when nothing has been
                    // stored in the current slot yet.
                    Object empty = Composer.Companion.getEmpty();
                    if (isUserLoggedOut) {
                        // Separate group keys keep each branch's remembered callback in its own
                        // slot, so switching login state never reuses the other branch's callback.
                        composer0.startReplaceGroup(-807552750);
                        boolean changedKey = composer0.changedInstance(fragment);
                        Object arg = composer0.rememberedValue();
                        // The callback is rebuilt only when the fragment instance changed or the
                        // slot is still empty. Otherwise the stored instance is reused, so the
                        // screen receives the same lambda across recompositions.
                        if (changedKey || arg == empty) {
                            arg = new AddReviewAction(fragment, (byte) 0);
                            composer0.updateRememberedValue(arg);
                        }
                        Function0 onNavigateVerification = (Function0) arg;
                        NeedLoginScreenKt.NeedLoginScreen(null, onNavigateVerification, composer0, 0, 1);
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(-807438887);
                        boolean changedKey2 = composer0.changedInstance(fragment);
                        Object arg2 = composer0.rememberedValue();
                        if (changedKey2 || arg2 == empty) {
                            arg2 = new AddReviewAction(fragment, (byte) 1);
                            composer0.updateRememberedValue(arg2);
                        }
                        Function0 onNavigateBack = (Function0) arg2;
                        // The presenter is fetched and cast on every composition of this branch,
                        // not only when the callback is rebuilt.
                        AddReviewPresenter presenter = (AddReviewPresenter) fragment.requirePresenter();
                        AddReviewScreenKt.AddReviewScreen(null, onNavigateBack, presenter, composer0, 0, 1);
                        composer0.endReplaceGroup();
                    }
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier0 = (Modifier) target;
                Composer composer1 = (Composer) composerObj;
                int changed1 = (Integer) changedObj;
                boolean isComplete = this.flag;
                // Kinds 1 to 3 call the wrapped composable again with the changed bits from
                // RecomposeScopeImplKt.updateChangedFlags(1). The incoming changed value is ignored.
                ComposeCalls.callHidden(AndroidCursorHandle_androidKt.class, "DefaultCursorHandle", modifier0, composer1, RecomposeScopeImplKt.updateChangedFlags(1), isComplete ? 1 : 0);
                return Unit.INSTANCE;
            case 2:
                Function0 onDeleteClick = (Function0) target;
                Composer backComposer = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                boolean deleteEnabled = this.flag;
                // BackHandler takes deleteEnabled as its enabled flag and onDeleteClick as its
                // handler, so a back press runs the delete callback only while deleteEnabled is
                // true.
                BackHandlerKt.BackHandler(deleteEnabled, onDeleteClick, backComposer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 3:
                TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                Composer composer3 = (Composer) composerObj;
                int changed3 = (Integer) changedObj;
                boolean focused = this.flag;
                // The manager and the focus flag are passed unchanged to the library's
                // SelectionToolbarAndHandles composable, which is looked up by name.
                ComposeCalls.callHidden(CoreTextFieldKt.class, "SelectionToolbarAndHandles", manager, focused, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
