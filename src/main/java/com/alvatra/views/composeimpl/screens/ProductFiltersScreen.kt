@file:OptIn(ExperimentalMaterialApi::class)

package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RangeSlider
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.zaldelin.R

val defaultIndex = 0

@Composable
fun FilterItemComposable(
    filter: ProductFilter,
    presenter: ProductFiltersPresenter,
    scope: RecomposeScopeWrapper
) {
    Surface(onClick =
        {
            presenter.onFilterClick(filter.id)
        }, color = MaterialTheme.colors.surface
    ) {
        // Scope of this item, invalidated together with the outer scopes when a value chip is removed
        val currentScope = currentRecomposeScope
        // Same object as filter, so toggling here changes the filter the caller passed in rather
        // than a copy.
        val currentFilter = filter

        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(filter.name, modifier = Modifier.weight(1f))

                // Selection is flipped in place before the presenter sees the filter. The outer
                // scopes are invalidated only for the filter with id 1 or when a filter has just
                // been deselected.
                IconToggleButton(checked = currentFilter.selected,
                    onCheckedChange = {
                        currentFilter.selected = !currentFilter.selected
                        presenter.updateFilter(filter)
                        if(filter.id==1.toLong()||!currentFilter.selected)
                            scope.invalidate()
                    }) {

                    if (currentFilter.selected)
                        Icon(
                            painter = painterResource(R.drawable.ic_checkmark),
                            tint = MaterialTheme.colors.primary.copy(alpha = 0.6f),
                            contentDescription = null
                        )
                    else
                        Icon(
                            painter = painterResource(R.drawable.ic_circle),
                            contentDescription = null
                        )
                }
            }
            // The value chips are shown only while the filter is selected. selected is a plain
            // field, so this branch changes only when a scope holding it is invalidated.
            if (currentFilter.selected)
                LazyRow(
                    contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp)
                ) {
                    // A chip is laid out for every entry in filter.values, whatever its own
                    // selected flag.
                    items(filter.values) { item ->
                        Surface(
                            onClick = remember(item, presenter, filter, currentScope, scope) { {
                                // The value is cleared in place and then handed to the presenter.
                                // Both this item's scope and the outer scopes are invalidated,
                                // because none of these fields are Compose state.
                                item.selected = false
                                presenter.updateFilter(filter)
                                currentScope.invalidate()
                                scope.invalidate()
                            } },
                            modifier = Modifier.padding(start = 16.dp),
                            shape = RoundedCornerShape(16.dp),
                            color = MaterialTheme.colors.background
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp)) {
                                Text(item.name)
                                Icon(
                                    painter = painterResource(R.drawable.ic_circle_remove),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp),
                                    tint = MaterialTheme.colors.onSurface.copy(0.8f)
                                )
                            }
                        }
                    }

                }
        }

        Divider()
    }

}

@Composable
fun PricesFilterItem(presenter: ProductFiltersPresenter, scope: RecomposeScopeWrapper) {
    val priceWrapper = presenter.getPriceWrapper()
    // Both the limit and the selected range must be non-null; otherwise composing this item
    // throws.
    val limit = priceWrapper.limit!!
    val selected = priceWrapper.selected!!
    val currentScope = currentRecomposeScope
    Surface(onClick =
        {

        }, color = MaterialTheme.colors.surface
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.order_prices))
            // A missing bound is treated as 0. The sample data gives a track of 0..100 with 10..30
            // selected.
            RangeSlider(
                value = (selected.min ?: 0).toFloat()..(selected.max ?: 0).toFloat(),
                valueRange = (limit.min ?: 0).toFloat()..(limit.max ?: 0).toFloat(),
                onValueChange = {
                    selected.min = it.start.toInt()
                    selected.max = it.endInclusive.toInt()
                    currentScope.invalidate()
                },
                onValueChangeFinished = {
                    presenter.updatePrices(selected)
                    scope.invalidate()
                }
            )
            Row {
                // A missing bound shows as empty text.
                Text(selected.min?.toString().orEmpty(), modifier = Modifier.weight(1f))
                Text(selected.max?.toString().orEmpty())
            }
        }
    }
}

@Composable
fun SwitchItem(presenter: ProductFiltersPresenter, filterSwitch: ProductFilterSwitch, scope: RecomposeScopeWrapper) {
    // This reassignment lasts only until this function runs again, when item is reset to
    // filterSwitch.
    var item = filterSwitch
    val currentScope = currentRecomposeScope
    // The whole row toggles the switch. The presenter returns the new switch, and both scopes are
    // redrawn because item is not Compose state.
    Surface(onClick =
        {
            item = presenter.toggleSwitch(item)
            currentScope.invalidate()
            scope.invalidate()
        }, color = MaterialTheme.colors.surface
    ) {
        Row(modifier = Modifier.padding(start = 16.dp)) {
            Text(item.name, modifier = Modifier.weight(1f))

            Box(modifier = Modifier.align(Alignment.CenterVertically)) {

                Switch(checked = item.selected, onCheckedChange = {


                })
            }
        }
    }
}

@Composable
fun ProductFilterScreenScaffold(presenter: ProductFiltersPresenter) {
    // The lambdas capture these locals by reference. Each reads the scope assigned by the time it
    // runs, and sees null before that part has composed.
    val screenScope = currentRecomposeScope
    // Scopes of the content and the bottom bar, filled in when those parts are composed
    var contentScope: RecomposeScope? = null
    var bottomBarScope: RecomposeScope? = null
    Scaffold(topBar = { ProductFiltersScreenTitle(presenter, contentScope, screenScope) }, bottomBar =  {
        bottomBarScope = currentRecomposeScope
        ProductFiltersScreenBottomBar(presenter)
    }
    ) {
        // Kept so the title and the content can later invalidate the content area.
        contentScope = currentRecomposeScope
        ProductFiltersScreenContent(presenter, contentScope, bottomBarScope)
    }

}

/**
 * Fixed sample data. Filter 1 has two of its three values selected, and the price limit is 0..100
 * with 10..30 selected.
 */
private val samplePresenter = ProductFiltersPresenterImpl(
    filters = listOf(
        ProductFilter(
            id = 1L,
            name = "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 1",
            selectedValueName = "123",
            values = listOf(
                ProductFilterValue(
                    key = "1",
                    name = "\u041f\u0435\u0440\u0432\u044b\u0439",
                    selected = true
                ),
                ProductFilterValue(
                    key = "2",
                    name = "\u0412\u0442\u043e\u0440\u043e\u0439",
                    selected = true
                ),
                ProductFilterValue(
                    key = "3",
                    name = "\u0422\u0440\u0435\u0442\u0438\u0439",
                    selected = false
                )
            )
        ),
        ProductFilter(
            id = 2L,
            name = "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 2",
            selectedValueName = "123",
            values = listOf(
                ProductFilterValue(key = "1", name = "\u041f\u0435\u0440\u0432\u044b\u0439", selected = false),
                ProductFilterValue(key = "2", name = "\u0412\u0442\u043e\u0440\u043e\u0439", selected = false),
                ProductFilterValue(key = "3", name = "\u0422\u0440\u0435\u0442\u0438\u0439", selected = false)
            )
        ),
        ProductFilter(
            id = 3L,
            name = "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 3",
            selectedValueName = "123",
            values = listOf(
                ProductFilterValue(key = "1", name = "\u041f\u0435\u0440\u0432\u044b\u0439", selected = true),
                ProductFilterValue(key = "2", name = "\u0412\u0442\u043e\u0440\u043e\u0439", selected = false),
                ProductFilterValue(key = "3", name = "\u0422\u0440\u0435\u0442\u0438\u0439", selected = false)
            )
        )
    ),
    switches = listOf<ProductFilterSwitch>(
        ProductFilterSwitch(key = "1", name = "Name 1", selected = false),
        ProductFilterSwitch(key = "2", name = "Name 2", selected = true),
        ProductFilterSwitch(key = "3", name = "Name 3", selected = false)
    ),
    priceWrapper = FilterPricesWrapper(
        ProductFilterPrices(min = 0, max = 100),
        ProductFilterPrices(min = 10, max = 30),
    ),
    stocks = true
)
