/*
 * Load-more callbacks for KitListFragment: case 0 asks its presenter for the next page, and other
 * cases end the adapter's loading state, showing it only while hasNextPage is true.
 */
package unnamed

import com.alvatra.views.impl.fragments.KitListFragment
import com.alvatra.presenters.impl.KitListPresenterImpl

class KitListLambda(
    private val fragment: KitListFragment,
    private val caseIndex: Byte,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex.toInt()) {
            0 -> (fragment.presenter as KitListPresenterImpl).loadMore()
            else -> fragment.loadMoreAdapter.apply {
                loading = false
                setVisible((fragment.presenter as KitListPresenterImpl).hasNextPage)
            }
        }
    }
}
