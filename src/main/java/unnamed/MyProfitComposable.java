/*
 * Compose lambda that draws one of two profit screens for the view model captured at construction:
 * id 0 draws the certificate content and any other id draws the main screen. Each call passes the
 * composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvatra.views.impl.screens.MyProfitCertScreenKt;
import com.alvatra.views.impl.screens.MyProfitScreenKt;
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyProfitComposable implements Function2 {
    public final byte actionId;
    public final MyProfitViewModelImplImpl viewModel;

    /**
     * The changed argument is not stored; only the view model and the id are kept.
     */
    public MyProfitComposable(MyProfitViewModelImplImpl viewModel, int changed, byte actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.actionId) {
            case 0:
                // The flags come from the fixed value 9 through updateChangedFlags, not from the
                // caller, so every recomposition passes the same flags.
                MyProfitCertScreenKt.Content(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                MyProfitScreenKt.Screen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
