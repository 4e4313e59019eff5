package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.presenters.contract.CategoriesSubPresenter
import com.alvatra.views.contract.BaseTreeView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.fragments.BaseTreeFragment
import com.alvatra.views.impl.fragments.HeaderFragment

class SubCategoriesPresenterImpl(category: TopCategory
) : BasePresenterImpl<BaseTreeView>(), CategoriesSubPresenter {
    val category = category
    private var selectedValue: FacetTreeValue? = null

    override fun setInteractive(isInteractive: Boolean) {
        // A blank category name leaves the header title unchanged; otherwise it is shown
        // uppercased.
        if (category.name.isNotBlank()) ((view as BaseFragment<*>).baseActivity!!.header as HeaderFragment)
            .showTitle(category.name.uppercase(), true)

        HeaderView.setSearchActive((view as BaseFragment<*>).baseActivity!!.header)

        // With a value already selected, only redraw; otherwise fetch the tree for this category
        // in the current store and price mode and open the returned node as a category listing.
        if (selectedValue != null) (view as BaseTreeFragment).showData()
        else launch(block = {
                ApiBuilder.gateService.getCategoriesTree(
                    category.id,
                    DataStore.instance.getBaseStore(),
                    DataStore.instance.isNextPriceMode(),
                )
            },
            onError = { navigationPresenter.openCategory(
                    category = it.codeSafe,
                    queryType = "CATEGORIES",
                    title = it.name.uppercase())
            },
        )
    }

    /**
     * Navigates straight to the chosen node's category; unlike the root title, this title keeps
     * its original case.
     */
    override fun setSelectedValue(value: FacetTreeValue) = navigationPresenter.openCategory(
        category = value.codeSafe,
        queryType = "CATEGORIES",
        title = value.name,
    )

    override fun getSelectedValue() = selectedValue
}
