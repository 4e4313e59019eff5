/*
 * Gives the courses fragment its paging callbacks as one function object. Action 0 returns the
 * presenter's scroll wrapper, 1 asks the presenter to load the next page, and any other value ends
 * the loading state.
 */
package unnamed

import com.alvatra.presenters.impl.CoursesPresenterImpl
import com.alvatra.views.impl.fragments.CoursesFragment

// Runs one of the courses screen's callbacks, chosen by action.
class CoursesFragmentAction(
    @JvmField val coursesFragment: CoursesFragment,
    @JvmField val action: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        when (action) {
            0.toByte() -> return (coursesFragment.requirePresenter() as CoursesPresenterImpl).scrollWrapper
            1.toByte() -> {
                (coursesFragment.requirePresenter() as CoursesPresenterImpl).loadMore()
                return Unit
            }
            else -> {
                // Loading is cleared first, then the load-more row stays shown only while the
                // presenter reports another page; after the last page it hides.
                val loadMoreAdapter = coursesFragment.loadMoreAdapter
                loadMoreAdapter.loading = false
                loadMoreAdapter.setVisible((coursesFragment.requirePresenter() as CoursesPresenterImpl).hasNextPage)
                return Unit
            }
        }
    }
}
