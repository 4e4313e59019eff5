/*
 * Gives default bodies for a PromotionProductsListFragment's header: bindPromoHeader fills the
 * description and title strip from the presenter's promotion, then calls expandPromo, which
 * forwards its flags to the fragment's updateViews.
 */
package com.alvatra.views.contract

import android.view.View
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.views.impl.fragments.PromotionProductsListFragment

interface PromotionProductsListView : BaseView {
    fun expandPromo(app: Boolean = true, byClick: Boolean = true) {
        with(this as PromotionProductsListFragment) {
            updateViews(app, byClick)
        }
    }

    fun bindPromoHeader(app: Boolean = true, byClick: Boolean = false) {
        with(this as PromotionProductsListFragment) {
            promoAdapter.favoriteCodes = (requirePresenter() as ProductPresenterImpl<*>).favoriteCodes
            // The presenter's promotion must be non-null here or the !! throws.
            binding.tvDescription.text = (requirePresenter() as PromotionProductsListPresenterImpl).promotion!!.description
            // Two or more lists show the title strip and hide the selected label; zero, one or
            // null lists do the reverse.
            if (((requirePresenter() as PromotionProductsListPresenterImpl).promotion?.lists?.size ?: 0) > 1) {
                // On a click the strip is cleared and scrolled to the start before the new lists
                // are submitted, and the app bar expands.
                if (byClick) {
                    promoTitleAdapter.submitListWithCallback(null) {}
                    binding.rvTitleList.scrollToPosition(0)
                    binding.appBar.setExpanded(true)
                }
                promoTitleAdapter.submitListWithCallback(
                    (requirePresenter() as PromotionProductsListPresenterImpl).promotion!!.lists) {}
                binding.rvTitleList.visibility = View.VISIBLE
                binding.tvSelected.visibility = View.GONE
            } else {
                binding.rvTitleList.visibility = View.GONE
                binding.tvSelected.visibility = View.VISIBLE
            }
            expandPromo(byClick = app)
            binding.vPromoHeader.setOnClickListener { expandPromo() }
        }
    }
}
