/*
 * Presenter for editing a kit that keeps working copies of the kit and its order entries, plus the
 * name and paging flag, so edits go to these fields. Each request runs through launch with a
 * KitEditCallback numbered 0 for saving, 1 for the local load and 2 for the next page.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.models.contract.data.gate.body.ProductKitParam
import com.alvatra.models.contract.data.gate.body.UpdateKitBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.KitEditPresenter
import com.alvatra.views.contract.KitEditView
import com.alvatra.views.impl.fragments.KitEditFragment
import com.zaldelin.R
import unnamed.KitEditCallback

/**
 * For [KitEditFragment]
 * */
class KitEditPresenterImpl(
    kit: Kit,
    val originalEntries: ArrayList<AbstractOrderEntry>,
    private var page: Int
) : ProductPresenterImpl<KitEditView>(), KitEditPresenter {

    var kit: Kit = kit.copy()
    val entryCopies: ArrayList<AbstractOrderEntry> = ArrayList(originalEntries.map { it.copy() })
    /**
     * Set from the constructor parameter kit, which shadows the property here; both hold the same
     * values at this point.
     */
    var kitName: String? = kit.kitName
    var hasNextPage: Boolean = kit.hasNextPage

    override
    fun setInteractive(loadData: Boolean) {
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_edit_kit), true)
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // True loads local data; false only redraws the fragment's products, which needs view to
        // be a KitEditFragment.
        if (loadData) {
            launch(onError = KitEditCallback(this, 1)) { getLocalData() }
        } else {
            (view as KitEditFragment).refreshProducts()
        }
    }

    /**
     * Reads and writes page, the same value tabIndex returns.
     */
    override var maxQuantity: Int
        get() = page
        set(value) {
            page = value
        }

    //region Async requests
    suspend fun getKit() = ApiBuilder.gateService.getKit(
        kit.id!!,
        entryCopies.size,
        DataStore.getBaseStore()
    )

    /**
     * Needs a non-null kit.id, which editKit checks first; a product with null art is sent with an
     * empty string.
     */
    suspend fun updateKit() = ApiBuilder.gateService.updateKit(
        kit.id!!,
        DataStore.getBaseStore(),
        UpdateKitBody(
            kitName = kitName,
            products = entryCopies.map { val art = it.product.art ?: ""; ProductKitParam(it.product.code, it.quantity, art) }
        )
    )
    //endregion

    //region Pagination
    fun loadMore() {
        // Asks for the kit using the current count of entry copies, with no progress indicator.
        launch(ProgressType.NO_PROGRESS, KitEditCallback(this, 2)) { getKit() }
    }
    //endregion

    fun editKit() {
        if (kit.id != null) {
            // Progress is shown here by hand because the launch below uses NO_PROGRESS.
            navigationPresenter.setProgressVisible(true)
            launch(ProgressType.NO_PROGRESS, KitEditCallback(this, 0)) { updateKit() }
        }
    }

    override val tabIndex: Int get() = page
}
