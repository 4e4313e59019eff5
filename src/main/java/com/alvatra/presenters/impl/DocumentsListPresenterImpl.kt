/*
 * Lists documents page by page and opens a form for an existing or a new document. setInteractive
 * asks for page 0 and resets the index and items. loadMore asks for the next page only while the
 * last page reported one. Each page goes to onPageLoaded, which appends it and refreshes the
 * fragment's adapters.
 */
package com.alvatra.presenters.impl

import com.alvatra.views.impl.fragments.DocumentFormFragment

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.DocumentListItem
import com.alvatra.models.contract.data.gate.DocumentsPage
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DocumentsListPresenter
import com.alvatra.views.contract.DocumentsListView
import com.alvatra.views.impl.fragments.DocumentsListFragment

class DocumentsListPresenterImpl : BasePresenterImpl<DocumentsListView>(),
    DocumentsListPresenter {
    /**
     * Index of the last loaded page; loadMore asks for pageIndex + 1 and raises the index only
     * when that page arrives, so after page 0 it asks for 1.
     */
    var pageIndex = 0
    /**
     * Starts false, so loadMore does nothing until a page has reported that another follows.
     */
    private var hasNextPage = false
    val loadedItems = arrayListOf<DocumentListItem>()

    override fun setInteractive(interactive: Boolean) {
        // The first page, on each showing of the list, replaces what was loaded before.
        launch(onError = { page_ -> val page = page_ as DocumentsPage; pageIndex = 0; loadedItems.clear(); onPageLoaded(page) }) {
            ApiBuilder.gateService.listDocuments(0)
        }
    }

    override fun loadMore() {
        if (!hasNextPage) return

        launch(progressType = ProgressType.NO_PROGRESS, onError = { page_ -> val page = page_ as DocumentsPage;
            pageIndex++
            onPageLoaded(page)
        }) {
            ApiBuilder.gateService.listDocuments(pageIndex + 1)
        }
    }

    // A document opens its form; the add button opens an empty one.
    override fun openDocument(item: DocumentListItem) = openForm(item.id)

    override fun openAddDocument() = openForm(null)

    private fun openForm(documentId: String?) {
        val fragment = DocumentFormFragment()
        fragment.setPresenter(DocumentFormPresenterImpl(documentId))
        navigationPresenter.showFragment(fragment)
    }

    /**
     * Appends rather than replaces, so the empty row shows only when no page had any items, and
     * the footer stays only while a further page exists.
     */
    fun onPageLoaded(page: DocumentsPage) {
        hasNextPage = page.hasNextPage

        loadedItems.addAll(page.content)
        (view as DocumentsListFragment).run {
            emptyAdapter.setVisible(loadedItems.isEmpty())
            documentsAdapter.submitListWithCallback(loadedItems) { }
            loadMoreAdapter.loading = false
            loadMoreAdapter.setVisible(hasNextPage)
        }
    }
}
