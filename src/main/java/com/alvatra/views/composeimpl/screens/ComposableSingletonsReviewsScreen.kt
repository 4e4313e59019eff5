/*
 * Creates five composable lambdas once, when the file loads. Header and empty wrap
 * ComposableSlotRenderer and are public, while content, row and footer wrap ScreenContentRenderer.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableSlotRenderer
import unnamed.ScreenContentRenderer

val reviewsHeader = composableLambdaInstance(
	659392528, false, ComposableSlotRenderer(23)
)
val reviewsEmpty = composableLambdaInstance(
	13708153, false, ComposableSlotRenderer(24)
)
/**
 * Private, so only code in this file can reference it.
 */
private val reviewsScreenContent = composableLambdaInstance(
	-2133264861, false, ScreenContentRenderer(17)
)
private val reviewsScreenRow = composableLambdaInstance(
	-641626445, false, ScreenContentRenderer(18)
)
private val reviewsScreenFooter = composableLambdaInstance(
	-1882350630, false, ScreenContentRenderer(19)
)
