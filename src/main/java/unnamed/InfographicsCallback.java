/*
 * A no-argument callback bound to an InfographicsViewModel: kind 0 hides the banner, and any other
 * kind calls the view model's channel-showing method. Both paths return Unit, and the view model
 * is fixed at construction.
 */
package unnamed;

import com.alvatra.views.impl.viewmodels.InfographicsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfographicsCallback implements Function0<Unit> {
    public final byte kind;
    public final InfographicsViewModel viewModel;

    public InfographicsCallback(final InfographicsViewModel viewModel, final byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final InfographicsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                viewModel.hideBanner();
                return unit;
            }
            default: {
                viewModel.showTelegramChannel();
                return unit;
            }
        }
    }
}
