package com.alvatra.views.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import unnamed.ComposableScreenLambda
import unnamed.NavDestinationLogger

/**
 * onItemSelected receives the Long reported by the notifications list callback.
 */
@Composable
fun NotificationsModuleApp(
	theme: Theme,
	onBack: (() -> Unit)?,
	onItemSelected: (Long) -> Unit
) {
	val navController = rememberNavController()
	// remember keeps a single NavDestinationLogger instance across recompositions.
	navController.addOnDestinationChangedListener(remember { NavDestinationLogger() })
	AppTheme(theme = theme) {
		// The list callback shares this navController, onBack and onItemSelected, so its
		// navigation and exits act on this module.
		OverlayScaffoldContent(
			navController = navController,
			onBackRequested = onBack,
			onDemandRootContent = {
				ComposableScreenLambda(
					callback = NotificationsListCallback(navController, onBack, onItemSelected)
				).Content()
			})
	}
}
