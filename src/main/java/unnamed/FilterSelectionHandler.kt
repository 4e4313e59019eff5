package unnamed

import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.views.composeimpl.screens.FilterValueChip
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper

// Kind 7: the chip row of a filter on the filters screen, one chip per selected value and, with
// more than one selected, a chip that clears them all.
class FilterSelectionHandler(
    @JvmField val filter: ProductFilter,
    @JvmField val presenter: ProductFiltersPresenter,
    @JvmField val scope: RecomposeScope,
    @JvmField val wrapper: RecomposeScopeWrapper,
    @JvmField val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(filter.selectedValue) { FilterValueChip(it, filter, presenter, scope, wrapper) }
        if (filter.selectedValue.size > 1) {
            list.item { ComposableContentLambda(filter, presenter, scope, wrapper, 1).invoke(this, currentComposer, 0) }
        }
    }
}
