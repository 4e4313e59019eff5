/*
 * Hosts a subclass's content in a sheet driven by BottomSheetBehavior, with an optional toolbar
 * that slides into view as the sheet opens. onCreateView inflates the sheet, inserts getContent()
 * and pads its top by topOffset dp. onViewReady starts the sheet hidden, posts the first visible
 * state, and registers a callback whose hidden state calls onSheetHidden, which by default
 * navigates back. Back presses, the back arrow and taps on hideView hide the sheet first, so
 * closing always goes through that callback.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.zaldelin.arch.presenters.contract.BasePresenter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.databinding.FragmentBottomSheetBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.pow
import kotlin.math.sign

abstract class BottomSheetFragment<Presenter: BasePresenter<*>> : BaseZaldelinFragment<Presenter>() {

    /**
     * In dp; it is read in onCreateView, so overrides must be in place by then.
     */
    open var topOffset = 50
    /**
     * In pixels; it stays 0 until the toolbar has been measured in onViewReady.
     */
    var toolbarHeight = 0
    var bindingSheet: FragmentBottomSheetBinding by autoCleared()
    /**
     * Never set here; subclasses change the behavior by overriding isToolbarEnabled.
     */
    private var toolbarEnabled = false

    /**
     * Looked up again on every access, so it needs bindingSheet to have been inflated.
     */
    private val sheetBehavior: BottomSheetBehavior<*>
        get() = BottomSheetBehavior.from(bindingSheet.bottomSheet)

    abstract fun getContent(): ViewGroup

    override fun getContainer(): ViewGroup = bindingSheet.root


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingSheet = FragmentBottomSheetBinding.inflate(inflater, container, false)
        // getContent is called during onCreateView, so the subclass must be able to build its
        // content before super.onCreateView runs.
        getContent().let {
            bindingSheet.bottomSheetContainer.removeAllViews()
            bindingSheet.bottomSheetContainer.addView(it)
        }
        bindingSheet.bottomSheet.setPadding(0, topOffset.dpToPx().toInt(), 0, 0)

        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    fun setTitle(title: String) {
        bindingSheet.toolbarTitleText.text = title
    }

    /**
     * The first back press only hides the sheet and consumes the event; the hidden state then
     * reaches onSheetHidden through the callback. Once hidden, back falls through to the base
     * handling.
     */
    override fun onBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        return if (sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            true
        } else {
            super.onBackButton(type)
        }
    }

    open fun isToolbarEnabled() = toolbarEnabled

    open fun onSheetHidden() {
        navigationPresenter.back()
    }

    override fun onViewReady() {
        // Captured before super.onViewReady() runs; a true value keeps the fully expanded start
        // even when the toolbar is enabled.
        val requestFirstState = requestFirstState()
        super.onViewReady()

        val bottomSheetBehavior = sheetBehavior

        bindingSheet.hideView.setOnTouchListener { _, _ ->
            // In a case when user is dragging bottom sheet we need to keep it as is
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN &&
                (bottomSheetBehavior.state != BottomSheetBehavior.STATE_DRAGGING)
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Every touch on hideView is consumed, whether or not it hides the sheet.
            true
        }

        // Set before the callback is registered below, so this initial hide does not reach
        // onSheetHidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        var firstState: Int = BottomSheetBehavior.STATE_EXPANDED
        if (isToolbarEnabled() && !requestFirstState) {
            firstState = BottomSheetBehavior.STATE_HALF_EXPANDED
            bottomSheetBehavior.d0(0.7f)
        }

        // Posting moves the switch to firstState onto a later main-thread pass, after the hidden
        // state set above.
        bindingSheet.hideView.post {
            bottomSheetBehavior.state = firstState
        }

        bottomSheetBehavior.u(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onSheetHidden()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (!isViewActive()) {
                    return
                }

                // An offset of -1 is the fully hidden position, so the hidden state is also
                // requested from here, on a later pass.
                if (slideOffset == -1f) {
                    bindingSheet.hideView.post {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                if (!isToolbarEnabled()) {
                    return
                }

                // For a 100 px toolbar, offset 1 gives 0 (fully shown), 0.5 gives 6.25 - 100 =
                // -93.75, 0 gives -100 and -0.5 gives -106.25; the fourth power keeps it mostly
                // hidden until the sheet is nearly expanded.
                bindingSheet.toolbarBottomSheet.translationY =
                    (toolbarHeight * slideOffset.pow(4) * sign(slideOffset)) - toolbarHeight
            }
        })

        bindingSheet.toolbarBottomSheet.setVisible(isToolbarEnabled())
        if (isToolbarEnabled()) {
            bindingSheet.toolbarBottomSheet.let {
                // When this check passes and no layout is pending, the height is taken at once;
                // otherwise it is read after the next layout.
                if (ViewCompat.V(it) && !it.isLayoutRequested) {
                    toolbarHeight = it.height
                    bindingSheet.toolbarBottomSheet.translationY =
                        -toolbarHeight.toFloat()
                } else {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself, so the height is measured and applied
                            // only once.
                            view.removeOnLayoutChangeListener(this)
                            toolbarHeight = view.height
                            view.translationY =
                                -toolbarHeight.toFloat()
                        }
                    })
                }
            }

            bindingSheet.backArrowImage.setOnClickListener {
                // The header arrow goes through onBackButton, so it hides the sheet before any
                // navigation.
                onBackButton(NavigationPresenter.BackButtonType.Header)
            }
        }
    }

    fun hideSheet() {
        // Once the callback from onViewReady is registered, this hide also ends in onSheetHidden.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
