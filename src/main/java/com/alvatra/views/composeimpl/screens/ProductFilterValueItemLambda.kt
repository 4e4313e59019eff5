/*
 * Draws one row of the filter value list for a given index. It fetches the value at that index,
 * puts an inset divider above every row except the first, and passes the value with the shared
 * recompose scope to ProductFilterValueItem.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alvatra.compose.views.components.HorizontalDivider
import com.alvatra.models.contract.data.gate.ProductFilterValue

import kotlin.jvm.internal.Ref

class ProductFilterValueItemLambda(
    private val items: List<ProductFilterValue>,
    private val state: Ref.ObjectRef<RecomposeScope?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // An index outside the list throws here.
        val value = items[index]

        if (index != 0) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp),
            )
        }

        // The shared scope must be set before any row composes, or the non-null assertion throws.
        ProductFilterValueItem(value, state.element!!)
    }
}
