/*
 * Binds a fixed list of Message items from BaseAdapter's items into notification rows.
 * onCreateViewHolder inflates an ItemNotificationBinding for each holder, and onBindViewHolder
 * fills it, reformatting the ISO date into dot format and wiring the action button to
 * onButtonClick.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.Message
import com.alvatra.modules.notification.databinding.ItemNotificationBinding

import java.text.ParseException

class NotificationsAdapter(
    items: List<Message>,
    private val onButtonClick: (button: String) -> Unit,
) : BaseAdapter<Message, NotificationsAdapter.ViewHolder>(items) {

    inner class ViewHolder(binding: ItemNotificationBinding) : BaseViewHolder<ItemNotificationBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            bodyText.text = item.title
            // Falls back to the raw date when it cannot be reformatted
            timeText.text = item.date.run {
                try {
                    // A null result from parse, or a ParseException, leaves the string unchanged;
                    // other exception types are not caught here.
                    FormatUtils.isoDateTimeFormat.parse(this)?.let { date -> FormatUtils.dotDateFormat.format(date) }
                        ?: this
                } catch (e: ParseException) {
                    this
                }
            }
            titleText.text = item.message
            // The button is hidden when action is null, empty or whitespace, and the click passes
            // orEmpty() so the callback never receives null.
            bGoAnnounce.isVisible = !item.action.isNullOrBlank()
            bGoAnnounce.setOnClickListener { onButtonClick(item.action.orEmpty()) }
            vUnread.isVisible = !item.isRead
        }
    }

}
