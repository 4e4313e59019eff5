/*
 * Builds an app-update alert from the presenter's ConfigUpdateState. The store value decides which
 * buttons and store rows are shown, and isSkippable decides the title, the message and whether a
 * close icon appears. Each click either opens one of three links from the state (direct, landing
 * or store) or navigates back. A back press first asks the presenter to force the update, and the
 * press is only passed on to the base class when that call returns false.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.R
import com.braretra.databinding.FragmentAlertUpdateBinding
import com.braretra.models.contract.data.screenhelper.ConfigUpdateState
import com.braretra.models.contract.data.screenhelper.Store
import com.braretra.presenters.contract.AlertUpdatePresenter
import com.braretra.views.contract.AlertUpdateView

class AlertUpdateFragment : BaseAlertFragment<AlertUpdatePresenter>(), AlertUpdateView {

    var binding by autoCleared<FragmentAlertUpdateBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertUpdateBinding.inflate(inflater, container, false)
        val state = presenter.getConfigUpdateState()
        // Three layouts follow from these flags: OTHER shows only the landing button, HUAWEI shows
        // the store group without the update-now button, and any other store shows both the store
        // group and update-now.
        val isOtherStore = state.store == Store.OTHER
        val isHuaweiStore = state.store == Store.HUAWEI
        binding.run {
            gStore.visibility = if (isOtherStore) View.GONE else View.VISIBLE
            bLanding.visibility = if (isOtherStore) View.VISIBLE else View.GONE
            fourthText.text = getString(
                if (state.isSkippable) R.string.alert_update_title_optional else R.string.alert_update_title_required
            )
            secondText.text = getString(
                if (state.isSkippable) R.string.alert_update_message_optional else R.string.alert_update_message_required
            )
            bUpdateNow.run {
                visibility = if (!isHuaweiStore) View.VISIBLE else View.GONE
                setOnClickListener { openDirectLink(state, it) }
            }
            ivClose.run {
                // A required update (not skippable) has no close icon, so the only way out of the
                // alert is through back handling.
                visibility = if (state.isSkippable) View.VISIBLE else View.GONE
                setOnClickListener { closeFragment(it) }
            }
            if (!isOtherStore) {
                // Picks the icon and label as a pair, so the Huawei icon always goes with the
                // Huawei text.
                val (imageRes, textRes) = if (isHuaweiStore)
                    R.drawable.ic_store_huawei to R.string.alert_update_store_huawei
                else
                    R.drawable.ic_store_default to R.string.alert_update_store_default
                fourthImage.setImageResource(imageRes)
                tvStore.text = getString(textRes)
                firstDivider.setOnClickListener { openLandingLink(state, it) }
                secondDivider.setOnClickListener { openStoreLink(state, it) }
                // Give the store and landing titles the same number of lines
                tvStore.doOnPreDraw {
                    // The store count is read in the store's pre-draw, and the landing title then
                    // waits for its own pre-draw before comparing. For example, 2 store lines and
                    // 1 landing line set the landing title to 2 lines. Equal counts change
                    // nothing.
                    val textViewLines = binding.tvStore.lineCount
                    binding.tvLanding.doOnPreDraw {
                        val landingTitleLines = binding.tvLanding.lineCount
                        if (textViewLines > landingTitleLines) {
                            binding.tvLanding.setLines(textViewLines)
                        } else if (landingTitleLines > textViewLines) {
                            binding.tvStore.setLines(landingTitleLines)
                        }
                    }
                }
            } else {
                bLanding.setOnClickListener { openLandingLink(state, it) }
            }
        }
        // The view returned is the one the base class builds, not binding.root directly.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun openLandingLink(state: ConfigUpdateState, view: View) {
        IntentUtils.openLink(state.landingLink)
    }

    private fun openStoreLink(state: ConfigUpdateState, view: View) {
        IntentUtils.openLink(state.storeLink)
    }

    private fun closeFragment(view: View) {
        navigationPresenter.back()
    }

    private fun openDirectLink(state: ConfigUpdateState, view: View) {
        IntentUtils.openLink(state.directLink)
    }

    override fun getAlertContentView(): ViewGroup = binding.root

    /**
     * A true result from forceUpdateIfRequired marks the back press as handled, so the base back
     * handling never runs.
     */
    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        val result = presenter.forceUpdateIfRequired()
        return if (!result)
            super.handleBackButton(type)
        else
            true
    }
}
