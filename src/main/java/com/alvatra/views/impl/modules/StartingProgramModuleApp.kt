/*
 * Shows the starting program module in the given theme. A remembered navigation controller carries
 * a remembered NavDestinationLogger built with 3 as its destination listener while this composable
 * is composed. ScreenContentLambda then receives the controller, the program state and the back,
 * change-plan and show-plans callbacks.
 */
package com.alvatra.views.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.StartingProgram
import unnamed.NavDestinationLogger
import unnamed.ScreenContentLambda

@Composable
fun StartingProgramModuleApp(
	theme: Theme,
	state: StartingProgram,
	onBack: (() -> Unit)?,
	onShowPlans: (String) -> Unit,
	onChangePlan: () -> Unit
) {
	val navController = rememberNavController()
	val destinationLogger = remember { NavDestinationLogger(3) }
	// Adding here and removing in onDispose means the listener never outlives this composition,
	// and it moves over if either key changes.
	DisposableEffect(navController, destinationLogger) {
		navController.addOnDestinationChangedListener(destinationLogger)
		onDispose { navController.removeOnDestinationChangedListener(destinationLogger) }
	}
	AppTheme(theme) {
		// ScreenContentLambda kind 6: back handling and the NavHost of StartingProgramScreen.
		ScreenContentLambda(navController, state, onBack, onChangePlan, onShowPlans).invoke(currentComposer, 0)
	}
}
