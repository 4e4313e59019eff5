/*
 * Gives the kit edit fragment its callbacks as one function object. Action 0 reports whether the
 * hosting MainActivity is authorized, 1 asks the presenter for the next page, and any other value
 * ends loading.
 */
package unnamed

import com.alvatra.presenters.impl.KitEditPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.KitEditFragment

// Runs one of the kit edit screen's callbacks, chosen by action.
class KitEditFragmentAction(
    @JvmField val kitEditFragment: KitEditFragment,
    @JvmField val action: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        when (action) {
            0.toByte() -> return (kitEditFragment.baseActivity!! as MainActivity).isAuthorized
            1.toByte() -> {
                (kitEditFragment.requirePresenter() as KitEditPresenterImpl).loadMore()
                return Unit
            }
            else -> {
                // Loading is cleared first, then the load-more row is shown only while the
                // presenter has another page.
                val loadMoreAdapter = kitEditFragment.loadMoreAdapter
                loadMoreAdapter.loading = false
                loadMoreAdapter.setVisible((kitEditFragment.requirePresenter() as KitEditPresenterImpl).hasNextPage)
                return Unit
            }
        }
    }
}
