/*
 * Creates seventeen composable lambdas once, when the file loads, each with its own integer key
 * and with tracking turned off. Twelve wrap SwitchLambda2, four wrap ButtonRowLambda and one wraps
 * ComposableSlotRenderer.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ButtonRowLambda
import unnamed.ComposableSlotRenderer
import unnamed.SwitchLambda2

val uiSystemLambda1 = composableLambdaInstance(
	1669240554, false, SwitchLambda2(0)
)
/**
 * The numbers in the names do not follow the renderer arguments. uiSystemLambda2 and
 * uiSystemLambda3 take SwitchLambda2 arguments 10 and 11, while arguments 1 through 9 go to
 * uiSystemLambda4 and later values.
 */
val uiSystemLambda2 = composableLambdaInstance(
	1028154411, false, SwitchLambda2(10)
)
val uiSystemLambda3 = composableLambdaInstance(
	-220147417, false, SwitchLambda2(11)
)
val uiSystemLambda4 = composableLambdaInstance(
	-934840123, false, SwitchLambda2(1)
)
val uiSystemLambda5 = composableLambdaInstance(
	1506997545, false, SwitchLambda2(2)
)
val uiSystemLambda6 = composableLambdaInstance(
	-1917460810, false, SwitchLambda2(3)
)
val uiSystemLambda7 = composableLambdaInstance(
	327829151, false, SwitchLambda2(4)
)
/**
 * The only lambda in this file built on ComposableSlotRenderer.
 */
val uiSystemLambda8 = composableLambdaInstance(
	-2010116279, false, ComposableSlotRenderer(29)
)
/**
 * First of the four ButtonRowLambda users; arguments 0 to 3 go to uiSystemLambda9, 13, 14 and 15
 * in turn.
 */
val uiSystemLambda9 = composableLambdaInstance(
	-2012867886, false, ButtonRowLambda(0)
)
val uiSystemLambda10 = composableLambdaInstance(
	-389481027, false, SwitchLambda2(5)
)
val uiSystemLambda11 = composableLambdaInstance(
	690061020, false, SwitchLambda2(6)
)
val uiSystemLambda12 = composableLambdaInstance(
	1391995613, false, SwitchLambda2(7)
)
val uiSystemLambda13 = composableLambdaInstance(
	1469753962, false, ButtonRowLambda(1)
)
val uiSystemLambda14 = composableLambdaInstance(
	1956435180, false, ButtonRowLambda(2)
)
val uiSystemLambda15 = composableLambdaInstance(
	-675810121, false, ButtonRowLambda(3)
)
val uiSystemLambda16 = composableLambdaInstance(
	-1021309200, false, SwitchLambda2(8)
)
val uiSystemLambda17 = composableLambdaInstance(
	-529995289, false, SwitchLambda2(9)
)
