/*
 * Sets up one or two buttons that let the user pick how to get a confirmation code, based on the
 * type string. Each button's label and click action match, so the SMS label always calls getSms
 * and the call label always calls getCall. The two "preferable" types show both options and differ
 * only in which one comes first. "CALL_ONLY" and any other value, including unknown ones, show a
 * single button.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemConfirmTypeBinding

class ConfirmTypeAdapter(
    private val type: String,
    private val getSms: () -> Unit,
    private val getCall: () -> Unit
) :
    SingleViewAdapter<ItemConfirmTypeBinding>({
        ItemConfirmTypeBinding.inflate(
            LayoutInflater.from(it.context), it, false
        )
    }) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        // Only these three exact strings are matched; any other value, even with different letter
        // case, falls to the else branch.
        when (type) {
            "CALL_PREFERABLE" -> {
                // The call option goes on the first button and SMS on the second. This branch does
                // not change bSecondType's visibility, so it stays as the layout set it.
                with(binding) {
                    //call preferable
                    firstTypeButton.text = root.context.getString(R.string.button_get_call)
                    firstTypeButton.setOnClickListener {
                        getCall()
                    }
                    //SMS second
                    bSecondType.text = root.context.getString(R.string.button_get_sms)
                    bSecondType.setOnClickListener {
                        getSms()
                    }
                }
            }
            "SMS_PREFERABLE" -> {
                //SMS preferable
                with(binding) {
                    // This is the mirror of CALL_PREFERABLE: the same two options in swapped
                    // order.
                    firstTypeButton.text = root.context.getString(R.string.button_get_sms)
                    firstTypeButton.setOnClickListener {
                        getSms()
                    }
                    //call second
                    bSecondType.text = root.context.getString(R.string.button_get_call)
                    bSecondType.setOnClickListener {
                        getCall()
                    }
                }

            }
            "CALL_ONLY" -> {
                with(binding) {
                    // The second button is hidden, so the only action offered is a call.
                    bSecondType.isVisible = false
                    //call first
                    firstTypeButton.text = root.context.getString(R.string.button_get_call)
                    firstTypeButton.setOnClickListener {
                        getCall()
                    }
                }
            }
            else -> {
                // This fallback serves "SMS_ONLY"-like values and every unknown type: it shows a
                // single SMS button.
                with(binding) {
                    bSecondType.isVisible = false
                    //SMS first
                    firstTypeButton.text = root.context.getString(R.string.button_get_sms)
                    firstTypeButton.setOnClickListener {
                        getSms()
                    }
                }
            }
        }
    }

}
