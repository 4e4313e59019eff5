package com.alvatra.arch.presenters.contract

import com.alvatra.GAEvents
import com.alvatra.arch.impl.NavigatorImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.isGoogleServicesAvailable
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.NotAddedGoods
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.presenters.contract.DeliveryPickPointDetailsPresenter
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.alvatra.presenters.impl.NotAddedGoodsCartSheetPresenterImpl
import com.alvatra.presenters.impl.SeriesProductsPresenterImplV4
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsGoogleMapFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsHuawaiMapFragment
import com.alvatra.views.impl.fragments.NotAddedGoodsSheetFragment
import com.alvatra.views.impl.fragments.SeriesProductsFragmentV4

/**
 * The companion helpers cast the navigator to NavigatorImpl, so passing any other implementation
 * throws ClassCastException.
 */
interface Navigator {

    companion object {

        /**
         * Builds the pick point details presenter, picks a map fragment, and opens it. pickPoint
         * may be null. isDetailsOpenedForFirst has no default and must always be given.
         */
        fun openDeliveryPickPointDetails(
            navigator: Navigator,
            pickPoint: DeliveryPoint?,
            orderId: Long,
            isInitPickPoint: Boolean = false,
            isDetailsOpenedForFirst: Boolean,
            isDetailsOpenedForContract: Boolean = false,
            providerId: String? = null,
            pickPointCode: String? = null,
            source: GAEvents.Source? = null
        ) {
            val presenter = DeliveryPickPointDetailsPresenterImpl(
                orderId = orderId,
                initPickPoint = pickPoint,
                isInitPickPoint = isInitPickPoint,
                isDetailsOpenedForFirst = isDetailsOpenedForFirst,
                isDetailsOpenedForContract = isDetailsOpenedForContract,
                deliveryProviderId = providerId,
                pickPointCode = pickPointCode,
                source = source,
            )
            // Google map when Google services are present, Huawei map otherwise
            val view: BaseFragment<DeliveryPickPointDetailsPresenter> = if (isGoogleServicesAvailable()) {
                DeliveryPickPointDetailsGoogleMapFragment()
            } else {
                DeliveryPickPointDetailsHuawaiMapFragment()
            }
            // The presenter is set before the fragment is opened, so it is in place when the
            // fragment starts.
            view.presenter = presenter
            (navigator as NavigatorImpl).activity.openFragment(
                baseFragment = view
            )
        }

        fun openSeriesProducts(
            navigator: Navigator,
            products: List<Product>,
            seriesCode: String? = null,
            vendorCodes: List<String> = emptyList(),
            productCodes: String? = null,
            orderCycleName: String?,
            vendorId: String? = null,
            keyword: String? = null,
            isVirtual: VirtualState = VirtualState.ALL,
        ) {
            // The arguments map to differently named parameters. seriesCode goes to seriesId,
            // products to seriesObject, vendorCodes to preSeriesObject and productCodes to
            // seriesCode. seriesType and source are fixed here.
            val presenter = SeriesProductsPresenterImplV4(
                seriesId = seriesCode,
                seriesObject = products,
                preSeriesObject = vendorCodes,
                seriesCode = productCodes,
                seriesType = "SERIES",
                vendorId = vendorId,
                orderCycleName = orderCycleName,
                keyword = keyword,
                source = GAEvents.Source.ProductList,
                isVirtual = isVirtual
            )
            (navigator as NavigatorImpl).activity.openFragment(
                baseFragment = SeriesProductsFragmentV4().apply {
                    this.presenter = presenter
                },
            )
        }

        fun openNotAddedGoodsSheet(navigator: Navigator, list: ArrayList<NotAddedGoods>?, order: Boolean = false, isCloseable: Boolean = false) {
            // The presenter is built first because the dialog's dismissible flag is read from its
            // isCloseable. A null list is passed through unchanged.
            val presenter = NotAddedGoodsCartSheetPresenterImpl(list, order, isCloseable)
            (navigator as NavigatorImpl).activity.showDialog(
                dialogFragment = NotAddedGoodsSheetFragment().apply {
                    this.presenter = presenter
                },
                dismissible = presenter.isCloseable
            )
        }
    }
}
