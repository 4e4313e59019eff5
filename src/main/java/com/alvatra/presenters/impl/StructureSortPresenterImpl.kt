package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.screenhelper.StructureSortDirectionType
import com.alvatra.models.contract.data.screenhelper.StructureSortOptionType
import com.alvatra.presenters.contract.StructureSortPresenter
import com.alvatra.views.contract.StructureSortView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.StructureSortFragment
import com.zaldelin.R

class StructureSortPresenterImpl(
    sortOptions: ArrayList<StructureSortOptionType>,
    sortDirection: StructureSortDirectionType,
) : BasePresenterImpl<StructureSortView>(), StructureSortPresenter {
    /**
     * Holds the same list instance that was passed in, not a copy, so changes to its elements are
     * visible to the caller.
     */
    val sortOptions = sortOptions
    var sortDirection = sortDirection
        private set

    override fun setInteractive(isInteractive: Boolean) {
        ((navigationPresenter as BaseActivity).header as HeaderFragment)
            .showTitle(getString(R.string.title_sort), true)
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (view as StructureSortFragment).run {
            // Options and direction are read back through the fragment's presenter, so the adapter
            // and direction control show this presenter's current state.
            sortAdapter.submitListWithCallback((requirePresenter() as StructureSortPresenterImpl).sortOptions) { }
            updateDirection((requirePresenter() as StructureSortPresenterImpl).sortDirection)
        }
    }
}
