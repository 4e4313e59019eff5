/*
 * Agreement adapter variant that keeps the base behaviour but hides the action group once the base
 * views are set up.
 */
package com.braretra.views.impl.adapters

import android.view.View

class UsAgreementRoleAdapter(
    agreeChecked: Boolean,
    onAgreement: (checked: Boolean) -> Unit
) : BaseAgreementAdapter(
    agreeChecked = agreeChecked,
    onAgreement = onAgreement
) {

    override val agreeChecked: Boolean = agreeChecked
    override val onAgreement: (checked: Boolean) -> Unit = onAgreement

    override fun setupViews() {
        super.setupViews()
        binding.groupAction.visibility = View.GONE
    }
}
