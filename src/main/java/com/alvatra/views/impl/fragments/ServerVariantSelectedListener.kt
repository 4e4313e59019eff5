/*
 * Copies a server variant's gate and partner URLs into two inputs of a SystemSettingsFragment's
 * binding when a spinner item is chosen; the first spinner position is ignored.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import android.widget.AdapterView
import com.alvatra.models.contract.data.ServerConfigVariant
import com.alvatra.presenters.impl.SystemSettingsPresenterImpl

class ServerVariantSelectedListener(
    private val fragment: SystemSettingsFragment,
    private val variants: ArrayList<ServerConfigVariant>,
) : AdapterView.OnItemSelectedListener {


    /**
     * Losing the selection leaves both inputs as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinner positions are offset by one against the variants list
        // (the update-servers button applies the filled fields).
        if (position > 0) {
            // Position 1 reads variants[0] and position 3 reads variants[2], so the spinner must
            // list exactly one entry ahead of the variants.
            val variantId = position - 1
            fragment.binding.gateUrlCurrentValue.setText(variants[variantId].gateUrl)
            fragment.binding.partnerUrlCurrentValue.setText(variants[variantId].partnerUrl)
        }
    }
}
