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

import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.views.composeimpl.components.TopBarComposable
import com.alvatra.views.composeimpl.screens.ProductFilterPricesScreen
import com.alvatra.views.composeimpl.screens.ProductFilterValuesScreen
import com.alvatra.views.composeimpl.screens.ProductFiltersScreen

@Composable
fun NavGraph(modifier: Modifier = Modifier, presenter: ProductFiltersPresenter) {
    // Remembered so the back stack survives recomposition.
    val navController = rememberNavController()

    // The top bar's back button always passes an empty route, so it pops the stack or falls back
    // to the presenter.
    Scaffold(
        topBar = {
            TopBarComposable(
                title = stringResource(R.string.filters),
                onBackClicked = {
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
                // The list screen pushes every requested route, even one already on the stack.
                composable(FilterScreens.FiltersScreen.route) {
                    ProductFiltersScreen(
                        onRouteRequested = { navigateToRoute(navController, it) },
                        presenter = presenter
                    )
                }

                // From the value and price screens, the only routes that act are their own or an
                // empty one, and both close the screen.
                composable(FilterScreens.FilterValuesScreen.route) {
                    ProductFilterValuesScreen(
                        onRouteRequested = { navigateIfDifferent(navController, presenter, it) },
                        presenter = presenter
                    )
                }

                composable(FilterScreens.FilterPricesScreen.route) {
                    ProductFilterPricesScreen(
                        onRouteRequested = { navigateIfDifferent(navController, presenter, it) },
                        presenter = presenter
                    )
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
        presenter.navigationPresenter.back()
    }
}
