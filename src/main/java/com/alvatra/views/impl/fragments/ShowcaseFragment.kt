/*
 * Shows one guided-highlight step over the screen. It fades in a backdrop, draws the presenter's
 * highlight rectangle, fills an alert with the presenter's title and message, and places that
 * alert above or below the highlight with a pointer triangle centred on it. The continue button
 * asks the presenter for the next step. Placement needs measured sizes, so each placement runs at
 * once or waits for the view's next layout. Going back publishes the presenter's result code to
 * its attached view.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.modules.expert.databinding.FragmentShowCaseBinding
import com.alvatra.presenters.contract.ShowcasePresenter
import com.alvatra.presenters.impl.ShowcasePresenterImpl
import com.alvatra.utils.getSystemBarsSize
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.ShowcaseView

class ShowcaseFragment : BaseExpertFragment<ShowcasePresenter>(), ShowcaseView {
    /**
     * container reads its root, so it is assigned in onCreateView before the super call.
     */
    private var binding: FragmentShowCaseBinding by AutoClearedValue(this)

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The cast throws if the presenter is of another type.
        val presenter = requirePresenter() as ShowcasePresenterImpl
        val view = presenter.attachedView()
        val resultCode = presenter.resultCode
        val result = Bundle()
        result.putInt("result", resultCode)
        (view as BaseFragment<*>).publishResult(result, "SHOWCASE_CLOSE")
        return super.onBackPressed(type)
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShowCaseBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun prepareContent() {
        super.prepareContent()
        val p = (requirePresenter() as ShowcasePresenterImpl)

        binding.background.apply {
            // Starts fully transparent and fades to opaque over 300 ms; setListener(null) drops
            // any listener left on this view's animator from an earlier animation.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(null)
        }

        // The presenter is fetched again at tap time, so each tap advances whichever presenter is
        // current.
        binding.showcaseAlert.bContinueShowcase.setOnClickListener {
            (requirePresenter() as ShowcasePresenterImpl).nextShowCase()
        }

        val rect = p.highlight
        // With no highlight, both the highlight view and the continue button are hidden and no
        // text or alert position is set.
        binding.showcase.setVisible(rect != null)
        binding.showcaseAlert.bContinueShowcase.setVisible(rect != null)
        if(rect == null) return
        binding.showcase.setupShowcase(rect)
        binding.showcaseAlert.tvTitleShowcase.setText(p.title)
        binding.showcaseAlert.tvMessageShowcase.setText(p.message)
        val alert = binding.showcaseAlert.root
        // Placement reads alert.height, which is only valid after layout; an unmeasured alert runs
        // the same choice from doOnLayout, using the rect captured here.
        when (alert.isLaidOut && !alert.isLayoutRequested) {
            true -> {
                when (p.alertPosition) {
                    ShowcaseAlertPosition.TOP -> setupAlertTop(alert, rect)
                    ShowcaseAlertPosition.BOTTOM -> setupAlertToBottom(alert, rect)
                    ShowcaseAlertPosition.BOTH -> {
                        // If the system bar size is unavailable, 0 is used, so the whole root
                        // height counts as free space.
                        val systemBarHeight = getSystemBarsSize(requireActivity())?.y ?: 0
                        // Not enough room below the highlight: show the alert above it
                        val screenSpaceLeft = rect.bottom + (alert.height) >= alert.rootView.height - systemBarHeight - dpToPx(16f)
                        // Example: rect.bottom 1500, alert height 400, root height 2000, bars 100,
                        // dpToPx(16f) 32 gives 1900 >= 1868, so setupAlertToBottom places the
                        // alert above the highlight.
                        if (screenSpaceLeft) {
                            setupAlertToBottom(alert, rect)
                        } else {
                            setupAlertTop(alert, rect)
                        }
                    }
                }
            }
            false -> alert.doOnLayout {
                // The position is read from the presenter again once layout completes.
                when ((requirePresenter() as ShowcasePresenterImpl).alertPosition) {
                    ShowcaseAlertPosition.TOP -> setupAlertTop(it, rect)
                    ShowcaseAlertPosition.BOTTOM -> setupAlertToBottom(it, rect)
                    ShowcaseAlertPosition.BOTH -> {
                        val systemBarHeight = getSystemBarsSize(requireActivity())?.y ?: 0
                        val screenSpaceLeft = rect.bottom + (it.height) >= it.rootView.height - systemBarHeight - dpToPx(16f)
                        if (screenSpaceLeft) {
                            setupAlertToBottom(it, rect)
                        } else {
                            setupAlertTop(it, rect)
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the alert above the highlight, showing only the bottom triangles so they point down at
     * it.
     */
    private fun setupAlertToBottom(
        alert: View,
        rect: Rect
    ) {
        binding.showcaseAlert.ivTriangleBottom.setVisible(true)
        binding.showcaseAlert.vTriangleBottom.setVisible(true)

        binding.showcaseAlert.ivTriangleTop.visibility = View.GONE
        binding.showcaseAlert.vTriangleTop.visibility = View.GONE

        // The alert's bottom edge sits 8 dp above rect.top; with rect.top 600, height 300 and
        // dpToPx(8f) 16, y is 284.
        alert.y = (rect.top - alert.height - dpToPx(8f)).toFloat()

        // Triangles are centred horizontally on the highlighted area
        when (binding.showcaseAlert.ivTriangleBottom.isLaidOut && !binding.showcaseAlert.ivTriangleBottom.isLayoutRequested) {
            true -> {
                // Integer division: left 100, right 500 and triangle width 40 give 400 / 2 + 100 -
                // 20 = 280.
                binding.showcaseAlert.ivTriangleBottom.x = ((rect.right - rect.left) / 2 + rect.left - binding.showcaseAlert.ivTriangleBottom.width / 2).toFloat()
            }
            // An unmeasured triangle has width 0, so centring waits for its layout.
            false -> binding.showcaseAlert.ivTriangleBottom.doOnLayout {
                it.x = ((rect.right - rect.left) / 2 + rect.left - it.width / 2).toFloat()
            }
        }

        // The second triangle is checked separately because its layout can finish at a different
        // time.
        when (binding.showcaseAlert.vTriangleBottom.isLaidOut && !binding.showcaseAlert.vTriangleBottom.isLayoutRequested) {
            true -> {
                binding.showcaseAlert.vTriangleBottom.x = ((rect.right - rect.left) / 2 + rect.left - binding.showcaseAlert.vTriangleBottom.width / 2).toFloat()
            }
            false -> binding.showcaseAlert.vTriangleBottom.doOnLayout {
                it.x = ((rect.right - rect.left) / 2 + rect.left - it.width / 2).toFloat()
            }
        }
    }

    /**
     * Puts the alert below the highlight, showing only the top triangles so they point up at it.
     */
    private fun setupAlertTop(
        alert: View,
        rect: Rect
    ) {
        binding.showcaseAlert.ivTriangleBottom.visibility = View.GONE
        binding.showcaseAlert.vTriangleBottom.visibility = View.GONE

        binding.showcaseAlert.ivTriangleTop.setVisible(true)
        binding.showcaseAlert.vTriangleTop.setVisible(true)

        // Only rect.bottom and the gap are needed, so unlike the other placement this does not
        // depend on the alert's height.
        alert.y = rect.bottom + dpToPx(8f).toFloat()

        when (binding.showcaseAlert.ivTriangleTop.isLaidOut && !binding.showcaseAlert.ivTriangleTop.isLayoutRequested) {
            true -> {
                binding.showcaseAlert.ivTriangleTop.x = ((rect.right - rect.left) / 2 + rect.left - binding.showcaseAlert.ivTriangleTop.width / 2).toFloat()
            }
            false -> binding.showcaseAlert.ivTriangleTop.doOnLayout {
                it.x = ((rect.right - rect.left) / 2 + rect.left - it.width / 2).toFloat()
            }
        }

        when (binding.showcaseAlert.vTriangleTop.isLaidOut && !binding.showcaseAlert.vTriangleTop.isLayoutRequested) {
            true -> {
                binding.showcaseAlert.vTriangleTop.x = ((rect.right - rect.left) / 2 + rect.left - binding.showcaseAlert.vTriangleTop.width / 2).toFloat()
            }
            false -> binding.showcaseAlert.vTriangleTop.doOnLayout {
                it.x = ((rect.right - rect.left) / 2 + rect.left - it.width / 2).toFloat()
            }
        }
    }
}
