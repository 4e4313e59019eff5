/*
 * Hosts a cover-flow list of homepage banners inside one header row and reports back through three
 * callbacks. bindView builds a fresh TopBannersAdapter, hooks its image-load success to palette
 * extraction, installs touch handling, restores the saved scroll position and then signals
 * onLoaded(true). unbindView only resubmits the current banners to the adapter that bindView
 * created. Once a banner image loads, the selected banner's dominant colour goes to onColorReady.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import androidx.palette.graphics.Palette
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.HomepageBanners
import com.alvatra.modules.base.databinding.ItemTopBannerBinding
import com.alvatra.modules.expert.databinding.ViewHomepageTopBannersBinding
import com.alvatra.views.impl.adapters.TopBannersAdapter
import com.zaldelin.R
import com.squareup.picasso.Callback
import recycler.coverflow.CoverFlowLayoutManager
import unnamed.HomepageFragmentAction

class TopBannersHeader(
    @JvmField val onBannerClick: HomepageFragmentAction,
    @JvmField val onLoaded: HomepageFragmentAction,
    private val onColorReady: HomepageFragmentAction
) : SingleViewAdapter<ViewHomepageTopBannersBinding>(ViewHomepageTopBannersBinding::inflate) {
    var banners: HomepageBanners? = null

    // Null until the header row is first created.
    var currentBinding: ViewHomepageTopBannersBinding? = null

    private lateinit var topBannersAdapter: TopBannersAdapter

    override fun unbindView() {
        // Reads the lateinit adapter, so this throws if bindView has not run first; a null banners
        // value submits null.
        topBannersAdapter.submitListWithCallback(banners?.banners, {})
    }

    override fun bindView() {
        currentBinding = binding
        topBannersAdapter = TopBannersAdapter { _, banner -> onBannerClick(banner) }
        topBannersAdapter.imageListener = object : Callback.EmptyCallback() {
            override fun onSuccess() {
                extractPaletteColor()
            }
        }
        topBannersAdapter.submitListWithCallback(banners?.banners) {}
        binding.bannerList.adapter = topBannersAdapter
        binding.bannerList.setOnItemSelectedListener(object : CoverFlowLayoutManager.OnSelected {
            override fun onItemSelected(position: Int) {

            }
        })
        // While a finger is down the parent is told not to intercept, keeping horizontal drags
        // inside the banner list; returning false lets the list still handle the event.
        binding.bannerList.setOnTouchListener { _, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> binding.root.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> binding.root.parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // Throws ClassCastException unless the list uses a CoverFlowLayoutManager.
        val cl = binding.bannerList.layoutManager as CoverFlowLayoutManager
        cl.scrollToPosition(banners?.scrollPosition ?: 0)
        onLoaded(true)
    }

    /**
     * Returns with no colour when the selected position has no laid-out holder or the image is not
     * a bitmap; with no dominant swatch the background colour is sent.
     */
    private fun extractPaletteColor() {
        val holder = binding.bannerList.findViewHolderForAdapterPosition(
            binding.bannerList.selectedPos
        ) as? TopBannersAdapter.ViewHolder ?: return
        val selectedBinding = holder.binding
        if (selectedBinding.image.drawable is BitmapDrawable) {
            val drawable = selectedBinding.image.drawable
            val bitmap = (drawable as BitmapDrawable).bitmap
            val palette = Palette.Builder(bitmap).generate()
            val default = binding.root.context.getColor(R.color.background)
            val color = palette.dominantSwatch?.rgb ?: default
            onColorReady(color)
        }
    }
}
