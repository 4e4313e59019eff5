package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.MutableState

import com.alvatra.presenters.contract.AddReviewPresenter
import com.alvatra.presenters.impl.AddReviewPresenterImpl

// Copies the entered review text into the presenter
suspend fun AddReviewEffect(presenter: AddReviewPresenter, state: MutableState<String>) {
	(presenter as AddReviewPresenterImpl).reviewText = state.value
}
