/*
 * Builds an attachment source picker as a bottom sheet dialog entirely in code. The layout is a
 * vertical column: a strip holding a drag handle, then a 48dp row for each item, each followed by
 * a 1dp separator line. Tapping a row runs that item's action and then closes the dialog. A window
 * insets listener pads the column's bottom by the navigation bar height. When the dialog is shown,
 * the sheet is forced fully expanded and the padding of the column's parent is cleared. Every size
 * goes through dp to convert to pixels.
 */
package com.alvatra.views.impl.attachments

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.zaldelin.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shows a Material BottomSheet with a list of source options for attaching files.
 * Programmatic layout — no XML resource required.
 *
 * @param context   Context used to build the dialog and its views.
 * @param items     Ordered list of source options; icon, title, and click listener are encapsulated in each item.
 */
fun showSourceSheet(
    context: Context,
    items: List<AttachmentSourceItem>,
) {
    // An empty list throws IllegalArgumentException before any view or dialog is created.
    require(items.isNotEmpty()) { "Attachment source list must not be empty" }

    // The dialog is created first so each row's click listener can capture it and dismiss it.
    val dialog = BottomSheetDialog(context)

    val layout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.shape_rounded_rect_top_white)
        }

    // A 20dp full-width strip whose only child, a 35x4dp bar, is centred by its gravity.
    val dragHandleContainer =
        FrameLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dp(context, 20),
                )
        }

    val dragHandle =
        View(context).apply {
            layoutParams =
                FrameLayout
                    .LayoutParams(
                        dp(context, 35),
                        dp(context, 4),
                    ).apply { gravity = Gravity.CENTER }
            setBackgroundResource(R.drawable.shape_home_indicator)
        }
    dragHandleContainer.addView(dragHandle)
    layout.addView(dragHandleContainer)

    // A separator follows every row, including the last, so the sheet ends with a separator line
    // above the inset padding.
    items.forEach { item ->
        val row =
            LinearLayout(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(context, 48),
                    )
                gravity = Gravity.CENTER_VERTICAL
                orientation = LinearLayout.HORIZONTAL
                isClickable = true
                isFocusable = true
                // This resolves the theme's selectableItemBackground attribute to a drawable
                // resource id. Setting that drawable as the foreground draws press feedback over
                // the icon and title.
                val outValue = android.util.TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                foreground = context.getDrawable(outValue.resourceId)
                setPadding(dp(context, 16), 0, dp(context, 16), 0)

                val icon =
                    ImageView(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                dp(context, 24),
                                dp(context, 24),
                            )
                        setImageResource(item.iconRes)
                        imageTintList =
                            ResourcesCompat.getColorStateList(
                                context.resources,
                                R.color.components_dark_gray,
                                context.theme,
                            )
                    }
                addView(icon)

                val title =
                    TextView(context).apply {
                        layoutParams =
                            LinearLayout
                                .LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply { marginStart = dp(context, 8) }
                        text = item.title
                        setTextColor(context.getColor(R.color.components_dark_gray))
                        textSize = 15f
                        gravity = Gravity.CENTER_VERTICAL
                    }
                addView(title)

                // The item's action runs before dismiss, so it starts while the sheet is still
                // attached.
                setOnClickListener {
                    item.onClick()
                    dialog.dismiss()
                }
            }
        layout.addView(row)

        val separator =
            View(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(context, 1),
                    )
                setBackgroundColor(context.getColor(R.color.components_light_gray))
            }
        layout.addView(separator)
    }

    // Only the bottom padding is replaced, and it is replaced each time insets arrive; a 126px
    // navigation bar gives 126px. The insets are returned unconsumed so other views still receive
    // them.
    ViewCompat.setOnApplyWindowInsetsListener(layout) { v, insets ->
        v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
    dialog.setContentView(layout)

    // Expand the sheet and drop the container padding once shown
    dialog.setOnShowListener {
        // design_bottom_sheet is the Material frame that holds the content. If it is not found,
        // the sheet keeps its default state.
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        sheet?.let {
            // Expanded state opens the sheet at full height instead of stopping at a peek height.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
        (layout.parent as? View)?.setPadding(0, 0, 0, 0)
    }

    dialog.show()
}

/**
 * Multiplies by screen density and truncates toward zero; 35dp at density 2.75 gives 96.25, stored
 * as 96.
 */
private fun dp(
    context: Context,
    value: Int,
): Int = (value * context.resources.displayMetrics.density).toInt()
