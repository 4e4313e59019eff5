/*
 * Builds the price filter screen by seeding four remembered states from the presenter's current
 * selected minimum and maximum, two as text and two as floats. It then hands those same state
 * objects to the top bar, bottom bar and content, so every part works on one shared copy of the
 * range.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager

import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl

import unnamed.ProductFilterComposable
import unnamed.ProductPriceFilterContent
import unnamed.ScreenContentLambda

@Composable
fun ProductFilterPricesScreen(presenter: ProductFilterPricesPresenter) {
    val focusManager = LocalFocusManager.current

    // The presenter must be a ProductFilterPricesPresenterImpl or this cast throws. With no
    // remember keys, the text is seeded only on first composition and later presenter changes do
    // not reseed it.
    val selectedMin = remember { mutableStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMin.toString()) }
    val selectedMax = remember { mutableStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMax.toString()) }

    // Float forms of the same two bounds, kept beside the text forms and likewise seeded only
    // once.
    val minValue = remember { mutableFloatStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMin.toFloat()) }
    val maxValue = remember { mutableFloatStateOf((presenter as ProductFilterPricesPresenterImpl).selectedMax.toFloat()) }

    Scaffold(
        topBar = { ScreenContentLambda(presenter, minValue, maxValue, selectedMin, selectedMax, 4).invoke(currentComposer, 0) },
        bottomBar = { ProductFilterComposable(presenter, 0).invoke(currentComposer, 0) },
        content = {
            ProductPriceFilterContent(minValue, maxValue, presenter, selectedMin, focusManager, selectedMax).invoke(currentComposer, 0)
        }
    )
}
