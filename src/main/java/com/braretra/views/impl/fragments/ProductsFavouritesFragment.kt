/*
 * Shows the product list inside a wrapper layout that adds an empty-list panel and a not-logged-in
 * panel. The parent still drives the list through its binding, while this class chooses which of
 * the three panels is visible.
 */
package com.braretra.views.impl.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentProductsFavouritesBinding
import com.braretra.databinding.FragmentProductsListBinding
import com.braretra.views.contract.ProductsFavouritesView

class ProductsFavouritesFragment : ProductsListFragment(),
        ProductsFavouritesView {

    private var innerBinding by autoCleared<FragmentProductsFavouritesBinding>()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        innerBinding = FragmentProductsFavouritesBinding.inflate(inflater, container, false)
        // The parent's binding is bound onto the nested list, not inflated anew, so both bindings
        // share one view tree.
        val listBinding = FragmentProductsListBinding.bind(innerBinding.productsList.root)
        binding = listBinding
    }

    override fun getContentView(): ViewGroup = innerBinding.root

    private fun onEmptyActionClick(v: View) {
        getPresenter().onLoginClick()
    }

    /**
     * Only the login panel stays visible, and its button sends the user to the presenter's login
     * action.
     */
    override fun showFavourites() {
        innerBinding.productsListContainer.visibility = View.GONE
        innerBinding.emptyListPanel.visibility = View.GONE
        innerBinding.noAuthPanel.visibility = View.VISIBLE
        innerBinding.login.setOnClickListener(::onEmptyActionClick)
    }

    override fun showData(products: MutableList<*>, hasNextPage: Boolean, appliedFilter: Boolean, changedCategory: Boolean) {
        // The panels are switched first; the parent's showData still runs for empty and non-empty
        // lists alike.
        if (products.isEmpty()) {
            innerBinding.productsListContainer.visibility = View.GONE
            innerBinding.emptyListPanel.visibility = View.VISIBLE
            innerBinding.noAuthPanel.visibility = View.GONE
        } else {
            innerBinding.productsListContainer.visibility = View.VISIBLE
            innerBinding.emptyListPanel.visibility = View.GONE
            innerBinding.noAuthPanel.visibility = View.GONE
        }
        super.showData(products, hasNextPage, appliedFilter, changedCategory)
    }
}
