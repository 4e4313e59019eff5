package com.alvatra.views.composeimpl.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.remember

import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.presenters.contract.ProductFilterValuesPresenter

import kotlin.jvm.internal.Ref

@Composable
fun ProductFilterValuesScreen(presenter: ProductFilterValuesPresenter) {
    // This screen's own recompose scope, given to the top bar.
    val scope = currentRecomposeScope

    // Recompose scope handed to every list item
    val state = Ref.ObjectRef<RecomposeScope?>()

    Scaffold(
        topBar = {
            ProductFilterValuesTopBar(presenter, state, scope)
        },
        bottomBar = { ProductFilterButtonsContent(presenter = presenter) },
        content = { ProductFilterValuesContent(it, presenter, state) }
    )
}

@Composable
fun ProductFilterValueItem(
    value: ProductFilterValue,
    scope: RecomposeScope
) {
    // Each item passes both its own scope and the screen-level one to toggleProductFilterValue.
    val itemScope: RecomposeScope = currentRecomposeScope
    // Keyed on all three inputs, so the click lambda is rebuilt only when one of them changes.
    val onItemClick = remember(value, scope, itemScope) {
        { toggleProductFilterValue(value, scope, itemScope) }
    }
    Surface(
        color = MaterialTheme.colors.surface,
        onClick = onItemClick,
        content = { ProductFilterValueContent(value) }
    )
}
