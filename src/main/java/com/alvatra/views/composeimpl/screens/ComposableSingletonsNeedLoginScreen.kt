/*
 * Holds the button label lambda that NeedLoginScreen wraps with asComposable.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableSlotRenderer

val needLoginContent = composableLambdaInstance(
	-888069573, false, ComposableSlotRenderer(18)
)
