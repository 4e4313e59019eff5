/*
 * Lists registration error messages, each a Pair of styled text and a Boolean flag.
 * BaseAdapterDiff receives a CurrentCallback that matches entries by their Spannable. Each bound
 * row shows the text and passes the flag to setVisible on its action button. The button's click
 * listener is attached once, when the holder is created.
 */
package com.alvatra.views.impl.adapters

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding


import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.modules.registration.databinding.ItemRegisterErrorBinding
import com.alvatra.utils.setVisible

import unnamed.ActionClickListener
import unnamed.RegistrationActionHandler

class RegisterErrorAdapter(val actionListener: RegistrationActionHandler) :
    BaseAdapterDiff<Pair<Spannable, Boolean>, RegisterErrorAdapter.ViewHolder>(CurrentCallback()) {
    class ViewHolder(binding: ItemRegisterErrorBinding) : BaseViewHolder<ItemRegisterErrorBinding>(binding)
    class CurrentCallback : BaseAdapterDiff.DiffCallback<Pair<Spannable, Boolean>>() {
        /**
         * Two entries count as the same content when their Spannable texts are equal; the Boolean
         * flag takes no part in the comparison.
         */
        override fun isSameContent(
            old: Pair<Spannable, Boolean>, new: Pair<Spannable, Boolean>,
        ) = old.first == new.first
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            tvErrorMessage.text = item.first
            bErrorAction.setVisible(item.second)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val holder = ViewHolder(ItemRegisterErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The listener is built from a byte code and this adapter and set once per created holder,
        // not on every bind. Clickability is then set explicitly on the button.
        holder.binding.bErrorAction.setOnClickListener(ActionClickListener(24.toByte(), this))
        holder.binding.bErrorAction.isClickable = true
        return holder
    }
}
