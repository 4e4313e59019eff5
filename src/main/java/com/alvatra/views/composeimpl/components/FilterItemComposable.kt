/*
 * Renders one product filter as a tappable card: a header with the filter's name, a summary line
 * and a trailing icon, then a horizontal row of chips for the selected values, then a divider. The
 * selection lives in local Compose state seeded from the filter. Chip taps only shrink that local
 * list, and a LaunchedEffect turns each differing list into a rebuilt ProductFilter passed to
 * onChange. Tapping the card outside the chips sends the filter to onFilter.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.modules.base.R

@Composable
fun FilterItemComposable(
    modifier: Modifier = Modifier,
    filter: ProductFilter,
    onFilter: (ProductFilter) -> Unit,
    onChange: (ProductFilter) -> Unit,
) {
    // Seeded once from filter.selectedValue with no key, so a later filter argument does not reset this
    // local selection.
    var selectedValues by remember { mutableStateOf(filter.selectedValue) }
    // Keyed on the list instance, so this also runs on first composition, but it reports only a
    // selection that differs from the filter's through onChange.
    LaunchedEffect(selectedValues) {
        // Selection lists are compared with list equality, so a list with the same elements in the
        // same order as the filter's selection sends nothing; this covers the initial seed.
        if (selectedValues == filter.selectedValue) return@LaunchedEffect
        // The rebuilt filter starts with nothing selected, then each local value is matched by
        // equality against the filter's values; a local value with no match is skipped. Example:
        // values A, B and C with A and B selected, the user removes B, so only A is selected in
        // the filter sent to onChange.
        val newFilter = filter.copy().apply { clearSelected() }
        selectedValues.forEach { productFilterValue ->
            newFilter.values.find { it == productFilterValue }?.selected = true
        }
        onChange(newFilter)

    }
    // The click passes the filter argument as received, not one rebuilt from the local selection.
    Surface(onClick = {
        onFilter(filter)
    }) {

        Column {
            val hasSelected = selectedValues.isNotEmpty()

            // The caller's modifier reaches only this header row, not the card or the chip row.
            Row(
                modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With no selection the summary is the L0 text. With a selection it becomes the N4
                // text, a space and the count, so three selected values end in 3.
                var sText = "${stringResource(R.string.L0)}"
                if (hasSelected) {
                    sText = "${stringResource(R.string.N4)} ${selectedValues.size}"
                }
                Column {
                    Text(filter.name)
                    Text(sText, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Icon(
                    painterResource(R.drawable.c),
                    null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            if (hasSelected) {
                LazyRow {
                    items(selectedValues) { selected ->
                        Surface(
                            onClick = {
                                val newFilter = selectedValues.toMutableList().apply {
                                    // removeIf drops every element equal to the tapped one, so
                                    // duplicates go together. The result is assigned as a new
                                    // list, which changes the state, recomposes this row and
                                    // restarts the LaunchedEffect keyed on it.
                                    removeIf { it == selected }
                                }
                                selectedValues = newFilter.toList()
                            },
                            modifier = Modifier.padding(start = 16.dp),
                            shape = RoundedCornerShape(16.dp),
                            color = MaterialTheme.colorScheme.primary
                        ) {
                            Row(
                                Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(selected.name)
                                Icon(
                                    painterResource(R.drawable.l),
                                    null,
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    tint = MaterialTheme.colorScheme.surfaceVariant
                                )
                            }
                        }
                    }
                    // The clear-all chip appears only with two or more selections; with a single
                    // one, its own chip already removes it.
                    if (selectedValues.size > 1) {
                        item {
                            // Setting an empty list makes the effect send a filter with every
                            // value cleared, unless the filter's own selection is already empty.
                            Surface(
                                onClick = {
                                    selectedValues = emptyList()
                                },
                                modifier = Modifier.padding(horizontal = 16.dp),
                                shape = RoundedCornerShape(16.dp),
                                color = MaterialTheme.colorScheme.surfaceVariant
                            ) {
                                Row(
                                    Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        stringResource(R.string.p),
                                        color = MaterialTheme.colorScheme.primary
                                    )
                                    Icon(
                                        painterResource(R.drawable.l),
                                        null,
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        tint = MaterialTheme.colorScheme.primary
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The divider's top padding is 6 dp when the chip row is shown and 10 dp when it is
            // not.
            Divider(Modifier.padding(top = if (hasSelected) 6.dp else 10.dp))
        }
    }
}
