/*
 * Builds and shows a modal progress dialog in code. createProgressLayout makes a 192x172dp white
 * rounded card with an indeterminate spinner above a status label. createProgressDialog uses that
 * card directly, or, when a close button is requested, nests it inside a wider card with an
 * outlined button below it. The dialog cannot be cancelled by back press or by an outside tap, so
 * it closes only through the close button or a dismiss call on the returned Dialog. The window's
 * size and dimming are set after show, with the width matched to whichever card is used.
 */
package com.alvatra.views.impl.attachments

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Creates the programmatic progress content layout:
 * a white rounded container with an indeterminate circular indicator and a status text label.
 */
private fun createProgressLayout(
    context: Context,
    text: String,
): LinearLayout =
    LinearLayout(context).apply {
        // The heights add up: 172 minus 24 top and 16 bottom padding leaves 132, which is the 80
        // spinner plus the label's 8 margin and 44 height.
        layoutParams = LinearLayout.LayoutParams(dp(context, 192), dp(context, 172))
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Clips the children to the rounded outline of the GradientDrawable background, so content
        // cannot cover the 16dp corners.
        clipToOutline = true
        background =
            android.graphics.drawable
                .GradientDrawable()
                .apply {
                    setColor(context.getColor(R.color.white))
                    cornerRadius = dp(context, 16).toFloat()
                }
        setPadding(dp(context, 24), dp(context, 24), dp(context, 24), dp(context, 16))

        val spinner =
            CircularProgressIndicator(context).apply {
                layoutParams = LinearLayout.LayoutParams(dp(context, 80), dp(context, 80))
                isIndeterminate = true
                setIndicatorColor(context.getColor(R.color.components_pink_vivid))
                // An inset of 19 on each side plus a 42dp indicator gives 19 + 42 + 19 = 80, which
                // fills the spinner view exactly.
                setIndicatorInset(dp(context, 19))
                setIndicatorSize(dp(context, 42))
                // A transparent track leaves only the moving arc visible.
                trackColor = Color.TRANSPARENT
                trackThickness = dp(context, 5)
            }
        addView(spinner)

        val statusText =
            TextView(context).apply {
                // The fixed 44dp height holds two lines at the 22dp line height set below.
                layoutParams =
                    LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44))
                        .apply { topMargin = dp(context, 8) }
                this.text = text
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                includeFontPadding = false
                setTextColor(context.getColor(R.color.components_dark_gray))
                textSize = 15f
                TextViewCompat.setLineHeight(this, dp(context, 22))
            }
        addView(statusText)
    }

/**
 * Shows a centered, non-cancelable progress dialog with an indeterminate spinner and a text label.
 *
 * @param text             Message displayed below the spinner.
 * @param showCloseButton  When true, renders a close button that invokes [onClose] and dismisses the dialog.
 * @param onClose          Called when the close button is tapped. Ignored when [showCloseButton] is false.
 * @return                 The shown [Dialog]. */
fun createProgressDialog(
    context: Context,
    text: String,
    showCloseButton: Boolean = false,
    onClose: () -> Unit = {},
): Dialog {
    // Created before the views so the close button's listener can capture it.
    val dialog = Dialog(context)

    val container: LinearLayout
    if (showCloseButton) {
        container =
            LinearLayout(context).apply {
                // The height is the 172dp inner card plus the button's 24 margin and 40 height,
                // plus 16 padding top and bottom: 172 + 24 + 40 + 32 = 268.
                layoutParams = ViewGroup.LayoutParams(dp(context, 327), dp(context, 268))
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                clipToOutline = true
                background =
                    android.graphics.drawable
                        .GradientDrawable()
                        .apply {
                            setColor(context.getColor(R.color.white))
                            cornerRadius = dp(context, 16).toFloat()
                        }
                setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, 16))
            }

        val inner = createProgressLayout(context, text)
        container.addView(inner)

        val closeButton =
            MaterialButton(
                context,
            ).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(context, 40),
                    ).apply { topMargin = dp(context, 24) }
                setText(context.getText(R.string.button_close))
                // The text appearance is applied first, so the size and colour set after it take
                // precedence.
                setTextAppearance(R.style.Components_Text_Body_Regular_15_22)
                gravity = Gravity.CENTER
                includeFontPadding = false
                textSize = 15f
                isAllCaps = false
                // Zeroing minHeight, the vertical insets and the padding lets the button take
                // exactly its 40dp layout height; MaterialButton otherwise adds its own inset
                // space.
                minHeight = 0
                insetTop = 0
                insetBottom = 0
                setPadding(0, 0, 0, 0)
                cornerRadius = dp(context, 8)
                strokeWidth = dp(context, 1)
                strokeColor = ColorStateList.valueOf(context.getColor(R.color.components_pink_vivid))
                // A white fill with the pink stroke and pink text gives an outlined button on the
                // white card.
                backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.white))
                setTextColor(context.getColor(R.color.components_pink_vivid))
                TextViewCompat.setLineHeight(this, dp(context, 22))
                // onClose runs before dismiss, while the dialog is still showing.
                setOnClickListener {
                    onClose()
                    dialog.dismiss()
                }
            }
        container.addView(closeButton)
    } else {
        container = createProgressLayout(context, text)
    }

    dialog.setContentView(container)
    // With both flags off, back press and outside taps leave the dialog open.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    // A transparent window background hides the default dialog frame, so only the rounded card is
    // visible.
    dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    // Window layout is applied after show. The width matches the card in use (327 or 192dp) and
    // the height wraps the content.
    dialog.window?.apply {
        val width = if (showCloseButton) dp(context, 327) else dp(context, 192)
        setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // FLAG_DIM_BEHIND must be set for the 0.5 dim amount to darken the screen behind the card.
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setDimAmount(0.5f)
    }
    return dialog
}

/**
 * Same conversion as the sheet's helper: multiplies by density and truncates, so 327dp at density
 * 1.5 gives 490.5, stored as 490.
 */
private fun dp(
    context: Context,
    value: Int,
): Int = (value * context.resources.displayMetrics.density).toInt()
