/*
 * Presenter contract for DocumentsListView that opens a DocumentListItem, loads more entries and
 * opens the add-document action.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.DocumentListItem
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.DocumentsListView

interface DocumentsListPresenter : BasePresenter<DocumentsListView> {
    fun openDocument(item: DocumentListItem)
    fun loadMore()
    fun openAddDocument()
}
