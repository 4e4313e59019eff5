package com.alvatra.views.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import unnamed.ComposableScreenBuilder
import unnamed.NavDestinationLogger

/**
 * priceGroup becomes the screen argument, and onNewMembershipRequested goes only to
 * PriceGroupCallback.
 */
@Composable
fun PriceGroupModuleApp(
	theme: Theme,
	priceGroup: PriceGroupStatus,
	onBack: (() -> Unit)?,
	onNewMembershipRequested: () -> Unit
) {
	val navController = rememberNavController()
	navController.addOnDestinationChangedListener(remember { NavDestinationLogger() })
	AppTheme(theme) {
		// The screen lambda types its argument as nullable PriceGroupStatus, though priceGroup
		// here is never null.
		OverlayScaffoldContent(
			navController = navController,
			onBackRequested = onBack,
			onDemandRootContent = {
				ComposableScreenBuilder(
					callback = PriceGroupCallback(onBack, onNewMembershipRequested),
					arg = priceGroup
				) { cb: PriceGroupCallback, args: PriceGroupStatus? ->
					PriceGroupScreen(callback = cb, args)
				}.Content()

			}
		)
	}
}
