/*
 * Builds the filter value screen as a scaffold whose top bar, bottom bar and content all receive
 * the presenter, while the top bar and content share one holder for a recompose scope. Each row
 * flips its value's selected flag when tapped and redraws through both the screen scope and its
 * own. The opt-in covers the clickable Surface overload used for the rows.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.alvatra.views.composeimpl.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.remember

import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.presenters.contract.ProductFilterValuesPresenter

import kotlin.jvm.internal.Ref

import com.alvatra.compose.views.widgets.ExpertTopAppBar
import unnamed.ComposeScreenContent
import unnamed.ComposeScreenLambda
import unnamed.ProductFilterButtonsContent
import unnamed.TaggedLambda

@Composable
fun ProductFilterValuesScreen(presenter: ProductFilterValuesPresenter) {
    // The screen's own scope, passed to the top bar and on into its title content.
    val scope = currentRecomposeScope

    // Recompose scope handed to every list item
    val state = Ref.ObjectRef<RecomposeScope?>()

    Scaffold(
        topBar = {
            ProductFilterValuesTopBar(presenter, state, scope)
        },
        bottomBar = { ProductFilterButtonsContent(presenter, 0).invoke(currentComposer, 0) },
        content = { ComposeScreenContent(presenter, state, 3).invoke(it, currentComposer, 0) }
    )
}

@Composable
fun ProductFilterValueItem(
    value: ProductFilterValue,
    scope: RecomposeScope
) {
    // Captured here so the click handler can also invalidate just this row.
    val itemScope: RecomposeScope = currentRecomposeScope
    // Keyed on the value and both scopes, so the handler keeps the same instance across
    // recompositions and is rebuilt only when one of them changes.
    val onItemClick = remember(value, scope, itemScope) {
        {
            // The flag is a plain field, so both scopes are invalidated to redraw the list and
            // this item.
            value.selected = !value.selected
            scope.invalidate()
            itemScope.invalidate()
        }
    }
    // The whole row is the click target, and TaggedLambda draws its body with the value.
    Surface(
        color = MaterialTheme.colors.surface,
        onClick = onItemClick,
        content = { TaggedLambda(5, value).invoke(currentComposer, 0) }
    )
}

/**
 * The values screen's bar: the back button, the title, and the clear button while a value is
 * selected.
 */
@Composable
fun ProductFilterValuesTopBar(
    presenter: ProductFilterValuesPresenter,
    state: Ref.ObjectRef<RecomposeScope?>,
    scope: RecomposeScope
) {
    // The actions slot and the title slot both receive the presenter, and the title also gets the
    // shared holder and the screen scope.
    ExpertTopAppBar(
        content = filterValuesHeader as @Composable () -> Unit,
        actions = { ProductFilterButtonsContent(presenter, 1).invoke(currentComposer, 0) },
        title = { ComposeScreenLambda(state, presenter, scope, 2).invoke(this, currentComposer, 0) }
    )
}
