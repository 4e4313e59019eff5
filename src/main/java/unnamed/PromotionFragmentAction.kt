/*
 * Runs one of three actions on a promotion products list fragment, chosen by the mode byte given
 * at construction. Mode 0 reports whether the hosting main activity is authorized, and mode 1 asks
 * the presenter to load more items. Any other value refreshes how the current selection is shown,
 * either by redrawing one promotion title or by rewriting the selected-goods count text. Every
 * presenter access goes through requirePresenter and a cast to PromotionProductsListPresenterImpl,
 * so the fragment must already hold a presenter of that class.
 */
package unnamed

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.presenters.contract.PromotionProductsListPresenter
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.zaldelin.R

class PromotionFragmentAction(
  @JvmField val fragment: PromotionProductsListFragment,
  @JvmField val mode: Byte
) : Function0<Any?> {

  override fun invoke(): Any? {
    val unit = Unit
    val host = fragment
    when (mode.toInt()) {
      0 -> {
        // baseActivity!! throws NullPointerException when it is null, and the cast throws
        // ClassCastException for any activity other than MainActivity.
        val activity: BaseActivity = host.baseActivity!!
        return (activity as MainActivity).isAuthorized
      }

      1 -> {
        ((host.requirePresenter() as PromotionProductsListPresenter) as PromotionProductsListPresenterImpl).loadMore()

        return unit
      }
    }

    // Any mode other than 0 and 1 reaches this point.
    val promotion: UpsalePromotion? = ((host.requirePresenter() as PromotionProductsListPresenter) as PromotionProductsListPresenterImpl).promotion
    // With more than one list, only the title at the presenter's listIndex is redrawn, using
    // payload false for a partial rebind; with no promotion or a single list, for example
    // lists.size of 1, the count label is rewritten instead.
    if (promotion != null && promotion.lists.size > 1) {
      val adapter: RecyclerView.Adapter<*> = host.promoTitleAdapter
      adapter.notifyItemChanged(((host.requirePresenter() as PromotionProductsListPresenter) as PromotionProductsListPresenterImpl).listIndex, false)
    } else {
      val selectedCountView: TextView = host.binding.tvSelected
      val string = host.getString(R.string.label_selected_goods_count)
      val formatArgs = arrayOf<Any?>(((host.requirePresenter() as PromotionProductsListPresenter) as PromotionProductsListPresenterImpl).getQuantityText())
      // setFormattedText receives the one-element argument array holding the presenter's quantity
      // text, its size 1, the label template and the tvSelected view.
      CommonHelpers.setFormattedText(formatArgs, 1, string, selectedCountView)
    }
    return unit
  }
}
