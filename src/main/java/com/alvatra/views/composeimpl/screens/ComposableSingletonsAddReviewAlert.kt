/*
 * Holds the label lambda that AddReviewAlert wraps with asComposable for its button.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableSlotRenderer

val addReviewAlertContent = composableLambdaInstance(
	-1044174959, false, ComposableSlotRenderer(1)
)
