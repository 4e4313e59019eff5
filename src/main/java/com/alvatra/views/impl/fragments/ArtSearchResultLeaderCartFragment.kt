/*
 * Leader cart variant of the search result screen: it turns on the parent's red styling and puts a
 * top row showing the presenter's cart ahead of the parent's headers. The presenter must be an
 * ArtSearchResultLeaderCartPresenterImpl, or the cast throws.
 */
package com.alvatra.views.impl.fragments

import androidx.recyclerview.widget.RecyclerView
import com.alvatra.modules.cart.databinding.ItemLeaderCartTopBinding
import com.alvatra.presenters.impl.ArtSearchResultLeaderCartPresenterImpl
import com.alvatra.views.impl.adapters.singles.LeaderCartTopAdapter
import unnamed.DispatchFunction1

class ArtSearchResultLeaderCartFragment : ArtSearchResultFragment() {
    override val isLeaderCartMode: Boolean
        get() = true

    override fun addHeaderAdapters(listOfAdapters: MutableList<RecyclerView.Adapter<*>>) {
        // item_leader_cart_top comes from DispatchFunction1 kind 22.
        listOfAdapters += LeaderCartTopAdapter(DispatchFunction1<ItemLeaderCartTopBinding>(22)).apply {
            // The cart is read once, when the header list is built in onCreateView.
            leaderCart = (requirePresenter() as ArtSearchResultLeaderCartPresenterImpl).cart
            notifyItemChanged(0, true)
        }
    }
}
