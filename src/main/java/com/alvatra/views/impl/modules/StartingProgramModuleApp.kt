package com.alvatra.views.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.StartingProgram
import unnamed.NavDestinationLogger
import unnamed.ScreenContentLambda

/**
 * state is passed as the screen argument, and onShowPlans receives a String from the screen.
 */
@Composable
fun StartingProgramModuleApp(
	theme: Theme,
	state: StartingProgram,
	onBack: (() -> Unit)?,
	onShowPlans: (String) -> Unit,
	onChangePlan: () -> Unit
) {
	val navController = rememberNavController()
	navController.addOnDestinationChangedListener(remember { NavDestinationLogger() })
	AppTheme(theme) {
		// Callbacks change names here: onBack becomes onRoot, onChangePlan becomes onUnavailable,
		// and onShowPlans becomes onShowDetails.
		ScreenContentLambda(
			navController = navController,
			arg = state,
			onRoot = onBack,
			onUnavailable = onChangePlan,
			onShowDetails = onShowPlans
		).Content()
	}
}
