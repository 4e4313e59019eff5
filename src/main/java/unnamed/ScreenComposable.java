/*
 * Composes one of three things, chosen by the byte given at construction: kind 0 the infographics
 * list screen, kind 1 the infographics images screen for the item code in its route, and any other
 * kind one row of a lazy list of series. Kinds 0 and 1 remember an InfographicsNavLambda built
 * from the captured controller and callback. That lambda is the initializer of a view model
 * factory, and the view model is looked up in the current ViewModelStoreOwner before the screen is
 * drawn with it. The default kind reuses both fields with other types.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import com.alvatra.models.contract.data.gate.Series;
import com.alvatra.views.composeimpl.screens.SeriesScreenKt;
import com.alvatra.views.impl.modules.InfographicsImages;
import com.alvatra.views.impl.screens.InfographicsImagesScreenKtKt;
import com.alvatra.views.impl.screens.InfographicsListScreenKt;
import com.alvatra.views.impl.viewmodels.InfographicsViewModel;
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl;
import com.alvatra.views.impl.viewmodels.impl.InfographicsViewModelImplImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ScreenComposable implements Function4 {
    /**
     * Holds a NavHostController for kinds 0 and 1, and for any other kind the List of Series that
     * the row index reads from.
     */
    public final Object navController;
    /**
     * Holds a Function0 for kinds 0 and 1, and for any other kind the Function1 that each series
     * row gets as its click handler.
     */
    public final Object navigateCallback;
    public final byte kind;

    public ScreenComposable(Object navController, Object navigateCallback, byte kind) {
        this.navController = navController;
        this.navigateCallback = navigateCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                var navHostController = (NavHostController) navController;
                var cb = (Function0) navigateCallback;
                ((Integer) changedFlags).getClass();
                ((AnimatedContentScope) animatedContentScope).getClass();
                ((NavBackStackEntry) navBackStackEntry).getClass();
                var gapComposer = (Composer) composer;
                // Uses | rather than || so that both changed calls run on every composition. Each
                // one compares its value with the slot table and stores it there, so skipping one
                // would shift the slots that the next reads use.
                var invalid = gapComposer.changedInstance(navHostController) | gapComposer.changed(cb);
                var remembered = gapComposer.rememberedValue();
                // A new initializer is built on the first composition, when the remembered value
                // is Empty, or when the controller or the callback differs from last time.
                // Otherwise the same lambda instance is reused.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new InfographicsNavLambda(navHostController, cb, (byte) 1);
                    gapComposer.updateRememberedValue(remembered);
                }
                var initializer = (Function1) remembered;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(gapComposer, 6);
                // Without a ViewModelStoreOwner the screen is not drawn.
                if (owner != null) {
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(InfographicsViewModelImplImpl.class);
                    var builder = new InitializerViewModelFactoryBuilder();
                    builder.addInitializer(viewModelClass, initializer);
                    var factory = builder.build();
                    // The viewModel call returns the instance already kept in the owner's store
                    // for this class. The initializer therefore runs only when the store holds
                    // none, and a newer remembered initializer does not replace an existing view
                    // model.
                    InfographicsViewModel vm = (InfographicsViewModel) ViewModelKt.viewModel(viewModelClass, owner, null,
                            factory, ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner), gapComposer, 0, 0);
                    InfographicsListScreenKt.InfographicsListScreen(vm, gapComposer, 8);
                    return Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            }
            case 1: {
                var navHostController = (NavHostController) navController;
                var cb = (Function0) navigateCallback;
                ((Integer) changedFlags).getClass();
                ((AnimatedContentScope) animatedContentScope).getClass();
                var backStackEntry = (NavBackStackEntry) navBackStackEntry;
                // Decode the InfographicsImages route from the entry's arguments. itemCode is
                // decoded from the route on every composition of this entry.
                InfographicsImages route = NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(InfographicsImages.class));
                // Read before the view model lookup. A changed route argument reaches the screen
                // on the next composition even though the view model instance stays the same.
                var itemCode = route.getItemCode();

                var gapComposer = (Composer) composer;
                var invalid = gapComposer.changedInstance(navHostController) | gapComposer.changed(cb);
                var remembered = gapComposer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new InfographicsNavLambda(navHostController, cb, (byte) 2);
                    gapComposer.updateRememberedValue(remembered);
                }
                var initializer = (Function1) remembered;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(gapComposer, 6);
                if (owner != null) {
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(InfographicsImagesViewModelImplImpl.class);
                    var builder = new InitializerViewModelFactoryBuilder();
                    builder.addInitializer(viewModelClass, initializer);
                    var factory = builder.build();
                    InfographicsImagesViewModelImplImpl vm = (InfographicsImagesViewModelImplImpl) ViewModelKt.viewModel(viewModelClass,
                            owner, null, factory, ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner), gapComposer, 0, 0);
                    // The item code goes to the screen as its own parameter next to the view
                    // model, not through the factory.
                    InfographicsImagesScreenKtKt.InfographicsImagesScreen(vm, itemCode, gapComposer, 8);
                    return Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            }
            default: {
                // In this branch the fields hold the series list and its click handler rather than
                // navigation objects.
                var items = (List) navController;
                var onClick = (Function1) navigateCallback;
                ((LazyItemScope) animatedContentScope).getClass();
                int index = (Integer) navBackStackEntry;
                var gapComposer = (Composer) composer;
                int flags = (Integer) changedFlags;
                // When bits 0x30 are both clear, the caller did not say whether the index changed,
                // so the composer is asked. The result sets 32 if the index changed and 16 if it
                // did not. For example, incoming flags 128 with an unchanged index become 144, and
                // the row may be skipped; with a changed index they become 160, which masks to
                // 128, and the row is composed.
                if ((flags & 0x30) == 0) {
                    flags = flags | (gapComposer.changed(index) ? 32 : 16);
                }
                // The second argument is false only when the masked flags equal exactly 144 (bits
                // 0x80 and 0x10 set, bit 0x01 clear). When shouldExecute returns false the row
                // group is skipped.
                if (gapComposer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    // The index must lie within the items list, and each element must be a Series,
                    // or get or the cast throws.
                    SeriesScreenKt.SeriesItem((Series) items.get(index), onClick, gapComposer, 0);
                } else {
                    // Leaves the row's earlier output in place without composing it again.
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
