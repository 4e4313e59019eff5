package com.alvatra.views.composeimpl

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.views.composeimpl.components.TopBarComposable
import com.alvatra.views.composeimpl.screens.ProductFilterPricesScreen
import com.alvatra.views.composeimpl.screens.ProductFilterValuesScreen
import com.alvatra.views.composeimpl.screens.ProductFilterScreenScaffold

@Composable
fun NavGraph(modifier: Modifier = Modifier, presenter: ProductFiltersPresenter) {
    // Remembered so the back stack survives recomposition.
    val navController = rememberNavController()

    // The top bar's back button always passes an empty route, so it pops the stack or falls back
    // to the presenter.
    Scaffold(
        topBar = {
            TopBarComposable(
                text = stringResource(R.string.filters),
                onBack = {
                    navigateIfDifferent(navController, presenter, "")
                }
            )
        }
    )
    { innerPadding ->
        Surface {
            NavHost(
                navController = navController,
                startDestination = FilterScreens.FiltersScreen.route,
                modifier = modifier.padding(
                    top = innerPadding.calculateTopPadding()
                )
            ) {
                // The list screen opens the value and price screens through its presenter.
                composable(FilterScreens.FiltersScreen.route) {
                    ProductFilterScreenScaffold(presenter)
                }

                // The value and price screens get presenters of their own, built from the
                // filter named in the route and from the price range, as openFilterValues and
                // openPriceFilter build them.
                composable(FilterScreens.FilterValuesScreen.route) { entry ->
                    val code = entry.arguments?.getString("filter")
                    (presenter as ProductFiltersPresenterImpl).filters.firstOrNull { it.code == code }?.let {
                        ProductFilterValuesScreen(ProductFilterValuesPresenterImpl(it.copy(values = it.values.map { value -> value.copy() }), true))
                    }
                }

                composable(FilterScreens.FilterPricesScreen.route) {
                    ProductFilterPricesScreen(ProductFilterPricesPresenterImpl((presenter as ProductFiltersPresenterImpl).priceWrapper, true))
                }
            }
        }
    }
}

private fun navigateToRoute(navController: NavHostController, route: String) {
    navController.navigate(route)
}

// Pops the back stack when the route is the current one or empty; when nothing
// is left to pop, navigation goes back through the presenter.
private fun navigateIfDifferent(
    navController: NavHostController,
    presenter: ProductFiltersPresenter,
    route: String
) {
    val currentDestination = navController.currentDestination
    // popBackStack runs only when the first test holds, so a non-empty route other than the
    // current one does nothing.
    if ((currentDestination?.route == route || route.isEmpty()) && !navController.popBackStack()) {
        (presenter as BasePresenterImpl<*>).navigationPresenter.back()
    }
}
