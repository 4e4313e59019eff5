/*
 * No-argument actions for the starting-program screen. Each action casts the view model to
 * StartingProgramViewModelImpl, so any other implementation throws ClassCastException.
 */
package unnamed;

import androidx.navigation.NavController;

import com.alvatra.compose.views.BaseViewModelImpl;
import com.alvatra.views.impl.viewmodels.StartingProgramViewModel;
import com.alvatra.views.impl.viewmodels.impl.StartingProgramViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * id 0 opens the program's info link through programService, 1 invokes dataService, and any other
 * value navigates back.
 */
public final class StartingProgramNavAction implements Function0<Unit> {
    public final byte id;
    public final StartingProgramViewModel viewModel;

    public StartingProgramNavAction(StartingProgramViewModel startingProgramViewModel, byte id) {
        this.id = id;
        this.viewModel = startingProgramViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        StartingProgramViewModel startingProgramViewModel = this.viewModel;
        switch (b) {
            case 0:
                StartingProgramViewModelImpl startingProgramViewModelImpl = (StartingProgramViewModelImpl) startingProgramViewModel;
                // The program's info link is the single argument passed to the program-service
                // function.
                startingProgramViewModelImpl.getProgramService().invoke(startingProgramViewModelImpl.getProgram().getInfoLink());
                return unit;
            case 1:
                ((StartingProgramViewModelImpl) startingProgramViewModel).getDataService().invoke();
                return unit;
            default:
                BaseViewModelImpl baseViewModelImpl = (StartingProgramViewModelImpl) startingProgramViewModel;
                // navigateUp returns false when the controller has no destination to go up to.
                // Only then is the back handler invoked, so exactly one of the two runs.
                System.out.println((Object) "Navigating back");
                NavController navController = baseViewModelImpl.navController;
                // Null check: a null navController throws NullPointerException before any
                // navigation.
                navController.getClass();
                if (!navController.navigateUp()) {
                    baseViewModelImpl.getBackHandler().invoke();
                }
                return unit;
        }
    }
}
