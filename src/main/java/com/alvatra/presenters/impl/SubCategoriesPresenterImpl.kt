/*
 * Backs the sub-category tree for one top category. When the view becomes interactive it titles
 * the header with the category name in upper case, unless the name is blank, and activates search.
 * It then either redraws an already loaded tree or fetches the tree from the gate service for the
 * base store, the category id and next-price mode. Choosing a value does not store it; it opens
 * the product list for that value instead.
 */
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
import com.alvatra.views.contract.setSearchActive
import unnamed.DispatchingLambda2

class SubCategoriesPresenterImpl(category: TopCategory
) : BasePresenterImpl<BaseTreeView>(), CategoriesSubPresenter {
    val category = category
    // The JVM accessor names leave getSelectedValue/setSelectedValue to the tree presenter contract.
    @get:JvmName("loadedValue") @set:JvmName("updateLoadedValue")
    var selectedValue: FacetTreeValue? = null

    override fun setInteractive(isInteractive: Boolean) {
        if (category.name.isNotBlank()) (view as BaseFragment<*>).baseActivity!!.header
            .showTitle(category.name.uppercase(), true)

        (view as BaseFragment<*>).baseActivity!!.header.setSearchActive()

        // A non-null selectedValue marks the tree as already loaded, so returning to the screen
        // redraws it without a new request; only a null value triggers the fetch.
        if (selectedValue != null) (view as BaseTreeFragment<*>).showData()
        else launch(block = {
                ApiBuilder.gateService.getCategoriesTree(
                    DataStore.instance.getBaseStore(),
                    category.id,
                    DataStore.instance.isNextPriceMode(),
                )
            },
            // The tree is kept and drawn (DispatchingLambda2 1).
            onError = DispatchingLambda2(1, this),
        )
    }

    /**
     * Navigates with type CATEGORIES, using the value's codeSafe as the category id and its name
     * as the title; selectedValue is left unchanged.
     */
    override fun setSelectedValue(value: FacetTreeValue) = navigationPresenter.showScreenCategoriesProducts(
        categoryId = value.codeSafe,
        type = "CATEGORIES",
        categoryName = value.name,
    )

    /**
     * The fragment reads the tree only after it has loaded.
     */
    override fun getSelectedValue(): FacetTreeValue = selectedValue!!
}
