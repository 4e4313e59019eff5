/*
 * Presenter for a paged, searchable list of kits that keeps every loaded kit in `kits` and uses
 * its size as the offset of the next request. Because of that offset, each path that starts over
 * (a rebind, a pending reload or a changed query) clears the list first, while `loadMore` keeps it
 * and fetches the following page. Every fetch runs through `getKits`, which adds display dates.
 * The callback given to `launch` then passes the `KitResponse` to `appendKits`, which adds the
 * kits, records `hasNextPage` and refreshes the view.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.models.contract.data.gate.KitResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.KitListPresenter
import com.alvatra.views.contract.KitListView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.zaldelin.R
import com.alvatra.arch.views.impl.activities.BaseActivity

internal class KitListPresenterImpl :
    BasePresenterImpl<KitListView>(),
    KitListPresenter {

    val kits = mutableListOf<Kit>()

    var query = ""
    var page = 0
    var hasNextPage = true
    var reloadPending = false

    override fun setInteractive(rebind: Boolean) {
        (navigationPresenter as BaseActivity).setSoftInputAdjustResize(false)
        (navigationPresenter.headerView as HeaderFragment).showTitle(
            getString(R.string.label_my_kits),
            true
        )

        if (rebind || reloadPending) {
            // `force` is read before the flag is reset, so the refresh is forced only when a
            // pending reload caused this load.
            val force = reloadPending
            reloadPending = false
            // The list must be empty here so that `getKits` requests from offset 0 rather than
            // after the old items.
            kits.clear()
            launch(onError = { response_ -> val response = response_ as KitResponse; appendKits(response, force) }) { getKits() }
        } else {
            // A plain return without rebind redraws the kits already held, with no request.
            view.refreshList(false)
        }
    }

    fun loadMore() {
        launch(
            progressType = ProgressType.NO_PROGRESS,
            onError = { response_ -> val response = response_ as KitResponse; appendKits(response, false) }
        ) { getKits() }
    }

    private suspend fun getKits(): KitResponse {
        // A blank query is sent as null. The offset is the count already loaded: with 20 kits
        // held, the next request starts at 20.
        val response = ApiBuilder.gateService.findConsultantKitByName(
            query.takeUnless(String::isBlank), kits.size, DataStore.getBaseStore()
        )
        // A kit whose date can't be formatted is left without a formatted date
        response.kits.forEach { kit ->
            kit.formattedDate = kit.createdTime?.let {
                // The month-name format depends on whether the stored country is the US.
                try {
                    FormatUtils.createMonthNameFormat(DataStore.getCountry().isUs()).format(it)
                } catch (exc: Exception) {
                    null
                }
            }
        }
        return response
    }

    fun appendKits(response: KitResponse, force: Boolean) {
        kits.addAll(response.kits)
        hasNextPage = response.hasNextPage
        view.refreshList(force)
    }

    fun search(query: String) {
        // Repeating the current query does nothing, so the loaded pages are kept and no request is
        // made.
        if (this.query == query) return
        this.query = query
        // Clearing restarts paging from offset 0 for the new query, and the refresh is forced.
        kits.clear()
        launch(
            progressType = ProgressType.EXTERNAL_PROGRESS,
            onError = { response_ -> val response = response_ as KitResponse; appendKits(response, true) }
        ) { getKits() }
    }
}
