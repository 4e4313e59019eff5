/*
 * Shows a user's phone with its title, a hint, a confirmation status badge and buttons for
 * changing or confirming it. unbindView does all the filling and wires both buttons to
 * onEditClick. Each button passes an EditPhoneType, so one handler can tell the actions apart.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.models.contract.data.screenhelper.EditPhoneType
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.profile.databinding.ItemUserPhoneBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import unnamed.UserDataEventHandler

open class ProfilePhoneAdapter(
    val title: String?,
    val hint: String?,
    val confirmed: Boolean,
    val phone: String?,
    val onEditClick: UserDataEventHandler
) : SingleViewAdapter<ItemUserPhoneBinding>(ItemUserPhoneBinding::inflate) {

    override fun unbindView() {
        val context = binding.root.context
        // The hint shows when the phone is confirmed or missing, and an unconfirmed, non-empty
        // phone hides it. Its text is set only when it shows.
        val showHint = confirmed || phone.isNullOrEmpty()
        binding.hintGroup.setVisible(showHint)
        if (showHint) {
            binding.hintText.text = hint
        }
        binding.phoneGroup.setVisible(!phone.isNullOrEmpty())
        binding.changeButton.setOnClickListener {
            onEditClick(EditPhoneType.EDIT)
        }
        // The hint holds the requested phone, when one waits for its confirmation
        binding.confirmButton.setOnClickListener {
            onEditClick(if (hint.isNullOrBlank()) EditPhoneType.CONFIRM_NOT_REQUESTED else EditPhoneType.CONFIRM_REQUESTED)
        }
        binding.phoneText.text = phone
        binding.titleText.text = title
        binding.titleText.textSize = 20f

        // All three status properties follow confirmed: a green stroke, green text and the
        // confirmed label, or a red stroke, accent-coloured text and the not-confirmed label.
        val background = if (confirmed) R.drawable.shape_green_stroke_8 else R.drawable.shape_red_stroke_8
        val color = if (confirmed) R.color.components_green_100 else R.color.colorAccent
        val text = if (confirmed) R.string.label_confirmed else R.string.label_not_confirmed
        binding.statusView.background = context.getDrawable(background)
        binding.statusView.setTextColor(context.getColor(color))
        binding.statusView.text = context.getString(text)
    }
}
