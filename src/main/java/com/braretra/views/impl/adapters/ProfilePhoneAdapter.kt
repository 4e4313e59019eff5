/*
 * Shows one card with the user's phone and its confirmed or not-confirmed status, plus a separate
 * card for a requested phone when there is one. Taps on either card go to onPhone as an
 * EditPhoneType. phone and isVerified are mutable and are read on each bind, so changing them only
 * shows after invokeOnBind runs again. phoneRequested is read-only here.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemUserPhoneBinding
import com.braretra.models.contract.data.screenhelper.EditPhoneType
import com.braretra.utils.setVisible

open class ProfilePhoneAdapter(
	private val title: String,
	phone: String?,
	isVerified: Boolean,
    open val phoneRequested: String?,
	private val titleSize: Float,
	private val onPhone: (EditPhoneType) -> Unit
) : SingleViewAdapter<ItemUserPhoneBinding> ({ parent ->
	val inflater = LayoutInflater.from(parent.context)
	ItemUserPhoneBinding.inflate(inflater, parent, false)
}) {

	open var phone: String? = phone

	open var isVerified: Boolean = isVerified

	private fun onEditPhoneClick(view: View) {

        // A verified phone is edited; an unverified one goes to confirmation with no request
        // pending.
        val phoneType = when {
            isVerified -> EditPhoneType.EDIT
            else -> EditPhoneType.CONFIRM_NOT_REQUESTED
        }

        onPhone(phoneType)
    }

    private fun onConfirmPhoneClick(view: View) {
		onPhone(EditPhoneType.CONFIRM_REQUESTED)
	}

	override fun invokeOnBind() {

        val context = binding.root.context

        // The main card shows when the phone is verified or nothing is requested. Unverified with
        // an empty request shows it; unverified with a requested number hides it, leaving only the
        // requested card. Verified with a request shows both.
        val showAddPhoneLayout = isVerified || phoneRequested.isNullOrEmpty()

        binding.cvPhoneUser.setVisible(showAddPhoneLayout)

        // userPhoneText is left untouched while its card is hidden.
        if (showAddPhoneLayout)
            binding.userPhoneText.text = phone

        binding.cvPhoneUserRequested.setVisible(!phoneRequested.isNullOrEmpty())

        // Each bind sets both listeners again, replacing the previous ones.
        binding.userPhoneContainer.setOnClickListener { onEditPhoneClick(it) }
        binding.userPhoneRequestedContainer.setOnClickListener { onConfirmPhoneClick(it) }

        binding.userPhoneRequestedText.text = phoneRequested

		binding.phoneTitleText.text = title
		binding.phoneTitleText.textSize = titleSize

		// All three status values depend only on isVerified: the green stroke, green_3 color and
		// confirmed label, or the red stroke, accent color and not-confirmed label.
		val statusBackgroundRes = if (isVerified) R.drawable.shape_green_stroke_8 else R.drawable.shape_red_stroke_8
		val statusTextColorRes = if (isVerified) R.color.green_3 else R.color.colorAccent
		val statusStringRes = if (isVerified) R.string.label_confirmed else R.string.label_not_confirmed

		binding.phoneStatusText.background = ContextCompat.getDrawable(context, statusBackgroundRes)
		binding.phoneStatusText.setTextColor(ContextCompat.getColor(context, statusTextColorRes))
		binding.phoneStatusText.text = context.getString(statusStringRes)
	}
}
