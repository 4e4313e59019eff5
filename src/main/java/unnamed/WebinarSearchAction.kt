package unnamed

import com.alvatra.presenters.impl.WebinarSearchPresenterImpl
import com.alvatra.views.impl.fragments.WebinarSearchFragment

/**
 * Webinar search screen action: [type] 0 loads more results, any other
 * value resets the load-more footer from the presenter state.
 */
class WebinarSearchAction(
    private val fragment: WebinarSearchFragment,
    private val type: Byte,
) : () -> Unit {

    override fun invoke() {
        when (type.toInt()) {
            // Type 0 requests the next page.
            0 -> (fragment.requirePresenter() as WebinarSearchPresenterImpl).loadMore()

            else -> {
                // The loading flag is cleared first; the footer then stays visible only while
                // hasNextPage is true, so it disappears on the last page.
                fragment.loadMoreAdapter.loading = false
                fragment.loadMoreAdapter.setVisible(
                    (fragment.requirePresenter() as WebinarSearchPresenterImpl).hasNextPage
                )
            }
        }
    }
}
