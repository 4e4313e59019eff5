/*
 * Presents a catalog as a pager of pages and loads each page's products on demand. setInteractive
 * must run first: it loads the catalog pages together with the stored preferences, cart, user and
 * favorites, checks the page numbering and creates the page cache. showCatalogPage and
 * openProductsList read currentPage and pageCache and move to the products screen, fetching and
 * caching a page only on a miss. showProductFastBuy opens a quick purchase when the cart has an
 * id, and otherwise goes to the cart screen.
 */
package com.alvatra.presenters.impl

import androidx.datastore.preferences.core.intPreferencesKey
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.EditionCatalog
import com.alvatra.models.contract.data.gate.EditionCatalogPage
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.PinDetailsResponse
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScreenID
import com.alvatra.presenters.contract.CatalogPagesPresenter
import com.alvatra.views.contract.CatalogPagesView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.CatalogPagesFragment
import com.alvatra.views.impl.fragments.ProductsListFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.CatalogPagesLambda
import com.alvatra.addToCart
import com.alvatra.getCatalogProducts

class CatalogPagesPresenterImpl(
        val catalogId: String,
        val source: GAEvents.Source?,
        var label: String?,
        val startPage : Int,
        var showPrices: Boolean,
        val showCart: Boolean,
        val showFavorites: Boolean)
    : BasePresenterImpl<CatalogPagesView>(), CatalogPagesPresenter {

    var currentPage = 0
    var pageCount = 0

    /**
     * Marked transient, so it is not kept if the presenter is serialized; every reader recreates
     * it lazily when it is null.
     */
    @Transient var pageCache: HashMap<Int, EditionCatalogPage>? = null

    var catalog: EditionCatalog? = null

    var catalogShowcaseSeen = false
    var contentsShowcaseOn = true

    var pictureSaveOn = true
    var addToCartOn = true

    /**
     * -1 means nothing has been loaded yet; setInteractive fills it from the value stored for this
     * catalog.
     */
    var savedCatalogPage = -1

    var user: User? = null
    var cart: LocalCart? = null

    var favoriteCodes: FavoriteCodes? = null
    var subscriptionCodes: SubscriptionCodes? = null

    var savedCartCount = -1

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        if (interactive) {
            // The handler treats its argument as the awaited list, so element 0 is the
            // getCatalogPages result and the other elements are ignored.
            launch(onError = success@{
                catalog = (it as List<*>)[0] as EditionCatalog?
                val pages = catalog?.pages
                // A null or empty catalog still refreshes the pager and skips the page-count and
                // cache setup.
                if(pages == null || pages.isEmpty()){
                    (view as CatalogPagesFragment).refreshPagerAdapter()
                    return@success Unit
                }
                pageCount = pages.size
                // Only the first and last numbers are checked, against 0-based or 1-based
                // numbering: with 5 pages, 0..4 and 1..5 pass, but 2..6 returns without creating
                // the cache or refreshing.
                if((pages.get(0).n != 0 || (pages.get(pages.size - 1).n != pageCount - 1))
                        && (pages.get(0).n != 1 || (pages.get(pages.size - 1).n != pageCount))){
                    return@success Unit
                }

                // The pages carry no product lists; those are fetched and cached per page.
                pageCache = hashMapOf()
                // startPage of -1 means resume from the page stored for this catalog.
                currentPage = if(startPage == -1) savedCatalogPage else startPage
                // Refreshes the pager, then offers the saved page or the contents (CatalogPagesLambda 3).
                CatalogPagesLambda(this, 3).invoke(it)
            }) {
                // All loads run concurrently and awaitAll waits for every one, so the fields are
                // set before the handler runs; the catalog request must stay first to match the
                // index the handler reads.
                listOf(
                        async { ApiBuilder.gateService.getCatalogPages(DataStore.getBaseStore(), catalogId) },
                        async { DataStore.isInitPrefs() ; catalogShowcaseSeen = true },
                        async { contentsShowcaseOn = DataStore.isShownCaseCatalogContents() },
                        async { pictureSaveOn = DataStore.isShownCaseSavePageCatalog() == true },
                        async { addToCartOn = DataStore.isShownCaseAddToCartCatalog() },
                        async { cart = DataStore.getLocalCart() },
                        async { savedCatalogPage = DataStore.getCatalogPage(catalogId) },
                        async { user = DataStore.getUser() },
                        async { savedCartCount = DataStore.getMaxProductCount() },
                        async { favoriteCodes = DataStore.getLocalFavorites() },
                        async { subscriptionCodes = DataStore.getLocalSubscriptions() }
                ).awaitAll()
            }
        } else {
            (view as CatalogPagesFragment).refreshPagerAdapter()
        }
    }

    /**
     * 1, 2 and 3 select the contents, picture-save and add-to-cart showcases; other numbers do
     * nothing. Each flag is marked seen only after its seen state is persisted.
     */
    fun onShowcaseClosed(number: Int) {
        when (number) {
            // If persisting fails, the handler sets the flag back to true, so the showcase stays
            // enabled.
            1 -> launch(progressType = ProgressType.NO_PROGRESS, onError = {
                contentsShowcaseOn = true
            }) {
                DataStore.setBoolean(
                    DataStore.PreferencesKeys.SHOWCASE_CATALOG_CONTENTS, true
                )
            }
            2-> launch(progressType = ProgressType.NO_PROGRESS, onError = {
                pictureSaveOn = true
            }) {
                DataStore.setBoolean(
                    DataStore.PreferencesKeys.SHOWCASE_PICTURE_SAVE_CATALOG, true
                )
            }
            3-> launch(progressType = ProgressType.NO_PROGRESS, onError = {
                addToCartOn = true
            }) {
                DataStore.setBoolean(
                    DataStore.PreferencesKeys.SHOWCASE_ADD_TO_CART_CATALOG, true
                )
            }
        }
    }

    fun saveCatalogPage(pageNumber: Int = -1){
        // The default -1 stores the page being viewed; the key is built from catalogId, so each
        // catalog keeps its own page.
        val pageN = if(pageNumber == -1) currentPage else pageNumber
        launch(progressType = ProgressType.NO_PROGRESS) { DataStore.setInt(intPreferencesKey("CATALOG_PAGE_${catalogId}"), pageN) }
    }

    fun showProductFastBuy(productCode: String) {
        // When the back action is consumed, no purchase or navigation happens.
        if(handleBack()) return
        cart?.id?.let{
            // A null cart, null id or blank id falls through to the cart screen instead.
            if(it.isNotBlank()) {
                launch(progressType = ProgressType.EXTERNAL_PROGRESS, onError = {it?.let{ (navigationPresenter as MainActivity).openFastBuyProduct(
                        GAEvents.YandexScreen.CatalogScreen, source ?: GAEvents.Source.Catalog, (it as PinDetailsResponse).product,
                        savedCartCount, cart, favoriteCodes, subscriptionCodes, false)}}) {
                    ApiBuilder.gateService.getPinDetails(
                            DataStore.getBaseStore(), productCode, DataStore.isNextPriceMode(), DataStore.getPriceGroup())
                }
                // Returning here keeps the cart screen from opening as well, because the fast-buy
                // screen opens from the handler once the details arrive.
                return@showProductFastBuy
            }
        }
        navigationPresenter.showScreenCart()
    }

    fun openProductsList(){
        // The page must already be cached or !! throws; pages are passed 1-based, so currentPage 0
        // is shown as page 1.
        navigationPresenter.showScreenCatalogPageProducts(
                (pageCache ?: HashMap<Int, EditionCatalogPage>().also{pageCache = it}).get(currentPage)!!.products, currentPage + 1, source ?: GAEvents.Source.Catalog, catalogId)
    }

    fun showCatalogPage(){
       // A cache hit opens the list at once without a request.
       if((pageCache ?: HashMap<Int, EditionCatalogPage>().also{pageCache = it}).get(currentPage) != null){
            openProductsList()
            return@showCatalogPage
        }
        (this@CatalogPagesPresenterImpl.view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
        // NO_PROGRESS is used because the activity's progress was already shown just above.
        launch(progressType = ProgressType.NO_PROGRESS, onError = {
            (it as EditionCatalogPage?)?.let {
                (pageCache ?: HashMap<Int, EditionCatalogPage>().also{pageCache = it}).put(currentPage, it)
                navigationPresenter.showScreenCatalogPageProducts(
                          it.products , currentPage + 1, source ?: GAEvents.Source.Catalog, catalogId)
            }
        }) {
            // The request uses the 1-based number: currentPage 2 fetches page 3.
            ApiBuilder.gateService.getCatalogProducts(
                    DataStore.getBaseStore(), catalogId, currentPage + 1, DataStore.isNextPriceMode(), DataStore.getPriceGroup())
        }

    }
}
