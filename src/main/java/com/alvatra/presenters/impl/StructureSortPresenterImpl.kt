/*
 * Backs the structure sort screen, keeping the option list and the chosen direction and showing
 * both when the view becomes interactive. The two click handlers change the direction through
 * setDirection, which updates the field and the fragment together. sendResult wraps the selected
 * option and the direction in a SortWrapper, publishes it and navigates back.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.screenhelper.StructureSortDirectionType
import com.alvatra.models.contract.data.screenhelper.StructureSortOptionType
import com.alvatra.presenters.contract.StructureSortPresenter
import com.alvatra.views.contract.StructureSortView
import com.alvatra.views.impl.fragments.StructureSortFragment
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.screenhelper.SortWrapper
import com.alvatra.utils.serializableToBundle

class StructureSortPresenterImpl(
    sortOptions: ArrayList<StructureSortOptionType>,
    sortDirection: StructureSortDirectionType,
) : BasePresenterImpl<StructureSortView>(), StructureSortPresenter {
    val sortOptions = sortOptions
    var sortDirection = sortDirection

    override fun setInteractive(isInteractive: Boolean) {
        (navigationPresenter as BaseActivity).header
            .showTitle(getString(R.string.title_sort), true)
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (view as StructureSortFragment).run {
            // The adapter receives this presenter's own list instance, which is the list
            // sendResult later scans for isSelected.
            sortAdapter.submitListWithCallback((requirePresenter() as StructureSortPresenterImpl).sortOptions) { }
            updateDirection((requirePresenter() as StructureSortPresenterImpl).sortDirection)
        }
    }

    /** The direction buttons only change the state shown; apply sends it. */
    fun onDescClick() = setDirection(StructureSortDirectionType.DESC)

    fun onAscClick() = setDirection(StructureSortDirectionType.ASK)

    /**
     * Keeps the field and the fragment in step, so the direction shown is the one a later
     * sendResult sends.
     */
    private fun setDirection(direction: StructureSortDirectionType) {
        sortDirection = direction
        (view as StructureSortFragment).updateDirection(direction)
    }

    /**
     * Sends the first selected option (null when none is) with the direction under
     * STRUCTURE_SORT, then closes.
     */
    override fun sendResult() {
        (view as BaseFragment<*>).publishResult(serializableToBundle(SortWrapper(sortOptions.firstOrNull { it.isSelected }, sortDirection)), "STRUCTURE_SORT")
        navigationPresenter.back()
    }
}
