/*
 * Runs the full search screen and its history list. loadData reads stored search history into
 * history and copies it into the visible list through refreshItems; removing, clearing and
 * clicking entries update the in-memory lists at once and the database in the background. search
 * either inserts a new history entry or refreshes the time of an existing one with the same query,
 * and it opens the results screen only after that write completes. An empty query opens results
 * directly without touching history.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.DatabaseBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.database.SearchHistoryItem
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductsSearchPresenter
import com.braretra.views.contract.ProductsSearchView
import com.braretra.views.impl.fragments.ProductsSearchFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductsSearchPresenterImpl(val source: GAEvents.Source) : BasePresenterImpl<ProductsSearchView>(),
        ProductsSearchPresenter {

    /**
     * Remembered so the header widget is prefilled when the screen loads again.
     */
    var query: String? = null
    /**
     * True means the visible list mirrors history; false means it stays empty.
     */
    override var isSearchActive: Boolean = true

    /**
     * Returned as the suggestions list; this presenter itself only ever clears it.
     */
    private val cachedItems: MutableList<SearchHistoryItem> = ArrayList()
    private val visibleItems: MutableList<SearchHistoryItem> = ArrayList()
    override fun getHistory() = visibleItems
    override fun getSuggestions() = cachedItems

    /**
     * Full in-memory copy of the stored history; visibleItems is filled from it.
     */
    private val history: MutableList<SearchHistoryItem> = ArrayList()

    private fun openSearch(item: SearchHistoryItem) {
        query = item.query
        // The query is passed as both of the first two arguments.
        navigator.showScreenSearchResult(item.query, item.query, source = source)
    }

    override fun loadData(initializing: Boolean) {
        navigator.header.showSearchWidget(null, query, showClearButton = false, imeAction = 3)
        navigator.header.hideToolbar()
        navigator.setFooterVisible(false)

        // Each load replaces history with fresh database rows, then reapplies the current mode so
        // a suggestions state survives the reload.
        DatabaseBuilder.dao()
                .getSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasePresenterImpl.DefaultLambdaObserver<List<SearchHistoryItem>> {
                    history.clear()
                    history.addAll(it)
                    refreshItems(isSearchActive)
                    view.showSearchResults()
                })
    }

    override fun onHistoryItemRemoved(item: SearchHistoryItem) {
        // Both lists drop the item immediately; the database delete follows asynchronously.
        history.remove(item)
        getHistory().remove(item)
        disposables().add(DatabaseBuilder.dao().removeSearchHistoryItem(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { })
    }

    override fun onHistoryItemClick(item: SearchHistoryItem) {
        // The new timestamp is saved before navigating, because openSearch runs only in the
        // update's callback.
        item.creationTime = System.currentTimeMillis()
        disposables().add(DatabaseBuilder.dao().updateSearchHistoryItem(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openSearch(item) })
    }

    /**
     * With true, a history of three entries is copied into the visible list and suggestions are
     * emptied; with false, the visible list is emptied and suggestions are left as they are.
     */
    fun refreshItems(isHistory: Boolean) {
        isSearchActive = isHistory
        if (isHistory) {
            getHistory().clear()
            getHistory().addAll(history)
            getSuggestions().clear()
        } else {
            getHistory().clear()
        }
    }

    override fun clearHistory() {
        history.clear()
        getHistory().clear()
        disposables().add(DatabaseBuilder.dao().clearSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { })
    }

    override fun search(query: String) {
        val insertedItem = SearchHistoryItem(0, query, System.currentTimeMillis())

        if (query.isEmpty()) {
            openSearch(insertedItem)
            return
        }

        // Matching is by exact string against the in-memory history: searching "tea" twice inserts
        // once, then only updates the timestamp.
        val toUpdate = history.find { it.query == query }
        if (toUpdate == null) {
            disposables().add(DatabaseBuilder.dao()
                    .insertSearchHistoryItem(insertedItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { openSearch(insertedItem) })
        } else {
            toUpdate.creationTime = System.currentTimeMillis()
            disposables().add(DatabaseBuilder.dao()
                    .updateSearchHistoryItem(toUpdate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { openSearch(toUpdate) })
        }
    }

    fun navigate(navigation: NavigationPresenter) {
        navigation.showFragment(ProductsSearchFragment().withPresenter(this))
    }

}
