/*
 * Shows up to three consent switches, for personal data, news notifications and data distribution.
 * The requirements map decides which groups are visible, and the optional highlights map decides
 * which labels carry a star. Both maps are keyed by the companion constants and fall back to
 * defaults for absent keys. bindView sets texts, visibility and checked states from constructor
 * values. It then attaches listeners that call the matching handler with no argument.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemBottomRegistrationBinding
import com.zaldelin.R

/**
 * Базобвый адаптер для блоков согласий
 * Зависит от ФУНКЦИЙ
 *
 */
open class BaseAgreementAdapterN(
    val personalDataChecked: Boolean,
    val notificationChecked: Boolean,
    val distributionChecked: Boolean,
    val personalDataHandler: Function0<Unit>,
    val notificationHandler: Function0<Unit>,
    val distributionHandler: Function0<Unit>,
    requirements: Map<String, Boolean>,
    highlights: Map<String, Boolean>?
) : SingleViewAdapter<ItemBottomRegistrationBinding>({ parent: ViewGroup ->
    ItemBottomRegistrationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    // Видимость согласий
    val personalDataRequired: Boolean = requirements[PERSONAL] ?: true
    // Absent keys fall back per consent: personal data and notification are shown and distribution
    // is hidden, so a map holding only DISTRIBUTION set to true shows all three groups.
    val notificationRequired: Boolean = requirements[NEWS] ?: true
    val distributionRequired: Boolean = requirements[DISTRIBUTION] ?: false

    // Подсветка
    val personalDataStarred: Boolean = highlights?.get(PERSONAL) ?: true
    // A null highlights map behaves like an empty one and gives a star only to personal data.
    val notificationStarred: Boolean = highlights?.get(NEWS) ?: false
    val distributionStarred: Boolean = highlights?.get(DISTRIBUTION) ?: false

    // A starred consent must be checked (ClickHandler 8).
    val notificationDataRequired get() = notificationStarred
    val distributionDataRequired get() = distributionStarred

    override fun bindView() {
        with(binding) {
            groupAgree.visibility = if (personalDataRequired) View.VISIBLE else View.GONE
            groupSubscribe.visibility = if (notificationRequired) View.VISIBLE else View.GONE
            groupDistribution.visibility = if (distributionRequired) View.VISIBLE else View.GONE
            // The personal data star comes from choosing between two string resources, while the
            // other two labels get " *" appended to a single resource.
            tvDataAgreement.text = if (personalDataStarred)
                tvDataAgreement.context.getString(R.string.message_confirm_agreement)
            else
                tvDataAgreement.context.getString(R.string.message_confirm_agreement_no_star)
            if (notificationStarred)
                tvActionSubscription.text = tvActionSubscription.context.getString(R.string.message_news_subscription) + " *"
            else
                tvActionSubscription.text = tvActionSubscription.context.getString(R.string.message_news_subscription)
            if (distributionStarred)
                tvDistributionAgreement.text = tvDistributionAgreement.context.getString(R.string.label_personal_data_distribution_consent) + " *"
            else
                tvDistributionAgreement.text = tvDistributionAgreement.context.getString(R.string.label_personal_data_distribution_consent)
            // Checked states are set before the listeners below are attached, so on a first bind
            // the initial values do not call the handlers.
            scDataAgreement.isChecked = personalDataChecked
            scActionSubscription.isChecked = notificationChecked
            scDistributionAgreement.isChecked = distributionChecked
            // The new checked value is dropped, and the handler gets no argument.
            scDataAgreement.setOnCheckedChangeListener { _, _ ->
                personalDataHandler.invoke()
            }
            scActionSubscription.setOnCheckedChangeListener { _, _ ->
                notificationHandler.invoke()
            }
            scDistributionAgreement.setOnCheckedChangeListener { _, _ ->
                distributionHandler.invoke()
            }
        }
    }

    // Keys read from the requirements and highlights maps.
    companion object {
        const val PERSONAL = "personalDataConsent"
        const val NEWS = "notificationConsent"
        const val DISTRIBUTION = "personalDataDistributionConsent"
    }
}
