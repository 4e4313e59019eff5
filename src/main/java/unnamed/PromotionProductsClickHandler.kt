/*
 * Dispatches the promotion products list callbacks by kind, and each kind reads the fragment's
 * presenter as PromotionProductsListPresenterImpl. Kind 0 returns the presenter's countQuantity
 * result, kind 1 switches the selected promo list, kind 2 opens a product, kinds 3 and 4 raise and
 * lower a product's quantity, and any other kind returns a Boolean. Kinds 3 and 4 keep three
 * places in step before recalculating the total: the tapped product, its entry in the current
 * list's applied products and its corrected copy, the last two matched by productCode and poolId.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.UpsalePromotionList
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.reduceWithMultiplier
import com.alvatra.models.contract.data.screenhelper.PromoIncreaseState
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.views.contract.PromotionProductsListView
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.zaldelin.R

// Callbacks of the promotion products list screen; kind selects which one this instance handles.
class PromotionProductsClickHandler(val fragment: PromotionProductsListFragment, val kind: Byte) : (Any?) -> Any? {
  override fun invoke(
    p1: Any?,
  ): Any? {
    when (kind.toInt()) {
      0 -> {
        val it = p1 as UpsalePromotionList
        val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
        return presenter.countQuantity(it)
      }
      1 -> {
        val it = p1 as Int
        val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
        // The old row is cleared and refreshed before listIndex is reassigned below, so
        // notifyItemChanged here still targets the previously selected row.
        presenter.currentList.isSelected = false
        fragment.promoTitleAdapter.notifyItemChanged(presenter.listIndex, true)
        // When promotion is null the new row is neither marked nor refreshed, but listIndex still
        // moves to it.
        presenter.promotion?.let { promotion ->
          promotion.lists[it].isSelected = true
          fragment.promoTitleAdapter.notifyItemChanged(it, true)
        }
        fragment.searchHeader?.notifyFocusChanged()
        presenter.listIndex = it
        presenter.refreshVisibleProducts()
        presenter.updateHeaderSortButton()
        (presenter.view as PromotionProductsListView).expandPromo()
        return Unit
      }
      2 -> {
        val it = p1 as UpsalePromotionListProduct
        val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
        ProductPresenter.openProduct(presenter, GAEvents.Source.Promo, it.toProduct(), presenter.promotion)
        // The same presenter is also cast to ProductPresenterImpl<*> here to copy its
        // favoriteCodes into promoAdapter, so a presenter not of that type throws at this line.
        fragment.promoAdapter.favoriteCodes = (fragment.requirePresenter() as ProductPresenterImpl<*>).favoriteCodes
        return Unit
      }
      3 -> {
        val it = p1 as UpsalePromotionListProduct
        val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
        // The presenter's limit states are checked first and each ends in a toast; only other
        // states reach the per-product checks, which run in order: product max count, stock
        // balance, radio group conflict, then the increase itself.
        when (presenter.checkIncreaseState(it)) {
          PromoIncreaseState.FOR_CONFIG_QUANTITY -> ((presenter.view as BaseFragment<*>).baseActivity)!!.showToast(presenter.getString(R.string.message_maximum_exceeded))
          PromoIncreaseState.FOR_SUM -> {
            val list = presenter.currentList.products.correctedResults
            val price = list[0].basePrice
            // The two arguments swap order so the currency symbol lands before or after the
            // amount: with symbolBeforePrice true, symbol "$" and maxTotalPrice 50 the format gets
            // ("$", 50), otherwise (50, "$"); a null basePrice takes the second form with an empty
            // symbol.
            val message = if (price?.symbolBeforePrice == true) String.format(presenter.getString(R.string.toast_max_total_price), price.correctedSymbol ?: "", presenter.currentList.maxTotalPrice) else String.format(presenter.getString(R.string.toast_max_total_price), presenter.currentList.maxTotalPrice, price?.correctedSymbol ?: "")
            (presenter.view as BaseFragment<*>).baseActivity!!.showToast(message)
          }
          PromoIncreaseState.FOR_QUANTITY -> {
            val message = String.format(presenter.getString(R.string.message_max_promo_products_quantity), presenter.currentList.maxQuantity)
            (presenter.view as BaseFragment<*>).baseActivity!!.showToast(message)
          }
          else -> when {
            !it.isLessMaxCount() -> {
              val message = String.format(presenter.getString(R.string.toast_max_product_quantity), it.maxCount)
              (presenter.view as BaseFragment<*>).baseActivity!!.showToast(message)
            }
            // The stock check is skipped when summary.promoCounter is set; otherwise a nextCount
            // above availableQuantity is refused with a warning toast.
            !presenter.summary.promoCounter && it.nextCount > it.availableQuantity -> {
              val message = presenter.getString(R.string.toast_exceeds_stock_balance)
              (presenter.view as BaseFragment<*>).baseActivity!!.showToast(message, imageResId = R.drawable.ic_warning_sign)
            }
            // Only one list of the same radio group may have applied products
            presenter.currentList.groupRadio?.let { radio ->
              val radios = presenter.promotion?.lists?.filter { !it.listCode.equals(presenter.currentList.listCode) && it.products.applied.isNotEmpty() && it.groupRadio == radio }
              // True only when currentList has a groupRadio and another list with a different
              // listCode in the same group already has applied products; a null groupRadio makes
              // the let yield null, so this case is skipped.
              !radios.isNullOrEmpty()
            } == true -> {
              // Names the current list first, then each conflicting list, so current "A" and
              // applied list "B" give "A", "B" inside toast_promo_single_list.
              val message = StringBuilder("\"").append(presenter.currentList.name.orEmpty()).append("\"")
              presenter.promotion?.lists?.filter {
                !it.listCode.equals(presenter.currentList.listCode) && it.products.applied.isNotEmpty() && it.groupRadio == presenter.currentList.groupRadio
              }.orEmpty().forEach {
                message.append(", \"").append(it.name.orEmpty()).append('"')
              }
              ((presenter.view as BaseFragment<*>).baseActivity)!!.showToast(String.format(presenter.getString(R.string.toast_promo_single_list), message.toString()))
            }
            else -> {
              // Quantity is set before the applied lookup, so a product added to applied (this
              // same instance) already carries the new count, and an existing entry copies it.
              it.quantity = it.nextCount
              val applied = presenter.findAppliedProduct(it.productCode, it.poolId)
              if (applied == null)
                presenter.currentList.products.applied.add(it)
              else
                applied.quantity = it.quantity
              val corrected = presenter.findCorrectedProduct(it.productCode, it.poolId)
              corrected?.quantity = it.quantity
              (presenter.view as PromotionProductsListFragment).unselectOtherProducts(it)
              presenter.updateTotal()
            }
          }
        }
        return Unit
      }
      4 -> {
        val it = p1 as UpsalePromotionListProduct
        val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
        // A zero quantity makes the decrease a no-op: no list changes, no unselecting and no total
        // update.
        if (it.quantity != 0) {
          it.quantity = reduceWithMultiplier(it.quantity, it.multiplier)
          val applied = presenter.findAppliedProduct(it.productCode, it.poolId)
          // The else binds to the inner if: a zero result removes the applied entry, a positive
          // one copies the quantity into it, and a negative one leaves it untouched while the
          // corrected copy still receives it.
          if (applied != null)
            if (it.quantity == 0)
              presenter.currentList.products.applied.remove(applied)
            else if (it.quantity > 0)
              applied.quantity = it.quantity
          val corrected = presenter.findCorrectedProduct(it.productCode, it.poolId)
          corrected?.quantity = it.quantity
          (presenter.view as PromotionProductsListFragment).unselectOtherProducts(it)
          presenter.updateTotal()
        }
        return Unit
      }
      else -> {
        val it = p1 as UpsalePromotionListProduct
        val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
        return presenter.checkIncreaseState(it) == PromoIncreaseState.NO_LIMITS
      }
    }
  }
}
