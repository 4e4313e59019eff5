/*
 * Runs one of several small no-argument UI callbacks, where [id] picks both the action and the
 * type that [target] is cast to, and [param] is a boolean flag read by the chosen action. Most
 * branches finish a paged load on a list fragment: they clear the load-more adapter's loading
 * flag, then set the footer's visibility from the presenter's hasNextPage or from [param], and
 * some scroll back to the top. The suppression lets this file reach declarations that are
 * otherwise not visible, such as the Compose text input adapter used by id 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.presenters.impl.GuidesPresenterImpl
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl
import com.alvatra.presenters.impl.WebinarsPresenterImpl
import com.alvatra.views.impl.fragments.BaseExpertFragment
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsListFragment
import com.alvatra.views.impl.fragments.GuidesFragment
import com.alvatra.views.impl.fragments.OrdersListFragment
import com.alvatra.views.impl.fragments.ProductsListFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.ProductsSearchFragment
import com.alvatra.views.impl.fragments.PromoRulesFragment
import com.alvatra.views.impl.fragments.SeriesListFragment
import com.alvatra.views.impl.fragments.WebinarsFragment

/*
   Runs one of several small callbacks; [id] picks the callback and the type of [target],
   [param] is the flag the callback was created with.
*/
class FragmentActionRunner(
   val id: Byte,
   val target: Any,
   val param: Boolean
) : () -> Unit {
   /**
    * Takes the same values in a different order, fragment first and id last, and forwards them to
    * the primary constructor.
    */
   constructor(fragment: BaseExpertFragment<*>, param: Boolean, id: Byte) : this(id, fragment, param)

   override fun invoke() {
      // A target whose type does not match its id throws ClassCastException.
      when (id) {
         // Here the target is any function, and it runs only when the flag is true.
         0.toByte() -> if (param) (target as () -> Unit).invoke()
         1.toByte() -> if (param) {
            (target as AndroidLegacyPlatformTextInputServiceAdapter).startStylusHandwriting()
         }
         2.toByte() -> {
            val fragment = target as DeliveryAddressNewPointFragment
            // The view must still be attached before `binding` is touched; a missing adapter skips
            // the scroll, and the target position is the adapter's itemCount.
            if (param && fragment.isViewAttached()) {
               fragment.binding.recyclerView.adapter?.let {
                  fragment.binding.recyclerView.smoothScrollToPosition(it.itemCount)
               }
            }
         }
         3.toByte() -> {
            val fragment = target as DeliveryPickPointsListFragment
            fragment.loadMoreAdapter.loading = false
            // Footer visibility comes from the presenter's paging state, while the flag only
            // decides the scroll to the top.
            fragment.loadMoreAdapter.setVisible((fragment.requirePresenter() as DeliveryPickPointsListPresenterImpl).hasNextPage)
            if (param) fragment.layoutManager.scrollToPosition(0)
         }
         4.toByte() -> {
            val fragment = target as GuidesFragment
            fragment.loadMoreAdapter.loading = false
            fragment.loadMoreAdapter.setVisible((fragment.requirePresenter() as GuidesPresenterImpl).hasNextPage)
            if (param) (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
         }
         5.toByte() -> {
            val fragment = target as OrdersListFragment
            fragment.loadMoreAdapter.loading = false
            // The adapter is only changed and refreshed when the shown state really flips; a
            // repeat call with the same flag only clears the loading flag.
            if (fragment.loadMoreAdapter.isShown() != param) {
               fragment.loadMoreAdapter.setShown(param)
               fragment.loadMoreAdapter.notifyDataSetChanged()
            }
         }
         6.toByte() -> {
            val fragment = target as ProductsListFragment
            // Safe calls mean a null adapter is skipped here rather than throwing.
            fragment.loadMoreAdapter?.loading = false
            fragment.loadMoreAdapter?.setVisible(param)

            // An animator is set only when none is present, so an existing one is kept.
            if (fragment.isViewAttached() && fragment.binding.recyclerView.itemAnimator == null) {
               fragment.binding.recyclerView.itemAnimator = DefaultItemAnimator()
            }
         }
         7.toByte() -> {
            val fragment = target as ProductsQuickSearchFragment
            fragment.loadMoreAdapter.loading = false
            fragment.loadMoreAdapter.setVisible(
               (fragment.requirePresenter() as ProductsQuickSearchPresenterImpl).hasNextPage && param.not()
            )
         }
         8.toByte() -> {
            val fragment = target as ProductsSearchFragment
            // A true flag does nothing; false hides the header.
            if (!param) fragment.setHeaderVisible(false)
         }
         9.toByte() -> {
            val fragment = target as PromoRulesFragment
            fragment.loadMoreAdapter?.loading = false
            fragment.loadMoreAdapter?.setVisible(param)
         }
         10.toByte() -> {
            val fragment = target as SeriesListFragment
            if (param) (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
         }
         else -> {
            // Every id outside 0 to 10, negative ones included, treats the target as a
            // WebinarsFragment.
            val fragment = target as WebinarsFragment
            fragment.loadMoreAdapter.loading = false
            fragment.loadMoreAdapter.setVisible((fragment.requirePresenter() as WebinarsPresenterImpl).hasNextPage)

            if (param) (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
         }
      }
   }
}
