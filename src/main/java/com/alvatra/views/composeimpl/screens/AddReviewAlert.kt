/*
 * Draws a top-aligned, horizontally centered column: a decorative image, a thank-you title, a note
 * about when the review is published, and a full-width button. The button's click runs onClick,
 * and its label comes from addReviewAlertContent.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.widgets.ExpertButton
import com.zaldelin.R
import unnamed.asComposable

@Composable
fun AddReviewAlert(modifier: Modifier = Modifier, onClick: () -> Unit) {
	// Padding comes before background here, so the 36dp of space above and the 16dp below lie
	// outside the surface color.
	Column(
		modifier = Modifier
			.padding(top = 36.dp, bottom = 16.dp)
			.background(MaterialTheme.colors.surface, RectangleShape),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The two paddings add up: 36 + 12 = 48dp above, 16 + 12 = 28dp below and 12dp on each
		// side.
		Image(
			painter = painterResource(id = R.drawable.ic_post_review),
			modifier = Modifier
				.padding(top = 36.dp, bottom = 16.dp)
				.padding(12.dp),
			contentDescription = null
		)
		Text(
			text = stringResource(id = R.string.message_thanks_for_review),
			modifier = Modifier.padding(horizontal = 16.dp),
			textAlign = TextAlign.Center,
			style = AppFonts.subtitle
		)
		// Uses the default text style, unlike the subtitle text above it.
		Text(
			text = stringResource(id = R.string.message_about_publication_of_review),
			modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
			textAlign = TextAlign.Center
		)
		// fillMaxWidth runs before padding, so the button spans the column width minus 16dp on
		// each side.
		ExpertButton(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp, vertical = 12.dp),
			onClick = onClick,
			content = asComposable(addReviewAlertContent)
		)
	}
}
