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

class CatalogsListFragment : BaseExpertFragment<CatalogsListPresenter>(), CatalogsListView {

    private var binding: FragmentCatalogsListBinding by AutoClearedValue<FragmentCatalogsListBinding>(this)

    override fun showData() {
        val presenter = requirePresenter() as CatalogsListPresenterImpl
        // A null or empty list shows the placeholder and returns early, so showCurrentCatalog
        // never indexes into an empty list.
        if (presenter.catalogs.isNullOrEmpty()) {
            binding.containerCatalogsList.root.visibility = View.GONE
            binding.noCatalogs.layoutNoCatalogs.setVisible(true)
            binding.noCatalogs.bToProducts.setOnClickListener { requirePresenter().openProducts() }
            return
        }
        binding.containerCatalogsList.share.setOnClickListener { requirePresenter().shareCatalog() }
        // The second lambda marks a preview as selected when its position equals the presenter's
        // position. It reads the presenter on every call, so it follows later page changes.
        binding.containerCatalogsList.recycleView.adapter =
            CatalogsPreviewsAdapter({ _, holder, _ ->
                binding.containerCatalogsList.viewPager2.setCurrentItem(holder.bindingAdapterPosition, true)
            }, { position ->
                position == (requirePresenter() as CatalogsListPresenterImpl).position
            }).apply {
                submitListWithCallback(presenter.catalogs) {}
            }.apply {
                binding.containerCatalogsList.recycleView.layoutManager=LinearLayoutManager(requireActivity(),RecyclerView.HORIZONTAL, false)
                binding.containerCatalogsList.recycleView.addItemDecoration(PaddingDecoration())
            }

        binding.containerCatalogsList.viewPager2.adapter = CatalogsBigPreviewsAdapter { _ ->
            requirePresenter().openCatalog()
        }.apply {
            submitListWithCallback(presenter.catalogs) {}
        }

        // The start page is set before the callback is registered, so this first jump is not
        // reported through it. showCurrentCatalog at the end covers the first page instead.
        binding.containerCatalogsList.viewPager2.currentItem = presenter.position
        binding.containerCatalogsList.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val presenter = requirePresenter() as CatalogsListPresenterImpl
                // The position must be stored before the redraw below, because the preview
                // adapter's selection lambda reads it.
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
        binding.containerCatalogsList.bSeeCatalog.setOnClickListener { requirePresenter().openCatalog() }

        // Keeps two pages on each side of the current one laid out.
        binding.containerCatalogsList.viewPager2.offscreenPageLimit = 2
        showCurrentCatalog()
    }

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCatalogsListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun showCurrentCatalog() {
        val presenter = requirePresenter() as CatalogsListPresenterImpl
        // This assumes catalogs is non-null and position is in range. It is only reached once
        // showData has passed its empty check.
        presenter.catalogs!![presenter.position].let {
            binding.containerCatalogsList.share.setVisible(it.shareLink != null)
            binding.containerCatalogsList.name.text = it.name
        }
    }

}
