/*
 * Shows a centered prompt to log in before adding a review: a decorative image, a message and a
 * button whose click runs onClick.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alvatra.compose.views.widgets.ExpertButton
import com.zaldelin.R
import unnamed.asComposable

/**
 * The modifier parameter is applied to the root column.
 */
@Composable
fun NeedLoginScreen(modifier: Modifier = Modifier, onClick: () -> Unit) {
	// The background is drawn before the 12dp padding, so the surface color also fills the padded
	// edge. Center places the children at mid-height.
	Column(
		modifier = modifier
			.background(MaterialTheme.colors.surface, RectangleShape)
			.padding(12.dp),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Image(
			painter = painterResource(id = R.drawable.ic_need_login),
			modifier = Modifier.padding(bottom = 24.dp),
			contentDescription = null
		)
		// The 66dp side padding narrows the width the message wraps within.
		Text(
			text = stringResource(id = R.string.message_you_need_log_in_to_add_review),
			textAlign = TextAlign.Center,
			modifier = Modifier.padding(horizontal = 66.dp)
		)

		// Without fillMaxWidth the button keeps its own width, is centered by the column and sits
		// 24dp below the message.
		ExpertButton(
			modifier = Modifier.padding(start = 48.dp, top = 24.dp, end = 48.dp),
			onClick = onClick,
			content = asComposable(needLoginContent)
		)
	}
}
