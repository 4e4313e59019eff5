/*
 * Shows a countdown from values the caller sets before a refresh. Days, hours and minutes are
 * ready strings, and secondsLeft goes into the title. Two areas start the primary and secondary
 * actions.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.expert.databinding.ViewTimerBinding
import com.zaldelin.R

import unnamed.HomepageActionLambda

class TimerAdapter(
    val onPrimaryAction: HomepageActionLambda,
    val onSecondaryAction: HomepageActionLambda
) : SingleViewAdapter<ViewTimerBinding>(
    { parent ->
        ViewTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {

    var secondsLeft: Int = 0
    var days: String = ""
    var hours: String = ""
    var minutes: String = ""

    override fun bindView() {
        binding.cLlDescription.setOnClickListener {
            onPrimaryAction()
        }
        binding.cLlPartners.setOnClickListener {
            onSecondaryAction()
        }
    }

    override fun unbindView() {
        super.unbindView()

        binding.cTvDays.text = days
        binding.cTvHours.text = hours
        binding.cTvMinutes.text = minutes

        // The resource string is a format pattern with secondsLeft as its single argument. Days,
        // hours and minutes are shown as given, with no formatting here.
        val text = binding.root.context.getString(R.string.label_till_finish_catalog)
        binding.cTvTitleTimer.text = text.format(secondsLeft)
    }


}
