package com.alvatra.views.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import unnamed.NavDestinationLogger
import unnamed.NavHostScaffoldContent

/**
 * A null onBack is forwarded as is.
 */
@Composable
fun ReportsModuleApp(
	theme: Theme,
	onBack: (() -> Unit)?
) {
	val reportsNavigation = rememberNavController()
	val destinationLogger = remember { NavDestinationLogger(2) }
	DisposableEffect(reportsNavigation, destinationLogger) {
		reportsNavigation.addOnDestinationChangedListener(destinationLogger)
		onDispose { reportsNavigation.removeOnDestinationChangedListener(destinationLogger) }
	}
	AppTheme(theme) {
		// Kind 1: the scaffold whose body hosts the profit graph (MyProfit, then its certificates).
		NavHostScaffoldContent(reportsNavigation, onBack, 1).invoke(currentComposer, 0)
	}
}
