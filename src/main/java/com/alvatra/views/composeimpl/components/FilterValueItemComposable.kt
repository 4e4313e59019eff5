/*
 * Renders a tappable list row for a ProductFilterValue, showing its name and a primary-tinted
 * check icon while it is selected. Local state is seeded once from filterValue.selected and
 * flipped on each tap. An effect keyed on that state copies it back into the model. No callback is
 * offered, so callers see the change only by reading the model.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp

import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.modules.base.R

@Composable
internal fun FilterValueItemComposable(modifier: Modifier = Modifier, filterValue: ProductFilterValue) {

    var selected by remember { mutableStateOf(filterValue.selected) }

    // This runs on first composition too, writing back the value just read, which leaves the model
    // unchanged. After that it runs once for each tap, following recomposition.
    LaunchedEffect(selected) {
        filterValue.selected = selected
    }

    Surface(onClick = { selected = !selected }) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = filterValue.name)
                // The icon follows the local state, not the model, so it already shows a tap
                // before the effect has written the value back.
                if (selected) Icon(
                    painter = painterResource(id = R.drawable.ic_selected),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            Divider()
        }
    }
}
