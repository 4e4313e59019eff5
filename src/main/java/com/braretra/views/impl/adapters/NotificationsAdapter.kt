package com.braretra.views.impl.adapters

import android.os.ParcelFormatException
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.braretra.databinding.ItemNotificationBinding
import com.braretra.models.contract.data.gate.Message

class NotificationsAdapter(
    submittedList: List<Message>,
    private val onButtonClick: (String?) -> Unit
) : BaseAdapter<Message, NotificationsAdapter.ViewHolder>(submittedList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.apply {
            titleAnnounce.text = item.title
            // If parsing gives no date, the raw item.date string is shown instead of the
            // reformatted one.
            val date = try {
                ZaldelinUtils.pushFormat.parse(item.date)
            }catch (_: ParcelFormatException){
                null
            }

            dateAnnounce.text = if (date != null) ZaldelinUtils.farberlikFormat.format(date) else item.date

            textAnnounce.text = item.message

            // The button is shown only when action is not blank. The listener is attached either
            // way and passes action as it is, possibly null.
            bGoAnnounce.isVisible = !item.action.isNullOrBlank()

            bGoAnnounce.setOnClickListener {
                onButtonClick.invoke(item.action)
            }

            // The unread marker is shown only while the message is unread.
            vUnread.isVisible = !item.isRead


        }
    }

    inner class ViewHolder(binding: ItemNotificationBinding) : BaseViewHolder<ItemNotificationBinding>(binding)
}
