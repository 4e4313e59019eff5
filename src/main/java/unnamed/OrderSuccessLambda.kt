/*
 * Handles events from the order success screen, dispatching by case index to the fragment's
 * OrderSuccessPresenterImpl. Cases 0 and 1 open product details. Case 2 switches the shown totals
 * between the whole order and one split and refreshes each dependent adapter. Case 3 stores a
 * ScrollWrapper, case 4 selects and scrolls to a delivery chip, case 5 opens an order status sheet
 * and case 6 opens tracking. Case 7 opens the track sheet and any other index opens payment. Order
 * and selection state is read from the presenter and mirrored into the fragment's adapters.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Split
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.OrderHelper
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.modules.base.databinding.ItemChipCarouselBinding
import com.alvatra.presenters.impl.OrderStatusesSheetPresenterImpl
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.OrderStatusesSheetFragment
import com.alvatra.views.impl.fragments.OrderSuccessFragment

class OrderSuccessLambda(
    private val fragment: OrderSuccessFragment,
    private val caseIndex: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val it = value as AbstractOrderEntry
                (fragment.presenter as OrderSuccessPresenterImpl).openProductDetails(it.product, GAEvents.Source.OrderDetails)
            }
            
            // Case 1 runs the same code as case 0, tagging the source as OrderDetails.
            1 -> {
                val it = value as AbstractOrderEntry
                (fragment.presenter as OrderSuccessPresenterImpl).openProductDetails(it.product, GAEvents.Source.OrderDetails)
            }
            
            2 -> {
                val chip = value as ChipHelper
                val p = fragment.presenter as OrderSuccessPresenterImpl
                // A reset happens for the all-orders stub chip or a single-split order. Example:
                // in a two-split order, a chip whose code matches split B shows B's totals and
                // sets hasChanges to true.
                val needReset = chip.isAllStub || p.order.isSingleSplit
                if (needReset) {
                    p.updateOrderHelper()
                    p.hasChanges = false
                } else {
                    val split = p.order.splits.firstOrNull { it.code == chip.code }
                    // When no split matches the chip code, orderHelper and paymentTransactions
                    // keep their previous values, but the adapters below still refresh.
                    if (split != null) {
                        // The last argument is true only when the split's paymentStatus is exactly
                        // "PAID".
                        p.orderHelper = OrderHelper(
                            split.totalCatalogPrice,
                            split.totalPrice,
                            split.totalPoints,
                            split.totalWellnessPoints,
                            split.productsCount,
                            split.weight,
                            split.totalToPay,
                            split.paymentStatus == "PAID",
                        )
                        p.paymentTransactions = split.paymentTransactions
                        p.hasChanges = true
                    }
                }
                // The split list is expanded only while the all-orders stub chip is selected.
                fragment.splitAdapter.expanded = chip.isAllStub
                p.getSelectedSplits().let { usedList ->
                    fragment.splitAdapter.submitListWithCallback(usedList) {
                        // The split title is shown only after the new list is applied and only if
                        // it has at least one split.
                        fragment.titleSplitAdapter.setVisible(usedList.isNotEmpty())
                    }
                }
                // Item 0 of each check adapter is notified with payload true after orderHelper may
                // have changed.
                fragment.checkTitleAdapter.notifyItemChanged(0, true)
                fragment.checkTopAdapter.notifyItemChanged(0, true)
                fragment.checkMiddleAdapter.submitListWithCallback(p.paymentTransactions, StatelessCallback(7))
                fragment.checkBottomAdapter.notifyItemChanged(0, true)
                val wrapper = p.collectEntryWrapper()
                // The three goods headers share one visibility: shown only when the collected
                // wrapper has entries.
                val visible = wrapper.entries.isNotEmpty()
                fragment.headerGoodsTopPaddingAdapter.setVisible(visible)
                fragment.headerGoodsAdapter.setVisible(visible)
                fragment.headerGoodsBottomPaddingAdapter.setVisible(visible)
                fragment.cartAdapter.submitListWithCallback(wrapper.entries, StatelessCallback(7))
                fragment.labelCartAdapter.submitListWithCallback(wrapper.labelEntries, StatelessCallback(7))
            }
            
            3 -> {
                (fragment.presenter as OrderSuccessPresenterImpl).scrollWrapper = value as ScrollWrapper
            }
            
            4 -> {
                val split = value as Split
                val p = fragment.presenter as OrderSuccessPresenterImpl
                val chipHelper =
                    p.deliveryChips.firstOrNull { it.code == split.code }
                // A split with no chip of the same code changes nothing.
                if (chipHelper != null) {
                    fragment.chipAdapter.selectChip(chipHelper)
                    // The scroll runs only when the chip's index is found and the fragment view is
                    // attached, and it targets index + 1 in the carousel.
                    p.deliveryChips.indexOf(chipHelper).takeIf {
                        it > -1 && fragment.isViewAttached()
                    }?.let { index ->
                        val carouselAdapter = fragment.splitCarouselAdapter
                        (carouselAdapter.binding as ItemChipCarouselBinding).chipList.layoutManager?.smoothScrollToPosition(
                            (carouselAdapter.binding as ItemChipCarouselBinding).chipList, null,
                            index + 1,
                        )
                    }
                }
            }
            
            5 -> {
                val split = value as Split
                val p = fragment.presenter as OrderSuccessPresenterImpl
                // Statuses without a matching event show no sheet
                val statusEvent: String? = when (split.status) {
                    "CREATE" -> "ORDER_CREATED"
                    "APPROVED" -> "ORDER_APPROVED"
                    "READY_TO_PACK" -> "ORDER_READY_TO_PACK"
                    "PACK_STARTED" -> "ORDER_PACKING"
                    "PACKED" -> "ORDER_PACKED"
                    "SHIPPED" -> "ORDER_DELIVERING"
                    "HANDED" -> "ORDER_HANDED"
                    "RETURNED" -> "ORDER_RETURNED"
                    "DELIVERED" -> "ORDER_DELIVERED"
                    "DELETED" -> "OBSOLETE"
                    else -> null
                }
                if (statusEvent != null) {
                    val navigationPresenter = p.navigationPresenter
                    // withInfo is true only for prepaid splits whose paymentStatus is not "PAID".
                    val withInfo = split.prepayment && split.paymentStatus != "PAID"
                    // The cast requires the navigation presenter to be a MainActivity; any other
                    // type throws ClassCastException.
                    val activity = navigationPresenter as MainActivity
                    val sheetPresenter = OrderStatusesSheetPresenterImpl(statusEvent, withInfo)
                    val sheet = OrderStatusesSheetFragment()
                    sheet.setPresenter(sheetPresenter)
                    activity.showFragment(sheet)
                }
            }
            
            6 -> {
                val s = value as Split
                val p = fragment.presenter as OrderSuccessPresenterImpl
                // More than one track number opens the track sheet. With one, a non-blank
                // trackNumberLink wins over trackLink. With none, or both links blank, nothing
                // opens.
                if (s.trackNumbers.size > 1) {
                    p.openTrackSheet(s)
                } else {
                    s.trackNumbers.firstOrNull()?.let { number ->
                        val link = number.trackNumberLink?.takeIf(
                            CharSequence::isNotBlank
                        ) ?: number.trackLink?.takeIf(CharSequence::isNotBlank)
                        if (link != null) IntentUtils.openCustomTab(link)
                    }
                }
            }
            
            // Case 7 opens the track sheet whatever the number of track numbers.
            7 -> (fragment.presenter as OrderSuccessPresenterImpl).openTrackSheet(value as Split)
            else -> (fragment.presenter as OrderSuccessPresenterImpl).openPayment(value as Split)
        }
    }
}
