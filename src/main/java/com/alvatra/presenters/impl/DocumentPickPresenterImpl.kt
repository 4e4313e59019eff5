/*
 * Shows a pick list of document countries or of one country's document kinds, chosen by mode, and
 * returns the picked model to the screen that opened it. setInteractive loads the list, keeps the
 * raw models and maps them to rows. setDocumentPick reads the model at the tapped position from
 * that stored list, so rows and models share one order.
 */
package com.alvatra.presenters.impl

import com.alvatra.ScreenAction
import com.alvatra.utils.serializableToBundle
import unnamed.DispatchLambda

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.documentCountriesExt
import com.alvatra.documentTypesExt
import com.alvatra.models.contract.data.gate.DocumentCountry
import com.alvatra.models.contract.data.gate.DocumentKind
import com.alvatra.presenters.contract.DocumentPickItem
import com.alvatra.presenters.contract.DocumentPickPresenter
import com.alvatra.views.contract.DocumentPickView
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment

class DocumentPickPresenterImpl(
    val mode: DocumentPickMode,
    val ignoreCountry: Boolean,
    countryCode: String?,
    val selectedCode: String?
) : BasePresenterImpl<DocumentPickView>(), DocumentPickPresenter {
    /**
     * Resolved at construction: KIND mode throws IllegalArgumentException when no country code is
     * given, while COUNTRY mode ignores the argument.
     */
    val countryCode = when (mode) {
        DocumentPickMode.KIND -> countryCode
            ?: throw IllegalArgumentException("countryCode is required to pick a document kind")
        DocumentPickMode.COUNTRY -> ""
    }

    override fun setInteractive(interactive: Boolean) {
        val titleRes = when (mode) {
            DocumentPickMode.KIND -> R.string.title_select_doc_type
            DocumentPickMode.COUNTRY -> R.string.title_select_country
        }

        (view as BaseFragment<*>).baseActivity!!.run {
            header.showTitle(this@DocumentPickPresenterImpl.getString(titleRes), true)
            setToastVisible(false)
        }
        launch(onError = { DispatchLambda(17, this).invoke(it) }) {
            return@launch when (mode) {
                // also stores the models before mapping, so row i matches documentKinds[i]; with
                // ids a, b, c and selectedCode b the rows are marked false, true, false.
                DocumentPickMode.KIND -> ApiBuilder.gateService.documentTypesExt(countryCode, ignoreCountry).also {
                    documentKinds = it
                }.map {
                    DocumentPickItem(it.name.orEmpty(), it.id == selectedCode)
                }
                DocumentPickMode.COUNTRY -> ApiBuilder.gateService.documentCountriesExt(ignoreCountry).also {
                    countries = it
                }.map {
                    DocumentPickItem(it.countryName, it.countryCode == selectedCode)
                }
            }
        }
    }

    var initialList = listOf<DocumentPickItem>()
    var countries = listOf<DocumentCountry>()
    var documentKinds = listOf<DocumentKind>()

    /** The picked row goes back as the form's country or kind result. */
    override fun setDocumentPick(position: Int) {
        // getOrNull yields null for a position outside the stored list, such as a tap before
        // loading ends, and then nothing is published and the screen stays.
        val (action, data) = when (mode) {
            DocumentPickMode.COUNTRY -> ScreenAction.Action.DOCUMENT_PICK_COUNTRY to countries.getOrNull(position)
            DocumentPickMode.KIND -> ScreenAction.Action.DOCUMENT_PICK_KIND to documentKinds.getOrNull(position)
        }
        if (data != null) {
            (view as BaseFragment<*>).publishResult(serializableToBundle(data), action.name)
            navigationPresenter.back()
        }
    }

}
