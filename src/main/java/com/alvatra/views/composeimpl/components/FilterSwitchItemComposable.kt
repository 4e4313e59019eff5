/*
 * Renders a tappable row with a filter's name and a switch, keeping a local copy of the
 * ProductFilterSwitch's selected flag. A tap flips only that local state. After recomposition, the
 * effect writes the new value into the model and then calls onClick. When name is null nothing is
 * drawn, though the state and the effect are still set up.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch

@Composable
internal fun FilterSwitchItemComposable(modifier: Modifier = Modifier, filterSwitch: ProductFilterSwitch, onClick: () -> Unit) {

    // Seeded from the model only on first composition, since remember has no key, so later writes
    // to filterSwitch.selected made elsewhere are not read back here.
    var selected by remember { mutableStateOf(filterSwitch.selected) }
    // Keyed on selected, so it also runs on first composition, but it acts only when the value
    // differs from the model. The model is written before onClick so the callback reads the new value.
    LaunchedEffect(selected) {
        if (filterSwitch.selected != selected) {
            filterSwitch.selected = selected
            onClick()
        }
    }
    if (filterSwitch.name != null) {
        // The whole Surface is the click target, and tapping changes only the local state, which
        // the effect above then pushes to the model.
        Surface(onClick = { selected = !selected }) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The non-null assertion relies on the name check just above, as long as name
                    // is not changed between the two reads.
                    Text(text = filterSwitch.name!!, fontSize = 17.sp)
                    // A null onCheckedChange makes the switch display-only, so a tap on it goes to
                    // the Surface rather than toggling it a second time.
                    Switch(checked = selected, onCheckedChange = null)
                }
                Divider()
            }
        }
    }
}
