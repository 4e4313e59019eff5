/*
 * Fills one webinar row: bindView loads the check and clock icons, and unbindView writes the
 * title, a dotted local date, an optional minutes label and the description. The minutes label
 * appears only when a duration is present. Its left icon is the check for a locally completed
 * webinar and the clock otherwise.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.getCorrectedMinutes
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.modules.education.databinding.ItemAboutWebinarBinding
import com.zaldelin.R

/**
 * Адаптер для вебинаров
 * Зависит от ФУНКЦИЙ
 *
 */
class AboutWebinarAdapter(
    callback: (ViewGroup) -> ItemAboutWebinarBinding
) : SingleViewAdapter<ItemAboutWebinarBinding>(callback) {

    var webinar: Webinar? = null

    lateinit var checkDrawable: Drawable

    lateinit var clockDrawable: Drawable

    /**
     * Both icons have to be loaded here before unbindView shows a minutes label, since it reads
     * one of the two lateinit fields whenever a duration is present.
     */
    override fun bindView() {
        checkDrawable = binding.root.context.getDrawable(R.drawable.ic_check_green_16)!!
        clockDrawable = binding.root.context.getDrawable(R.drawable.ic_clock_16)!!
    }

    override fun unbindView() {
        webinar?.also { item ->
            val context = binding.root.context
            with(binding) {
                tvWebinar.text = item.title
                // A missing start date shows as empty text, and a new formatter is created on each
                // fill.
                tvWebinarDate.text = item.startsAt?.let { date ->
                    FormatUtils.createLocalDotDateFormat().format(date)
                } ?: ""
                val hasDuration = item.duration != null
                tvMinutes.visibility = if (hasDuration) View.VISIBLE else View.GONE
                if (hasDuration) {
                    val minutes =
                        getCorrectedMinutes(item.duration ?: 0L)
                    tvMinutes.text =
                        context.getString(R.string.label_conc_minutes).format(minutes)
                    val minuteDrawable =
                        if (item.isLocalComplete) checkDrawable else clockDrawable
                    tvMinutes.setCompoundDrawablesWithIntrinsicBounds(
                        minuteDrawable,
                        null,
                        null,
                        null
                    )
                }
                tvWebinarDesc.text = item.description
            }
        }
    }
}
