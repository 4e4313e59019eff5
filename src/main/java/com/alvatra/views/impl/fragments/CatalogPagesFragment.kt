package com.alvatra.views.impl.fragments

import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter
import com.alvatra.GAEvents
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.getViewRectWithMargin
import com.alvatra.models.contract.data.gate.CatalogPage
import com.alvatra.models.contract.data.gate.CatalogPagePin
import com.alvatra.modules.products.databinding.FragmentCatalogPagesBinding
import com.alvatra.modules.products.databinding.ItemCatalogPageBinding
import com.alvatra.presenters.contract.CatalogPagesPresenter
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl
import com.alvatra.utils.hideKeyboard
import com.alvatra.utils.setTint
import com.alvatra.utils.setVisible
import com.alvatra.utils.showKeyboard
import com.alvatra.views.contract.CatalogPagesView
import com.zaldelin.R
import unnamed.CatalogPageClickListener
import unnamed.CatalogPagesClickListener
import unnamed.CatalogPagesListener

/**
 * The catalog viewer: one pager page per catalog page, with the page's product pins laid over its
 * image, a header with the contents and a footer with the page slider, save, share and products.
 */
class CatalogPagesFragment : BaseExpertFragment<CatalogPagesPresenter>(), CatalogPagesView {

    var binding: FragmentCatalogPagesBinding by AutoClearedValue(this)

    override val container: ViewGroup
        get() = binding.root

    private val impl: CatalogPagesPresenterImpl get() = requirePresenter() as CatalogPagesPresenterImpl

    /**
     * Registered at construction, as registerForActivityResult requires; a grant saves the page.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        CatalogPagesListener(this, 0).onActivityResult(it)
    }

    override fun onBeforePrepare() {
        registerResultListener(Action.CATALOG_CONTENT_PAGE, CatalogPagesListener(this, 0))
        registerResultListener(Action.SHOWCASE_CLOSE, CatalogPagesListener(this, 1))
        registerResultListener(Action.CATALOG_VIEWED_PAGE, CatalogPagesListener(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is stored before super.onCreateView, which reads container.
        binding = FragmentCatalogPagesBinding.inflate(inflater, container, false)

        binding.backButton.setOnClickListener(CatalogPagesClickListener(this, 0))
        binding.contentsButton.setOnClickListener(CatalogPagesClickListener(this, 1))
        binding.shareButton.setOnClickListener(CatalogPagesClickListener(this, 3))
        binding.saveButton.setOnClickListener(CatalogPagesClickListener(this, 4))
        binding.productsButton.setOnClickListener(CatalogPagesClickListener(this, 5))
        binding.currentPage.setOnClickListener(CatalogPagesClickListener(this, 6))
        binding.cancelButton.setOnClickListener(CatalogPagesClickListener(this, 7))
        binding.gotoButton.setOnClickListener(CatalogPagesClickListener(this, 8))

        binding.pageSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is 0-based and shown 1-based; the pager moves only when tracking stops.
                binding.currentPage.text = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.viewPager.setCurrentItem(seekBar.progress, true)
                GAEvents.scrollCatalog(seekBar.progress + 1, impl.catalogId)
            }
        })

        binding.viewPager.adapter = ViewPagerImagesAdapter(binding.viewPager)
        // Keeps two pages alive on each side of the current one.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            private var userScrolling = false

            // Only a user drag counts as a flip, not setCurrentItem from the slider or the input.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> userScrolling = false
                    ViewPager.SCROLL_STATE_DRAGGING -> userScrolling = true
                }
            }

            override fun onPageSelected(position: Int) {
                impl.currentPage = position
                impl.saveCatalogPage()
                updatePageIndicators(true)
                if (userScrolling) {
                    GAEvents.flipCatalogPage(position + 1, impl.catalogId)
                }
            }
        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called by the presenter once the catalog is loaded, and on every redraw of a loaded one.
     */
    fun refreshPagerAdapter() {
        if (!isViewAttached()) return
        impl.label?.let { binding.titleText.text = it }
        binding.viewPager.adapter?.notifyDataSetChanged()
        binding.viewPager.setCurrentItem(impl.currentPage.coerceAtLeast(0), false)
        updatePageIndicators(false)
    }

    fun updatePageIndicators(isCurrent: Boolean) {
        val pageCount = impl.pageCount
        binding.currentPage.text = (impl.currentPage + 1).toString()
        binding.totalPages.text = pageCount.toString()
        // Progress 0..pageCount-1 matches the pager positions; 48 pages give max 47.
        binding.pageSeekBar.max = (pageCount - 1).coerceAtLeast(0)
        binding.pageSeekBar.progress = impl.currentPage

        // A current page beyond the list counts as having no products.
        val productCount = impl.catalog?.pages?.getOrNull(impl.currentPage)?.productCount ?: 0
        binding.productsCount.setVisible(productCount > 0)
        binding.productsCount.text = productCount.toString()
        binding.productsButton.isEnabled = productCount > 0
        binding.productsIcon.setTint(if (productCount > 0) R.color.gray_44 else R.color.gray_a2)
        if (isCurrent) showAddToCartCase()
    }

    /**
     * The page input panel replaces the footer while it is shown.
     */
    fun toggleSearchMode(visible: Boolean) {
        binding.pageNavPanel.setVisible(visible)
        binding.footerPanel.setVisible(!visible)
        if (visible) {
            binding.pageNumberInput.setText((impl.currentPage + 1).toString())
            requireActivity().window.showKeyboard(binding.pageNumberInput)
        } else {
            requireActivity().window.hideKeyboard(binding.pageNumberInput)
        }
    }

    fun sharePageScreenshot() {
        val holder = (binding.viewPager.adapter as ViewPagerImagesAdapter).getViewHolder(binding.viewPager.currentItem)
        val image = holder?.binding?.pageImage ?: return
        // A view that has not been laid out has nothing on screen to capture.
        if (image.width <= 0 || image.height <= 0) return
        baseActivity!!.saveImage(image.drawToBitmap()) {
            GAEvents.saveCatalogPage(impl.catalogId)
        }
    }

    /**
     * The three showcases run in turn: contents, page saving, then products. Each shows only until
     * it has been seen once; its close result comes back as the request code.
     */
    fun showContentsCase() {
        if (impl.contentsShowcaseOn) showSavePagePictureCase()
        else showCase(binding.contentsButton, getString(R.string.label_table_of_contents), 1)
    }

    fun showSavePagePictureCase() {
        if (impl.pictureSaveOn) showAddToCartCase()
        else showCase(binding.saveButton, getString(R.string.title_showcase_photos_save), 2)
    }

    fun showAddToCartCase() {
        if (!impl.addToCartOn && binding.productsButton.isEnabled) {
            showCase(binding.productsButton, getString(R.string.label_add_to_cart), 3)
        }
    }

    private fun showCase(anchor: View, title: String, requestCode: Int) {
        if (!isViewAttached() || !anchor.isVisible) return
        anchor.post {
            if (isViewAttached()) {
                impl.navigationPresenter.showScreenShowcase(
                    getViewRectWithMargin(0f, 0f, anchor), title = title, message = null, requestCode = requestCode
                )
            }
        }
    }

    inner class ViewPagerImagesAdapter(private val viewPager: ViewPager) :
        RecyclePagerAdapter<ViewPagerImagesAdapter.ViewHolder>() {

        val presenter: CatalogPagesPresenter get() = requirePresenter()

        /** The page video's player (unnamed/CatalogPageTask stops it); no page video is played yet. */
        @JvmField var videoPlayer: io.evrimex.sdk.player.EvrimexVideoPlayer? = null

        override fun getCount(): Int = impl.catalog?.pages?.size ?: 0

        override fun onCreateViewHolder(container: ViewGroup): ViewHolder {
            val holder = ViewHolder(ItemCatalogPageBinding.inflate(LayoutInflater.from(container.context), container, false))
            holder.binding.gestureRoot.controller.enableScrollInViewPager(viewPager)
            holder.binding.gestureRoot.controller.settings.setRotationEnabled(false)
            // Pins are placed against the image as laid out, so they are moved after each layout.
            holder.binding.pageImage.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                positionPins(holder.binding.pageImage, holder.binding.pinsContainer)
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val page = impl.catalog?.pages?.getOrNull(position)
            // A recycled holder must not show the previous page's image or pins.
            holder.binding.pageImage.setImageDrawable(null)
            holder.binding.pinsContainer.removeAllViews()
            holder.binding.videoContainer.setVisible(false)
            page ?: return
            ImageLoader.loadImage(page.image?.urlSafe, holder.binding.pageImage)
            addPins(holder, page)
        }

        override fun onRecycleViewHolder(holder: ViewHolder) {
            holder.binding.gestureRoot.controller.resetState()
        }

        private fun addPins(holder: ViewHolder, page: CatalogPage) {
            val inflater = LayoutInflater.from(holder.binding.root.context)
            for (pin in page.pins) {
                if (!pin.isProduct() && !pin.isPromo()) continue
                val pinView = inflater.inflate(R.layout.item_catalog_product_location, holder.binding.pinsContainer, false)
                // Product pins open the product; promo pins go to fast buy.
                pinView.setOnClickListener(CatalogPageClickListener(pin, this, if (pin.isProduct()) 0 else 1))
                pinView.tag = pin
                holder.binding.pinsContainer.addView(pinView)
            }
            positionPins(holder.binding.pageImage, holder.binding.pinsContainer)
        }

        /**
         * Pin positions are fractions of the page image; they are mapped onto the part of the view
         * that the scaled, centred drawable covers.
         */
        fun positionPins(image: ImageView, pins: FrameLayout) {
            val drawable = image.drawable ?: return
            val values = FloatArray(9)
            image.imageMatrix.getValues(values)
            val width = drawable.intrinsicWidth * values[Matrix.MSCALE_X]
            val height = drawable.intrinsicHeight * values[Matrix.MSCALE_Y]
            val left = (image.width - width) / 2f
            val top = (image.height - height) / 2f
            for (index in 0 until pins.childCount) {
                val view = pins.getChildAt(index)
                val pin = view.tag as? CatalogPagePin ?: continue
                view.x = left + width * pin.positionX - view.width / 2f
                view.y = top + height * pin.positionY - view.height / 2f
            }
        }

        inner class ViewHolder(val binding: ItemCatalogPageBinding) : RecyclePagerAdapter.ViewHolder(binding.root)
    }
}
