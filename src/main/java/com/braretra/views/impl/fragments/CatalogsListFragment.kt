/*
 * Shows the presenter's catalogs twice, as a horizontal strip of small previews and as a pager of
 * large previews, under a header with the current catalog's name and a share button. showCatalogs
 * either shows an empty-state block whose button starts a search, or wires both lists to the same
 * presenter list. The value from getCatalogCount is used as the index of the selected catalog
 * everywhere. A tap in the strip or a swipe in the pager passes the position to onCatalogClick
 * first, and the other list and the header are then moved to match.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentCatalogsListBinding
import com.braretra.presenters.contract.CatalogsListPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.CatalogsListView
import com.braretra.views.impl.adapters.CatalogsBigPreviewsAdapter
import com.braretra.views.impl.adapters.CatalogsPreviewsAdapter
import com.braretra.views.impl.adapters.decorations.PaddingDecoration

class CatalogsListFragment : BaseZaldelinFragment<CatalogsListPresenter>(), CatalogsListView {
    private var binding: FragmentCatalogsListBinding by autoCleared()

    /**
     * Indexes the non-null catalogs list with getCatalogCount, so it may only run once
     * showCatalogs has passed its empty check. The share button is hidden when the selected
     * catalog has no shareLink.
     */
    private fun updateHeader() {
        val currentCatalog = presenter.catalogs!![presenter.getCatalogCount()]
        binding.containerCatalogsList.share.setVisible(currentCatalog.shareLink != null)
        binding.containerCatalogsList.name.text = currentCatalog.name
    }

    override fun showCatalogs() {
        // A null or empty list shows only the empty-state view and returns before either adapter
        // is built.
        if (presenter.catalogs.isNullOrEmpty()) {
            binding.containerCatalogsList.root.setVisible(false)
            binding.noCatalogs.containerNoCatalogs.setVisible(true)
            binding.noCatalogs.button.setOnClickListener {
                presenter.onSearch()
            }
            return
        }

        binding.containerCatalogsList.share.setOnClickListener {
            presenter.onRefresh()
        }
        // The first lambda lets the strip read the selected index. The tap lambda records the new
        // position before updateHeader and setCurrentItem read it. Moving the pager to a new page
        // also fires onPageSelected below with the same position.
        val previewsAdapter = CatalogsPreviewsAdapter({ presenter.getCatalogCount() }) {
            presenter.onCatalogClick(it)
            updateHeader()
            binding.containerCatalogsList.viewPager
                .setCurrentItem(presenter.getCatalogCount())
        }.apply {
            setData(presenter.catalogs)
        }
        binding.containerCatalogsList.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(PaddingDecoration(10))
            adapter = previewsAdapter
        }

        val bigPreviewsAdapter = CatalogsBigPreviewsAdapter {
            presenter.onLoadMore()
        }.apply {
            setData(presenter.catalogs)
        }
        binding.containerCatalogsList.viewPager.apply {
            adapter = bigPreviewsAdapter
            // The initial page is set before the callback is registered, so opening the screen
            // does not report a click to the presenter.
            setCurrentItem(presenter.getCatalogCount())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    presenter.onCatalogClick(position)
                    // Rebinds every strip item with a true payload after the new position is
                    // recorded, so each preview is bound against the updated selection.
                    binding.containerCatalogsList.recyclerView.adapter?.notifyItemRangeChanged(
                        0,
                        presenter.catalogs?.size ?: 0,
                        true
                    )
                    binding.containerCatalogsList.recyclerView.scrollToPosition(position)
                    updateHeader()
                }
            })
        }

        binding.containerCatalogsList.actionButton.setOnClickListener {
            presenter.onLoadMore()
        }
        // ViewPager2 keeps two built pages on each side of the visible one.
        binding.containerCatalogsList.viewPager.offscreenPageLimit = 2
        updateHeader()
    }

    override fun getRootContainer(): ViewGroup = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the base call, so getRootContainer, which reads the binding, works
        // during that call.
        binding = FragmentCatalogsListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
