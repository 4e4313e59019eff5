package com.alvatra.views.impl.modules

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.alvatra.compose.views.AppTheme
import com.alvatra.models.contract.data.Theme
import unnamed.NavDestinationLogger
import unnamed.NavHostScaffoldContent

/**
 * A null onBack is forwarded as is; only the four transitions are customised here.
 */
@Composable
fun ReportsModuleApp(
	theme: Theme,
	onBack: (() -> Unit)?
) {
	val reportsNavigation = rememberNavController()
	reportsNavigation.addOnDestinationChangedListener(remember { NavDestinationLogger() })
	AppTheme(theme) {
		// Forward enter slides left over 300 ms with linear easing, and its 80 ms fade-in ends
		// early. Forward exit slides out in 200 ms, so the old screen is gone 100 ms before the
		// new one settles. The pop transitions slide right over 300 ms using tween's default
		// FastOutSlowIn easing, not linear, but their fades stay 80 ms linear.
		NavHostScaffoldContent(
			navController = reportsNavigation,
			onBack = onBack,
			enterTransition = {
				slideIntoContainer(
					towards = AnimatedContentTransitionScope.SlideDirection.Left,
					animationSpec = tween(
						durationMillis = 300,
						easing = LinearEasing,
					),
				) + fadeIn(
					animationSpec = tween(
						durationMillis = 80,
						easing = LinearEasing,
					),
				)
			},
			popEnterTransition = {
				slideIntoContainer(
					towards = AnimatedContentTransitionScope.SlideDirection.Right,
					animationSpec = tween(300),
				) + fadeIn(
					animationSpec = tween(
						durationMillis = 80,
						easing = LinearEasing,
					),
				)
			},
			exitTransition = {
				slideOutOfContainer(
					towards = AnimatedContentTransitionScope.SlideDirection.Left,
					animationSpec = tween(200),
				) + fadeOut(
					animationSpec = tween(
						durationMillis = 80,
						easing = LinearEasing,
					),
				)
			},
			popExitTransition = {
				slideOutOfContainer(
					towards = AnimatedContentTransitionScope.SlideDirection.Right,
					animationSpec = tween(300),
				) + fadeOut(
					animationSpec = tween(
						durationMillis = 80,
						easing = LinearEasing,
					),
				)
			}
		)
	}
}
