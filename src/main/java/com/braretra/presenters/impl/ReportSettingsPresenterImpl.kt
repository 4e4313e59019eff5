/*
 * Loads the settings form for one report, keeps only the items whose type is not "OTHER", and
 * turns the chosen values into a request for the report's address. The address is then opened
 * either inside the app or in a custom tab, depending on a stored preference. The view is told to
 * draw only after the filtered form has been stored and its items initialised, and saving or
 * showing the description does nothing until that load has finished.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.ReportBody
import com.braretra.models.contract.data.gate.ReportFormItem
import com.braretra.models.contract.data.gate.ReportParam
import com.braretra.models.contract.data.gate.ReportSettings
import com.braretra.models.contract.data.gate.ReportShort
import com.braretra.models.contract.data.gate.ReportUrl
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ReportSettingsPresenter
import com.braretra.views.contract.ReportSettingsView
import com.braretra.views.impl.fragments.ReportSettingsFragment

internal class ReportSettingsPresenterImpl(private val report: ReportShort) :
    BasePresenterImpl<ReportSettingsView>(), ReportSettingsPresenter {

    override val title: String
        get() = report.name

    /**
     * Stays null until the first load succeeds, so onSaveClick and onResetClick return without
     * doing anything before then.
     */
    override var settings: ReportSettings? = null

    override fun onSaveClick() {
        val settings = this.settings ?: return
        val params = mutableListOf<ReportParam>()
        // Only items with a non-blank selected id become parameters; an item with no current
        // value, or with a null or blank id, is left out of the request.
        settings.form.forEach { item ->
            when (item.currentValue?.id.isNullOrBlank()) {
                // This branch is reached only when currentValue and its id are both non-null and
                // non-blank.
                false -> params.add(ReportParam(item.param, item.currentValue!!.id))
                else -> Unit
            }
        }

        // The toolbar is shown before the request starts; the custom-tab branch hides it again
        // after the tab opens.
        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.getGateService().getReportUrl(ReportBody(settings.id, params))
            .subscribe(BasePresenterImpl.DefaultLambdaObserver(true) { url: ReportUrl ->
                val prefs = Prefs.instance
                // Every occurrence of "/gate/" is removed from the base address, not only a
                // trailing one, and url.url is appended with no separator added between them.
                val siteUrl = prefs.layerBaseUrl.replace("/gate/", "") + url.url
                if (prefs.isReportWebView) {
                    navigator.openUrl(siteUrl)
                } else {
                    IntentUtils.openInCustomTab(siteUrl)
                    view.navigationPresenter.setToolbarVisible(false)
                }
            })
    }

    override fun onResetClick() {
        settings?.description?.let { description ->
            navigator.showDescription(view, description)
        }
    }

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.setFooterVisible(false)
        if (initializing) {
            // The form is fetched only when initializing; a later call with false keeps the stored
            // settings and does not call showSettings again.
            ApiBuilder.getGateService().getReportSettings(report.id)
                .subscribe(BasePresenterImpl.DefaultLambdaObserver { settings: ReportSettings ->
                    val settingItems = mutableListOf<ReportFormItem>()

                    settings.form.forEach { item ->
                        if (item.type != "OTHER") {
                            settingItems.add(item)
                        }
                    }

                    // The stored settings are a copy whose form holds only the filtered items, so
                    // later saves never see "OTHER" items.
                    this.settings = settings.copy(form = settingItems)
                    // Initial values are set on the filtered list after it is stored and before
                    // the view draws, so items of type "OTHER" never get one.
                    this.settings?.form?.forEach { it.setInitValue() }
                    view.showSettings()
                })
        }
    }

    override fun onFormItemSelected(reportFormItem: ReportFormItem) {
        navigator.showReportItem(reportFormItem)
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(ReportSettingsFragment().withPresenter(this))
    }
}
