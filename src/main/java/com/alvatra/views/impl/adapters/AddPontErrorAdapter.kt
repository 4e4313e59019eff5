/*
 * Lists AddressError messages, one text row each, on BaseAdapterDiff. The item callback comes from
 * the caller, and CurrentCallback is one option, judging content by equals. Rows have no click
 * handling.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.AddressError
import com.alvatra.modules.delivery.databinding.ItemAddPointErrorBinding

class AddPontErrorAdapter(diff: DiffUtil.ItemCallback<AddressError>) :
    BaseAdapterDiff<AddressError, AddPontErrorAdapter.ViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAddPointErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvErrorMessage.text = item.fullMessage
        }
    }

    /**
     * Content equality uses the model's equals; item identity is left to
     * BaseAdapterDiff.DiffCallback.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<AddressError>() {

        override fun isSameContent(o: AddressError, n: AddressError): Boolean =
            o == n
    }

    class ViewHolder(binding: ItemAddPointErrorBinding) :
        BaseViewHolder<ItemAddPointErrorBinding>(binding)
}
