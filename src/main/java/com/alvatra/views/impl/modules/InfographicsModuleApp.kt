/*
 * Shows the infographics module in the given theme. A remembered navigation controller and the
 * optional back callback go to the scaffold content of kind 0, which is invoked inside AppTheme.
 */
package com.alvatra.views.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import unnamed.NavHostScaffoldContent

@Composable
fun InfographicsModuleApp(
	theme: Theme,
	onBack: (() -> Unit)?
) {
	// The controller is remembered, so recomposition reuses it rather than building a new one.
	val infographicsNavigation = rememberNavController()

	AppTheme(theme) {
		// Kind 0: the scaffold whose body hosts the infographics graph.
		NavHostScaffoldContent(infographicsNavigation, onBack, 0).invoke(currentComposer, 0)
	}
}
