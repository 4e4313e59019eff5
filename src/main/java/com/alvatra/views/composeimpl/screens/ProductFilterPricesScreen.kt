package com.alvatra.views.composeimpl.screens

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager

import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl

@Composable
fun ProductFilterPricesScreen(presenter: ProductFilterPricesPresenter) {
    val focusManager = LocalFocusManager.current

    // Both casts require the presenter to be ProductFilterPricesPresenterImpl; any other
    // implementation throws ClassCastException.
    val selectedMin = remember { mutableStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMin.toString()) }
    val selectedMax = remember { mutableStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMax.toString()) }

    // The float values start from the same presenter numbers as the text states but are kept
    // apart; remember without keys reads them only on first composition.
    val minValue = remember { mutableFloatStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMin) }
    val maxValue = remember { mutableFloatStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMax) }

    Scaffold(
        topBar = { ProductFilterPricesTopBar(presenter, minValue, maxValue, selectedMin, selectedMax) },
        bottomBar = { ProductFilterPricesButtonsContent(presenter = presenter) },
        content = { ProductFilterPricesContent(it, focusManager, minValue, maxValue, presenter, selectedMin, selectedMax) }
    )
}
