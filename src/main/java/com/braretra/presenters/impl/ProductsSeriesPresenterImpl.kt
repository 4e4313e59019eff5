/*
 * Pages through the products of one series from the gate service, optionally narrowed to one
 * category. Each request uses the number of products already held as its offset, so fetchProducts
 * continues where the list ends. applyPage appends the page, records whether more pages exist and
 * pushes the whole list to the view. The first page, whether from the initial load or a category
 * change, also sets series, subcategories and the sharing URL, which loadSeries shares. Filtering
 * and reloading do nothing.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.fragments.BaseFragment
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.Series
import com.braretra.models.contract.data.gate.SeriesCategory
import com.braretra.models.contract.data.gate.SeriesProducts
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductsListPresenter
import com.braretra.presenters.contract.ProductsSeriesPresenter
import com.braretra.views.contract.ProductsListView
import com.braretra.views.contract.ProductsSeriesView
import com.braretra.views.impl.fragments.ProductsSeriesFragment
import io.reactivex.Single

class ProductsSeriesPresenterImpl(
        private val title: String,
        private val seriesId: String,
        override var selectedCategory: SeriesCategory?) : BaseProductsListPresenterImpl<ProductsSeriesView>(),
        ProductsSeriesPresenter {

    override var series: Series? = null
    override var categories: List<SeriesCategory> = emptyList()

    override val source2 = GAEvents.Source.ListGoods

    /**
     * Both sources report ListGoods.
     */
    override val source = source2

    /**
     * The offset is derived from the list: with 20 products held, the next request starts at
     * offset 20.
     */
    private fun fetchProducts(): Single<SeriesProducts> {
        return ApiBuilder.gateService
                .productsBySeries(
                        seriesId = seriesId,
                        offset = productCount,
                        categoryId = selectedCategory?.id
                )
    }

    /**
     * Stays empty until the first page arrives, so sharing before then sends an empty string.
     */
    private var sharingUrl = ""

    private val products = ArrayList<Product>()
    private var hasNextPage = true

    private val productCount: Int
        get() = products.size

    private fun applyPage(result: SeriesProducts, isInit: Boolean, isChangeCategory: Boolean) {
        if (isInit) {
            // series is kept only for the unfiltered view; when a category is selected it is set
            // to null.
            series = if (selectedCategory != null) null else result.series
            categories = result.subCategories
            sharingUrl = result.sharingUrl
        }

        // Pages are appended, so a fresh first page needs products cleared beforehand, as select
        // does.
        products.addAll(result.products)
        hasNextPage = result.hasNextPage
        showProducts(isChangeCategory)
    }

    private fun showProducts(isChangeCategory: Boolean) {
        view.showData(products, hasNextPage, isChangeCategory = isChangeCategory)
    }

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(title)
        view.navigationPresenter.header.showToolbarSearchButton()

        if (initializing) {
            fetchProducts().subscribe(BasePresenterImpl.DefaultLambdaObserver<SeriesProducts> {
                applyPage(it, isInit = true, isChangeCategory = false)
            })
        } else {
            // On a revisit the products already held are shown again without a network request.
            showProducts(isChangeCategory = false)
        }
    }

    fun navigate(navigation: NavigationPresenter) {
        // The cast lets a fragment typed for product lists accept this presenter.
        val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsSeriesFragment()
        navigation.showFragment(fragment.withPresenter(this as ProductsListPresenter<ProductsListView>))
    }

    override fun loadMore() {
        fetchProducts().subscribe(BasePresenterImpl.DefaultLambdaObserver<SeriesProducts>(true) {
            applyPage(it, isInit = false, isChangeCategory = false)
        })
    }

    override fun select(category: SeriesCategory?) {
        selectedCategory = category
        // Clearing first makes the offset zero, so the new category starts from its first page.
        products.clear()
        fetchProducts().subscribe(BasePresenterImpl.DefaultLambdaObserver<SeriesProducts> {
            applyPage(it, isInit = true, isChangeCategory = true)
        })
    }

    override fun applyFilter(filterWrapper: FilterWrapper) {
        // NOP
    }

    override fun loadSeries() {
        IntentUtils.shareText(sharingUrl)
    }

    override fun reloadProducts() {
        // NOP
    }
}
