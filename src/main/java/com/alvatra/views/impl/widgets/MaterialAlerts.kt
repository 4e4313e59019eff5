/*
 * Shows a dialog listing which cart checks failed. Each false flag adds one bulleted line, and the
 * dialog has a single dismiss button.
 */
package com.alvatra.views.impl.widgets

import android.app.Activity
import com.alvatra.models.contract.data.CartComparisonResult
import com.alvatra.modules.base.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object MaterialAlerts {

    fun showComparisonAlert(activity: Activity, comparison: CartComparisonResult) {

        // With prices false and promo true, the message is one tab-bullet line ending in a
        // newline. With both true, the message is empty but the dialog still opens.
        val b = StringBuffer()

        if (!comparison.prices) {
            b.append("\t•\t")
            b.append(activity.getString(R.string.x6))
            b.append("\n")
        }

        if (!comparison.promo) {
            b.append("\t•\t")
            b.append(activity.getString(R.string.y6))
            b.append("\n")
        }

        // Passing a null listener means the negative button only dismisses the dialog.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.L7)
            .setMessage(b)
            .setNegativeButton(R.string.t, null)
            .show()
    }
}
