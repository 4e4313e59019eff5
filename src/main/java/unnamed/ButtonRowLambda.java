/*
 * Bundles several unrelated three-argument callbacks into one Function3, and the byte type chosen
 * at construction selects which body invoke runs. Types 0 to 3 are composable row contents: each
 * casts its arguments to a RowScope, a Composer and a change mask, then either emits its UI or
 * skips the group. Type 4 is a layout measure block that measures one child and reports a height
 * smaller than the child's. Type 5 and every other value turn a namespace and a map entry into an
 * XML QName or into the entry's value.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.alvatra.compose.views.widgets.ExpertOutlinedHeaderButtonKt;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsUISystemScreenKt;

import java.util.Map;

import javax.xml.namespace.QName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The selector is the only state, and what the three arguments mean differs per case, so callers
 * must pass the types that case casts to or invoke throws ClassCastException.
 */
public final class ButtonRowLambda implements Function3 {
    /**
     * Values 0 to 5 have their own bodies, and any other value falls to the default branch, which
     * returns the entry value.
     */
    public final byte type;

    public ButtonRowLambda(byte type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object row, Object second, Object i) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                RowScope GlassNavigationBar = (RowScope) row;
                Composer composer = (Composer) second;
                int changed = (Integer) i;
                // The content is emitted only when the composer asks for it; otherwise the group is skipped
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Remembered slots are read in call order, so these three rememberedValue
                    // reads must keep this sequence. Each click handler is created only on the
                    // first composition and reused afterwards.
                    Object firstOnClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (firstOnClick == empty) {
                        firstOnClick = new CompositionLocalDefaultSupplier((byte) 6);
                        composer.updateRememberedValue(firstOnClick);
                    }
                    IconButtonKt.IconButton((Function0) firstOnClick, null, false, null, (Function2) ComposableSingletonsUISystemScreenKt.getUiSystemLambda6(), composer, 24582, 14);
                    Object secondOnClick = composer.rememberedValue();
                    if (secondOnClick == empty) {
                        secondOnClick = new CompositionLocalDefaultSupplier((byte) 7);
                        composer.updateRememberedValue(secondOnClick);
                    }
                    IconButtonKt.IconButton((Function0) secondOnClick, null, false, null, (Function2) ComposableSingletonsUISystemScreenKt.getUiSystemLambda7(), composer, 24582, 14);
                    Object headerOnClick = composer.rememberedValue();
                    if (headerOnClick == empty) {
                        headerOnClick = new CompositionLocalDefaultSupplier((byte) 8);
                        composer.updateRememberedValue(headerOnClick);
                    }
                    ExpertOutlinedHeaderButtonKt.ExpertOutlinedHeaderButton((Function0) headerOnClick, (Function3) ComposableSingletonsUISystemScreenKt.getUiSystemLambda3(), composer, 805306374);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope OutlinedButton = (RowScope) row;
                Composer composer2 = (Composer) second;
                int changed2 = (Integer) i;
                if (composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                    // The icon comes first, then the text, which is padded by 8 on one side to set
                    // it apart from the cart icon.
                    ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_menu_cart, composer2, 0), null, null, 0L, composer2, 56, 12);
                    ComposeCalls.Text("Button", ComposeCalls.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 131068);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope OutlinedButton2 = (RowScope) row;
                Composer composer3 = (Composer) second;
                int changed3 = (Integer) i;
                if (composer3.shouldExecute((changed3 & 0x11) != 16, changed3 & 1)) {
                    ComposeCalls.Text("OutlinedButton", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope TextButton = (RowScope) row;
                Composer composer4 = (Composer) second;
                int changed4 = (Integer) i;
                if (composer4.shouldExecute((changed4 & 0x11) != 16, changed4 & 1)) {
                    ComposeCalls.Text("TextButton", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                MeasureScope measure = (MeasureScope) row;
                Measurable placeable = (Measurable) second;
                // paddingPx is 10 rounded to whole pixels through the measure scope.
                int paddingPx = ComposeCalls.roundToPx(measure, 10.0f);
                // The measure helper gets 0 and twice the padding as extra amounts. The reported
                // height then removes twice the padding from the child's measured height, so if
                // paddingPx is 20 and the child measures 100 high, the layout reports 60.
                Placeable measured = ComposeCalls.measure(placeable, i, 0, paddingPx * 2);
                int width = measured.getWidth();
                int height = measured.getHeight() - (paddingPx * 2);
                // Placement is handed to VerticalOffsetPlacement with the measured child and the
                // padding, and no alignment lines are reported.
                return measure.layout(width, height, MapsKt.emptyMap(), new VerticalOffsetPlacement(measured, paddingPx, (byte) 1));
            case 5:
                ((Integer) row).intValue();
                String namespace = (String) second;
                // The namespace becomes the QName's namespace URI and the entry key its local
                // part, so a key that is not a String throws ClassCastException.
                Map.Entry attr = (Map.Entry) i;
                Object key = attr.getKey();
                return new QName(namespace, (String) key);
            default:
                ((Integer) row).intValue();
                String ignoredNamespace = (String) second;
                Map.Entry attr2 = (Map.Entry) i;
                return attr2.getValue();
        }
    }
}
