/*
 * Presents a paged list of orders: each history entry's splits become separate Order rows in
 * orders, and the size of that list is the offset for the next server request. setInteractive
 * either clears the list and reloads from offset zero, or only redraws the cached rows. An
 * interactive reload also fetches the country settings and the showcase flag in parallel. loadMore
 * appends the next page, and refreshOrders clears and reloads. applyData stores pagination and
 * statuses, formats approving-order dates and redraws the fragment, and the filter object is
 * shared with the filters screen.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.getDateFormats
import com.alvatra.getOrder
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderApproving
import com.alvatra.models.contract.data.gate.OrderStatus
import com.alvatra.models.contract.data.gate.OrdersHistorySearchPage
import com.alvatra.models.contract.data.gate.Pagination
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.OrderFilter
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.OrdersListPresenter
import com.alvatra.views.contract.OrdersListView
import com.alvatra.views.contract.setFiltersActive
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.OrdersListFiltersFragment
import com.alvatra.views.impl.fragments.OrdersListFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.alvatra.models.contract.data.gate.OrderV2

class OrdersListPresenterImpl(
	private val withDetails: Boolean,
) : ProductPresenterImpl<OrdersListView>(), OrdersListPresenter {

	/**
	 * Rows are appended in server order, so the next page's offset equals the number already held.
	 */
	val orders = mutableListOf<Order>()
	var approvingOrders: List<OrderApproving> = emptyList()
	var pagination: Pagination? = null
	private var isUsCountry = false
	var orderDeleted: Boolean = false
	var showcaseEnabled: Boolean = true
	var statuses: List<OrderStatus> = emptyList()
	val filter = OrderFilter()
	var loading: Boolean = false
	var dateFormats: DateFormats? = null

	override fun setInteractive(isInteractive: Boolean) {
		val rootActivity = (view as BaseFragment<*>).baseActivity!!
		rootActivity.header.showTitle(getString(R.string.title_orders), true)
		rootActivity.header.setFiltersActive()
		if (isInteractive || loading) {
			orders.clear()
			// The callback receives loadData's result list, and its first element is the getOrders
			// page because that job is always added first.
			launch(onError = { result ->
				applyData((result as List<*>).first() as OrdersHistorySearchPage)
			}) {
				loadData(isInteractive)
			}
		} else {

			// The filter dot is shown only once statuses have been received and a filter is
			// applied.
			if (statuses.isNotEmpty() && filter.isAppliedFilter()) {
				(view as BaseFragment<*>).baseActivity!!.header.setFilterDotVisible(true)
			}

			(view as OrdersListFragment).updateList(pagination?.hasNext ?: false)
		}

		// The toast appears once after a deletion, and the flag is reset so returning to the
		// screen does not repeat it.
		if (orderDeleted) {
			navigationPresenter.showToast(
				getString(R.string.message_order_is_deleted), imageResId = R.drawable.base_ic_thumbs_up
			)
			orderDeleted = false
		}
	}

	fun loadMore() {
		// Without pagination no page has been applied yet, so there is nothing to continue from.
		if (pagination == null) {
			return
		}

		// This callback updates only pagination, because getOrders has already appended the new
		// rows.
		launch(
			ProgressType.NO_PROGRESS,
			{ result ->
				pagination = (result as OrdersHistorySearchPage).pagination
			},
		) {
			getOrders()
		}
	}

	private suspend fun getOrders(): OrdersHistorySearchPage {
		// The offset is the current row count and the page size is 10, so after 20 rows the
		// request starts at offset 20.
		val data = ApiBuilder.gateService.listOrders(
			orders.size,
			10,
			filter.dateFrom?.date,
			filter.dateTo?.date,
			filter.statusId,
			DataStore.getOrgUnitOrEmpty(),
		)

		val tempPaidCode = DataStore.getTempPaidOrderCode()

		data.results.forEach { historyItem ->
			historyItem.splits.forEach { split ->
				val order = Order(
					id = split.orderId,
					generalCode = historyItem.generalCode,
					status = split.status,
					statusName = split.statusDisplay,
					totalPoints = split.points,
					totalToPay = split.totalToPay,
					totalUnitCount = split.totalUnitCount,
					weightSum = split.weightSum,
					date = historyItem.date,
					entries = emptyList(),
				)

				var payment = split.paymentStatus
				var paymentName = split.paymentStatusDisplay

				// A freshly paid order is shown as paid until the server reports it; once it does, the marker is cleared
				val isMatched = !tempPaidCode.isNullOrBlank() && tempPaidCode == order.id
				if (isMatched && payment != "PAID") {
					payment = "PAID"
					paymentName = getString(R.string.label_order_paid)
				} else if (isMatched) {
					DataStore.setString(DataStore.PreferencesKeys.TEMP_PAID_ORDER, "")
				}

				order.paymentStatus = payment
				order.paymentStatusName = paymentName
				order.deliveryDateInfo = split.deliveryDateInfo

				orders += order
			}
		}
		return data
	}

	fun onShowcase() {
		launch(progressType = ProgressType.NO_PROGRESS) {
			showcaseEnabled = true
			DataStore.setBoolean(DataStore.PreferencesKeys.SHOWCASE_COPY_ORDER_NUMBER, true)
		}
	}

	fun applyData(page: OrdersHistorySearchPage) {
		pagination = page.pagination

		page.filters?.statuses?.let {
			statuses = it
		}

		// Approving orders are taken only when the list holds exactly this page's rows, as after a
		// clear and a single load; for example, 5 entries with 7 splits in total must give 7 rows.
		if (orders.size == page.results.sumOf { it.splits.size }) {
			approvingOrders = page.approvingOrders
		}

		// isUsCountry is set only during an interactive load, so before one it stays false and the
		// dotted long format is used.
		val simpleDateFormat = if (isUsCountry) {
			FormatUtils.usDateFormat
		} else {
			FormatUtils.dotDateLongFormat
		}
		approvingOrders.forEach { orderApproving ->
			val sendToApprove = orderApproving.sendToApprove
			if (sendToApprove != null) {
				orderApproving.correctedDate = simpleDateFormat.format(sendToApprove)
			}
		}

		// Clearing loading lets a later non-interactive setInteractive redraw from the cache
		// instead of reloading.
		loading = false

		(view as OrdersListFragment).updateList(
			pagination?.hasNext ?: false,
		)

		if (statuses.isNotEmpty() && filter.isAppliedFilter()) {
			(view as BaseFragment<*>).baseActivity!!.header.setFilterDotVisible(true)
		}
	}

	fun refreshOrders() {
		orders.clear()
		launch(
			ProgressType.NO_PROGRESS,
			{ result -> applyData(result as OrdersHistorySearchPage) },
		) {
			getOrders()
		}
	}

	fun showOrder(order: Order) {
		view.setLoadingState(true, true)
		launch(
			ProgressType.NO_PROGRESS,
			{ result ->
				view.setLoadingState(false, false)
				navigationPresenter.showScreenSuccessOrder(order = result as OrderV2, dateFormats = dateFormats, isFromSplit = false)
			},
		) {
			// The lookup uses the history entry's generalCode, not the split's id.
			ApiBuilder.gateService.getOrder(order.generalCode)
		}
	}

	/**
	 * The jobs run concurrently inside coroutineScope and are awaited in the order they were
	 * added, so index 0 holds the page and the other entries come from the settings jobs; a
	 * failure in one job cancels the rest.
	 */
	private suspend fun loadData(isInteractive: Boolean): List<*> = coroutineScope {
		buildList {
			add(
				async {
					getOrders()
				},
			)
			if (isInteractive) {
				add(
					async {
						DataStore.isInitPrefs()
						showcaseEnabled = DataStore.isShownCaseCopyOrderNumber()
					},
				)
				add(
					async {
						isUsCountry = DataStore.getCountry().isUs()
					},
				)
				add(
					async {
						dateFormats = DataStore.getCountry().getDateFormats()
					},
				)
			}
		}.map { it.await() }
	}

	fun openFilters() {
		navigationPresenter.showFragment(
			OrdersListFiltersFragment().apply {
				// The filters presenter receives this same filter instance and the currently known
				// statuses.
				setPresenter(OrdersListFiltersPresenterImpl(
					initialFilter = filter,
					statuses = statuses,
				))
			},
		)
	}
}
