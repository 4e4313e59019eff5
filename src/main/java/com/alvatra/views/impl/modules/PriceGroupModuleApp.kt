/*
 * Shows the price group module in the given theme. A navigation controller and a
 * NavDestinationLogger built with 1 are both remembered. The logger is registered as the
 * controller's destination listener for as long as this composable stays in the composition.
 * ComposableScreenBuilder kind 4 then gets the back and new-membership callbacks, the price group
 * status and the controller.
 */
package com.alvatra.views.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import unnamed.ComposableScreenBuilder
import unnamed.NavDestinationLogger

/**
 * priceGroup becomes the screen argument.
 */
@Composable
fun PriceGroupModuleApp(
	theme: Theme,
	priceGroup: PriceGroupStatus,
	onBack: (() -> Unit)?,
	onNewMembershipRequested: () -> Unit
) {
	val navController = rememberNavController()
	val destinationLogger = remember { NavDestinationLogger(1) }
	// The effect is keyed on both objects: if either changes, onDispose removes the old listener
	// before the new one is added, so only one registration is ever active.
	DisposableEffect(navController, destinationLogger) {
		navController.addOnDestinationChangedListener(destinationLogger)
		onDispose { navController.removeOnDestinationChangedListener(destinationLogger) }
	}
	AppTheme(theme) {
		// ComposableScreenBuilder kind 4: back handling and the NavHost of PriceGroupScreen, whose
		// view model gets onNewMembershipRequested.
		ComposableScreenBuilder(onBack, onNewMembershipRequested, priceGroup, navController, 4).invoke(currentComposer, 0)
	}
}
