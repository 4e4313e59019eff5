package unnamed

import androidx.compose.runtime.RecomposeScope
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper

// Kind 12: the chip of the chosen price range on the filters screen clears it back to the whole
// range and redraws the screen.
class FilterClickHandler(
    @JvmField val presenter: ProductFiltersPresenter,
    @JvmField val wrapper: RecomposeScopeWrapper,
    @JvmField val scope: RecomposeScope,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val prices = (presenter as ProductFiltersPresenterImpl).priceWrapper
        prices.selected = prices.limit
        wrapper.invalidate()
        scope.invalidate()
    }
}
