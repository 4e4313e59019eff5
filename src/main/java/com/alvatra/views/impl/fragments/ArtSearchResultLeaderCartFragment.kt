package com.alvatra.views.impl.fragments

import androidx.recyclerview.widget.RecyclerView
import com.alvatra.presenters.contract.ArtSearchResultLeaderCartPresenter
import com.alvatra.presenters.impl.ArtSearchResultLeaderCartPresenterImpl
import com.alvatra.views.impl.adapters.singles.LeaderCartTopAdapter

class ArtSearchResultLeaderCartFragment : ArtSearchResultFragment() {
    override val isLeaderCartMode: Boolean
        get() = true

    /**
     * The cart header is added above the standard headers. The cart is read from the presenter at
     * view creation, and notifyItemChanged on row 0 with a payload redraws that row with it.
     */
    override fun addHeaderAdapters(listOfAdapters: MutableList<RecyclerView.Adapter<*>>) {
        val presenter = currentPresenter as ArtSearchResultLeaderCartPresenter
        listOfAdapters += LeaderCartTopAdapter { id, cartModel -> presenter.onOpenCartClick(id, cartModel) }
            .apply {
                cart = (presenter as ArtSearchResultLeaderCartPresenterImpl).cart
                notifyItemChanged(0, true)
            }
    }
}
