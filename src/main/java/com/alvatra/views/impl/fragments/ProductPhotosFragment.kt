/*
 * Shows a product's photos in a full-screen ViewPager with a horizontal strip of previews under
 * it, and keeps the two in step in both directions. showData sets up the main and plus-size tabs
 * and swaps the pager's scroller by reflection for a fixed-duration one. It then attaches a snap
 * helper to the strip and calls showPhotos, which builds both adapters and the page-change
 * listener. A page selection scrolls the strip to match; when the strip settles, it moves the
 * pager only if no pager selection is pending or a preview was tapped. The save icon asks for
 * write permission, and once it is granted the current page is drawn into a bitmap and handed to
 * the activity.
 */
package com.alvatra.views.impl.fragments

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.getViewRect
import com.alvatra.models.contract.data.gate.Image
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.modules.products.databinding.FragmentProductPhotosBinding
import com.alvatra.modules.products.databinding.ItemProductPhotoBinding
import com.alvatra.presenters.contract.ProductPhotosPresenter
import com.alvatra.presenters.impl.ProductPhotosPresenterImpl
import com.alvatra.utils.MyLinearSnapHelper
import com.alvatra.utils.getSnappedPosition
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.ProductPhotosView
import com.alvatra.views.impl.adapters.ProductsPhotosPreviewsAdapter
import com.alvatra.views.impl.adapters.decorations.CenterOffsetItemDecoration
import com.google.android.material.tabs.TabLayout
import com.zaldelin.R
import unnamed.ProductPhotosAction

class ProductPhotosFragment : BaseExpertFragment<ProductPhotosPresenter>(), ProductPhotosView {

    /**
     * Set by every onPageSelected and cleared when the preview strip goes idle; while it is true,
     * the idle strip leaves the pager alone, so the strip's catch-up scroll after a swipe cannot
     * move the pager to wherever the strip happens to snap.
     */
    private var pagerSelectionPending = false
    /**
     * Set by the strip's idle handler only when it actually changes the pager's page, so the
     * onPageSelected caused by that change skips scrolling the strip (it is already there) and
     * resets the flag.
     */
    private var tabScrollSuppressed = false

    /**
     * Set when a preview tap (ProductPhotosAction mode 1) starts the preview scroll, so the pager
     * follows the snapped preview even while a pager-driven selection is pending.
     */
    @JvmField
    var previewSelected = false

    /**
     * Assigned in onCreateView before anything else reads it.
     */
    var binding: FragmentProductPhotosBinding by AutoClearedValue(this)

    /**
     * Registered when the fragment is constructed; a denied permission does nothing, and a granted
     * one saves the current page.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                writeToStorage()
            }
        }

    /**
     * Casts to the concrete presenter to reach product, the gallery lists and currentPosition; any
     * other presenter type makes this cast throw.
     */
    private val impl get() = presenter as ProductPhotosPresenterImpl

    /**
     * Evaluated once on first access, so it reflects the product as loaded at that moment; it
     * drives both the tab labels and whether the tabs are shown.
     */
    private val hasPlusSizePhotos: Boolean by lazy {
        impl.product.imagesPlusSizeForGalleryWithZoom.isNotEmpty()
    }

    override fun showData() {
        with(impl) {
            if (hasPlusSizePhotos) {
                // Each label formats the size of its image set into the string, e.g. 8 main photos
                // and 3 plus-size photos; tabs 0 and 1 must exist in the layout for the !! to
                // hold.
                binding.photosHeader.tabs.getTabAt(0)!!.text =
                    resources.getString(R.string.button_main_photos)
                        .format(product.imagesForGalleryWithZoom.size)
                binding.photosHeader.tabs.getTabAt(1)!!.text =
                    resources.getString(R.string.button_plus_size_photos)
                        .format(product.imagesPlusSizeForGalleryWithZoom.size)
            }
            binding.photosHeader.backArrow.setOnClickListener { requireActivity().onBackPressed() }

            binding.photosHeader.tabs.setVisible(hasPlusSizePhotos)

            // Switching tabs rebuilds the pager and the strip for the chosen set starting at its
            // first image; any tab position other than 0 or 1 throws.
            binding.photosHeader.tabs.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> showPhotos(
                            index = 0,
                            products = product.imagesForGalleryWithZoom,
                            previews = product.imagesPreviewForGallery
                        )
                        1 -> showPhotos(
                            index = 0,
                            products = product.imagesPlusSizeForGalleryWithZoom,
                            previews = product.imagesPlusSizePreviewForGallery
                        )
                        else -> error("Unsupported case")
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })

            // ViewPager has no API for the swipe animation speed, so its scroller is replaced via reflection
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true
            // sInterpolator is static, so the instance argument is ignored; reusing it keeps the
            // pager's easing curve and changes only the duration.
            val interpolator = interpolatorField.get(binding.viewPager) as Interpolator
            val fixedSpeedScroller = FixedSpeedScroller(binding.viewPager.context, interpolator)
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            scrollerField.set(binding.viewPager, fixedSpeedScroller)

            // The snap helper makes the strip settle on a single preview, and the idle handler
            // below reads that preview's position back from it.
            val snapHelper = MyLinearSnapHelper()
            with(binding.photosFooter.recycleView) {
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(CenterOffsetItemDecoration(recyclerView = this))
                snapHelper.attachToRecyclerView(this)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Example: swiping the pager to page 3 marks a selection pending and scrolls
                    // the strip to 3, and when the strip stops the pager is left alone. Flinging
                    // the strip from 3 to 5 with nothing pending sets tabScrollSuppressed and
                    // moves the pager to 5, whose onPageSelected then does not scroll the strip
                    // again.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (isViewAttached()) {
                                val pos = snapHelper.getSnappedPosition(recyclerView)
                                // The label is 1-based, so snapped position 0 shows as 1 of N.
                                updatePagingLabel(pos + 1, recyclerView.adapter!!.itemCount)
                                if (!pagerSelectionPending || previewSelected) {
                                    tabScrollSuppressed = binding.viewPager.currentItem != pos
                                    binding.viewPager.currentItem = pos
                                }
                                pagerSelectionPending = false
                                previewSelected = false
                            }
                        }
                    }
                })
            }

            // Resumes at the presenter's currentPosition, which onPageSelected keeps updated as
            // pages change.
            @Suppress("UNCHECKED_CAST")
            showPhotos(currentPosition, galleryImages as List<Image>, galleryPreviews as List<Image>)

            // The click only requests the permission; the saving happens in the launcher's result
            // callback.
            binding.photosHeader.ivSaveImage.setOnClickListener {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            // The showcase is positioned from the icon's on-screen rect, so it waits for the icon
            // to be laid out. The listener removes itself, so at most one showcase comes from each
            // showData call, and only while showcaseEnabled is false.
            val view = binding.photosHeader.ivSaveImage
            if (view.isLaidOut && !view.isLayoutRequested) {
                if (!showcaseEnabled) {
                    showcaseImageSave(view)
                }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int,
                        bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        if (!showcaseEnabled) {
                            showcaseImageSave(view)
                        }
                    }
                })
            }
        }
    }

    /**
     * Passes the icon's rect to the navigation presenter with the alert placed above it and texts
     * taken from the presenter.
     */
    private fun showcaseImageSave(view: View) {
        val presenterImpl = impl
        presenterImpl.navigationPresenter.showScreenShowcase(
            getViewRect(0, view),
            ShowcaseAlertPosition.TOP,
            presenterImpl.getString(R.string.title_showcase_photos_save),
            presenterImpl.getString(R.string.message_showcase_photos_save)
        )
    }

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView, as container reads it.
        binding = FragmentProductPhotosBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Removes the listener that onBeforePrepare registered with the activity as its lifecycle
     * owner, which would otherwise outlive this fragment.
     */
    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener("SHOWCASE_CLOSE")
        super.onDestroy()
    }

    /**
     * Whenever the parent fragment manager delivers a "SHOWCASE_CLOSE" result, the presenter's
     * onShowcase is called.
     */
    override fun onBeforePrepare() {
        parentFragmentManager.setFragmentResultListener("SHOWCASE_CLOSE", requireActivity()) { _, _ ->
            impl.onShowcase()
        }
    }

    /**
     * Runs when the write permission is granted; it only delegates to shareCurrentPhoto.
     */
    fun writeToStorage() = shareCurrentPhoto()

    /**
     * Changing to a different page fires onPageSelected, which syncs the presenter, the strip and
     * the label.
     */
    fun selectPhoto(position: Int) {
        binding.viewPager.currentItem = position
    }

    /**
     * Looks up the holder of the current page; if the pager holds no view for it, nothing is
     * saved. Otherwise the image view is drawn at its current width and height into an ARGB_8888
     * bitmap, which is passed to the activity with an empty callback.
     */
    fun shareCurrentPhoto() {
        val adapter = binding.viewPager.adapter!! as ProductPhotosAdapter
        val view = adapter.getViewHolder(binding.viewPager.currentItem)?.binding?.image
        view?.let {
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            val c = Canvas(bitmap)
            view.draw(c)

            baseActivity!!.saveImage(bitmap) {}
        }
    }

    /**
     * Does nothing unless isViewAttached() is true or when the strip's layout manager is not a
     * LinearLayoutManager.
     */
    fun scrollPreviewToPosition(position: Int) {
        if (isViewAttached()) {
            val layoutManager = binding.photosFooter.recycleView.layoutManager as? LinearLayoutManager

            // Scrolls so that the target preview ends up centred instead of merely visible, and
            // moves more slowly than the default.
            val scroller = object : LinearSmoothScroller(requireActivity()) {

                // Aligns the target view to the horizontal center of the list
                override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                    // Here layoutManager is the one this scroller is attached to; when it is
                    // absent or not horizontal, the method returns 0.
                    return this.layoutManager?.let { lm ->
                        if (lm.canScrollHorizontally()) {
                            val viewStart = view.left
                            val viewEnd = view.right
                            // The box is a slot of the view's own width centred in the list. With
                            // a list 1080 wide and a view 200 wide, the box is 440..640; a view at
                            // 100..300 gives 340, and the adjustment below turns that into 341.
                            val boxStart = lm.width / 2 - view.measuredWidth / 2
                            val boxEnd = boxStart + view.measuredWidth
                            val diff = calculateDtToFit(
                                viewStart, viewEnd, boxStart, boxEnd,
                                snapPreference
                            ).let {
                                when {
                                    // Pushes the distance one pixel further in its own direction,
                                    // and a 0 result becomes +1.
                                    it < 0 -> it - 1
                                    else -> it + 1
                                }
                            }

                            println("--------")
                            println("targetPosition = $targetPosition")
                            println("viewStart = $viewStart viewEnd = $viewEnd")
                            println("boxStart = $boxStart boxEnd = $boxEnd")
                            println("diff = $diff")

                            return diff
                        }

                        return 0
                    } ?: 0
                }

                // The base value is time per pixel, so multiplying it by 5 makes the scroll five
                // times slower.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    return super.calculateSpeedPerPixel(displayMetrics) * 5f
                }
            }

            // The target must be set before startSmoothScroll, which uses it to find the view to
            // centre.
            scroller.targetPosition = position

            layoutManager?.startSmoothScroll(scroller)
        }
    }

    /**
     * Callers pass a 1-based position together with the size of the set being shown.
     */
    fun updatePagingLabel(actualPosition: Int, size: Int) {
        binding.photosFooter.selectedItemPosition.text = resources
            .getString(R.string.label_preview_paging)
            .format(actualPosition, size)
    }

    /**
     * Called once from showData and again on every tab switch. Each call replaces both adapters
     * and the pager's page listener, so only the newest image set drives the strip and the label.
     */
    fun showPhotos(index: Int, products: List<Image>, previews: List<Image>) {
        // Tapping a page animates the pager to that page's own position.
        binding.viewPager.adapter = ProductPhotosAdapter(
            binding.viewPager,
            products
        ) {
            binding.viewPager.setCurrentItem(it, true)
        }

        val previewsAdapter =
            ProductsPhotosPreviewsAdapter(previews, ProductPhotosAction(this, 1), index)

        binding.viewPager.currentItem = index
        // Drops the listener from any earlier call, whose strip adapter and image list belong to
        // the previous set.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Keeps the presenter's position current so a later showData resumes on this page.
                impl.currentPosition = position
                previewsAdapter.selectedPosition = position

                // Every existing preview holder is refreshed, because only selectedPosition
                // changed and the adapter is not notified.
                previewsAdapter.holders.forEach {
                    it.updateSelection()
                }

                // Marked pending before the strip scrolls, so the strip's idle handler will not
                // push the pager elsewhere.
                pagerSelectionPending = true
                if (!tabScrollSuppressed) {
                    scrollPreviewToPosition(position)
                }
                tabScrollSuppressed = false
                // The count comes from the list this listener was built for, which matches the
                // pager's current adapter.
                updatePagingLabel(position + 1, products.size)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        binding.photosFooter.recycleView.adapter = previewsAdapter

        updatePagingLabel(index + 1, products.size)
        // Posted so the centring scroll runs after the strip has laid out its new adapter's items.
        binding.photosFooter.recycleView.post { scrollPreviewToPosition(index) }
    }

    // Scroller that always uses the same duration, whatever duration is requested
    class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

        /**
         * The four-argument overload is also pinned, because Scroller would otherwise use its
         * default duration for it.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, 500)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, 500)
        }
    }

    /**
     * Pages are recycled by RecyclePagerAdapter. The first measured image size is cached and
     * shared by all pages, so later binds load images scaled to it without waiting for layout.
     */
    class ProductPhotosAdapter(
        private val pager: ViewPager,
        val images: List<Image>,
        val itemClickListener: (Int) -> Unit,
    ) : RecyclePagerAdapter<ProductPhotosAdapter.ViewHolder>() {

        /**
         * 0 means no page has been measured yet; the width is always cached together with the
         * height.
         */
        private var cachedHeight: Int = 0
        private var cachedWidth: Int = 0

        override fun getCount() = images.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder.binding) {
                val iv = image
                // Stored on the holder so that a deferred layout callback loads whatever image the
                // holder holds when it fires.
                holder.image = images[position]

                if (cachedHeight == 0) {
                    if (iv.isLaidOut && !iv.isLayoutRequested) {
                        cachedHeight = iv.height
                        cachedWidth = iv.width

                        ImageLoader.loadImageScaled(
                            holder.image!!.urlSafe,
                            iv,
                            cachedWidth,
                            cachedHeight
                        )
                    } else {
                        // The listener removes itself, so each deferred bind loads its image once,
                        // after the view gets its size.
                        iv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View, left: Int, top: Int, right: Int,
                                bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)

                                cachedHeight = view.height
                                cachedWidth = view.width

                                ImageLoader.loadImageScaled(
                                    holder.image!!.urlSafe,
                                    holder.binding.image,
                                    cachedWidth,
                                    cachedHeight
                                )
                            }
                        })
                    }
                } else {
                    ImageLoader.loadImageScaled(
                        holder.image!!.urlSafe,
                        iv,
                        cachedWidth,
                        cachedHeight
                    )
                }

                // Reports the page's own position to the click callback.
                root.setOnClickListener { itemClickListener(position) }
            }
        }

        override fun onCreateViewHolder(container: ViewGroup): ViewHolder {
            val view =
                LayoutInflater.from(container.context).inflate(R.layout.item_product_photo, container, false)
            with(ItemProductPhotoBinding.bind(view)) {
                // Lets the gesture view share horizontal drags with the pager; double-tap zoom is
                // turned off.
                root.controller.enableScrollInViewPager(pager)
                root.controller.settings.setDoubleTapEnabled(false)

                return ViewHolder(this)
            }
        }

        override fun onRecycleViewHolder(holder: ViewHolder) {
            // Clears the zoom and pan state so a recycled page starts unzoomed for its next image.
            holder.binding.root.controller.resetState()
        }

        class ViewHolder(val binding: ItemProductPhotoBinding) : RecyclePagerAdapter.ViewHolder(binding.root) {

            /**
             * Set on each bind and read by the deferred image load.
             */
            var image: Image? = null
        }
    }

}
