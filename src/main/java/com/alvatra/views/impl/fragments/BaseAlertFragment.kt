/*
 * Base for popup fragments: it inflates a shared frame, sizes the card to alertWidth and places
 * the subclass's contentView inside it. prepareContent fades the overlay in over 300 ms and routes
 * overlay taps and the close icon to baseActivity.back(). The first back press is consumed to run
 * a 300 ms fade-out, and only after it ends does animationFinished let back presses reach the base
 * handler. Subclasses supply contentView and may override the width, the close button and
 * onAnimatedBackEnd.
 */
package com.alvatra.views.impl.fragments

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.modules.base.databinding.FragmentAlertBaseBinding

abstract class BaseAlertFragment<Presenter : BasePresenter<*>> : BaseExpertFragment<Presenter>() {

    private var rootAlertBinding: FragmentAlertBaseBinding by AutoClearedValue(this)

    /**
     * 300 dp converted to pixels once, when the fragment is constructed.
     */
    private val defaultAlertWidth = dpToPx(300f).toInt()

    // Set once the closing animation has ended; until then a back press starts that animation.
    private var animationFinished = false

    protected open val alertWidth: Int
        get() = defaultAlertWidth

    protected open val hasCloseButton: Boolean
        get() = false

    override val container: ViewGroup get() = rootAlertBinding.root

    /**
     * Read once in onCreateView; since addView rejects a view that already has a parent, it must
     * be unattached at that point.
     */
    abstract val contentView: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootAlertBinding = FragmentAlertBaseBinding.inflate(inflater, container, false)

        rootAlertBinding.cvAlert.layoutParams.width = alertWidth
        rootAlertBinding.alertContainer.removeAllViews()
        rootAlertBinding.alertContainer.addView(contentView)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun prepareContent() {
        super.prepareContent()

        // The overlay starts fully transparent and fades to opaque; the listener does nothing.
        rootAlertBinding.overlay.also {
            it.alpha = 0f
            it.visibility = View.VISIBLE
            it.animate().alpha(1f).setDuration(300L).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        // The !! throws if the fragment is no longer attached to an activity when tapped.
        rootAlertBinding.overlay.setOnClickListener {
            baseActivity!!.back()
        }

        rootAlertBinding.ivCloseAlert.isVisible = hasCloseButton

        rootAlertBinding.ivCloseAlert.setOnClickListener {
            baseActivity!!.back()
        }
    }

    /**
     * While animationFinished is false, the press is consumed (true) and only starts the fade-out.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        return if (!animationFinished) {
            animatedBack()
            true
        } else {
            super.onBackPressed(type)
        }
    }

    protected open fun onAnimatedBackEnd() {

    }

    private fun animatedBack() {
        rootAlertBinding.overlay.also {
            it.visibility = View.VISIBLE
            it.animate().alpha(0f).setDuration(300L).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The flag is set before back() so that, if that call reaches onBackPressed again,
                // it falls through to the base handler instead of restarting the fade. If the view
                // is gone, the flag still flips, but back() and the hook are skipped.
                override fun onAnimationEnd(animation: Animator) {
                    animationFinished = true

                    if (!isViewAttached()) return

                    baseActivity!!.back()

                    // Subclass hook, run after back(); the default does nothing.
                    onAnimatedBackEnd()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }
}
