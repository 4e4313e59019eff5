package unnamed

import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.KitFragment

/**
 * Callbacks of [KitFragment]; [kind] selects which one this instance performs.
 */
class KitFragmentAction(
    val fragment: KitFragment,
    val kind: Byte
) : () -> Any? {
    /**
     * Kind 0 finishes a page load, kind 1 tells whether a user is signed in (prices show), and every other value
     * requests the next page.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The loading flag is cleared first so the footer can trigger again. It stays
                // visible only while more pages exist.
                fragment.loadMoreAdapter.loading = false
                fragment.loadMoreAdapter.setVisible((fragment.requirePresenter() as KitPresenterImpl).hasMorePages)
                Unit
            }
            1 -> {
                (fragment.activity as MainActivity).isAuthorized
            }
            else -> {
                (fragment.requirePresenter() as KitPresenterImpl).loadMore()
                Unit
            }
        }
    }
}
