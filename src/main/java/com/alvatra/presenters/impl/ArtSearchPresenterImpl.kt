/*
 * Drives the article-search input screen. When the screen becomes interactive it sets the header
 * title, hides the toast and toggles the keyboard according to searchEnabled. It also posts a
 * one-off runnable on the input field while pendingScroll is set. findByArticles sends the entered
 * article codes to the gate service and reads the maximum product count at the same time. It then
 * opens either the not-found screen or the result screen with both values.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.body.ArtSearchBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ArtSearchPresenter
import com.alvatra.utils.toggleKeyboard
import com.alvatra.views.contract.ArtSearchView
import com.alvatra.views.impl.fragments.ArtSearchFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import com.alvatra.models.contract.data.gate.FindByArticlesResponse
import unnamed.TaggedDispatchRunnable

class ArtSearchPresenterImpl : BasePresenterImpl<ArtSearchView>(), ArtSearchPresenter {
    var searchEnabled = false
    var pendingScroll = false

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_enter_articles), true)
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // These casts assume the view is an ArtSearchFragment hosted in a BaseActivity; any other
        // view makes them throw ClassCastException.
        val fragment = view as ArtSearchFragment
        toggleKeyboard(!searchEnabled, fragment.requireActivity().window, fragment.binding.inputField)
        // pendingScroll is used only once: the runnable is queued on the input field, and the next
        // line clears the flag, so later calls post nothing.
        if (pendingScroll) fragment.binding.inputField.post(TaggedDispatchRunnable(3.toByte(), fragment))
        if (pendingScroll) pendingScroll = false
    }

    fun findByArticles(items: List<String>) {
        // Progress is shown by hand because launch gets NO_PROGRESS; the result callback hides it
        // again before it navigates.
        navigationPresenter.setProgressVisible(true)
        launch(ProgressType.NO_PROGRESS, { result ->
            // Nothing found opens the not-found alert; otherwise the found entries are listed.
            val data = ((result as List<*>)[0] as FindByArticlesResponse).data
            navigationPresenter.setProgressVisible(false)
            if (data.orderEntries.isEmpty()) navigationPresenter.showScreenNotFound()
            else navigationPresenter.showScreenArtSearch(data, result[1] as Int)
        }) {
            // Both requests start together through async and are awaited in list order, so
            // result[0] is always the search response and result[1] the max product count.
            listOf(
                    async {
                        val gateService = ApiBuilder.gateService
                        val languageCode = DataStore.instance.getLanguage().code
                        gateService.findByArticles(ArtSearchBody(
                                items,
                                DataStore.instance.getBaseStore(),
                                languageCode,
                                DataStore.instance.getUser()?.priceGroup ?: "ZERO",
                                DataStore.instance.isNextPriceMode(),
                        ))
                    },
                    async { DataStore.instance.getMaxProductCount() },
            ).map { resp -> resp.await() }
        }
    }
}
