/*
 * Shows a tappable price-filter row: a header with a label, the full price range from pricesLimit
 * and an icon, plus a chip for the current selection when it differs from those limits. The
 * selection lives in local state, seeded from prices. Tapping the row calls onPrices. Tapping the
 * chip resets the selection to the limits, which hides the chip, and then calls onClear.
 */
package com.alvatra.views.composeimpl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.modules.base.R

@Composable
fun FilterPricesItemComposable(
    modifier: Modifier = Modifier,
    onPrices: () -> Unit,
    onClear: () -> Unit,
    pricesLimit: ProductFilterPrices,
    prices: ProductFilterPrices
) {
    // The remember call has no key, so a different prices argument on a later recomposition does
    // not replace this state; only the chip's click changes it after the first composition.
    var currentPrices by remember {
        mutableStateOf(prices)
    }

    // The chip shows if either end differs from the limits, e.g. limits 0-500 with selection
    // 100-500 gives from 100 != 0, so showClear is true.
    val showClear = currentPrices.from != pricesLimit.from || currentPrices.to != pricesLimit.to

    Surface(
        onClick = onPrices
    ) {
        Column {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(text = stringResource(id = R.string.c4))
                    // The header always shows the limit range as "from-to", not the current
                    // selection.
                    Text(
                        text = "${pricesLimit.from}-${pricesLimit.to}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                Icon(
                    painter = painterResource(id = R.drawable.c),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            if (showClear) {
                // Assigning pricesLimit makes both ends equal, so showClear turns false on the
                // next recomposition and this chip leaves the layout; onClear runs after the local
                // reset.
                Surface(
                    onClick = {
                        currentPrices = pricesLimit
                        onClear()
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant
                ) {
                    Row(
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike the header, this shows the current selection, e.g. "100-500".
                        Text(text ="${currentPrices.from}-${currentPrices.to}")
                        
                        Icon(
                            painter = painterResource(id = R.drawable.l),
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }

            }

            // With the chip shown, the top gap shrinks from 10.dp to 6.dp.
            Divider(modifier = Modifier.padding(top = if (showClear) 6.dp else 10.dp))
        }
    }
}
