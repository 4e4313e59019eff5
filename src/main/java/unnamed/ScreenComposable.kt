package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteDecoder
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.views.composeimpl.screens.SeriesItem
import com.alvatra.views.impl.modules.InfographicsImages
import com.alvatra.views.impl.screens.InfographicsImagesScreen
import com.alvatra.views.impl.screens.InfographicsListScreen
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl
import com.alvatra.views.impl.viewmodels.impl.InfographicsViewModelImplImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

/**
 * One composable body per kind, and kind decides how the four untyped arguments are cast. Kind 0
 * shows the infographics list screen, kind 1 shows the infographics images screen, and any other
 * kind shows one Series row inside a lazy list.
 */
class ScreenComposable(
    val navController: Any?,
    val navigateCallback: Function<*>?,
    val kind: Byte
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedContentScope: Any?, navBackStackEntry: Any?, composer: Any?, changedFlags: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val navHostController = navController as NavHostController?
                val cb = navigateCallback as Function0<*>?
                changedFlags as Int
                animatedContentScope as AnimatedContentScope
                navBackStackEntry as NavBackStackEntry
                val gapComposer = composer as GapComposer
                val invalid = gapComposer.h(navHostController) or gapComposer.f(cb)
                var remembered = gapComposer.rememberedValue()
                // The initializer is rebuilt only when the controller or callback changed or
                // nothing is stored yet. Otherwise the remembered instance keeps its identity
                // across recompositions.
                if (invalid || remembered === Composer.Empty) {
                    remembered = InfographicsNavLambda(navHostController, cb, 1)
                    gapComposer.updateRememberedValue(remembered)
                }
                val initializer = remembered as CreationExtras.() -> InfographicsViewModelImplImpl
                val owner = LocalViewModelStoreOwner.a(gapComposer)
                // Without a ViewModelStoreOwner the screen is not drawn, and this branch returns
                // null instead of Unit.
                if (owner != null) {
                    val viewModelClass = InfographicsViewModelImplImpl::class
                    // The factory knows only this one view model class. viewModel() returns the
                    // instance already held by the owner's store when there is one, so the
                    // initializer runs only on first creation.
                    val factory = InitializerViewModelFactoryBuilder().apply {
                        addInitializer(InfographicsViewModelImplImpl::class, initializer)
                    }.build()
                    val vm = viewModel(
                        viewModelClass,
                        owner,
                        factory,
                        ViewModelStoreOwnerDefaults.a(owner),
                        gapComposer
                    ) as InfographicsViewModel
                    InfographicsListScreen(vm, gapComposer, 8)
                    Unit
                } else {
                    CheckHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    null
                }
            }
            1 -> {
                val navHostController = navController as NavHostController?
                val cb = navigateCallback as Function0<*>?
                changedFlags as Int
                animatedContentScope as AnimatedContentScope
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                // Decode the InfographicsImages route from the entry's arguments
                val routeClass = InfographicsImages::class
                // An entry without arguments decodes from an empty bundle. The type map comes from
                // the destination's declared arguments, so each route field is read with its own
                // NavType.
                val args = backStackEntry.arguments ?: bundleOf()
                val navArgs = backStackEntry.destination.arguments
                val typeMap = buildMap<String, NavType<*>> { for ((key, value) in navArgs) put(key, value.type) }
                // itemCode is decoded from the route on every composition of this entry.
                val itemCode = routeClass.serializer().deserialize(RouteDecoder(args, typeMap)).itemCode

                val gapComposer = composer as GapComposer
                val invalid = gapComposer.h(navHostController) or gapComposer.f(cb)
                var remembered = gapComposer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = InfographicsNavLambda(navHostController, cb, 2)
                    gapComposer.updateRememberedValue(remembered)
                }
                val initializer = remembered as CreationExtras.() -> InfographicsImagesViewModelImplImpl
                val owner = LocalViewModelStoreOwner.a(gapComposer)
                if (owner != null) {
                    val viewModelClass = InfographicsImagesViewModelImplImpl::class
                    val factory = InitializerViewModelFactoryBuilder().apply {
                        addInitializer(InfographicsImagesViewModelImplImpl::class, initializer)
                    }.build()
                    val vm = viewModel(
                        viewModelClass,
                        owner,
                        factory,
                        ViewModelStoreOwnerDefaults.a(owner),
                        gapComposer
                    ) as InfographicsImagesViewModelImplImpl
                    InfographicsImagesScreen(vm, itemCode, gapComposer, 8)
                    Unit
                } else {
                    CheckHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    null
                }
            }
            else -> {
                // index must lie within items, or the lookup below throws.
                val items = navController as List<*>
                val onClick = navigateCallback as (Series) -> Unit
                animatedContentScope as LazyItemScope
                val index = navBackStackEntry as Int
                val gapComposer = composer as GapComposer
                var flags = changedFlags as Int
                // When both bits 0x30 are clear, the caller has not said whether index changed.
                // The composer is asked, and 32 is added when it changed, 16 when it did not. For
                // example, flags 0 with a changed index becomes 32.
                if ((flags and 0x30) == 0) {
                    flags = flags or if (gapComposer.changed(index)) 32 else 16
                }
                // The second argument is false only when the masked flags equal exactly 144 (bits
                // 0x80 and 0x10 set, bit 0x01 clear). When N returns false the row group is
                // skipped.
                if (gapComposer.N(flags and 1, (flags and 0x91) != 144)) {
                    SeriesItem(items[index] as Series, onClick, gapComposer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
