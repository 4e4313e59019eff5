package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.presenters.contract.AddReviewPresenter

@Composable
fun AddReviewScreen(modifier: Modifier = Modifier, onClick: () -> Unit, presenter: AddReviewPresenter) {
	val focusManager = LocalFocusManager.current

	// getBottom needs the density to turn the inset into pixels.
	val imeInsets = WindowInsets.ime
	val density = LocalDensity.current
	// The keyboard is shown while the IME insets have a bottom part
	val isImeVisible = imeInsets.getBottom(density) > 0

	// Padding is applied before imePadding, so the keyboard height is added below the 8dp gap.
	// This keeps the button above the keyboard.
	val bottomBar = @Composable {
		ExpertButton(
			modifier = Modifier
				.padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp)
				.imePadding(),
			onClick = onClick,
			content = addReviewContent
		)
	}

	// Scaffold passes paddingValues so the content is not hidden behind the bottom bar.
	val compose = @Composable { paddingValues: PaddingValues ->
		AddReview(
			paddingValues = paddingValues,
			isImeVisible = isImeVisible,
			focusManager = focusManager,
			presenter = presenter
		)
	}

	Scaffold(
		bottomBar = bottomBar,
		content = compose
	)
}
