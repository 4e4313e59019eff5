/*
 * Supplies screen content as a Function4 that takes an AnimatedContentScope, a NavBackStackEntry,
 * a Composer and an Integer. Variant 0 renders MyProfitScreenKt.Screen and every other variant
 * renders MyProfitCertScreenKt.Content. Both get the captured view model and a fixed last argument
 * of 8, and the result is always Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.alvatra.views.impl.screens.MyProfitCertScreenKt;
import com.alvatra.views.impl.screens.MyProfitScreenKt;
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MyProfitScreenContent implements Function4 {
    public final byte variant;
    public final MyProfitViewModelImplImpl viewModel;

    public MyProfitScreenContent(MyProfitViewModelImplImpl myProfitViewModelImplImpl, byte variant) {
        this.variant = variant;
        this.viewModel = myProfitViewModelImplImpl;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        MyProfitViewModelImplImpl myProfitViewModelImplImpl = this.viewModel;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        switch (this.variant) {
            case 0:
                // The getClass calls act as null checks, so a null scope or back stack entry
                // throws before composition.
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                MyProfitScreenKt.Screen(myProfitViewModelImplImpl, composer, 8);
                break;
            default:
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                MyProfitCertScreenKt.Content(myProfitViewModelImplImpl, composer, 8);
                break;
        }
        return unit;
    }
}
