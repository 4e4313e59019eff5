/*
 * Runs a quick product search screen: loadData sets up the search header and hides the footer, and
 * on first load fetches quick search history from the local database into the view. search records
 * the query in history only when no entry with that query exists yet, then requests matching
 * products from the gate service, stores them in products and shows them. Database subscriptions
 * go into a lazily created CompositeDisposable that onStop clears. searchQuery and searchEnabled
 * work together so that the first search call after returning to the screen with a query is
 * ignored.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.DatabaseBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.database.QuickSearchHistoryItem
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductBody
import com.braretra.models.contract.data.gate.ProductListResponse
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductsQuickSearchPresenter
import com.braretra.views.contract.ProductsQuickSearchView
import com.braretra.views.impl.fragments.ProductsQuickSearchFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductsQuickSearchPresenterImpl(private var cart: Cart) : ProductPresenterImpl<ProductsQuickSearchView>(),
        ProductsQuickSearchPresenter {
    /**
     * Stays null until the first search; once set, loadData restores the last results instead of
     * loading history.
     */
    private var searchQuery: String? = null

    // Created on first use, since the field is not kept when the presenter is serialized
    private fun quickSearchDisposables(): CompositeDisposable? {
        if ( disposables3 == null) {
            disposables3 = CompositeDisposable()
        }
        return disposables3
    }

    private fun updateHeader() {
        // Prefills the widget with searchQuery, so after a search the header keeps showing the
        // last query; called both from loadData and from search.
        navigator.header.showSearchWidget(getString(R.string.label_search_product), searchQuery,
                showBackButton = false, imeAction = 3)
    }

    /**
     * Read only through quickSearchDisposables(), which recreates it when it is null.
     */
    @Transient
    private var disposables3: CompositeDisposable? = null

    /**
     * This screen reports QuickResultSearch here, while search() passes QuickSearch to
     * trackSearch.
     */
    override val source2: GAEvents.Source = GAEvents.Source.QuickResultSearch

    override fun loadData(initializing: Boolean) {
        updateHeader()
        navigator.setFooterVisible(false)
        // Returning with a previous query shows the stored products again and disarms
        // searchEnabled; returning early skips the history load.
        if (!initializing && searchQuery != null) {
            view.showQuickSearch()
            searchEnabled = false
            return
        }
        if (initializing) {
            navigator.header.hideToolbar()

            // Reads on the io scheduler and delivers to the view on the main thread.
            val disposable = DatabaseBuilder.dao().getQuickSearchHistory()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe { view.showQuickResults(it) }
            // Kept in the composite so onStop can cancel it if the screen stops first.
            quickSearchDisposables()?.add(disposable)
        }
    }

    override fun clearHistory() {
        val disposable = DatabaseBuilder.dao()
                .clearQuickSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {}
        quickSearchDisposables()?.add(disposable)
    }

    private var searchEnabled = true

    override fun search(query: String) {
        // After returning to the screen with a query, the next incoming query is skipped once
        if (!searchEnabled) {
            searchEnabled = true
            return
        }
        searchQuery = query
        navigator.header.hideKeyboard()
        updateHeader()

        val insertedItem = QuickSearchHistoryItem(
                query = query,
                creationTime = System.currentTimeMillis())
        // Declared before it is assigned so the callbacks below can remove this same subscription
        // from the composite once the lookup is finished.
        var disposable: Disposable? = null
        disposable = DatabaseBuilder.dao()
                .findQuickSearchHistoryItems(query)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Inserting only when no entry has this exact query means repeating a query
                    // adds no second history entry.
                    if (it.isEmpty()) {
                        DatabaseBuilder.dao()
                                .insertQuickSearchHistoryItem(insertedItem)
                                .subscribe {
                                    disposable?.let { d -> quickSearchDisposables()?.delete(d) }
                                }
                    }
                    else {
                        disposable?.let { d -> quickSearchDisposables()?.delete(d) }
                    }
                }
        disposable?.let { quickSearchDisposables()?.add(it) }

        // Each response replaces products wholesale rather than appending to it.
        ApiBuilder.gateService.listProducts(ProductBody(
                productMode = "SEARCH", searchQuery = query))
                .subscribe (BasePresenterImpl.DefaultLambdaObserver<ProductListResponse> {
                    products = it.products
                    GAEvents.trackSearch(GAEvents.Source.QuickSearch, query)
                    view.showQuickSearch()
                })
    }

    override fun onHistoryItemClick(item: QuickSearchHistoryItem) {
        val disposable = DatabaseBuilder.dao()
                .removeQuickSearchHistoryItem(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        quickSearchDisposables()?.add(disposable)
    }

    fun navigate(navigation: NavigationPresenter) {
        navigation.showFragment(ProductsQuickSearchFragment().withPresenter(this))
    }

    override fun onStop() {
        // clear() disposes pending subscriptions but leaves the composite usable for the next
        // load.
        quickSearchDisposables()?.clear()
    }

    override var products: List<Product> = emptyList()
}
