/*
 * Shows the waiting screen while an order is processed. onCreateView binds the layout by hand,
 * uses the presenter's retry flag to choose between the home group and the back icon, and attaches
 * numbered click listeners to bHome, ivBack and vPushes. onStart refreshes the views and restarts
 * the presenter's handler by posting a ProcessOrderTimeoutTask with zero delay, and onStop clears
 * that handler, so timeout work is queued only while the fragment is started. The public
 * updateViews sets the notification prompt, wait group and separator from the current notification
 * setting and the presenter's loading flag. The presenter must be a ProcessOrderPresenterImpl,
 * because every method casts to it.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentProcessOrderBinding
import com.alvatra.presenters.contract.ProcessOrderPresenter
import com.alvatra.presenters.impl.ProcessOrderPresenterImpl
import com.alvatra.presenters.impl.ProcessOrderTimeoutTask
import com.alvatra.utils.hasNotificationsEnabled
import com.alvatra.views.contract.ProcessOrderView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import unnamed.Errors
import unnamed.ProcessOrderClickListener

class ProcessOrderFragment : BaseExpertFragment<ProcessOrderPresenter>(), ProcessOrderView {

    private val binding: AutoClearedValue<FragmentProcessOrderBinding> = AutoClearedValue(this)
    /**
     * container and updateViews both read processBinding, so each needs onCreateView to have
     * completed successfully first.
     */
    private var processBinding: FragmentProcessOrderBinding by binding

    override val container: ViewGroup get() = processBinding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_process_order, container, false)
        // Every required child is looked up in order; the first missing one aborts the binding.
        var missingId = R.id.b_home
        val newBinding = run {
            val bHome = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run null
            missingId = R.id.g_home
            val gHome = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run null
            missingId = R.id.g_pushes
            val gPushes = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run null
            missingId = R.id.g_wait
            val gWait = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run null
            missingId = R.id.iv_arrow
            // The image views, spaces and text views here are only checked for presence; of all
            // the children, only those assigned to a val are passed to the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_bell
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_shape1
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_shape2
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_shape3
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_shape4
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_shape5
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_shape6
            ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_sign
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_status
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = R.id.sep_bottom
            val sepBottom = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.sep_button
            val sepButton = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.sp_bottom_stub
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run null
            missingId = R.id.sp_end
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run null
            missingId = R.id.sp_start
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run null
            missingId = R.id.sp_top
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run null
            missingId = R.id.sp_top_stub
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run null
            missingId = R.id.tv_order_process
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_pushes
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_pushes_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_wait
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_wait_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_wait_more
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.v_background
            val vBackground = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_bell_back
            val vBellBack = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_circle1
            val vCircle1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_circle2
            val vCircle2 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_circle3
            val vCircle3 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_home
            val vHome = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_mid_rec1
            val vMidRec1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_mid_rec2
            val vMidRec2 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_mid_rec3
            val vMidRec3 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_other_rect
            val vOtherRect = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_pushes
            val vPushes = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_rect1
            val vRect1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_rect2
            val vRect2 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_rect3
            val vRect3 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_rect4
            val vRect4 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_rect_top
            val vRectTop = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.v_sign_back
            val vSignBack = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            // The arguments follow FragmentProcessOrderBinding's parameter order. The root view is
            // cast to ConstraintLayout, so any other root type throws.
            FragmentProcessOrderBinding(
                view as ConstraintLayout, bHome, gHome, gPushes, gWait, ivBack,
                sepBottom, sepButton, vBackground, vBellBack, vCircle1,
                vCircle2, vCircle3, vHome, vMidRec1, vMidRec2,
                vMidRec3, vOtherRect, vPushes, vRect1, vRect2,
                vRect3, vRect4, vRectTop, vSignBack
            )
        }
        if (newBinding == null) {
            Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Returning null skips super.onCreateView and all the setup below, so the fragment has
            // no view.
            return null
        }
        processBinding = newBinding

        // retry true shows gHome and hides ivBack, and retry false does the reverse, so exactly
        // one of the two is visible.
        processBinding.gHome.visibility = if ((presenter as ProcessOrderPresenterImpl).retry) View.VISIBLE else View.GONE
        processBinding.ivBack.visibility = if (!(presenter as ProcessOrderPresenterImpl).retry) View.VISIBLE else View.GONE

        // Every listener is a ProcessOrderClickListener bound to this fragment, and its index
        // selects the action: 0 for bHome, 1 for ivBack, 2 for vPushes.
        processBinding.bHome.setOnClickListener(ProcessOrderClickListener(this, 0))

        processBinding.ivBack.setOnClickListener(ProcessOrderClickListener(this, 1))

        processBinding.vPushes.setOnClickListener(ProcessOrderClickListener(this, 2))

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so the views follow the notification setting
        // and loading flag as they are at that moment.
        updateViews()
        (presenter as ProcessOrderPresenterImpl).apply {
            // A null token removes every pending callback and message on the presenter's handler,
            // so any earlier queued timeout task is dropped before a new one is posted.
            handler.removeCallbacksAndMessages(null)
            // lastUpdateTime is reset to 0 and then used as the delay, so the new
            // ProcessOrderTimeoutTask is posted with a 0 ms delay and runs on the handler's next
            // pass.
            lastUpdateTime = 0L
            handler.postDelayed(ProcessOrderTimeoutTask(this), lastUpdateTime)
        }
    }

    override fun onStop() {
        super.onStop()
        (presenter as ProcessOrderPresenterImpl).apply {
            // Clearing the same handler on stop means no queued timeout task runs between onStop
            // and the next onStart, which posts a fresh one.
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun updateViews() {
        // The notification check uses the application's base context, not the fragment's, so it
        // works without the fragment's own context; requireContext below still needs the fragment
        // attached.
        val enabled = hasNotificationsEnabled(BaseApp.instance.baseContext)
        val loading = (presenter as ProcessOrderPresenterImpl).loading
        // Worked cases: with notifications off and loading true, gPushes, sepBottom and gWait are
        // all visible and vPushes gets the bottom-round selector; with notifications on and
        // loading false, all three are gone and the background is left alone; with notifications
        // off and loading false, only gPushes shows and vPushes gets the fully round selector.
        processBinding.gPushes.visibility = if (enabled) View.GONE else View.VISIBLE
        processBinding.sepBottom.visibility = if (!enabled && loading) View.VISIBLE else View.GONE
        processBinding.gWait.visibility = if (loading) View.VISIBLE else View.GONE
        // The background of vPushes changes only while the prompt is shown, so with notifications
        // enabled it keeps whatever background it had before.
        if (!enabled) processBinding.vPushes.background = requireContext().getDrawable(if (loading) R.drawable.selector_ripple_bottom_round_transparent_8 else R.drawable.selector_ripple_round_transparent_8)
    }
}
