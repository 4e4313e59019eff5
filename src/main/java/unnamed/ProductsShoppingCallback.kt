/*
 * Runs one of four actions for ProductsShoppingFragment selected by the kind byte: requesting the
 * next page, finishing a page load, resetting the shown list before changing the range, or
 * reporting whether the user is authorized.
 */
package unnamed

import android.view.View
import com.alvatra.presenters.impl.ProductsShoppingPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ProductsShoppingFragment

class ProductsShoppingCallback(
    @JvmField val fragment: ProductsShoppingFragment,
    @JvmField val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        val fragment = this.fragment
        when (kind.toInt()) {
            0 -> {
                (fragment.requirePresenter() as ProductsShoppingPresenterImpl).loadMore()
                return Unit
            }
            1 -> {
                val loadMoreAdapter = fragment.loadMoreAdapter
                // The loading flag is cleared and the load-more row stays visible only while the
                // presenter reports another page.
                loadMoreAdapter.loading = false
                loadMoreAdapter.setVisible((fragment.requirePresenter() as ProductsShoppingPresenterImpl).hasNextPage)
                return Unit
            }
            2 -> {
                // The binding is touched only while the view is attached.
                if (fragment.isViewAttached()) {
                    fragment.binding.gNoGoods.visibility = View.GONE
                }
                val loadMoreAdapter = fragment.loadMoreAdapter
                // The reset hides the load-more row and submits an empty list before the presenter
                // changes its range.
                loadMoreAdapter.setVisible(false)
                val productsAdapter = fragment.productsAdapter
                if (productsAdapter != null) {
                    val callback = StatelessCallback(7)
                    productsAdapter.submitListWithCallback(emptyList(), callback)
                }
                (fragment.requirePresenter() as ProductsShoppingPresenterImpl).changeRange()
                return Unit
            }
            else -> {
                val baseActivity = fragment.baseActivity
                // Unlike the other kinds, this one returns a Boolean rather than Unit.
                return (baseActivity as MainActivity).isAuthorized
            }
        }
    }
}
