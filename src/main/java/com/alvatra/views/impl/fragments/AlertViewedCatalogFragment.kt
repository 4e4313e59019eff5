/*
 * Builds an alert about a catalog page viewed earlier, with continue and cancel buttons.
 * onCreateView checks the required children, fills the message with a page number taken from the
 * presenter, and gives each button an AlertViewedCatalogClickListener with its own int code. When
 * the back animation ends, the presenter's viewedCount is published to the fragment that is the
 * presenter's view under the key CATALOG_VIEWED_PAGE.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentAlertViewedCatalogBinding
import com.alvatra.presenters.contract.AlertViewedCatalogPresenter
import com.alvatra.presenters.impl.AlertViewedCatalogPresenterImpl
import com.alvatra.views.contract.AlertViewedCatalogView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.AlertViewedCatalogClickListener
import unnamed.Errors

class AlertViewedCatalogFragment : BaseAlertFragment<AlertViewedCatalogPresenter>(),
    AlertViewedCatalogView {

    override val contentView: ViewGroup
        get() = binding.root

    var binding: FragmentAlertViewedCatalogBinding by AutoClearedValue<FragmentAlertViewedCatalogBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_viewed_catalog, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var id = R.id.b_cancel_alert_viewed_catalog
        val bCancel = ViewBindings.findChildViewById(view, R.id.b_cancel_alert_viewed_catalog) as MaterialButton?
        if (bCancel != null) {
            id = R.id.b_continue_alert_viewed_catalog
            val bContinue = ViewBindings.findChildViewById(view, R.id.b_continue_alert_viewed_catalog) as MaterialButton?
            if (bContinue != null) {
                // The root is cast here, before the remaining lookups, so a root that is not a
                // ConstraintLayout throws rather than reaching the missing-view report.
                val layout = view as ConstraintLayout
                id = R.id.s_bottom_alert_viewed_catalog
                // Both Spaces and the title are checked only for presence; the binding keeps the
                // root, both buttons and the message.
                if ((ViewBindings.findChildViewById(view, R.id.s_bottom_alert_viewed_catalog) as Space?) != null) {
                    id = R.id.s_top_alert
                    if ((ViewBindings.findChildViewById(view, R.id.s_top_alert) as Space?) != null) {
                        id = R.id.tv_message_alert_viewed_catalog
                        val tvMessage = ViewBindings.findChildViewById(view, R.id.tv_message_alert_viewed_catalog) as TextView?
                        if (tvMessage != null) {
                            id = R.id.tv_title_alert_viewed_catalog
                            if ((ViewBindings.findChildViewById(view, R.id.tv_title_alert_viewed_catalog) as TextView?) != null) {
                                binding = FragmentAlertViewedCatalogBinding(layout, bCancel, bContinue, tvMessage)
                                val format = getString(R.string.message_viewed_catalog_page)
                                // This local id shadows the lookup id, which is no longer needed
                                // once all children are found. The page shown is catalogId plus
                                // one: catalogId 2 is formatted as 3.
                                val id = (requirePresenter() as AlertViewedCatalogPresenterImpl).catalogId + 1

                                // String.format uses the default locale, so the number is rendered
                                // per the device settings.
                                binding.tvMessageAlertViewedCatalog.text = String.format(format, id)

                                // Continue publishes the saved page, Start over 0 (AlertViewedCatalogClickListener).
                                binding.bContinueAlertViewedCatalog.setOnClickListener(AlertViewedCatalogClickListener(this, 0))
                                binding.bCancelAlertViewedCatalog.setOnClickListener(AlertViewedCatalogClickListener(this, 1))

                                return super.onCreateView(inflater, container, savedInstanceState)
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onAnimatedBackEnd() {
        // presenter.view must be a BaseFragment, or the cast below throws. Nothing here checks how
        // the alert was closed, so viewedCount is published at every end of the back animation.
        val presenter = requirePresenter() as AlertViewedCatalogPresenterImpl

        (presenter.view as BaseFragment<*>).publishResult(
            Bundle().apply {
                // The receiver must listen on CATALOG_VIEWED_PAGE and read the count under the key
                // result.
                putInt("result", presenter.viewedCount)
            }, "CATALOG_VIEWED_PAGE"
        )
    }
}
