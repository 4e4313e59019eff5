package com.alvatra.views.impl.fragments

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.zaldelin.R
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.getViewRectWithMargin
import com.alvatra.GAEvents
import com.alvatra.Prefs
import com.alvatra.ScreenAction.Action
import com.alvatra.modules.products.databinding.FragmentCatalogPagesBinding
import com.alvatra.modules.products.databinding.ItemCatalogPageBinding
import com.alvatra.models.contract.data.gate.CatalogPage
import com.alvatra.models.contract.data.gate.CatalogPageProductLocation
import com.alvatra.presenters.contract.CatalogPagesPresenter
import com.alvatra.utils.captureBitmap
import com.alvatra.utils.hideKeyboard
import com.alvatra.utils.isVisible
import com.alvatra.utils.setTint
import com.alvatra.utils.setVisible
import com.alvatra.utils.showKeyboard
import com.alvatra.views.contract.CatalogPagesView
import com.alvatra.views.contract.HeaderView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CatalogPagesFragment : BaseExpertFragment<CatalogPagesPresenter>(), CatalogPagesView, HeaderView.ActionSearchListener {

    private var binding: FragmentCatalogPagesBinding by AutoClearedValue(this)

    private val currentPageImageView: ImageView?
        get() {
            // This cast throws if used before loadData sets the adapter.
            val adapter = binding.viewPager.adapter as ViewPagerImagesAdapter
            return adapter.getPageImageView(binding.viewPager.currentItem)
        }

    override fun onSearchClick() {
        presenter.onPrevPage()
    }

    override fun onBeforePrepare() {
        // Result listeners are added before loading starts.
        registerResultListener(Action.SHOWCASE_CLOSE, ::onShowcaseClosedResult)
        registerResultListener(Action.CATALOG_VIEWED_PAGE, ::onCatalogPageViewedResult)
        registerResultListener(Action.CATALOG_CONTENT_PAGE, ::onCatalogContentPageResult)
    }

    private fun onShowcaseClosedResult(requestKey: String, data: Bundle) {
        presenter.onResult(data.getInt("result"))
    }

    private fun onCatalogPageViewedResult(requestKey: String, data: Bundle) {
        val result = data.getInt("result")
        // A result of 0 restarts the showcase sequence instead of moving the pager.
        if(result == 0){
            presenter.setViewedPage(result)
            showPagesError()
        } else if(isViewAttached()) binding.viewPager.setCurrentItem(result, true)
    }

    private fun onCatalogContentPageResult(requestKey: String, data: Bundle){
        val result = data.getInt("result")
        presenter.onPageSelected(result)
    }

    private fun restoreCurrentPage() {
        binding.viewPager.currentItem = presenter.getPageCount()
    }

    /**
     * Three showcase steps run in turn. Each one reports its anchor's rect unless its pref is
     * already set. The content step falls through to the save step, and the save step falls
     * through to the products step. The products step is skipped while the products button is
     * disabled.
     */
    override fun showPagesError() {
        if(!isViewAttached()) return
        if (!Prefs.isShowcaseCatalogContents) {
            val anchor = binding.catalogHeaderPanel.ivActionContent
            if (anchor.isVisible) {
                // A view with a pending layout may still hold stale bounds, so its rect is read
                // only when it is fully laid out.
                if (ViewCompat.isLaidOut(anchor) && !anchor.isLayoutRequested) {
                    presenter.onPageRectChanged(getViewRectWithMargin(0f, 0f, anchor))
                    return
                } else {
                    // The listener removes itself, so the rect is reported once, on the first
                    // layout after this call.
                    anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            view.removeOnLayoutChangeListener(this)
                            presenter.onPageRectChanged(getViewRectWithMargin(0f, 0f, view))
                        }
                    })
                    return
                }
            }
        }
        showEmpty()
    }

    override fun setRefreshing(isShow: Boolean) {
        binding.catalogHeaderPanel.ivActionContent.setVisible(isShow)
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun prepareContent() {
        super.prepareContent()
        binding.catalogHeaderPanel.back.setOnClickListener(::onNavigationButtonClick)

        showLoading()

                binding.catalogHeaderPanel.ivActionContent.setOnClickListener(::onCatalogHeaderButtonClick)
        binding.catalogHeaderPanel.toggle.setOnClickListener(::onHeaderPanelToggleClick)

        binding.mainNavPanel.nextPage.setOnClickListener(::onProductsButtonClick)
        binding.mainNavPanel.ivSaveCatalog.setOnClickListener(::onSaveCatalogClick)
        binding.mainNavPanel.products.setOnClickListener(::onShareButtonClick)

        binding.mainNavPanel.pageSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is 0-based and shown 1-based. The text updates live, but the pager
                // moves only when tracking stops.
                binding.mainNavPanel.currentPage.text = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.viewPager.setCurrentItem(seekBar.progress, true)

                GAEvents.reportCatalogScroll(seekBar.progress + 1, presenter.getCatalogId())
            }
        })
        binding.mainNavPanel.pageSeekBar.progress = presenter.getCurrentPage()

        binding.mainNavPanel.currentPage.setOnClickListener(::showPageInputPanel)
        binding.cancelButton.setOnClickListener(::hidePageInputPanel)
        binding.gotoButton.setOnClickListener(::onPageInputSubmitClick)

        val viewPager = binding.viewPager
        viewPager.adapter = ViewPagerImagesAdapter(viewPager, presenter) {
            toggleHeaderPanel()
        }
        // Keeps two pages alive on each side of the current one.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var userScrolling = false

            // Only a user drag sets the flag, so setCurrentItem calls from the seek bar, the page
            // input or results are not reported as flips.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> userScrolling = false
                    ViewPager.SCROLL_STATE_DRAGGING -> userScrolling = true
                }
            }

            override fun onPageSelected(position: Int) {
                // Setting progress here only refreshes the text. It does not call setCurrentItem,
                // so no loop forms with the pager.
                binding.mainNavPanel.pageSeekBar.progress = position
                presenter.setPage(position)
                presenter.onPageChanged()
                updateNavigationPanel(true)

                if (userScrolling) {
                    GAEvents.reportCatalogFlipPage(position + 1, presenter.getCatalogId())
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        updateNavigationPanel(true)
    }

    override fun showContent() {
        binding.viewPager.adapter?.notifyDataSetChanged()
        updateNavigationPanel(false)
        if (presenter.isDownloaded()) {
            presenter.setFullscreen(false)
            binding.viewPager.post { restoreCurrentPage() }
            GAEvents.reportCatalogContentJump(presenter.getPageCount() + 1, presenter.getCatalogId())
        }
    }

    override fun showLoading() {
        val title = presenter.getName()
        if (title != null) binding.catalogHeaderPanel.title.text = title
    }

    override fun showEmpty() {
        if (!Prefs.isShowcasePictureSaveCatalog) {
            val anchor = binding.mainNavPanel.ivSaveCatalog
            if (ViewCompat.isLaidOut(anchor) && !anchor.isLayoutRequested) {
                presenter.onScrollRect(getViewRectWithMargin(0f, 0f, anchor))
            } else {
                anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        presenter.onScrollRect(getViewRectWithMargin(0f, 0f, view))
                    }
                })
            }
        } else {
            hideLoading()
        }
    }

    override fun hideLoading() {
        if(!isViewAttached()) return
        if (binding.mainNavPanel.products.isEnabled && !Prefs.isShowcaseAddToCartCatalog) {
            val anchor = binding.mainNavPanel.products
            if (ViewCompat.isLaidOut(anchor) && !anchor.isLayoutRequested) {
                presenter.onZoomRect(getViewRectWithMargin(0f, 0f, anchor))
            } else {
                anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        presenter.onZoomRect(getViewRectWithMargin(0f, 0f, binding.mainNavPanel.products))
                    }
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCatalogPagesBinding.inflate(inflater, container, false)
        this.binding = binding
        // The binding is stored before super.onCreateView, so getContainer already has a root to
        // return during that call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun updateNavigationPanel(isCurrent: Boolean) {
        val currentPageNumber = presenter.getCurrentPage()
        val currentPageText = (currentPageNumber + 1).toString()
        binding.mainNavPanel.currentPage.text = currentPageText
        if (binding.pageNavPanel.isVisible) {
            // The input is refreshed only while visible, with the cursor placed after the number.
            binding.inputCurrentPage.apply {
                setText(currentPageText)
                setSelection(text.length)
            }
        }

        binding.mainNavPanel.totalPages.text = presenter.getLastPage().toString()
        // Progress range 0..lastPage-1 matches the pager positions, because getCount returns
        // getLastPage. For example, 48 pages give max 47.
        binding.mainNavPanel.pageSeekBar.max = presenter.getLastPage() - 1
        binding.totalPagesText.text = presenter.getLastPage().toString()

        val catalog = presenter.getEdition()
        val pages = catalog?.pages
        // With no pages, the products button stays disabled and the showcase sequence is not
        // started.
        if (pages.isNullOrEmpty()) {
            binding.mainNavPanel.productsCount.setVisible(false)
            binding.mainNavPanel.products.isEnabled = false
            binding.mainNavPanel.productsIcon.setTint(R.color.gray_a2)
            return
        }

        // A current page beyond the list counts as having 0 products.
        val currentPage = pages.getOrNull(presenter.getCurrentPage())
        val productCount = currentPage?.productCount ?: 0
        binding.mainNavPanel.productsCount.setVisible(productCount > 0)
        binding.mainNavPanel.productsCount.text = productCount.toString()

        binding.mainNavPanel.products.isEnabled = productCount > 0
        val color = if (productCount > 0) R.color.gray_44 else R.color.gray_a2
        binding.mainNavPanel.productsIcon.setTint(color)

        // Only calls made for a selected page (isCurrent) restart the showcase sequence;
        // showContent passes false.
        if(isCurrent) showPagesError()
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so it runs as a
     * property initializer.
     */
    private val requestPermissionResultHandler = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onStoragePermissionResult(isGranted)
    }

    private fun onStoragePermissionResult(isGranted:Boolean) {
        // A denial saves nothing and shows no message.
        if(isGranted) {
            saveCatalogImage()
        }
    }

    private fun saveCatalogImage() {
        val imageView = currentPageImageView ?: return
        // A view that has not been laid out has nothing on screen to capture.
        if (imageView.width <= 0 || imageView.height <= 0) return
        val bitmap = imageView.captureBitmap()
        baseActivity!!.saveImage(bitmap) {
            GAEvents.reportCatalogSavePage(presenter.getCatalogId())
        }
    }

    private fun onPermissionRationaleOkClick(dialog: DialogInterface, which: Int) {
        requestPermissionResultHandler.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private fun requestStoragePermissionAndSave() {
        if (hasStoragePermission()) {
            saveCatalogImage()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MaterialAlertDialogBuilder(requireActivity())
                    .u(getString(R.string.message_permission_write_storage))
                    .B(getString(R.string.button_ok), ::onPermissionRationaleOkClick)
                    .w(getString(R.string.button_cancel), null)
                    .m()
        } else {
            requestPermissionResultHandler.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The page input panel and the main navigation panel are never shown together.
     */
    private fun setPageInputVisible(visible: Boolean) {
        if (visible) {
            binding.pageNavPanel.setVisible(visible)
            binding.mainNavPanel.root.setVisible(!visible)

            binding.inputCurrentPage.setText((presenter.getCurrentPage() + 1).toString())
            requireActivity().window.showKeyboard(binding.inputCurrentPage)
        } else {
            // The keyboard is hidden while the input is still on screen, before its panel is
            // hidden.
            requireActivity().window.hideKeyboard(binding.inputCurrentPage)
            binding.pageNavPanel.setVisible(visible)
            binding.mainNavPanel.root.setVisible(!visible)
        }
    }

    private fun showPageInputPanel(view: View) {
        setPageInputVisible(true)
    }

    private fun hidePageInputPanel(view: View) {
        setPageInputVisible(false)
    }

    private fun onPageInputSubmitClick(view: View) {
        submitPageNumber()
    }

    private fun submitPageNumber() {
        // Trimming lets input with surrounding spaces still parse.
        val numberString: String = binding.inputCurrentPage.text.toString().trim()

        val pageNumber: Int
        if (numberString.isBlank()) {
            baseActivity!!.showToast(getString(R.string.toast_input_page_number))
            return
        } else {
            // toInt throws NumberFormatException for non-digits and for values outside the Int
            // range. Both cases show the format toast.
            pageNumber = try {
                numberString.toInt()
            } catch (exception: NumberFormatException) {
                baseActivity!!.showToast(getString(R.string.toast_wrong_format))
                return
            }
        }

        // Input is 1-based: valid values are 1..getLastPage(). For example, "12" selects pager
        // item 11.
        if (pageNumber <= 0) {
            baseActivity!!.showToast(getString(R.string.toast_wrong_page_number))
            return
        } else if (pageNumber > presenter.getLastPage()) {
            baseActivity!!.showToast(getString(R.string.toast_page_number_not_exist))
            return
        }

        setPageInputVisible(false)
        binding.viewPager.setCurrentItem(pageNumber - 1, true)
        GAEvents.reportCatalogPageJump(presenter.getCatalogId())
    }

    // Header and main navigation panel are shown and hidden together
    private fun toggleHeaderPanel() {
        val headerPanel = binding.catalogHeaderPanel.root
        headerPanel.setVisible(!headerPanel.isVisible)
        // The main panel takes the header's new visibility, and the page input panel always
        // closes.
        binding.mainNavPanel.root.setVisible(headerPanel.isVisible)
        binding.pageNavPanel.setVisible(false)
    }

    private fun onNavigationButtonClick(view: View) {
        baseActivity!!.back()
    }

    private fun onCatalogHeaderButtonClick(view: View) {
        presenter.onPageLoaded()
    }

    private fun onHeaderPanelToggleClick(view: View) {
        presenter.onPrevPage()
    }

    private fun onProductsButtonClick(view: View) {
        presenter.onNextPage()
    }

    private fun onSaveCatalogClick(view: View) {
        // From Android 10 the save proceeds without asking for WRITE_EXTERNAL_STORAGE; older
        // versions need it granted at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveCatalogImage()
        } else {
            requestStoragePermissionAndSave()
        }
    }

    private fun onShareButtonClick(view: View) {
        presenter.onCatalogClose()
    }

    inner class ViewPagerImagesAdapter(
            private val viewPager: ViewPager,
            private val presenter: CatalogPagesPresenter,
            private val onPageClickListener: () -> Unit
    ) : RecyclePagerAdapter<ViewPagerImagesAdapter.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(viewPager.context)

        fun getViewPager(): ViewPager {
            return viewPager
        }

        fun getPageImageView(position: Int): ImageView? {
            val viewHolder: ViewHolder? = t(position)
            return viewHolder?.binding?.image
        }

        private fun onPageImageClick(view: View) {
            onPageClickListener()
        }

        private fun onProductLocationClick(productsLocation: CatalogPageProductLocation, view: View) {
            baseActivity!!.showScreenProductDetails(productsLocation.productCode)
        }

        // Add products locations
        private fun addProductOverlays(imageOverlay: FrameLayout, image: ImageView, page: CatalogPage) {
            // Holders are recycled between pages, so the old page's overlays are removed before
            // the new ones are added, even when the new page has none.
            imageOverlay.removeAllViews()

            val productLocations = page.productsLocations
            if (productLocations.isEmpty()) return

            for (productsLocation in productLocations) {
                val productLocationView = inflater.inflate(R.layout.item_catalog_product_location, imageOverlay, false)
                productLocationView.findViewById<View>(R.id.button).setOnClickListener { view ->
                    onProductLocationClick(productsLocation, view)
                }
                productLocationView.tag = productsLocation
                imageOverlay.addView(productLocationView)
            }

            positionProductOverlays(imageOverlay, image)
        }

        /**
         * The bound flag stops a layout loop. An unbound holder schedules one repositioning, which
         * sets the flag and requests layout. The layout change that follows sees the flag set and
         * only clears it, so it schedules nothing more.
         */
        private fun onOverlayLayoutChange(holder: ViewHolder, view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (!holder.isBound()) {
                handler.post { layoutOverlayWhenLoaded(holder) }
            }
            holder.setBound(false)
        }

        /**
         * Changing layout params during a layout pass has no visible effect until the next layout,
         * hence the explicit requestLayout after positioning.
         */
        private fun layoutOverlayWhenLoaded(holder: ViewHolder) {
            val imageOverlay = holder.binding.imageOverlay
            val imageView = holder.binding.image
            positionProductOverlays(imageOverlay, imageView)
            holder.setBound(true)
            holder.binding.imageOverlay.requestLayout()
        }

        // Places each product location view over the scaled and centred page image
        private fun positionProductOverlays(imageOverlay: FrameLayout, image: ImageView) {
            // With no drawable yet there is no scale to use, so the overlays keep their current
            // layout params.
            val drawable = image.drawable ?: return
            for (view in imageOverlay.children) {
                // Every overlay child must carry a CatalogPageProductLocation tag, or this cast
                // throws.
                val productsLocation = view.tag as CatalogPageProductLocation

                val imageMatrix = image.imageMatrix
                val matrixArray = FloatArray(9)
                imageMatrix.getValues(matrixArray)

                val scaleX = matrixArray[Matrix.MSCALE_X]
                val scaleY = matrixArray[Matrix.MSCALE_Y]

                val drawableWidth = drawable.intrinsicWidth
                val drawableHeight = drawable.intrinsicHeight

                // This holds the whole vertical leftover and is only halved where the top margin
                // is set. The horizontal value is halved here.
                val paddingTop = image.height - drawableHeight * scaleY
                val paddingLeft: Float = (image.width - drawableWidth * scaleX) / 2f

                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = (scaleX * (productsLocation.bottomRight.x - productsLocation.topLeft.x)).toInt()
                layoutParams.height = (scaleY * (productsLocation.bottomRight.y - productsLocation.topLeft.y)).toInt()
                layoutParams.leftMargin = (paddingLeft + scaleX * productsLocation.topLeft.x).toInt()
                layoutParams.topMargin = (paddingTop / 2 + scaleY * productsLocation.topLeft.y).toInt()
            }
        }

        private fun updateOverlaysAsync(holder: ViewHolder, page: CatalogPage) {
            addProductOverlays(holder.binding.imageOverlay, holder.binding.image, page)
        }

        override fun u(holder: ViewHolder, position: Int) {
            holder.binding.progressBar.j()
            val imageView = holder.binding.image
            // Clearing the drawable stops a recycled holder from briefly showing the previous
            // page. It also makes overlay positioning return early until the new image arrives.
            imageView.setImageDrawable(null)

            val page = presenter.getEdition()?.pages?.getOrNull(position)
            val imageUrl = page?.image?.urlSafe ?: ""

            ImageLoader.loadImage(
                    imageUrl,
                    holder.binding.image,
                    {
                        holder.binding.progressBar.e()
                        if (page != null) {
                            // Overlays are built only for a known page, after the load callback
                            // has returned.
                            handler.post { updateOverlaysAsync(holder, page) }
                        }
                    }, {
                holder.binding.progressBar.e()
            })

            holder.binding.clickZone.setOnClickListener(::onPageImageClick)
        }

        override fun v(container: ViewGroup): ViewHolder {
            val binding = ItemCatalogPageBinding.inflate(LayoutInflater.from(container.context), container, false)
            val holder = ViewHolder(binding)
            holder.binding.imageOverlay.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                onOverlayLayoutChange(holder, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
            return holder
        }

        override fun w(holder: ViewHolder) {
            holder.binding.gestureRoot.controller.Q()
        }

        override fun getCount(): Int {
            return presenter.getLastPage()
        }

        inner class ViewHolder(val binding: ItemCatalogPageBinding) : RecyclePagerAdapter.ViewHolder(binding.root) {
            private var bound = false

            init {
                binding.gestureRoot.controller.Z(getViewPager())
                binding.gestureRoot.controller.n().J(false)
            }

            fun isBound(): Boolean {
                return bound
            }

            fun setBound(bound: Boolean) {
                this.bound = bound
            }
        }
    }
}
