/*
 * Builds a settings screen that shows values the presenter passes in (install id, two tokens,
 * version, server URLs) and lets the user change the server config, a radius and several Prefs
 * flags. Most switches and the radius field read and write the shared Prefs.instance directly; the
 * key-cloak switch, the server picker and the buttons call into the presenter instead. The binding
 * is assigned in onCreateView before the base onCreateView is called, and every other member reads
 * it through that property.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentUserProfileSystemSettingsBinding
import com.braretra.models.contract.data.ServerConfigVariant
import com.braretra.presenters.contract.SystemSettingsPresenter
import com.braretra.views.contract.SystemSettingsView

internal class SystemSettingsFragment :
    BaseZaldelinFragment<SystemSettingsPresenter>(),
    SystemSettingsView {

    override fun showInstallId(installId: String) {
        binding.installId.text = installId
    }

    override fun showAccessToken(token: String) {
        binding.huaweiToken.text = token
    }

    override fun showRefreshToken(token: String) {
        binding.token.text = token
    }

    override fun showVersion(version: String) {
        binding.version.text = version
    }

    /**
     * names and configs are both filled from the same map, so index i in one matches index i in
     * the other. The adapter puts "---" in front, so spinner position p maps to configs[p - 1].
     * For example, with variants {"dev", "prod"} the spinner shows ["---", "dev", "prod"], and
     * picking position 2 selects configs[1], the "prod" variant.
     */
    override fun showServerConfigs(current: ServerConfigVariant, variants: Map<String, ServerConfigVariant>) {
        val names = ArrayList<String>(variants.size).apply {
            addAll(variants.keys)
        }

        val configs = ArrayList<ServerConfigVariant>(variants.size).apply {
            addAll(variants.values)
        }

        // The two URL fields start with the current config, so the updateServers button submits it
        // unchanged unless the user edits the fields or picks another variant.
        binding.gateUrlCurrentValue.text = current.gateUrl
        binding.partnerUrlCurrentValue.text = current.partnerUrl

        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            listOf("---") + names
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The radius field is seeded from Prefs here rather than in setupViews.
        binding.radius.setText(Prefs.instance.getRadius().toString())
        // Only the Done action is handled. Text that does not parse as an Int is ignored: "",
        // "abc" and " 25" all fail, because toIntOrNull does not trim. In that case Prefs keeps
        // its old radius and the field keeps focus. Returning false leaves the action unconsumed,
        // so the default IME handling still runs.
        binding.radius.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val input = binding.radius.text.toString()
                val int = input.toIntOrNull()
                if (input.isNotBlank() && int != null) {
                    Prefs.instance.setRadius(int)
                    binding.radius.clearFocus()
                }
            }
            false
        }
        binding.servers.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 is the "---" entry, so the initial selection of the first item sends
            // nothing to the presenter.
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, arg3: Long) {
                // When position = 0 - header text of the adapter selected
                if (position > 0) {
                    // Copying the chosen URLs into the text fields keeps them in step with the
                    // spinner, so a later updateServers click resends the same pair.
                    binding.gateUrlCurrentValue.text = configs[position - 1].gateUrl
                    binding.partnerUrlCurrentValue.text = configs[position - 1].partnerUrl
                    presenter().setServerConfig(configs[position - 1])
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        binding.servers.adapter = adapter
    }

    /**
     * Each switch gets its isChecked from Prefs before its listener is attached, so seeding the
     * state does not fire a write back.
     */
    override fun setupViews() {
        super.setupViews()

        navigationPresenter().header.showToolbarBackWithTitle(getString(R.string.title_servers))
        binding.keyCloak.isChecked = Prefs.instance.isKeyCloakEnabled()
        // Unlike the other switches, this one does not write Prefs itself; the change is left to
        // the presenter.
        binding.keyCloak.setOnCheckedChangeListener { _, isChecked ->
            presenter().onKeyCloakChanged(isChecked)
        }

        binding.pilot.isChecked = Prefs.instance.isPilot()
        binding.pilot.setOnCheckedChangeListener { _, isChecked ->
            Prefs.instance.setPilot(isChecked)
        }

        binding.pilotOnlyHybris.isChecked = Prefs.instance.isOnlyHybrisCountriesSupported()
        binding.pilotOnlyHybris.setOnCheckedChangeListener { _, isChecked ->
            Prefs.instance.setOnlyHybrisCountriesSupported(isChecked)
        }

        binding.showcase.isChecked = Prefs.instance.isShowcase()
        binding.showcase.setOnCheckedChangeListener { _, isChecked ->
            Prefs.instance.setShowcase(isChecked)
        }

        binding.coWorker.isChecked = Prefs.instance.hasEmployeeAccess()
        binding.coWorker.setOnCheckedChangeListener { _, isChecked ->
            Prefs.instance.setEmployeeHasAccess(isChecked)
        }

        binding.referral.isChecked = Prefs.instance.isShowReferral()
        binding.referral.setOnCheckedChangeListener { _, isChecked ->
            Prefs.instance.setShowReferral(isChecked)
        }

        binding.currencySymbol.isChecked = Prefs.instance.isShowCurrency()
        binding.currencySymbol.setOnCheckedChangeListener { _, isChecked ->
            Prefs.instance.setShowCurrency(isChecked)
        }

        binding.reportView.isChecked = Prefs.instance.isReportWebView()
        binding.reportView.setOnCheckedChangeListener { _, isChecked ->
            Prefs.instance.setReportWebView(isChecked)
        }

        binding.crash.setOnClickListener {
            presenter().onCrashClick()
        }

        binding.crashNonFatal.setOnClickListener {
            presenter().onNonFatalCrashClick()
        }

        // The config is built from whatever text the two URL fields hold right now, whether it was
        // typed by hand or filled in by a spinner selection.
        binding.updateServers.setOnClickListener { presenter().setServerConfig(ServerConfigVariant(binding.gateUrlCurrentValue.text.toString(), binding.partnerUrlCurrentValue.text.toString())) }

        binding.clearHistory.setOnClickListener {
            presenter().onTestConnection()
        }

        binding.clearStories.setOnClickListener {
            presenter().onUpdateClick()
        }

        binding.alertNewVersionAvailable.setOnClickListener {
            presenter().onEnvironmentClick()
        }

        binding.alertNewVersionAvailableHtml.setOnClickListener {
            presenter().onSaveClick()
        }

        binding.alertVersionUnavailable.setOnClickListener {
            presenter().onLanguageClick()
        }

        binding.alertVersionUnavailableHtml.setOnClickListener {
            presenter().onVersionClick()
        }

        binding.zendesk.setOnClickListener {
            presenter().onLogoutClick()
        }

        binding.videoInList.setOnClickListener {
            presenter().onAboutClick()
        }

        binding.openMarketPage.setOnClickListener {
            presenter().onClearCacheClick()
        }

        binding.feedbackAlert.setOnClickListener {
            presenter().onBackClick()
        }

        binding.openSbp.setOnClickListener {
            // The sbp field text is passed to the presenter as typed, with no check.
            presenter().setServerUrl(binding.sbp.text.toString())
        }

    }

    override fun registerResultListeners() {
        // The result's arguments are ignored; any SBP_DIALOG_TEST result just closes the dialog.
        setResultListener(ScreenAction.Action.SBP_DIALOG_TEST) { _, _ ->
            navigationPresenter().closeDialog()
        }
    }

    override fun provideRootView(): ViewGroup {
        return binding.root
    }

    /**
     * Assigned in onCreateView; every other member that touches binding must run after that
     * assignment.
     */
    private var binding: FragmentUserProfileSystemSettingsBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserProfileSystemSettingsBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
