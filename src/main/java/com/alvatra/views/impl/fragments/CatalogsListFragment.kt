/*
 * Shows the presenter's catalogs as a horizontal strip of small previews above a ViewPager2 of
 * large covers, or an empty-state layout when there are none. The presenter's position is the one
 * shared index. The pager writes it on each page change, the preview adapter reads it to mark the
 * selection, and showCurrentCatalog reads it to fill in the name and the share button.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentCatalogsListBinding
import com.alvatra.presenters.contract.CatalogsListPresenter
import com.alvatra.presenters.impl.CatalogsListPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.CatalogsListView
import com.alvatra.views.impl.adapters.CatalogsBigPreviewsAdapter
import com.alvatra.views.impl.adapters.CatalogsPreviewsAdapter
import com.alvatra.views.impl.adapters.decorations.PaddingDecoration
import unnamed.CatalogsClickListener
import unnamed.CatalogsListCallback

class CatalogsListFragment : BaseExpertFragment<CatalogsListPresenter>(), CatalogsListView {

    var binding: FragmentCatalogsListBinding by AutoClearedValue<FragmentCatalogsListBinding>(this)

    override fun showData() {
        val presenter = requirePresenter() as CatalogsListPresenterImpl
        // This early return is required because showCurrentCatalog indexes catalogs with !! and
        // would fail on a null or empty list.
        if (presenter.catalogs.isNullOrEmpty()) {
            binding.containerCatalogsList.root.visibility = View.GONE
            binding.noCatalogs.layoutNoCatalogs.setVisible(true)
            // Opens the catalog menu (CatalogsClickListener variant 0).
            binding.noCatalogs.bToProducts.setOnClickListener(CatalogsClickListener(this, 0))
            return
        }
        // Shares the current catalog's link (variant 1).
        binding.containerCatalogsList.share.setOnClickListener(CatalogsClickListener(this, 1))
        // The selection provider reads the presenter's position on every bind, so it follows later
        // page changes; a tapped preview becomes the current page (CatalogsListCallback kind 0).
        binding.containerCatalogsList.recycleView.adapter =
            CatalogsPreviewsAdapter(
                { (requirePresenter() as CatalogsListPresenterImpl).position },
                CatalogsListCallback(this, 0)
            ).apply {
                submitListWithCallback(presenter.catalogs) {}
            }.apply {
                // The strip scrolls horizontally, so smoothScrollToPosition in onPageSelected can
                // bring the selected preview into view.
                binding.containerCatalogsList.recycleView.layoutManager=LinearLayoutManager(requireActivity(),RecyclerView.HORIZONTAL, false)
                binding.containerCatalogsList.recycleView.addItemDecoration(PaddingDecoration())
            }

        // A tapped cover opens the catalog (CatalogsListCallback kind 1).
        binding.containerCatalogsList.viewPager2.adapter = CatalogsBigPreviewsAdapter(CatalogsListCallback(this, 1)).apply {
            submitListWithCallback(presenter.catalogs) {}
        }

        // The saved page is restored before the callback is registered, so this jump does not
        // trigger onPageSelected; the showCurrentCatalog call at the end handles the initial state
        // instead.
        binding.containerCatalogsList.viewPager2.currentItem = presenter.position
        binding.containerCatalogsList.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val presenter = requirePresenter() as CatalogsListPresenterImpl
                // The position is stored first because the preview selection provider and
                // showCurrentCatalog both read presenter.position. For example, with 5 catalogs,
                // swiping to page 3 sets position 3, rebinds previews 0 to 4 with payload true,
                // scrolls the strip to preview 3 and shows the name of catalogs[3].
                presenter.position = position

                // Redraw all previews so the selection state follows the page
                binding.containerCatalogsList.recycleView.adapter?.notifyItemRangeChanged(
                    0,
                    (presenter.catalogs?.size ?: 0),
                    true
                )
                binding.containerCatalogsList.recycleView.smoothScrollToPosition(position)
                showCurrentCatalog()
            }
        })
        binding.containerCatalogsList.bSeeCatalog.setOnClickListener(CatalogsClickListener(this, 2))

        // Two pages on each side of the current cover stay attached, so neighbouring covers are
        // already laid out when the user swipes.
        binding.containerCatalogsList.viewPager2.offscreenPageLimit = 2
        showCurrentCatalog()
    }

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before the base onCreateView runs, because container returns
        // binding.root.
        binding = FragmentCatalogsListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Precondition: catalogs is non-null and position is a valid index into it; showData calls
     * this only after its empty check. The share button is hidden for catalogs that have no
     * shareLink.
     */
    fun showCurrentCatalog() {
        val presenter = requirePresenter() as CatalogsListPresenterImpl
        presenter.catalogs!![presenter.position].let {
            binding.containerCatalogsList.share.setVisible(it.shareLink != null)
            binding.containerCatalogsList.name.text = it.name
        }
    }

}
