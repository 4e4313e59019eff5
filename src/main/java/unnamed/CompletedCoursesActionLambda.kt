/*
 * Runs one of two actions on a completed-courses fragment, chosen by the type byte given at
 * construction: 0 asks the presenter to load the next page, and any other value resets the
 * load-more footer.
 */
package unnamed

import com.alvatra.presenters.impl.CompletedCoursesPresenterImpl
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.fragments.CompletedCoursesFragment

class CompletedCoursesActionLambda : Function0<Any?> {
    private val type: Byte
    private val instance: CompletedCoursesFragment

    constructor(completedCoursesFragment: CompletedCoursesFragment, type: Byte) {
        this.type = type
        this.instance = completedCoursesFragment
    }

    override fun invoke(): Any? {
        when (type.toInt()) {
            0 -> {
                (instance.requirePresenter() as CompletedCoursesPresenterImpl).loadMore()
                return Unit
            }
            else -> {
                // Clears the footer's loading flag, then keeps the footer shown only while the
                // presenter's hasMore is true.
                val loadMoreAdapter: LoadMoreAdapter = instance.loadMoreAdapter
                loadMoreAdapter.loading = false
                loadMoreAdapter.setVisible(
                    (instance.requirePresenter() as CompletedCoursesPresenterImpl).hasMore
                )
                return Unit
            }
        }
    }
}
