/*
 * Binds HomepageNavButton items to navigation tiles. Each tile gets its title and an image loaded
 * through ImageLoader, and the image is cleared when the URL is blank. The click listener is
 * attached once per holder at creation, and diffing compares items by full equality.
 */
package com.alvatra.views.impl.adapters

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.HomepageNavButton
import com.alvatra.modules.expert.databinding.ItemNavButtonBinding
import com.zaldelin.R
import unnamed.HomepageFragmentAction
import unnamed.MultiActionClickListener
import unnamed.ObjectHelpers

class NavButtonsAdapter(
    val listener: HomepageFragmentAction,
) : BaseAdapterDiff<HomepageNavButton, NavButtonsAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ObjectHelpers.inflateView(parent, R.layout.item_nav_button, parent, false)
            .let { ItemNavButtonBinding.bind(it) }
            .let(NavButtonsAdapter::ViewHolder)
            .apply {
                // The listener is attached at creation rather than in onBindViewHolder, so it is
                // never rebuilt when a row is rebound to a different item.
                binding.container.setOnClickListener(
                    MultiActionClickListener(this, this@NavButtonsAdapter, 10)
                )
            }

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder.binding) {
        val item = getItem(position)

        tvTitle.setText(item.title)
        // With a blank image no load starts; a pending one is cancelled and ivNav is cleared.
        if (item.image.isNotBlank()) ImageLoader.loadImage(item.image, ivNav)
        else {
            // The cancel comes before the drawable is cleared, so a load started for this recycled
            // view's earlier item cannot fill it after it is emptied.
            ImageLoader.getPicasso().cancelRequest(ivNav)
            ivNav.setImageDrawable(null)
        }
    }

    class ViewHolder(binding: ItemNavButtonBinding) :
        BaseViewHolder<ItemNavButtonBinding>(binding)

    class CurrentCallback : DiffCallback<HomepageNavButton>() {

        /**
         * Full equality means a change in title or image marks the tile as changed content.
         */
        override fun isSameContent(
            oldItem: HomepageNavButton,
            newItem: HomepageNavButton
        ): Boolean = oldItem == newItem
    }
}
