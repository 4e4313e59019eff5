/*
 * Creates four top-level composable lambdas: header, item, footer and empty. Each wraps a
 * ScreenContentRenderer built with its own argument and passes false for tracking.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ScreenContentRenderer

val filtersHeader = composableLambdaInstance(
	-1955799486, false, ScreenContentRenderer(13)
)
val filtersItem = composableLambdaInstance(
	-1825712156, false, ScreenContentRenderer(14)
)
val filtersFooter = composableLambdaInstance(
	-708748050, false, ScreenContentRenderer(15)
)
val filtersEmpty = composableLambdaInstance(
	-72697605, false, ScreenContentRenderer(16)
)
