/*
 * Supplies composable content that draws one button wired to the captured onClick callback, with
 * the byte type choosing which button. Type 0 draws a bottom-bar button labelled with the
 * leave-review string. Any other type draws an icon button showing the top app bar's back icon.
 * Both first ask the composer whether to run and skip to the group end when it declines.
 */
package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.components.BottomBarButtonKt;
import com.alvatra.compose.views.components.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableButtonLambda
implements Function2 {
    public final byte type;
    public final Function0 onClick;

    public ComposableButtonLambda(Function0 function0, byte type) {
        this.type = type;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            default: {
                // shouldExecute gets false only when the low two bits of changed equal 2, so
                // changed = 6 gives false and changed = 1 gives true; bit 0 goes along as the
                // second argument, and the composer makes the final decision.
                boolean shouldExecute = (changed & 0x3) != 2;
                if (!composer.shouldExecute(shouldExecute, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                IconButtonKt.IconButton(this.onClick, null, false, null, TopAppBarKt.getBackIcon(), composer, 24576, 14);
                return unit;
            }
            case 0: 
        }
        boolean shouldExecute = (changed & 0x3) != 2;
        if (!composer.shouldExecute(shouldExecute, changed & 1)) {
            composer.skipToGroupEnd();
            return unit;
        }
        String text = StringResources_androidKt.stringResource(com.zaldelin.R.string.button_leave_review, composer, 0);
        BottomBarButtonKt.BottomBarButton(null, this.onClick, text, composer, 0, 1);
        return unit;
    }
}
