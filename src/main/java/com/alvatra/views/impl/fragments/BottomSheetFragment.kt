/*
 * Base fragment that shows its content in a bottom sheet. onCreateView inflates the sheet layout,
 * puts the subclass content into its container and sets the top padding from peekHeight.
 * prepareContent then sets up the BottomSheetBehavior: it starts the sheet hidden, posts a move to
 * expanded or half-expanded, and registers a callback. Hiding the sheet by tapping hideView,
 * pressing Back or sliding it away leads to onSlideUpClick, at most once because of hiddenHandled;
 * by default that navigates back. When checkIsDraggable is true, a toolbar follows the slide
 * offset raised to the fourth power.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.modules.base.databinding.FragmentBottomSheetBinding
import com.alvatra.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.pow
import kotlin.math.sign

/**
 * Базовый класс фрагментов с BottomSheet поведением.
 *
 * Контент листа создаётся в [createContentView] и помещается в контейнер листа.
 *
 * Свойства, переопределяемые наследниками:
 * - [peekHeight] — верхний отступ листа в dp (по умолчанию 50)
 * - [checkIsDraggable] — полураскрытое состояние листа, тулбар и кнопка назад (по умолчанию false)
 * - [overrideSubtitle] — показывать ли подзаголовок (по умолчанию false)
 */
abstract class BottomSheetFragment<P : BasePresenter<*>> : BaseExpertFragment<P>() {

    companion object {
        /**
         * Stored as a Byte and converted to Int by peekHeight; the value is in dp.
         */
        private const val DEFAULT_PEEK_HEIGHT_DP: Byte = 50
    }

    /**
     * Assigned in onCreateView before super is called, so container and prepareContent can read
     * it.
     */
    var bindingSheet: FragmentBottomSheetBinding by AutoClearedValue(this)

    /**
     * Height of the toolbar once it is laid out; it is the base of the toolbar translation in
     * onSlide.
     */
    var sheetHeight = 0
    /**
     * Ensures onSlideUpClick runs only the first time the sheet reaches STATE_HIDDEN; this class
     * never clears it.
     */
    var hiddenHandled = false

    /** Верхний отступ листа в dp. Переопределить если нужно другое значение. */
    open val peekHeight: Int get() = DEFAULT_PEEK_HEIGHT_DP.toInt()

    /**
     * true — лист при повторном показе открывается в полураскрытом состоянии,
     * показываются тулбар и кнопка назад.
     */
    open val checkIsDraggable: Boolean get() = false

    /**
     * true — подзаголовок показывается.
     */
    open val overrideSubtitle: Boolean get() = false

    final override val container: ViewGroup
        get() = bindingSheet.root

    final override fun prepareContent() {
        // Captured before super.prepareContent() runs, so it reflects the state as it was before
        // that call.
        val isFirstRender = !getInitialized()
        super.prepareContent()

        val behavior = BottomSheetBehavior.from(bindingSheet.bottomSheet)
        // Any touch on this view is consumed and hides the sheet, which then goes through the
        // hidden callback.
        bindingSheet.hideView.setOnTouchListener { _, _ ->
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            true
        }
        // Set before the callback is registered, so this first hide does not trigger
        // onSlideUpClick.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        var desiredState = BottomSheetBehavior.STATE_EXPANDED
        // Half-expanded at 70 percent applies only to later renders of draggable sheets; the first
        // render always expands fully.
        if (checkIsDraggable && !isFirstRender) {
            desiredState = BottomSheetBehavior.STATE_HALF_EXPANDED
            behavior.halfExpandedRatio = 0.7f
        }
        behavior.isHideable = true
        // Posted so the change runs after this setup, once the callback is registered, and the
        // sheet animates from hidden to its target state.
        bindingSheet.hideView.post { behavior.state = desiredState }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    onSheetExpanded()
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN && !hiddenHandled) {
                    hiddenHandled = true
                    onSlideUpClick()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (!isViewAttached()) return
                val b = bindingSheet
                // An offset of -1 means fully hidden; the STATE_HIDDEN change is posted rather
                // than set during the slide.
                if (slideOffset == -1f) {
                    b.hideView.post {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
                if (checkIsDraggable) {
                    // Example with sheetHeight 100: offset 0.5 gives 6.25 and translationY -93.75,
                    // offset 1 gives 0, and offset 0 gives -100, fully above.
                    val raised = sheetHeight.toFloat() * slideOffset.toDouble().pow(4.0).toFloat()
                    b.toolbarBottomSheet.translationY =
                        sign(slideOffset) * raised - sheetHeight
                }
            }
        })

        bindingSheet.toolbarBottomSheet.setVisible(checkIsDraggable)

        if (checkIsDraggable) {
            val lay = bindingSheet.toolbarBottomSheet
            // If the toolbar already has a valid layout, its height is read now; otherwise a
            // one-shot listener waits for the layout.
            if (lay.isLaidOut && !lay.isLayoutRequested) {
                sheetHeight = lay.height
                lay.translationY = -sheetHeight.toFloat()
            } else {
                lay.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // Removes itself first, so the height is measured only once.
                        v.removeOnLayoutChangeListener(this)
                        sheetHeight = v.height
                        v.translationY = -sheetHeight.toFloat()
                    }
                })
            }
            bindingSheet.backArrowBottomSheet.setOnClickListener { onSlideUpClick() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val bindingSheet = FragmentBottomSheetBinding.inflate(inflater, container, false)
        this.bindingSheet = bindingSheet

        bindingSheet.tvSubtitleBottomSheet.visibility = if (overrideSubtitle) View.VISIBLE else View.GONE

        val contentView = createContentView()
        // Clearing first keeps repeated view creation from stacking copies of the content.
        bindingSheet.bottomSheetContainer.removeAllViews()
        bindingSheet.bottomSheetContainer.addView(contentView)

        // peekHeight is used as top padding of the sheet view, not as the behavior's peek height.
        bindingSheet.bottomSheet.setPadding(0, dpToPx(peekHeight.toFloat()).toInt(), 0, 0)

        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    /** Вызывается при скрытии листа; по умолчанию возвращает на предыдущий экран. */
    open fun onSlideUpClick() {
        baseActivity!!.back()
    }

    open fun onSheetExpanded(){}

    /**
     * Создаёт и возвращает корневой ViewGroup контента листа.
     * Контейнер [FragmentBottomSheetBinding.bottomSheetContainer] очищается и наполняется результатом.
     */
    abstract fun createContentView(): ViewGroup

    final override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // While the sheet is visible, Back only hides it and consumes the press; once it is
        // hidden, Back goes to super.
        val behavior = BottomSheetBehavior.from(bindingSheet.bottomSheet)
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            return true
        }
        return super.onBackPressed(type)
    }
}
