/*
 * Shows the facet tree of one top category and opens its product list when a tree node is picked.
 * The tree is fetched by the category's partnerId and kept in selectedItem. Because of that, a
 * later initView shows the tree again with no new request. The toolbar title is the category name
 * in upper case, or the tree's own name when the category has none.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.ZaldelinFacetTreeValue
import com.braretra.models.contract.data.gate.TopCategory
import com.braretra.presenters.contract.CategoriesSubPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.BaseTreeView
import com.braretra.views.impl.fragments.SubCategoriesFragment
import java.util.Locale

class SubCategoriesPresenterImpl(private val category: TopCategory) : BasePresenterImpl<BaseTreeView>(), CategoriesSubPresenter {

    override var selectedItem: ZaldelinFacetTreeValue? = null

    override fun initView(initializing: Boolean) {

        if (!category.name.isNullOrBlank()) {

            // Locale.ROOT keeps the upper-casing independent of the device language, so a letter
            // like "i" does not change under a Turkish locale.
            view.navigationPresenter.header.showToolbarBackWithTitle(category.name.toUpperCase(Locale.ROOT))
        }

        view.navigationPresenter.header.showToolbarSearchButton()

        // A tree that was already fetched is shown straight away.
        if (selectedItem != null) {

            view.showTree()

        } else {

            ApiBuilder.gateService.getFacetTree(partnerId = category.partnerId).subscribe(DefaultLambdaObserver {

                selectedItem = it

                // When the category has no name, the title comes from the fetched tree's root
                // instead.
                if (category.name.isNullOrBlank()) {

                    view.navigationPresenter.header.showToolbarBackWithTitle(it.name)
                }

                view.showTree()
            })
        }
    }

    override fun onTreeItemSelected(item: ZaldelinFacetTreeValue) {
        // The node's codeSafe and name open the product list, with "CATEGORIES" as the source.
        navigator.showScreenCategoriesProducts(item.codeSafe, null, "CATEGORIES", item.name, null)
    }

    override fun onCategoryClick() {
        // Despite its name, this handler opens search, tagged with the Categories source.
        navigator.showSearch(GAEvents.Source.Categories)
    }

    fun openSubCategories(navigation: NavigationPresenter) {

        SubCategoriesFragment()
            .withPresenter(this)
            .apply { navigation.showFragment(this) }
    }
}
