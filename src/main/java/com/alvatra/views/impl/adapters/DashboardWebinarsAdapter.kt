/*
 * Supplies the dashboard item layout to the shared webinar adapter by pointing each view its
 * ViewHolder requires at the matching view of the dashboard binding. Both click callbacks pass
 * straight to BaseWebinarsAdapter.
 */
package com.alvatra.views.impl.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.modules.education.databinding.ItemDashboardWebinarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class DashboardWebinarsAdapter(
    onItemClick: (webinar: Webinar) -> Unit,
    onButtonClick: (webinar: Webinar) -> Unit
) : BaseWebinarsAdapter(onItemClick, onButtonClick) {

    /**
     * Each property is read from the binding once, when the holder is built, so the base adapter
     * can bind any layout that provides these views.
     */
    class ViewHolder(binding: ItemDashboardWebinarBinding) : BaseWebinarsAdapter.ViewHolder(binding) {
        override val volumeView: TextView = binding.tvVolume
        override val dateView: TextView = binding.tvDate
        override val timerView: TextView = binding.tvTimer
        override val titleView: TextView = binding.tvTitle
        override val requiredView: TextView = binding.tvRequired
        override val categoryView: TextView = binding.tvCategory
        override val coverView: ImageView = binding.ivCover
        override val lockGroup: Group = binding.groupLock
        override val cardView: MaterialCardView = binding.cvWebinar
        override val connectButton: MaterialButton = binding.bConnect
        override val calendarButton: MaterialButton = binding.bCalendar
    }

}
