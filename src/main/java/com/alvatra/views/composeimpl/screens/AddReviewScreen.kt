package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.presenters.contract.AddReviewPresenter
import com.zaldelin.R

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

/** The bottom button's text. */
val addReviewContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_leave_review)) }

/**
 * The review surface. While the keyboard is shown the surface keeps clear of it by the IME inset
 * alone; otherwise it keeps clear of the bottom bar. The field loses focus when the keyboard
 * closes.
 */
@Composable
fun AddReview(paddingValues: PaddingValues, isImeVisible: Boolean, focusManager: FocusManager, presenter: AddReviewPresenter) {
	LaunchedEffect(isImeVisible) {
		if (!isImeVisible) focusManager.clearFocus()
	}
	val bottomPadding = if (isImeVisible) 0f else paddingValues.calculateBottomPadding().value
	AddReviewComposable(presenter, bottomPadding).invoke(currentComposer, 0)
}
