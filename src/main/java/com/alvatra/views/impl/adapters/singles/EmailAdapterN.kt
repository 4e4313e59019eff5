/*
 * Sets up a registration email field, picking its hint label and pre-filling a given address when
 * bindView runs.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.registration.databinding.ItemContactsRegisterBinding
import com.zaldelin.R
import unnamed.ViewBindingFactory5

class EmailAdapterN(

    val email: String?,
    val useSpacedLabel: Boolean

): SingleViewAdapter<ItemContactsRegisterBinding>(ViewBindingFactory5(27))
{
    /** Whether the form requires an email (the registration config); the submit check reads it. */
    var required = false

    override fun bindView()
    {
        with(binding)
        {
            emailLayout.hint = this.root.context.getString(if(useSpacedLabel) R.string.label_e_mail_space else R.string.label_e_mail)

            // A null or blank email leaves the input untouched, so it keeps whatever text it
            // already had.
            if(!email.isNullOrBlank()) emailInput.setText(email)
        }
    }

}
