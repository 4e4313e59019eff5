/*
 * Implements one Function3 whose invoke switches on a byte fixed at construction to run one of
 * many small Compose bodies. These are a measure-and-place lambda, button labels taken from
 * Android string resources or ComposeStrings constants, spacers, a progress bar, a context-menu
 * divider, snackbar hosts and a snackbar. Most branches follow the Compose slot shape of scope,
 * Composer and an int of change flags: they test the flags with Composer.shouldExecute and then
 * either emit their content or call skipToGroupEnd. Case 0 returns the measure result; the others
 * return Unit.INSTANCE, except case 27 with a non-null first argument, which returns null.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavBackStackEntry;

import com.alvatra.ComposeStrings;
import com.alvatra.compose.views.AppFonts;
import com.zaldelin.R;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

/**
 * Shared implementation of several three-argument composable slots; {@link #kind} selects which one runs.
 */
public final class ComposableSlotRenderer implements Function3 {
    /**
     * Final branch selector, so an instance always runs the same branch. Values 0 through 28 pick
     * their own case, and any other byte, negatives included, falls to default; for example, kind
     * 29 and kind -1 both render the button_clear label.
     */
    public final byte kind;

    /**
     * Stores the selector without a range check; an out-of-range value is not rejected here but
     * routed to the default branch by invoke.
     */
    public ComposableSlotRenderer(byte b) {
        this.kind = b;
    }

    /**
     * Each branch casts the three untyped arguments to the types it needs, so arguments of the
     * wrong types for the chosen kind fail with ClassCastException at the cast, before anything is
     * composed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Declared once for branches 23 and 24, which size an icon; each assigns it before use.
        Modifier iconModifier;
        byte b = this.kind;
        // Stays null unless branch 27 takes its composing path, so that branch returns null when
        // its first argument is non-null.
        Unit unit = null;
        // Base Modifier that the padding, size and divider chains start from.
        Modifier.Companion companion = Modifier.Companion;
        // Shared return value of the composable branches.
        Unit unit2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Measures the single child with the incoming constraints and lays it out at its own size.
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                // Calling getClass() on each argument is the usual Java null check: a null scope
                // or measurable throws NullPointerException before any measuring.
                measureScope.getClass();
                measurable.getClass();
                // The third argument carries the constraints as an untyped value and is handed
                // straight to ComposeCalls.measure.
                Placeable placeable = ComposeCalls.measure(measurable, obj3);
                int i2 = placeable.getHeight();
                int i3 = placeable.getWidth();
                // Placement is deferred to this block, which runs when the layout places its
                // children rather than during measurement.
                PlaceableLayoutAction placementBlock = new PlaceableLayoutAction(placeable, (byte) 1);
                // No alignment lines are reported, hence the empty map.
                return measureScope.layout(i2, i3, MapsKt.emptyMap(), placementBlock);
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                // The label is skipped only when the masked bits equal 16. For example, flags 16
                // give 16 & 17 = 16, so false is passed and the composer may skip; flags 17 or 0
                // give 17 or 0, so true is passed and the label is emitted. Bit 0 is passed
                // separately as the second argument.
                if (composer.shouldExecute(true ^ ((intValue & 17) == 16), intValue & 1)) {
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.button_continue, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // On the skip path the group's previously emitted content is kept instead of
                    // re-running the body.
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // Branches 2, 3 and 7 emit nothing on the executing path; on the skip path they
                // still call skipToGroupEnd.
                if (!composer2.shouldExecute(true ^ ((intValue2 & 17) == 16), intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            case 3:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (!composer3.shouldExecute(true ^ ((intValue3 & 17) == 16), intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                }
                return unit2;
            case 4:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                rowScope4.getClass();
                if (composer4.shouldExecute(true ^ ((intValue4 & 17) == 16), intValue4 & 1)) {
                    // The label comes from a ComposeStrings constant rather than an Android
                    // resource, so it is formatted without the composer.
                    ComposeCalls.Text(ComposeStrings.BUTTON_RETRY.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit2;
            case 5:
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                // When the caller leaves bits 1 and 2 (mask 6) unset, the branch works out its own
                // change state for the colors argument: 4 if Composer.changed reports a change, 2
                // if not.
                if ((6 & intValue5) == 0) {
                    intValue5 |= true == composer5.changed(contextMenuColors) ? 4 : 2;
                }
                // Mask 19 equals 18 only when the argument is marked unchanged, bit 4 is set and
                // bit 0 is clear. For example, flags 16 with unchanged colors become 18, and 18 &
                // 19 = 18, so false is passed; with changed colors they become 20, and 20 & 19 =
                // 16, so true is passed and the divider is recomposed.
                if (!composer5.shouldExecute(true ^ ((intValue5 & 19) == 18), 1 & intValue5)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Chains contextMenuDividerPadding padding, then fillMaxWidth, then the
                    // contextMenuDividerHeight height, then a rectangle background in the icon
                    // color of the given ContextMenuColors, and wraps the result in an empty Box.
                    BoxKt.Box(ComposeCalls.background(ComposeCalls.height(ComposeCalls.padding(companion, 0.0f, ComposeCalls.contextMenuDividerPadding()).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), ComposeCalls.contextMenuDividerHeight()), ComposeCalls.contextMenuIconColor(contextMenuColors), RectangleShapeKt.getRectangleShape()), composer5, 0);
                }
                return unit2;
            case 6:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                Composer entryComposer = (Composer) obj2;
                ((Integer) obj3).intValue();
                return unit2;
            case 7:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                rowScope5.getClass();
                if (!composer6.shouldExecute(true ^ ((intValue6 & 17) == 16), intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return unit2;
            case 8:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                rowScope6.getClass();
                if (composer7.shouldExecute(true ^ ((intValue7 & 17) == 16), intValue7 & 1)) {
                    // Branches 8 and 14 render the same share label.
                    ComposeCalls.Text(ComposeStrings.BUTTON_SHARE.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit2;
            case 9:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                rowScope7.getClass();
                if (composer8.shouldExecute(true ^ ((intValue8 & 17) == 16), intValue8 & 1)) {
                    ComposeCalls.Text(ComposeStrings.BUTTON_UNDERSTOOD.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit2;
            case 10:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                rowScope8.getClass();
                if (composer9.shouldExecute(true ^ ((intValue9 & 17) == 16), intValue9 & 1)) {
                    // Passes AppFonts.subtitle where the plain labels pass null.
                    ComposeCalls.Text(ComposeStrings.BUTTON_DETAILS.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, AppFonts.subtitle, composer9, 0, 0, 65534);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit2;
            case 11:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                lazyItemScope.getClass();
                if (composer10.shouldExecute(true ^ ((intValue10 & 17) == 16), intValue10 & 1)) {
                    // Branches 11 and 12 are identical: an 8-unit spacer between lazy list items.
                    SpacerKt.Spacer(ComposeCalls.size(companion, 8.0f), composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit2;
            case 12:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                lazyItemScope2.getClass();
                if (composer11.shouldExecute(true ^ ((intValue11 & 17) == 16), intValue11 & 1)) {
                    SpacerKt.Spacer(ComposeCalls.size(companion, 8.0f), composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit2;
            case 13:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                rowScope9.getClass();
                if (composer12.shouldExecute(true ^ ((intValue12 & 17) == 16), intValue12 & 1)) {
                    // Uses the same subtitle styling as branch 10.
                    ComposeCalls.Text(ComposeStrings.BUTTON_INFOGRAPHICS_TELEGRAM.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, AppFonts.subtitle, composer12, 0, 0, 65534);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit2;
            case 14:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                rowScope10.getClass();
                if (composer13.shouldExecute(true ^ ((intValue13 & 17) == 16), intValue13 & 1)) {
                    ComposeCalls.Text(ComposeStrings.BUTTON_SHARE.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit2;
            case 15:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                rowScope11.getClass();
                if (composer14.shouldExecute(true ^ ((intValue14 & 17) == 16), intValue14 & 1)) {
                    // Branches 15 and 17 render the share label at an explicit 12 sp, unlike
                    // branches 8 and 14.
                    ComposeCalls.Text(ComposeStrings.BUTTON_SHARE.format(), null, 0, TextUnitKt.getSp(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer14, 3072, 0, 131062);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit2;
            case 16:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                rowScope12.getClass();
                if (composer15.shouldExecute(true ^ ((intValue15 & 17) == 16), intValue15 & 1)) {
                    ComposeCalls.Text(ComposeStrings.BUTTON_PROFIT_CERTIFICATE.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit2;
            case 17:
                RowScope rowScope13 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                rowScope13.getClass();
                if (composer16.shouldExecute(true ^ ((intValue16 & 17) == 16), intValue16 & 1)) {
                    ComposeCalls.Text(ComposeStrings.BUTTON_SHARE.format(), null, 0, TextUnitKt.getSp(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer16, 3072, 0, 131062);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit2;
            case 18:
                RowScope rowScope14 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                rowScope14.getClass();
                if (composer17.shouldExecute(true ^ ((intValue17 & 17) == 16), intValue17 & 1)) {
                    // The login label comes from an Android resource read through the composer.
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.button_login, composer17, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit2;
            case 19:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                lazyItemScope3.getClass();
                if (composer18.shouldExecute(true ^ ((intValue18 & 17) == 16), intValue18 & 1)) {
                    // Progress is fixed at 0.0f, and ComposeCalls.padding is applied with 0 and
                    // 16; the remaining zero arguments are left to their defaults.
                    ComposeCalls.LinearProgressIndicator(0.0f, ComposeCalls.padding(companion, 0.0f, 16.0f), 0L, 0L, 0, composer18, 6, 28);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit2;
            case 20:
                RowScope rowScope15 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                rowScope15.getClass();
                if (composer19.shouldExecute(true ^ ((intValue19 & 17) == 16), intValue19 & 1)) {
                    ComposeCalls.Text(ComposeStrings.BUTTON_GOTO.format(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit2;
            case 21:
                RowScope rowScope16 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                rowScope16.getClass();
                if (composer20.shouldExecute(true ^ ((intValue20 & 17) == 16), intValue20 & 1)) {
                    // Branches 21, 22 and default all render the button_clear resource.
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.button_clear, composer20, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit2;
            case 22:
                RowScope rowScope17 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                rowScope17.getClass();
                if (composer21.shouldExecute(true ^ ((intValue21 & 17) == 16), intValue21 & 1)) {
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.button_clear, composer21, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit2;
            case 23:
                RowScope rowScope18 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                rowScope18.getClass();
                if (composer22.shouldExecute(true ^ ((intValue22 & 17) == 16), intValue22 & 1)) {
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.button_add_review, composer22, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                    // The text, a 12-unit spacer and a 24-unit pencil icon are emitted in this
                    // order, so they follow one another inside the RowScope.
                    SpacerKt.Spacer(ComposeCalls.size(companion, 12.0f), composer22, 0);
                    iconModifier = ComposeCalls.size(companion, 24.0f);
                    ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_pencil, composer22, 0), null, iconModifier, 0L, composer22, 440, 8);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit2;
            case 24:
                RowScope rowScope19 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                rowScope19.getClass();
                if (composer23.shouldExecute(true ^ ((intValue23 & 17) == 16), intValue23 & 1)) {
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.button_ask, composer23, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                    SpacerKt.Spacer(ComposeCalls.size(companion, 12.0f), composer23, 0);
                    iconModifier = ComposeCalls.size(companion, 24.0f);
                    // Same layout as branch 23, with the ask label and the contact icon.
                    ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_contact, composer23, 0), null, iconModifier, 0L, composer23, 440, 8);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit2;
            case 25:
                SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                // Computes its own change bits as branch 5 does, here for the SnackbarHostState.
                if ((intValue24 & 6) == 0) {
                    intValue24 |= true == composer24.changed(snackbarHostState) ? 4 : 2;
                }
                int i4 = intValue24;
                if (composer24.shouldExecute(true ^ ((i4 & 19) == 18), i4 & 1)) {
                    // i4 & 14 forwards bits 1 through 3, the host state's change information, as
                    // SnackbarHost's own flags; for example, i4 = 20 passes 4 and i4 = 18 passes
                    // 2.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, composer24, i4 & 14, 6);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit2;
            case 26:
                SnackbarHostState snackbarHostState2 = (SnackbarHostState) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                if ((intValue25 & 6) == 0) {
                    intValue25 |= true == composer25.changed(snackbarHostState2) ? 4 : 2;
                }
                int i5 = intValue25;
                if (composer25.shouldExecute(true ^ ((i5 & 19) == 18), i5 & 1)) {
                    // Identical to branch 25, with its own local copies of the flags.
                    SnackbarHostKt.SnackbarHost(snackbarHostState2, null, null, composer25, i5 & 14, 6);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit2;
            case 27:
                // This branch accepts only a null first argument; any other value is handed to
                // TaggedDispatcher2.throwClassCast(), and if that returns, the method returns
                // null.
                if (obj != null) {
                    TaggedDispatcher2.throwClassCast();
                } else {
                    Composer composer26 = (Composer) obj2;
                    int intValue26 = (Integer) obj3;
                    if ((intValue26 & 6) == 0) {
                        // Bit 3 (mask 8) chooses between changed and changedInstance for the null
                        // argument; either result sets 4 or 2, as in branch 5.
                        intValue26 |= true == ((intValue26 & 8) == 0 ? composer26.changed(null) : composer26.changedInstance(null)) ? 4 : 2;
                    }
                    int i6 = intValue26;
                    if (composer26.shouldExecute(true ^ ((i6 & 19) == 18), i6 & 1)) {
                        // Passes the null first argument on to ComposeCalls.Snackbar together with
                        // its change bits from mask 14.
                        ComposeCalls.Snackbar(null, composer26, i6 & 14);
                    } else {
                        composer26.skipToGroupEnd();
                    }
                    unit = unit2;
                }
                return unit;
            case 28:
                RowScope rowScope20 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                rowScope20.getClass();
                if (composer27.shouldExecute(true ^ ((intValue27 & 17) == 16), intValue27 & 1)) {
                    // Colors the close label with the primary color of the current MaterialTheme,
                    // read through the composer.
                    ComposeCalls.Text(ComposeStrings.BUTTON_CLOSE.format(), null, ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer27, 6)), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer27, 0, 0, 131066);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit2;
            // Reached for every kind outside 0 through 28; renders the same clear label as
            // branches 21 and 22.
            default:
                RowScope rowScope21 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                rowScope21.getClass();
                if (composer28.shouldExecute(true ^ ((intValue28 & 17) == 16), intValue28 & 1)) {
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.button_clear, composer28, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
