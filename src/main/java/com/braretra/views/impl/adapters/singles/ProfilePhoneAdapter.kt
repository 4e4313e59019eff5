/*
 * Shows the user's phone block: a card for the current number, a second card for a requested
 * number awaiting confirmation, and a status badge. bindView sets visibility, texts and badge
 * style from phone, isVerified and phoneRequested. The two buttons turn clicks into an
 * EditPhoneType passed to onPhone.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.models.contract.data.screenhelper.EditPhoneType
import com.braretra.modules.base.R
import com.braretra.modules.profile.databinding.ItemUserPhoneBinding
import com.braretra.utils.setVisible

@Suppress("unused")
open class ProfilePhoneAdapter(
    private val title: String,
    open val phone: String?,
    open val isVerified: Boolean,
    open val phoneRequested: String?,
    private val titleSize: Float,
    private val onPhone: (EditPhoneType) -> Unit,
) : SingleViewAdapter<ItemUserPhoneBinding>({ parent ->
    ItemUserPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    override fun bindView() {

        val context = binding.root.context

        // Карточка основного номера видна, если номер подтверждён или запрошенного номера нет
        val showCard1 = isVerified || phoneRequested.isNullOrEmpty()
        // Example: with isVerified false and phoneRequested "", only the main card shows; with
        // isVerified false and a non-empty request, only the requested card shows; with isVerified
        // true and a request, both show.
        binding.cvPhoneUser.setVisible(showCard1)
        if (showCard1) {
            // The main number text is written only while its card is visible, so a hidden card
            // keeps whatever text it had before.
            binding.tvPhoneUser.setText(phone)
        }

        // Карточка запрошенного номера видна, если он есть
        val showCard2 = !phoneRequested.isNullOrEmpty()
        binding.cvPhoneUserRequested.setVisible(showCard2)

        binding.btnPhoneUser.setOnClickListener(::handleEditClick)
        binding.btnPhoneUserRequested.setOnClickListener(::handleRequestClick)
        // The requested number text is set even when its card is hidden.
        binding.tvPhoneUserRequested.setText(phoneRequested)
        binding.tvTitle.setText(title)
        binding.tvTitle.setTextSize(titleSize)

        // The badge drawable, text color and label all depend on the same isVerified flag, so the
        // status text and its styling always agree.
        val ic = if (isVerified) R.drawable.bg_phone_verified else R.drawable.bg_phone_not_verified
        val c = if (isVerified) R.color.phone_verified else R.color.phone_not_verified
        val t = if (isVerified) R.string.phone_verified else R.string.phone_not_verified

        binding.tvStatus.background = ContextCompat.getDrawable(context, ic)
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, c))
        binding.tvStatus.text = context.getString(t)
    }

    private fun handleEditClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // A verified number is edited directly, and an unverified one goes to confirmation of the
        // main number. The requested card's button always asks to confirm the requested number
        // instead.
        val editType = if (isVerified) EditPhoneType.EDIT else EditPhoneType.CONFIRM_NOT_REQUESTED
        onPhone.invoke(editType)
    }

    private fun handleRequestClick(@Suppress("UNUSED_PARAMETER") v: View) {
        onPhone.invoke(EditPhoneType.CONFIRM_REQUESTED)
    }
}
