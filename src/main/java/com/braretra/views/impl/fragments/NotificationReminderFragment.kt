/*
 * Shows a reminder screen whose message panel gets, as its background, a blurred and shrunken copy
 * of the reminder image. The blur is set up in onCreateView but runs only when the image view is
 * about to draw. The close, cancel and on buttons each go back through the navigation presenter,
 * and the on button then opens the notification settings. The back key first tells the presenter
 * to remind later, then falls through to the base handling.
 */
package com.braretra.views.impl.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentNotificationReminderBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.NotificationReminderPresenter
import com.braretra.views.contract.NotificationReminderView
import com.google.android.renderscript.Toolkit

class NotificationReminderFragment : BaseZaldelinFragment<NotificationReminderPresenter>(),
    NotificationReminderView {

    private var binding: FragmentNotificationReminderBinding by autoCleared()

    private fun applyBlur() {
        // Waiting for pre-draw means layout has run, so the image view has a real width and height
        // for the bitmap.
        binding.ivReminder.doOnPreDraw { view ->
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Renders the image view into the bitmap in its own coordinates, so the bitmap's
            // origin is the image view's top left.
            view.draw(canvas)
            // blurToBackground reads the panel's measured size and left and top, so it also relies
            // on vMessage being laid out by now.
            blurToBackground(bitmap, binding.vMessage)
        }
    }

    // Draws the part of the bitmap under the target view at 1/64 scale, blurs it and uses it as the view's background
    private fun blurToBackground(radialGradient: Bitmap, to: View) {
        // A 640 by 192 pixel panel gives a 10 by 3 pixel overlay; the blur then works on that tiny
        // bitmap.
        val scaleFactor = 64f
        val radius = 5
        val view = to

        var overlay = Bitmap.createBitmap(
            (view.measuredWidth / scaleFactor).toInt(),
            (view.measuredHeight / scaleFactor).toInt(), Bitmap.Config.ARGB_8888
        )

        var canvas = Canvas(overlay)
        // With the translate followed by the scale, a source point (x, y) lands at ((x - left) /
        // 64, (y - top) / 64), so the area under the panel starts at the overlay origin.
        canvas.translate(-view.left / scaleFactor, -view.top / scaleFactor)
        canvas.scale(1 / scaleFactor, 1 / scaleFactor)
        var paint = Paint()
        // Bitmap filtering averages neighbouring pixels while shrinking by 64 instead of picking
        // single ones.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(radialGradient, 0f, 0f, paint)

        // A radius of 5 pixels at 1/64 scale spreads much wider once the result is stretched back
        // to the panel's size.
        overlay = Toolkit.blur(overlay, radius)

        // The drawable stretches the small blurred overlay to fill the panel's bounds.
        view.background = (resources.let { BitmapDrawable(it, overlay) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationReminderBinding.inflate(inflater, container, false)
        binding.closeIcon.setOnClickListener(::onFirstClick)
        binding.cancelButton.setOnClickListener(::onSecondClick)
        binding.onButton.setOnClickListener(::onThirdClick)
        applyBlur()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootLayout(): ViewGroup = binding.root

    override fun onBackButtonPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // Only the back key records remind later; the three buttons just go back.
        presenter.onRemindLater()
        return super.onBackButtonPressed(type)
    }

    private fun onFirstClick(me: View) {
        navigationPresenter().back()
    }

    private fun onSecondClick(me: View) {
        navigationPresenter().back()
    }

    private fun onThirdClick(me: View) {
        // The settings open only after the back navigation has finished, through the afterBack
        // callback.
        navigationPresenter().back(afterBack = {
            IntentUtils.openNotificationSettings()
        })
    }
}
