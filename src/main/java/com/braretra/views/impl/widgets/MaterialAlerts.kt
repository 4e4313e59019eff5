/*
 * Shows a Material dialog listing what changed in the cart, one bulleted line per comparison flag
 * that is false, with a close button that just dismisses.
 */
package com.braretra.views.impl.widgets

import android.app.Activity
import com.zaldelin.R
import com.braretra.models.contract.data.CartComparisonResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object MaterialAlerts {
    fun showCartChangedAlert(
            activity: Activity,
            comparison: CartComparisonResult
    ) {
        val message = StringBuffer()
        // With prices false and promo true, the message is one line, tab, bullet, tab, the prices
        // text, newline; with both true it is empty.
        if (!comparison.prices) {
            message.append("\t•\t")
            message.append(activity.getString(R.string.message_cart_changed_prices))
            message.append('\n')
        }
        if (!comparison.promo) {
            message.append("\t•\t")
            message.append(activity.getString(R.string.message_cart_changed_promo))
            message.append('\n')
        }

        MaterialAlertDialogBuilder(activity)
                .l(R.string.title_cart_changed)
                .u(message)
                .setNegativeButton(R.string.button_close, null)
                .m()
    }
}
