/*
 * Draws the certificate screen for the profit view model inside BaseScreen, under the certificate
 * title. The view model's certificates flow is collected as Compose state. That state is read once
 * to decide whether anything is shown. The State object itself, not the unwrapped list, is then
 * passed on with the view model to DialogContentLambda, which builds the row's contents.
 */
package com.alvatra.views.impl.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvatra.ComposeStrings
import com.alvatra.compose.views.BaseScreen
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl
import unnamed.DialogContentLambda

@Composable
fun Content(viewModel: MyProfitViewModelImplImpl) {
    // Kept as a State so the same object can be delegated below for the emptiness check and also
    // handed to DialogContentLambda unread.
    val certificatesState = viewModel.certificates.collectAsState()
    val certificates by certificatesState
    
    BaseScreen(viewModel, ComposeStrings.TITLE_CERTIFICATE.format()) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
    ) {
        // With an empty list the padded Box stays blank, and DialogContentLambda is never
        // composed.
        if (certificates.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Row content is composed only while the certificates list has entries: the chips,
                // the selected certificate and its share button (DialogContentLambda kind 20).
                DialogContentLambda(certificatesState, viewModel, 20).invoke(currentComposer, 0)
            }
        }
    }
    }
}
