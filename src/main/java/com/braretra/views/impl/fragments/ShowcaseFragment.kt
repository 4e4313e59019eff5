/*
 * Shows a showcase overlay: it fades in a dim layer, highlights a rectangle supplied by the
 * presenter, and places an alert with a title, a message and a continue button next to that
 * rectangle. loadData starts the fade and wires the button. updateShowcase then asks the presenter
 * for the rectangle and the texts, and updatePosition picks a side from the presenter's position
 * setting. Placement depends on measured heights and widths, so each step runs at once only when
 * its view is already laid out; otherwise it waits for one layout pass through a listener that
 * removes itself. Continue goes back through the navigation presenter, and the back button also
 * reports a skip to the presenter.
 */
package com.braretra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.databinding.FragmentShowCaseBinding
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ShowcasePresenter
import com.braretra.utils.getNavigationBarSize
import com.braretra.utils.setVisible
import com.braretra.views.contract.ShowcaseView

class ShowcaseFragment : BaseZaldelinFragment<ShowcasePresenter>(), ShowcaseView {

    /**
     * Assigned in onCreateView, and every other member reads it, so none of them may run before
     * that.
     */
    private var binding: FragmentShowCaseBinding by autoClearedValue()

    override val container: ViewGroup
        get() = binding.root

    private fun onCloseClick(view: View?) {
        navigationPresenter.back()
    }

    override fun loadData() {
        super.loadData()
        binding.overlay.apply {
            // Alpha is set to zero before the overlay is made visible, so it never appears at full
            // opacity before the 300 ms fade to 1.
            alpha = 0.0f
            visibility = View.VISIBLE
            // setListener(null) drops any listener left on the view's reused animator, so nothing
            // from an earlier animation fires when this fade ends.
            animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(null)
        }
        binding.showcaseAlert.bContinueShowcase.setOnClickListener { onCloseClick(it) }
        updateShowcase()
    }

    private fun updateShowcase() {
        val rect = presenter.getHighlightRect()
        // With no rectangle, both the highlight and the continue button are hidden, and the method
        // returns before the title, message or position are set.
        binding.showcase.setVisible(rect != null)
        binding.showcaseAlert.bContinueShowcase.setVisible(rect != null)
        if (rect == null) return
        binding.showcase.setupShowcase(rect)

        binding.showcaseAlert.apply {
            title.text = presenter.getTitle()
            message.text = presenter.getMessage()

            val root = containerShowcaseAlert
            // Placement reads root.height, which may still be zero or stale before measuring or
            // while a layout is pending, so in that case the work waits for the next layout pass.
            if (root.isLaidOut && !root.isLayoutRequested)
                updatePosition(
                    root = root,
                    highlightRect = rect,
                )
            else
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        ol: Int,
                        ot: Int,
                        or: Int,
                        ob: Int
                    ) {
                        // The listener removes itself first, so positioning happens once rather
                        // than on every later layout change.
                        view.removeOnLayoutChangeListener(this)
                        updatePosition(
                            root = view,
                            highlightRect = rect,
                        )
                    }
                })
        }
    }

    private fun updatePosition(
        root: View,
        highlightRect: Rect
    ) {
        return when (presenter.getPosition()) {
            // Example at density 3 (16dp = 48 px): highlight bottom 1500, alert height 400, root
            // view height 2000, nav bar 100 gives 1900 >= 1852, so the alert goes over the
            // highlight via positionAlertBelow; with a bottom of 1400, 1800 < 1852 and the alert
            // goes under it.
            ShowcaseAlertPosition.BOTH -> {
                // A missing navigation bar size counts as 0.
                val navBarSize = requireActivity().getNavigationBarSize()?.y ?: 0
                // Not enough room under the highlighted area: show the alert over it
                if (highlightRect.bottom + root.height >= root.rootView.height - navBarSize - 16f.dpToPx()) {
                    root.positionAlertBelow(highlightRect)
                } else {
                    root.positionAlertAbove(highlightRect)
                }
            }
            // TOP places the alert under the highlight with the top pointers showing, and BOTTOM
            // places it over the highlight with the bottom pointers, as the two helpers below
            // define.
            ShowcaseAlertPosition.TOP -> root.positionAlertAbove(highlightRect)
            ShowcaseAlertPosition.BOTTOM -> root.positionAlertBelow(highlightRect)
            else -> {}
        }
    }

    /**
     * The receiver is the alert container: its top is set so its bottom edge sits 8dp above the
     * highlight's top, and only the bottom pointer pair is shown.
     */
    private fun View.positionAlertBelow(highlightRect: Rect) {
        binding.showcaseAlert.apply {
            ivTriangleBottom.setVisible(true)
            vTriangleBottom.setVisible(true)

            ivTriangleTop.setVisible(false)
            vTriangleTop.setVisible(false)

            this@positionAlertBelow.y =
                (highlightRect.top - this@positionAlertBelow.height - 8f.dpToPx()).toFloat()

            // The pointer is centred on the highlight with integer math: left 100, right 300 and
            // width 24 give 100 + 100 - 12 = 188.
            val position =
                highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - ivTriangleBottom.width / 2
            // The pointer's own width is needed for centring, so an unmeasured pointer is moved
            // only after its first layout.
            if (ivTriangleBottom.isLaidOut && !ivTriangleBottom.isLayoutRequested) {
                ivTriangleBottom.x = position.toFloat()
            } else {
                ivTriangleBottom.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        ol: Int,
                        ot: Int,
                        or: Int,
                        ob: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        // This recomputes the centre with the width known after layout, not with
                        // the value captured above.
                        view.x = (highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - view.width / 2).toFloat()
                    }
                })
            }

            // The second bottom pointer view is centred the same way, using its own width.
            val triangleBottomPosition =
                highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - vTriangleBottom.width / 2
            if (vTriangleBottom.isLaidOut && !vTriangleBottom.isLayoutRequested) {
                vTriangleBottom.x = triangleBottomPosition.toFloat()
            } else {
                vTriangleBottom.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        ol: Int,
                        ot: Int,
                        or: Int,
                        ob: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        view.x = (highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - view.width / 2).toFloat()
                    }
                })
            }
        }
    }

    /**
     * The receiver's top is set 8dp below the highlight's bottom, and only the top pointer pair is
     * shown.
     */
    private fun View.positionAlertAbove(highlightRect: Rect) {
        binding.showcaseAlert.apply {
            ivTriangleBottom.setVisible(false)
            vTriangleBottom.setVisible(false)

            ivTriangleTop.setVisible(true)
            vTriangleTop.setVisible(true)

            this@positionAlertAbove.y = (highlightRect.bottom + 8f.dpToPx()).toFloat()

            // Centring works as in positionAlertBelow, but uses the top pointers' widths.
            val position =
                highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - ivTriangleTop.width / 2
            if (ivTriangleTop.isLaidOut && !ivTriangleTop.isLayoutRequested) {
                ivTriangleTop.x = position.toFloat()
            } else {
                ivTriangleTop.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        ol: Int,
                        ot: Int,
                        or: Int,
                        ob: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        view.x = (highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - view.width / 2).toFloat()
                    }
                })
            }

            val triangleBottomPosition =
                highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - vTriangleTop.width / 2
            if (vTriangleTop.isLaidOut && !vTriangleTop.isLayoutRequested) {
                vTriangleTop.x = triangleBottomPosition.toFloat()
            } else {
                vTriangleTop.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        ol: Int,
                        ot: Int,
                        or: Int,
                        ob: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        view.x = (highlightRect.left + (highlightRect.right - highlightRect.left) / 2 - view.width / 2).toFloat()
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the super call, since the container property reads
        // binding.root.
        binding = FragmentShowCaseBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        // The skip is reported to the presenter before the base class handles the back press.
        presenter.onSkip()
        return super.handleBackButton(type)
    }
}
