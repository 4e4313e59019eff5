/*
 * Composable content for UISystemFragment in two nested layers chosen by the type byte. Type 0
 * wraps everything in AppTheme and supplies as its content a remembered UISystemLambda of type 1
 * over the same theme and fragment. Type 1 draws ThemeScaffold with a callback built from the
 * fragment. Both layers skip their group when shouldExecute allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.alvatra.compose.views.AppThemeKt;
import com.alvatra.models.contract.data.Theme;
import com.alvatra.views.composeimpl.fragments.UISystemFragment;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UISystemLambda implements Function2 {
    public final byte type;
    public final Theme theme;
    public final UISystemFragment fragment;

    public UISystemLambda(Theme theme, UISystemFragment uISystemFragment, byte type) {
        this.type = type;
        this.theme = theme;
        this.fragment = uISystemFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        UISystemFragment uISystemFragment = this.fragment;
        Theme theme = this.theme;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                // (intValue & 3) != 2 is false only when the low two bits equal 2, which lets
                // shouldExecute skip this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberComposableLambda keeps the inner type 1 lambda across recompositions
                    // under a fixed key, so it is not rebuilt each time.
                    AppThemeKt.AppTheme(theme, (Function2) ComposableLambdaKt.rememberComposableLambda(-987529272, true, new UISystemLambda(theme, uISystemFragment, (byte) 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changedInstance(uISystemFragment);
                    Object remembered = composer.rememberedValue();
                    // Create the callback once and keep it remembered while the fragment is the same
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The callback is a DispatchingLambda2 with tag 12 over the fragment.
                        remembered = new DispatchingLambda2((byte) 12, uISystemFragment);
                        composer.updateRememberedValue(remembered);
                    }
                    UISystemScreenKt.ThemeScaffold(theme, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
