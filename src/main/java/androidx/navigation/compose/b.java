/*
 * Restores a NavController from a saved Bundle. Each invoke builds a fresh controller from the
 * captured Context through NavHostControllerKt__NavHostController_androidKt.a, gives it the
 * bundle's state and returns that same controller.
 */
package androidx.navigation.compose;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    public final Context a;

    public b(Context context) {
        this.a = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Bundle fails here with ClassCastException, before any
        // controller is built.
        Bundle bundle = (Bundle) obj;
        NavController navController = NavHostControllerKt__NavHostController_androidKt.a(this.a);
        navController.restoreState(bundle);
        return navController;
    }
}
