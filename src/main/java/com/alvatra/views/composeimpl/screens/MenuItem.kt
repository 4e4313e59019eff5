/*
 * Immutable menu entry: a title, icon and label resource ids, and a click action.
 */
package com.alvatra.views.composeimpl.screens

class MenuItem(
	val title: String,
	val iconRes: Int,
	val labelRes: Int,
	val onClick: () -> Unit,
)
