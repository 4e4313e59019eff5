/*
 * Runs the structure sort screen. It shows itself through StructureSortFragment, sets the header
 * on init and asks the view to list the options. On apply it returns the first selected sort
 * field, or null if none is selected, with the current direction under the key "STRUCTURE_SORT".
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.screenhelper.SortWrapper
import com.braretra.models.contract.data.screenhelper.StructureSort
import com.braretra.models.contract.data.screenhelper.StructureSortDirectionType
import com.braretra.modules.base.R
import com.braretra.presenters.contract.StructureSortPresenter
import com.braretra.views.contract.StructureSortView
import com.braretra.views.impl.fragments.StructureSortFragment

class StructureSortPresenterImpl(
    override val sortFields: List<StructureSort>,
    sortDirection: StructureSortDirectionType
) : BasePresenterImpl<StructureSortView>(), StructureSortPresenter {

    /**
     * Starts from the constructor value and is mutable, so onApply sends back whatever direction
     * is current at that moment.
     */
    override var sortDirection: StructureSortDirectionType = sortDirection

    // Screen
    fun openSortScreen(navigation: NavigationPresenter) {
        navigation.showFragment(StructureSortFragment().withPresenter(this))
    }

    // Sort
    override fun onApply() {
        view.setResult("STRUCTURE_SORT", SortWrapper(sortFields.firstOrNull { it.isSelected }, sortDirection))
        // The result is set before navigating back so the previous screen can read it.
        navigation.back()
    }

    override fun initView(initializing: Boolean) {

        navigation.headerView.setTitle(getString(R.string.F6))
        navigation.setSearchVisible(false)
        // Header and search visibility are set before the options are drawn.
        view.showSortOptions()
    }
}
