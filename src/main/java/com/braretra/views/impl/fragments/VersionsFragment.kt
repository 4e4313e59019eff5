/*
 * Shows an app-version alert. onCreateView and loadData both hide the three state panels and wire
 * the update and later buttons, and the presenter then reveals a panel through showWarning or
 * showError. In both methods a blank message picks the plain layout, while a non-blank one is
 * rendered from HTML with tappable links. Back presses are swallowed while the presenter reports
 * that an update is available.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertVersionsBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.VersionsPresenter
import com.braretra.utils.htmlToSpanned
import com.braretra.utils.setVisible
import com.braretra.views.contract.AlertVersionsView

class VersionsFragment : BaseAlertFragment<VersionsPresenter>(), AlertVersionsView {

    var binding: FragmentAlertVersionsBinding by autoCleared()

    override val containerLayout: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The panels start hidden so only the one the presenter chooses later is shown. The update
        // button defers to the presenter, and the later button leaves the screen.
        binding = FragmentAlertVersionsBinding.inflate(inflater, container, false).apply {
            newVersion.setVisible(false)
            newVersionWithMessage.setVisible(false)
            versionUnavailable.setVisible(false)
            gotoGooglePlay.setOnClickListener { presenter.onUpdateClick() }
            bUpdateLater.setOnClickListener { backOrFinish() }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun loadData() {
        binding.newVersion.setVisible(false)
        binding.newVersionWithMessage.setVisible(false)
        binding.versionUnavailable.setVisible(false)
        binding.gotoGooglePlay.setOnClickListener { presenter.onUpdateClick() }
        binding.bUpdateLater.setOnClickListener { backOrFinish() }
        super.loadData()
    }

    /**
     * An error shows the unavailable panel and removes the update-later option. A non-blank
     * message hides the image and the store button and appears as HTML with links. A blank one
     * falls back to the country-unsupported text and leaves the image and button as they are.
     */
    override fun showError(message: String) {
        binding.versionUnavailable.setVisible(true)
        binding.bUpdateLater.setVisible(false)

        if (message.isNotBlank()) {
            binding.versionUnavailableImage.setVisible(false)
            binding.gotoGooglePlay.setVisible(false)
            binding.versionUnavailableMessagePadding.setVisible(true)
            binding.versionUnavailableMessage.text = message.htmlToSpanned()
            binding.versionUnavailableMessage.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.versionUnavailableMessage.text = getString(R.string.message_country_unsupported)
        }
    }

    override fun showWarning(message: String) {
        if (message.isBlank()) {
            binding.newVersion.setVisible(true)
        } else {
            binding.newVersionWithMessage.setVisible(true)
            binding.newVersionMessage.text = message.htmlToSpanned()
            binding.newVersionMessage.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * When an update is available it returns true without calling the base handler, so the back
     * press is consumed and the alert stays. Otherwise the base class decides.
     */
    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        val update = presenter.isUpdateAvailable
        if (!update) {
            return super.handleBackButton(type)
        }
        return update
    }
}
