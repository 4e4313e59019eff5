/*
 * Shows a product's photo gallery: a ViewPager of zoomable full-size images paired with a
 * horizontal RecyclerView strip of previews, each kept in step with the other. showPhotos wires
 * everything once the view exists, and optional tabs switch between the main and plus-size image
 * sets, each switch rebuilding both adapters through showPhotosInPager. The flags
 * programmaticScroll and previewSelecting are shared by the pager's page listener and the strip's
 * scroll listener, so a move started on one side updates the other without bouncing back. Saving
 * captures the current page's ImageView as a bitmap, asking for storage permission first below
 * Android 10.
 */
package com.braretra.views.impl.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.Scroller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.zaldelin.arch.views.impl.utils.getRectWithMargins
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentProductPhotosBinding
import com.braretra.databinding.ItemProductPhotoBinding
import com.braretra.models.contract.data.gate.Image
import com.braretra.presenters.contract.ProductPhotosPresenter
import com.braretra.utils.MyLinearSnapHelper
import com.braretra.utils.captureBitmap
import com.braretra.utils.isVisible
import com.braretra.utils.setVisible
import com.braretra.views.contract.ProductPhotosView
import com.braretra.views.impl.adapters.ProductsPhotosPreviewsAdapter
import com.braretra.views.impl.adapters.decorations.CenterOffsetItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

class ProductPhotosFragment : BaseZaldelinFragment<ProductPhotosPresenter>(), ProductPhotosView {

    var binding by autoClearedValue<FragmentProductPhotosBinding>()
    /**
     * Set by onPageSelected just before it moves the strip; the strip's next idle state sees it,
     * leaves the pager alone, and clears it.
     */
    private var programmaticScroll = false
    /**
     * Set when a move starts from the strip (a preview tap or a settled fling), so onPageSelected
     * does not scroll the strip back; onPageSelected clears it.
     */
    private var previewSelecting = false
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }
    /**
     * Evaluated on first read in showPhotos, so presenter.product is needed only from then on, and
     * the answer stays fixed for this fragment.
     */
    private val hasPlusSizeLazy = lazy { presenter.product.imagesPlusSizeForGalleryWithZoom.isNotEmpty() }
    private val hasPlusSize by hasPlusSizeLazy

    /**
     * The listener's lifecycle owner is the activity, which outlives this fragment, so onDestroy
     * clears it by the same key.
     */
    override fun beforeLoad() {
        parentFragmentManager.setFragmentResultListener(
            ScreenAction.Action.SHOWCASE_CLOSE.name,
            requireActivity()
        ) { _, _ ->
            onShowcaseClosed()
        }
    }

    override fun showPhotos() {
        if (hasPlusSize) {
            // The layout must provide at least two tabs; getTabAt returns null otherwise and the
            // non-null assertion throws.
            binding.photosHeader.tabs.getTabAt(0)!!.text = resources.getString(R.string.button_main_photos)
                .format(presenter.product.imagesForGalleryWithZoom.size)
            binding.photosHeader.tabs.getTabAt(1)!!.text = resources.getString(R.string.button_plus_size_photos)
                .format(presenter.product.imagesPlusSizeForGalleryWithZoom.size)
        }

        binding.photosHeader.ivBack.setOnClickListener {
            onPhotosHeaderClick()
        }
        binding.photosHeader.tabs.apply {
            setVisible(hasPlusSize)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Each tab switch rebuilds the pager and strip and starts at the first photo;
                    // any tab beyond index 1 throws.
                    when (tab!!.position) {
                        0 -> {
                            showPhotosInPager(
                                presenter.product.imagesForGalleryWithZoom,
                                presenter.product.imagesPreviewForGallery,
                                0
                            )
                        }
                        1 -> {
                            showPhotosInPager(
                                presenter.product.imagesPlusSizeForGalleryWithZoom,
                                presenter.product.imagesPlusSizePreviewForGallery,
                                0
                            )
                        }
                        else -> {
                            throw RuntimeException("Unsupported case")
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // getDeclaredField throws NoSuchFieldException if ViewPager has no field of that name, and
        // neither it nor a failed cast is caught, so showPhotos would stop here.
        binding.viewPager.also { FixedSpeedScroller.installOn(it) }

        binding.photosFooter.recyclerView.also { recyclerView ->
            val snapHelper = MyLinearSnapHelper()
            recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            recyclerView.addItemDecoration(CenterOffsetItemDecoration(recyclerView))
            snapHelper.attachToRecyclerView(recyclerView)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // isAttached is checked before binding is touched, since this listener can
                    // fire after the view is gone.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isAttached) {
                        val snapHelperPos: Int = snapHelper.findSnappedPosition(recyclerView)
                        val sliderItemCount: Int =
                            recyclerView.adapter!!.itemCount
                        // A missing snap view gives -1, which makes the label read page 0.
                        updatePagingLabel(snapHelperPos + 1, sliderItemCount)
                        // A fling ending here with the flag clear moves the pager to the snapped
                        // preview; previewSelecting then stops onPageSelected from scrolling the
                        // strip back.
                        if (!programmaticScroll) {
                            previewSelecting = true
                            binding.viewPager.setCurrentItem(snapHelperPos, true)
                        }
                        programmaticScroll = false
                    }
                }
            })
        }

        // The first build uses the presenter's current position rather than 0, unlike tab
        // switches.
        showPhotosInPager(presenter.thumbnails, presenter.photos, presenter.currentPosition)

        val ivSaveImage = binding.photosHeader.ivSaveImage
        ivSaveImage.setOnClickListener {
            onSaveClick()
        }
        // doOnLayout waits until the button has real bounds before its rectangle, margins
        // included, is reported to the presenter.
        ivSaveImage.doOnLayout {
            if (!Prefs.instance.isShowcasePhotosSave) {
                presenter.onRectChanged(it.getRectWithMargins())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // getContainer reads binding.root, so binding is assigned before the base class's
        // onCreateView runs.
        binding = FragmentProductPhotosBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener(ScreenAction.Action.SHOWCASE_CLOSE.name)
        super.onDestroy()
    }

    /**
     * Returns -1 when the layout manager is not linear or no child is snapped, so callers get a
     * position or -1, never an exception.
     */
    fun SnapHelper.findSnappedPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return -1
        val snapView = findSnapView(layoutManager) ?: return -1
        return layoutManager.getPosition(snapView)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            savePhoto()
        }
    }

    private fun savePhoto() {
        // No current view means the tap does nothing.
        getCurrentPhotoView()?.also {
            navigationPresenter.saveImage(it.captureBitmap())
        }
    }

    private fun getCurrentPhotoView(): ImageView? {
        // The nullable cast lets a page without a bound holder yield null instead of throwing.
        return (binding.viewPager.adapter as ProductPhotosAdapter).getPrimaryImageView(binding.viewPager.currentItem)
    }

    /**
     * Smoothly scrolls the strip so the preview at position ends centred, not merely visible; it
     * is skipped when the fragment is detached.
     */
    private fun scrollPreviewToPosition(position: Int) {
        if (!isAttached) {
            return
        }

        val layoutManager = binding.photosFooter.recyclerView.layoutManager as? LinearLayoutManager
        val smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            init {
                targetPosition = position
            }

            // Example: lm.width 1080, view width 200 gives a box 440..640; a view at 100..300
            // gives dx 340, then 341 after the nudge below.
            override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                val lm = this.layoutManager
                if (lm == null || !lm.canScrollHorizontally()) {
                    return 0
                }

                val start = view.left
                val end = view.right

                // Target box of the view's width, centered in the layout manager's width.
                val boxStart = (lm.width) / 2 - view.measuredWidth / 2
                val boxEnd = boxStart + view.measuredWidth

                var dx: Int = calculateDtToFit(
                    start,
                    end,
                    boxStart,
                    boxEnd,
                    snapPreference
                )
                // The extra pixel keeps dx off zero, so an already centred view still gets dx 1
                // and a scroll that reaches idle.
                if (dx < 0) {
                    dx--
                } else {
                    dx++
                }
                println("--------")
                println("targetPosition = $targetPosition")
                println("viewStart = $start viewEnd = $end")
                println("boxStart = $boxStart boxEnd = $boxEnd")
                println("diff = $dx")
                return dx
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Speed here is milliseconds per pixel, so multiplying by 5 makes the strip scroll
                // five times slower than the default.
                return 5 * super.calculateSpeedPerPixel(displayMetrics)
            }
        }
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun onShowcaseClosed() {
        presenter.onBack()
    }

    private fun onPhotosHeaderClick() {
        navigationPresenter.back()
    }

    private fun onSaveClick() {
        // From Android 10 (Q) on, saving goes ahead without asking for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savePhoto()
        } else {
            requestWriteStoragePermission()
        }
    }

    /**
     * Takes a one-based page number: pager position 2 of 5 photos shows 3 and 5.
     */
    private fun updatePagingLabel(pageNumber: Int, pageCount: Int) {
        binding.photosFooter.labelPaging.text =
            resources.getString(R.string.label_preview_paging).format(pageNumber, pageCount)
    }

    /**
     * Rebuilds both adapters for one image set; photos drives the pager and the label count,
     * thumbnails drives the strip, and photoPosition picks the starting preview.
     */
    private fun showPhotosInPager(photos: List<Image>, thumbnails: List<Image>, photoPosition: Int) {
        // The tapped image is ignored; any tap toggles header and footer visibility together.
        binding.viewPager.adapter = ProductPhotosAdapter(binding.viewPager, photos) {
            binding.photosHeader.root.setVisible(!binding.photosHeader.root.isVisible())
            binding.photosFooter.root.setVisible(!binding.photosFooter.root.isVisible())
        }
        // A preview tap only scrolls the strip; the pager follows when that scroll goes idle, with
        // previewSelecting stopping the echo.
        val previewAdapter = ProductsPhotosPreviewsAdapter(thumbnails, {
            previewSelecting = true
            scrollPreviewToPosition(it)
        }, photoPosition)
        // Listeners from an earlier build would still hold the old photos list and preview
        // adapter, so they are removed first.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Pager-driven path: a swipe to position 3 marks preview 3 selected, sets
            // programmaticScroll, and centres preview 3 unless the strip started the move.
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
                previewAdapter.setSelectedPosition(position)
                programmaticScroll = true
                if (!previewSelecting) {
                    scrollPreviewToPosition(position)
                }
                previewSelecting = false
                updatePagingLabel(position + 1, photos.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.photosFooter.recyclerView.adapter = previewAdapter
        updatePagingLabel(photoPosition + 1, photos.size)

        binding.photosFooter.recyclerView.apply {
            // Posted so the strip has laid out its new adapter's children before the smooth scroll
            // looks for the target.
            post {
                scrollPreviewToPosition(photoPosition)
            }
        }
    }

    /**
     * Saves at once if already granted, shows a rationale dialog whose OK requests the permission
     * when the system asks for one, and otherwise requests directly; cancel and denial save
     * nothing.
     */
    private fun requestWriteStoragePermission() {
        if (hasWriteStoragePermission()) {
            savePhoto()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MaterialAlertDialogBuilder(requireActivity())
                .setMessage(getString(R.string.message_permission_write_storage))
                .setPositiveButton(
                    getString(
                        R.string.button_ok
                    )
                ) { _, _ -> requestPermissionAndSave() }
                .setNegativeButton(getString(R.string.button_cancel), null)
                .show()
        } else {
            requestPermissionAndSave()
        }
    }

    private fun requestPermissionAndSave() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun hasWriteStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun getContainer(): ViewGroup {
        return binding.root
    }

    /**
     * Pager adapter for zoomable photos; the click callback receives the holder's current image.
     */
    class ProductPhotosAdapter(
        private val viewPager: ViewPager,
        private val items: List<Image>,
        private val clickListener: (Image) -> Unit,
    ) : RecyclePagerAdapter<ProductPhotosAdapter.ViewHolder>() {

        /**
         * Measured once from the first bound page and shared by every page of this adapter; a new
         * adapter starts again at 0.
         */
        var imageHeight = 0
        var imageWidth = 0

        inner class ViewHolder(val binding: ItemProductPhotoBinding) :
            RecyclePagerAdapter.ViewHolder(binding.root) {
            var image: Image? = null
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.image = items[position]
            // Until a size is known, loading waits for the image view's layout so the request can
            // be scaled to it.
            if (imageHeight == 0) {
                holder.binding.image.doOnLayout {
                    imageHeight = it.height
                    imageWidth = it.width
                    // holder.image is read when layout happens, so a holder rebound before then
                    // loads its newest image.
                    ImageLoader.instance.loadImageScaled(holder.image!!.urlSafe, holder.binding.image, imageWidth, imageHeight)
                }
            } else {
                ImageLoader.instance.loadImageScaled(holder.image!!.urlSafe, holder.binding.image, imageWidth, imageHeight)
            }
            holder.binding.gestureLayout.setOnClickListener {
                onItemClick(holder)
            }
        }

        private fun onItemClick(holder: ViewHolder) {
            clickListener.invoke(holder.image!!)
        }

        override fun onCreateViewHolder(container: ViewGroup): ViewHolder {
            return ItemProductPhotoBinding.inflate(LayoutInflater.from(container.context), container, false).let {
                it.gestureLayout.controller.enableScrollInViewPager(viewPager)
                it.gestureLayout.controller.n().J(false)
                ViewHolder(it)
            }
        }

        override fun onRecycleViewHolder(holder: ViewHolder) {
            holder.binding.gestureLayout.controller.Q()
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Looks up the holder currently bound at position; null when none is, or the cast target
         * is absent.
         */
        fun getPrimaryImageView(position: Int): ImageView? {
            return (t(position) as ViewHolder?)?.binding?.image
        }
    }

    /**
     * Scroller whose every scroll lasts 500 ms, whatever duration the caller passes.
     */
    class FixedSpeedScroller : Scroller {
        private val mDuration = 500
        constructor(context: Context, interpolator: Interpolator) : super(context, interpolator)

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }

        companion object {
            // Replaces the pager's private scroller so page changes use a fixed duration.
            fun installOn(viewPager: ViewPager) {
                val mScroller: Field = ViewPager::class.java.getDeclaredField("x0")
                mScroller.isAccessible = true
                val interpolator = mScroller.get(viewPager) as Interpolator
                val scroller = FixedSpeedScroller(viewPager.context, interpolator)
                val scroller2: Field = ViewPager::class.java.getDeclaredField("j")
                scroller2.isAccessible = true
                scroller2.set(viewPager, scroller)
            }
        }

    }
}
