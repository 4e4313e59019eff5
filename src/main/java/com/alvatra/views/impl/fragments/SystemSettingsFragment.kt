package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentUserProfileSystemSettingsBinding
import com.alvatra.presenters.contract.SystemSettingsPresenter
import com.alvatra.views.contract.SystemSettingsView
import com.zaldelin.R

class SystemSettingsFragment : BaseExpertFragment<SystemSettingsPresenter>(),
    SystemSettingsView {

    var binding by AutoClearedValue<FragmentUserProfileSystemSettingsBinding>(this)

    override val container get() = binding.root

    /**
     * Registered in onBeforePrepare so results from the SBP_DIALOG_TEST screen reach the
     * presenter.
     */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.SBP_DIALOG_TEST) { result ->
            presenter.sbpDialogProceed(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is set before super.onCreateView so container can return its root.
        binding = FragmentUserProfileSystemSettingsBinding
            .inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun prepareContent() {
        // baseActivity!! throws if the fragment is not attached. The header is assumed to be a
        // HeaderFragment.
        super.prepareContent()

        (baseActivity!!.header as HeaderFragment).showTitle(getString(R.string.title_servers), true)

        // The checkbox listeners fire on every change, including setChecked calls made from code
        // after this point. State restored that way reaches the presenter as if the user toggled
        // it.
        binding.cbPaymentProvidersDebug.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPaymentProvidersDebugChecked(isChecked)
        }

        binding.cbComposeEnabled.setOnCheckedChangeListener { _, isChecked ->
            presenter.onComposeChecked(isChecked)
        }

        binding.cbShowcase.setOnCheckedChangeListener { _, isChecked ->
            presenter.onShowcaseChecked(isChecked)
        }

        binding.cbCoWorker.setOnCheckedChangeListener { _, isChecked ->
            presenter.onCoWorkerChecked(isChecked)
        }

        binding.cbReferral.setOnCheckedChangeListener { _, isChecked ->
            presenter.onReferralChecked(isChecked)
        }

        binding.cbReportView.setOnCheckedChangeListener { _, isChecked ->
            presenter.onReportViewChecked(isChecked)
        }

        // The controls below have no logic of their own. Each one forwards a click straight to the
        // presenter method of the same meaning.
        binding.crash.setOnClickListener {
            presenter.onCrashClicked()
        }

        binding.uisystem.setOnClickListener {
            presenter.onOpenUiSystemClicked()
        }

        binding.bLeaderCart.setOnClickListener {
            presenter.onLeaderCartClicked()
        }

        binding.bEdu.setOnClickListener {
            presenter.onOpenEduClicked()
        }

        binding.crashNonFatal.setOnClickListener {
            presenter.onCrashNonFatalClicked()
        }

        binding.updateServers.setOnClickListener {
            presenter.onUpdateServersClicked()
        }

        binding.bClearHistory.setOnClickListener {
            presenter.onClearHistoryClicked()
        }

        binding.bClearStories.setOnClickListener {
            presenter.onClearStoriesClicked()
        }

        binding.helpdesk.setOnClickListener {
            presenter.onHelpdeskClicked()
        }

        binding.bVideoInList.setOnClickListener {
            presenter.onVideoInListClicked()
        }

        binding.bOpenMarketPage.setOnClickListener { presenter.onOpenMarketPageClicked() }
        binding.bFeedbackAlert.setOnClickListener { presenter.onFeedbackAlertClicked() }
        binding.bResetFeedback.setOnClickListener { presenter.onResetFeedbackClicked() }
        binding.bOpenSbp.setOnClickListener { presenter.onOpenSbpClicked() }
        binding.bOpenWebview.setOnClickListener { presenter.onOpenWebviewClicked() }
        binding.bOpenContent.setOnClickListener { presenter.onOpenContentClicked() }
        binding.bOpenEvrimex.setOnClickListener { presenter.onEvrimexClicked() }
        binding.bOpenPatchNote.setOnClickListener { presenter.onOpenPatchNoteClicked() }
        binding.bOpenMailing.setOnClickListener { presenter.onOpenMailingListClicked() }
        // checkedId is the checked button's view id, or -1 when the group is cleared.
        binding.rgMapProvider.setOnCheckedChangeListener { _, checkedId ->
            presenter.onMapProviderChecked(checkedId)
        }

        binding.bOpenDeeplink.setOnClickListener { presenter.onOpenDeeplinkClicked() }
    }
}
