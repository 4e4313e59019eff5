/*
 * Presenter for a purchase history screen that fetches purchased goods from the gate service,
 * paged by offset and filtered by a date range from six months ago to now. When interactive,
 * setInteractive sets the header title and runs three concurrent jobs: one sets the US flag, one
 * fills both ranges and requests the first page, and one loads local data. The products list holds
 * the loaded items, and its size sets the next offset. loadMore fetches without a progress
 * indicator, while changeRange resets paging and fetches with external progress.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.getDeliveryDateFormat
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.screenhelper.DateRange
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsShoppingPresenter
import com.alvatra.views.contract.ProductsShoppingView
import com.alvatra.views.impl.fragments.ProductsShoppingFragment
import com.zaldelin.R
import unnamed.ProductsResponseHandler
import java.util.Calendar
import kotlinx.coroutines.async

class ProductsShoppingPresenterImpl : ProductPresenterImpl<ProductsShoppingView>(), ProductsShoppingPresenter {

  override val analyticsScreen = GAEvents.YandexScreen.ShoppingScreen

  /**
   * Its size is the offset for the next request, so only changeRange should empty it.
   */
  val products = ArrayList<Product>()

  var isUs: Boolean = false

  var hasNextPage = true

  val startRange = DateRange()

  val endRange = DateRange()

  var country = ""

  override fun setInteractive(isInteractive: Boolean) {
    (navigationPresenter as BaseActivity).header
      .showTitle(getString(R.string.label_my_shopping), true)
    if (isInteractive) {
      launch(
        onError = ProductsResponseHandler(this, 1),
        block = {
          listOf(
            async {
              isUs = DataStore.instance.getCountry().isUs()
            },
            async {
              country = DataStore.instance.getCountry().getDeliveryDateFormat()
              val cal = Calendar.getInstance()
              endRange.apply {
                postDate = FormatUtils.isoDateFormat.format(cal.time)
                rangeDate = FormatUtils.createDateFormat(country).format(cal.time)
              }
              // The same Calendar is reused after endRange is filled, so startRange ends up six
              // months earlier; each range keeps an ISO postDate for requests and a
              // country-formatted rangeDate.
              cal.add(Calendar.MONTH, -6)
              startRange.apply {
                postDate = FormatUtils.isoDateFormat.format(cal.time)
                rangeDate = FormatUtils.createDateFormat(country).format(cal.time)
              }
              // Called only after both ranges are set, because it reads their postDate values.
              getProducts()
            },
            async { getLocalData() }
          ).map { it.await() }
        }
      )
    } else {
      (view as ProductsShoppingFragment).updateContent()
    }
  }

  fun loadMore() {
    launch(
      progressType = ProgressType.NO_PROGRESS,
      onError = ProductsResponseHandler(this, 2)
    ) { getProducts() }
  }

  fun changeRange() {
    // Emptying the list resets the offset to 0, so the new range starts from its first page.
    products.clear()
    hasNextPage = true
    launch(
      progressType = ProgressType.EXTERNAL_PROGRESS,
      onError = ProductsResponseHandler(this, 0)
    ) { getProducts() }
  }

  // Request parameters are captured before the base store is read
  suspend fun getProducts(): ProductListResponse {
    val service = ApiBuilder.gateService
    // For example, after two loaded pages of 9 items the offset is 18.
    val offset = products.size
    val from = startRange.postDate
    val to = endRange.postDate
    return service.listPurchasedGoods(
      DataStore.instance.getBaseStore(),
      offset,
      from,
      to,
      9
    )
  }

  fun onProductsLoaded(response: ProductListResponse) {
    products.addAll(response.products)
    // Overwritten on every response, so it reflects only the latest page.
    hasNextPage = response.hasNextPage
    (view as ProductsShoppingFragment).updateContent()
  }
}
