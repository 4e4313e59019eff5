/*
 * Creates a header lambda and an item lambda, both wrapping ScreenContentRenderer with different
 * arguments.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ScreenContentRenderer

val seriesHeader = composableLambdaInstance(
	-780209708, false, ScreenContentRenderer(26)
)
val seriesItem = composableLambdaInstance(
	-667213768, false, ScreenContentRenderer(27)
)
