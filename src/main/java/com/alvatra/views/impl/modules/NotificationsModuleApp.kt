package com.alvatra.views.impl.modules

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import unnamed.ComposeScreenLambda
import unnamed.NavDestinationLogger

/**
 * onItemSelected receives what the notifications list reports for a tapped item.
 */
@Composable
fun NotificationsModuleApp(
	theme: Theme,
	onBack: (() -> Unit)?,
	onItemSelected: (Long) -> Unit
) {
	val navController = rememberNavController()
	// remember keeps a single NavDestinationLogger instance across recompositions.
	val destinationLogger = remember { NavDestinationLogger(0) }
	DisposableEffect(navController, destinationLogger) {
		navController.addOnDestinationChangedListener(destinationLogger)
		onDispose { navController.removeOnDestinationChangedListener(destinationLogger) }
	}
	AppTheme(theme = theme) {
		// The list's NavHost (ComposeScreenLambda kind 1) sits in the scaffold's content, and
		// onItemSelected gets the deep link of a tapped notification.
		Scaffold(Modifier.fillMaxSize()) { padding ->
			ComposeScreenLambda(onItemSelected, navController, onBack, 1).invoke(padding, currentComposer, 0)
		}
	}
}
