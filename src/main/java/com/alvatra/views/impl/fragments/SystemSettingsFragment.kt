/*
 * Builds a system settings screen whose controls hand their work to small listener objects
 * carrying this fragment plus an index or tag. prepareContent sets the header title and wires each
 * checkbox, button, the map radio group and the value input; a checkbox's or button's position in
 * its list becomes the byte that tells its listener which setting or action it is. updateData
 * pushes current values into those controls. setServers fills the server spinner, and a choice
 * there copies two URLs into inputs that the update-servers button reads.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentUserProfileSystemSettingsBinding
import com.alvatra.models.contract.data.ServerConfigVariant
import com.alvatra.presenters.contract.SystemSettingsPresenter
import com.alvatra.views.contract.SystemSettingsView
import com.zaldelin.R
import unnamed.EditorActionDispatcher
import unnamed.SystemMapRadioListener
import unnamed.SystemSettingsClickListener
import unnamed.SystemSettingsSwitchListener
import unnamed.TaggedCallback2

class SystemSettingsFragment : BaseExpertFragment<SystemSettingsPresenter>(),
    SystemSettingsView {

    /**
     * Assigned in onCreateView and read by container and every later step.
     */
    var binding by AutoClearedValue<FragmentUserProfileSystemSettingsBinding>(this)

    override val container get() = binding.root

    /**
     * Registered in onBeforePrepare so results from the SBP_DIALOG_TEST screen reach the
     * activity.
     */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.SBP_DIALOG_TEST, TaggedCallback2(1, this))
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
        super.prepareContent()

        // baseActivity!! throws if the fragment has no activity at this point.
        baseActivity!!.header.showTitle(getString(R.string.title_servers), true)

        // The list index becomes the kind byte for SystemSettingsSwitchListener, so
        // cbPaymentProvidersDebug is 0, cbShowcase 2 and cbReportView 5, and reordering the list
        // changes what each checkbox toggles; the button list below follows the same scheme from 0
        // to 19, with updateServers at 12 and bClearHistory at 13.
        listOf(
            binding.cbPaymentProvidersDebug, binding.cbComposeEnabled, binding.cbShowcase,
            binding.cbCoWorker, binding.cbReferral, binding.cbReportView,
        ).forEachIndexed { kind, checkBox ->
            checkBox.setOnCheckedChangeListener(SystemSettingsSwitchListener(this, kind.toByte()))
        }

        // The buttons have no logic of their own: SystemSettingsClickListener's actionId picks the
        // branch of each one.
        listOf(
            binding.bOpenSbp, binding.bOpenWebview, binding.bOpenContent, binding.bOpenEvrimex,
            binding.bOpenPatchNote, binding.bOpenMailing, binding.bOpenDeeplink,
            binding.crashNonFatal, binding.crash, binding.uisystem, binding.bLeaderCart,
            binding.bEdu, binding.updateServers, binding.bClearHistory, binding.bClearStories,
            binding.helpdesk, binding.bVideoInList, binding.bOpenMarketPage,
            binding.bFeedbackAlert, binding.bResetFeedback,
        ).forEachIndexed { actionId, button ->
            button.setOnClickListener(SystemSettingsClickListener(this, actionId.toByte()))
        }
        binding.rgMapProvider.setOnCheckedChangeListener(SystemMapRadioListener(this))
        // Editor actions on the radius input go through EditorActionDispatcher along with this
        // fragment; updateData writes the radius into this same input.
        binding.valueInput.setOnEditorActionListener(EditorActionDispatcher(7, this))
    }

    override fun updateData(
        firebaseToken: String, showReferral: Boolean, reportInWebView: Boolean,
        employeeHasAccess: Boolean, paymentProviderDebug: Boolean, composeEnabled: Boolean,
        googleMap: Boolean, radius: Int, showcase: Boolean,
    ) {
        binding.tvFirstInfo.text = firebaseToken
        // If this runs after prepareContent, each isChecked value that differs from the current
        // state also fires the SystemSettingsSwitchListener attached there.
        binding.cbReferral.isChecked = showReferral
        binding.cbReportView.isChecked = reportInWebView
        binding.cbCoWorker.isChecked = employeeHasAccess
        binding.cbPaymentProvidersDebug.isChecked = paymentProviderDebug
        binding.cbComposeEnabled.isChecked = composeEnabled
        binding.cbShowcase.isChecked = showcase
        // googleMap true checks the Google radio button and false checks the Yandex one; a change
        // also reaches SystemMapRadioListener.
        binding.rgMapProvider.check(if (googleMap) R.id.rb_map_google else R.id.rb_map_yandex)
        // The radius is shown as its decimal text, for example 500 becomes "500".
        binding.valueInput.setText(radius.toString())
    }

    /**
     * The spinner lists "---" first, then the names, so position p shows variant p - 1. A choice
     * fills the two inputs that updateServers saves.
     */
    fun setServers(servers: Map<String, ServerConfigVariant>) {
        // A map's keys and values iterate in the same order, so variants[i] matches the label at
        // spinner position i + 1.
        val variants = servers.values.toList()
        val adapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_item, listOf("---") + servers.keys,
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The listener skips position 0, so the automatic selection of "---" leaves
        // configHostInput and basicUrlInput untouched.
        binding.spServerConfig.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    binding.configHostInput.setText(variants[position - 1].gateUrl)
                    binding.basicUrlInput.setText(variants[position - 1].partnerUrl)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // Setting the adapter starts the spinner at "---"; the URL inputs change only once a real
        // variant is picked.
        binding.spServerConfig.adapter = adapter
    }

    override fun openContent(content: String) {
        // baseActivity?. does nothing when no activity is attached, while the !! calls above throw
        // in that case.
        baseActivity?.showScreenWebViewStack(content)
    }
}
