/*
 * Builds three composable lambdas once, when the file loads, for shared use. The header and range
 * use ScreenContentRenderer, and the footer uses ComposableSlotRenderer.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableSlotRenderer
import unnamed.ScreenContentRenderer

val priceFilterHeader = composableLambdaInstance(
	835695085, false, ScreenContentRenderer(9)
)
val priceFilterRange = composableLambdaInstance(
	1361838091, false, ScreenContentRenderer(10)
)
val priceFilterFooter = composableLambdaInstance(
	55513300, false, ComposableSlotRenderer(21)
)
