/*
 * Runs one of three search screen actions chosen by the kind byte. Kind 0 clears the stored
 * history and resubmits the suggestions, kind 1 logs an event and opens article search, and any
 * other kind hides the header.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.presenters.impl.ArtSearchPresenterImpl
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ArtSearchFragment
import com.alvatra.views.impl.fragments.ProductsSearchFragment

class ProductsSearchAction(
    val fragment: ProductsSearchFragment,
    val kind: Byte
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val presenter = fragment.requirePresenter() as ProductsSearchPresenterImpl
                presenter.deleteAll()
                val adapter = fragment.historyAdapter
                // The adapter is given a kind 2 action as its callback, which falls to the else
                // branch and hides the header after the list is submitted.
                adapter.submitListWithCallback(
                    (fragment.requirePresenter() as ProductsSearchPresenterImpl).suggestions,
                    ProductsSearchAction(fragment, 2)
                )
            }
            1 -> { // Open art search
                val presenter = fragment.requirePresenter() as ProductsSearchPresenterImpl
                GAEvents.searchArticles()
                // This cast throws unless the navigation presenter is the MainActivity itself.
                val activity = presenter.navigationPresenter as MainActivity
                val newPresenter = ArtSearchPresenterImpl()
                val target = ArtSearchFragment().apply { setPresenter(newPresenter) }
                activity.showFragment(target)
            }
            else -> {
                fragment.setHeaderVisible(false)
            }
        }
    }
}
