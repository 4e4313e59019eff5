package com.alvatra.views.impl.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.alvatra.ComposeStrings
import com.alvatra.compose.views.BaseScreen
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl

@Composable
fun InfographicsImagesScreen(viewModel: InfographicsImagesViewModelImplImpl, infographicsId: String) {
    val state = viewModel.images.collectAsState()
    // Keyed on infographicsId, so generation runs again only when the ID changes, not on every
    // recomposition.
    LaunchedEffect(infographicsId) {
        viewModel.generateInfographics(infographicsId)
    }
    BaseScreen(viewModel, ComposeStrings.TITLE_CERTIFICATE.format()) {
        ComposableScreenLambda(state, viewModel, infographicsId)
    }
}
