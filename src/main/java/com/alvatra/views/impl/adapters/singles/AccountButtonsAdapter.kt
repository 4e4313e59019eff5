/*
 * Shows a titled pair of action buttons whose text and handlers are fixed at construction:
 * msPrimary calls primaryAction, while msSecondary is either hidden or calls secondaryAction.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.profile.databinding.ItemAccountButtonsBinding

/**
 * Адаптер кнопок действий на балансе
 * Зависит от ФУНКЦИЙ
 *
 */
class AccountButtonsAdapter(
    val title: String,
    val hideSecondary: Boolean,
    val primaryAction: Function0<Unit>,
    val secondaryAction: Function0<Unit>
) : SingleViewAdapter<ItemAccountButtonsBinding>({ parent: ViewGroup ->
    ItemAccountButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    override fun bindView() {
        super.bindView()
        with(binding) {
            tvTitle.text = title
            msPrimary.setOnClickListener {
                primaryAction.invoke()
            }
            msSecondary.visibility = if (hideSecondary) View.GONE else View.VISIBLE
            // With hideSecondary true no listener is attached, so the hidden button has no
            // handler.
            if (!hideSecondary) {
                msSecondary.setOnClickListener {
                    secondaryAction.invoke()
                }
            }
        }
    }
}
