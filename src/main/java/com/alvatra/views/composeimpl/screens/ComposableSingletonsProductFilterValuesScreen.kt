/*
 * Creates the header, item and footer lambdas once as top-level values. The first two wrap
 * ScreenContentRenderer, and the footer wraps ComposableSlotRenderer.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableSlotRenderer
import unnamed.ScreenContentRenderer

val filterValuesHeader = composableLambdaInstance(
	481172069, false, ScreenContentRenderer(11)
)
val filterValuesItem = composableLambdaInstance(
	1007315075, false, ScreenContentRenderer(12)
)
val filterValuesFooter = composableLambdaInstance(
	-299009716, false, ComposableSlotRenderer(22)
)
