/*
 * Shows a report description with a more button. unbindView writes the description, queues a
 * TaskDispatcher task tagged 0 on the text view and attaches the button listener.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.report.databinding.ViewReportDescriptionBinding
import unnamed.ActionDispatcher
import unnamed.ClickDispatcher
import unnamed.TaskDispatcher
import unnamed.ViewBindingFactory5

class DescriptionAdapter(

    val descriptionCallback: ActionDispatcher

): SingleViewAdapter<ViewReportDescriptionBinding>(ViewBindingFactory5(19))
{
    override fun unbindView()
    {
        with(binding.descriptionText)
        {
            text = description

            // Posting defers the task until the view's message queue reaches it, after this text
            // change rather than during it.
            post(TaskDispatcher(0 ,this@DescriptionAdapter))
        }

        binding.moreButton.setOnClickListener(ClickDispatcher(9, this))
    }

    var description: String = ""

}
