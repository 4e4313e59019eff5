/*
 * Wraps an ApiGateService so that a few read calls can be answered from a cache while every other
 * call goes straight to the wrapped service. Each cached method first builds the service's Single.
 * It then hands that Single and a string key to memoryCache or fileCache, whose getCached decides
 * what to return. Keys join a CacheKeys prefix with the call's arguments. Most keys also add
 * Prefs.language.code and some add Prefs.userNumber, both read at call time, so a different
 * language or user maps to different entries. No method here removes or refreshes entries.
 */
package com.braretra.models.impl.cache

import com.zaldelin.arch.views.impl.utils.isConfigCacheEnabled
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.AddPromoBody
import com.braretra.models.contract.data.gate.AddReviewBody
import com.braretra.models.contract.data.gate.ApproveOrderBody
import com.braretra.models.contract.data.gate.AutoOrderCreateBody
import com.braretra.models.contract.data.gate.ContributionData
import com.braretra.models.contract.data.gate.Localization
import com.braretra.models.contract.data.gate.OrderForSaleBody
import com.braretra.models.contract.data.gate.PointAddressBody
import com.braretra.models.contract.data.gate.ProductBody
import com.braretra.models.contract.data.gate.ProductsIdBody
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.ReportBody
import com.braretra.models.contract.data.gate.UserFeedback
import com.braretra.models.contract.data.gate.UserInfo
import com.braretra.models.contract.services.ApiGateService
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * memoryCache and fileCache share one contract type but are injected separately; fileCache is used
 * only by getConfigs, when enabled, and by getLocalization.
 */
class GateCacheManagerImpl(
    private val memoryCache: com.braretra.models.contract.cache.RxCacheManager,
    private val fileCache: com.braretra.models.contract.cache.RxCacheManager,
    private val service: ApiGateService
) : ApiGateService {

    /**
     * isConfigCacheEnabled is read on every call; when it returns false the file cache is neither
     * read nor written and the service's Single is returned as is.
     */
    override fun getConfigs(isoCode: String) = when {
        // The key holds isoCode, so each isoCode is cached on its own. 12 hours is 43,200,000 ms.
        isConfigCacheEnabled() -> fileCache.getCached(
            service.getConfigs(isoCode),
            "${CacheKeys.Configs}/$isoCode",
            TimeUnit.HOURS.toMillis(12)
        )
        else -> service.getConfigs(isoCode)
    }

    /**
     * No lifetime is passed, so the default of the contract's time parameter applies. The service
     * Single is built on every call, before the cache is consulted. Example: user 42, orgunit
     * ORG1, storeId null and language en give the Homepage prefix followed by
     * /42/ORG1/null/lang/en, because a null storeId is written as the text null.
     */
    override fun getHomepage(orgunit: String, storeId: String?) = memoryCache.getCached(
        service.getHomepage(orgunit, storeId),
        "${CacheKeys.Homepage}/${Prefs.userNumber}/$orgunit/$storeId/lang/${Prefs.language.code}"
    )

    /**
     * The key holds only the number after a dash, so the result is shared across users and
     * languages.
     */
    override fun checkConsultant(number: String) = memoryCache.getCached(
        service.checkConsultant(number),
        "${CacheKeys.CheckConsultant}-$number"
    )

    /**
     * Catalogs are kept per user, orgunit and language, with the same layout as the homepage key
     * minus storeId.
     */
    override fun listCatalogs(orgunit: String) = memoryCache.getCached(
        service.listCatalogs(orgunit),
        "${CacheKeys.Catalogs}/${Prefs.userNumber}/$orgunit/lang/${Prefs.language.code}"
    )

    /**
     * This is the only call that passes an explicit type, the TypeToken of Localization, to the
     * four-argument getCached; the three-argument form builds its TypeToken from a non-reified T.
     * Entries live one day, 86,400,000 ms, and are keyed by language alone, so all users share
     * them.
     */
    override fun getLocalization() = fileCache.getCached(
        service.getLocalization(),
        "${CacheKeys.GetLocal}-${Prefs.language.code}",
        object : TypeToken<Localization>() {}.type,
        TimeUnit.DAYS.toMillis(1)
    )

    /**
     * Countries are keyed by language only, not by user.
     */
    override fun getCountries() = memoryCache.getCached(
        service.getCountries(),
        "${CacheKeys.Countries}/lang/${Prefs.language.code}"
    )

    /**
     * Stories are stored per user and per language.
     */
    override fun getStories() = memoryCache.getCached(
        service.getStories(),
        "${CacheKeys.GetStories}/${Prefs.userNumber}/lang/${Prefs.language.code}"
    )

    /**
     * A null storeId becomes the segment null, so it never shares an entry with a real id, and
     * each categoryId gets its own subtree entry.
     */
    override fun getCategoriesTree(orgunit: String, storeId: String?, categoryId: String) = memoryCache.getCached(
        service.getCategoriesTree(orgunit, storeId, categoryId),
        "${CacheKeys.SubCategories}/$orgunit/$storeId/$categoryId/lang/${Prefs.language.code}"
    )

    override fun getCategories(orgunit: String, storeId: String?) = memoryCache.getCached(
        service.getCategories(),
        "${CacheKeys.Categories}/$orgunit/$storeId/lang/${Prefs.language.code}"
    )

    /**
     * The key holds only the country with no language segment, so a language change reuses the
     * same cached list.
     */
    override fun getLanguagesByCountry(country: String) = memoryCache.getCached(
        service.getLanguagesByCountry(country),
        "${CacheKeys.Languages}/$country"
    )

    /**
     * A null year yields the segment null and is cached as its own entry, apart from any explicit
     * year.
     */
    override fun getPeriodsOfYear(year: String?) = memoryCache.getCached(
        service.getPeriodsOfYear(year),
        "${CacheKeys.Periods}/$year/lang/${Prefs.language.code}"
    )

    /**
     * From here on every method forwards its arguments to service unchanged, with no caching. None
     * of them touch memoryCache or fileCache, so writes such as addToCart, editCartItem or
     * deleteCart leave cached homepage, catalog and category entries as they were.
     */
    override fun productsBySeries(orgUnit: String, storeId: String?, seriesId: String, offset: Int, categoryId: String?) =
        service.productsBySeries(orgUnit, storeId, seriesId, offset, categoryId)

    override fun addToFavorites(productId: String, orgUnitId: String, storeId: String?) = service.addToFavorites(productId, orgUnitId, storeId)

    override fun addToCart(cartId: String, productId: String, fields: String?, orgunit: String) =
        service.addToCart(cartId, productId, fields, orgunit)

    override fun getReportDetails(id: String) = service.getReportDetails(id)

    override fun listReviews(productId: String) = service.listReviews(productId)

    override fun login(login: String, password: String) = service.login(login, password)

    override fun getBusiness() = service.getBusiness()

    override fun applyPromocode(key: String) = service.applyPromocode(key)

    override fun setUsaConsultantRole(data: ContributionData) = service.setUsaConsultantRole(data)

    override fun listAddressDeliveryCountries() = service.listAddressDeliveryCountries()

    override fun makeDeliveryPointDefault(userPointId: Long) = service.makeDeliveryPointDefault(userPointId)

    override fun changePhone(phone: String, verification: String?) = service.changePhone(phone, verification)

    override fun getProfile() = service.getProfile()

    override fun editCartItem(
        cartId: String, productId: String, count: Int,
        promoId: String?,
        promoGroup: String?,
        orgunit: String
    ) = service.editCartItem(cartId, productId, count, promoId, promoGroup, orgunit)

    override fun listUserDeliveryPoints() = service.listUserDeliveryPoints()

    override fun changeCartPoint(pointId: Long) = service.changeCartPoint(pointId)

    override fun getBalance(orgunit: String) = service.getBalance(orgunit)

    override fun addReview(data: AddReviewBody) = service.addReview(data)

    override fun listDeliveryPointsOnMap(lat: Double, lng: Double, distance: Int) = service.listDeliveryPointsOnMap(lat, lng, distance)

    override fun listSeries(orgUnit: String, storeId: String?) = service.listSeries(orgUnit, storeId)

    /**
     * This is the only suspend member; it is forwarded as a suspend call, so there is no Single to
     * wrap in a cache.
     */
    override suspend fun getProductDetails(productCode: String?, orgunit: String?, storeId: String?) = service.getProductDetails(productCode, orgunit, storeId)

    override fun changeCartCountry(countryId: Long) = service.changeCartCountry(countryId)

    override fun listRegions(countryId: Long) = service.listRegions(countryId)

    override fun getStaticContentTree(orgUnit: String) = service.getStaticContentTree(orgUnit)

    override fun getCartWithPromo(cartId: String) = service.getCartWithPromo(cartId)

    override fun resolveCurrentCountry(ip: String?, locale: String) = service.resolveCurrentCountry(ip, locale)

    override fun getAccountHistory(fromAt: String?, fromTill: String?) = service.getAccountHistory(fromAt, fromTill)

    override fun getProductsById(data: ProductsIdBody) = service.getProductsById(data)

    override fun payOrderOnline(orderId: String, providerId: String) = service.payOrderOnline(orderId, providerId)

    override fun listTownDeliveryPoints(townId: Long) = service.listTownDeliveryPoints(townId)

    override fun listAddressDeliveryCarriers(townId: Long, postCode: String?) = service.listAddressDeliveryCarriers(townId, postCode)

    override fun listAutoOrderItems() = service.listAutoOrderItems()

    override fun sendFeedback(data: UserFeedback) = service.sendFeedback(data)

    override fun listTowns(regionId: Long, provinceId: Long?) = service.listTowns(regionId, provinceId)

    override fun registerSelf(data: RegistrationRequest) = service.registerSelf(data)

    override fun getSplit(orderId: String, skipAllPromo: Boolean?) = service.getSplit(orderId, skipAllPromo)

    override fun unsubscribePushDevice(app: String, token: String) = service.unsubscribePushDevice(app, token)

    override fun deleteCart() = service.deleteCart()

    override fun validateCart(cartId: String) = service.validateCart(cartId)

    override fun listProvinces(regionId: Long) = service.listProvinces(regionId)

    override fun payOrder(orderId: String) = service.payOrder(orderId)

    override fun listAddressDeliveryRegions(countryId: Long) = service.listAddressDeliveryRegions(countryId)

    override fun addAddressDeliveryPoint(data: PointAddressBody) = service.addAddressDeliveryPoint(data)

    override fun refillAccount(orgunit: String, providerId: String, amount: String) = service.refillAccount(orgunit, providerId, amount)

    override fun getTopTowns(isoCode: String) = service.getTopTowns(isoCode)

    override fun getCatalogPages(orgunit: String, catalogId: String) = service.getCatalogPages(orgunit, catalogId)

    override fun getReportUrl(data: ReportBody) = service.getReportUrl(data)

    override fun restorePasswordBySms(phone: String) = service.restorePasswordBySms(phone)

    override fun setMessageInfo(messageId: String, delivered: Boolean, read: Boolean?) = service.setMessageInfo(messageId, delivered, read)

    override fun searchTown(country: String, town: String) = service.searchTown(country, town)

    override fun confirmPhone(code: String) = service.confirmPhone(code)

    override fun listAddressDeliveryTowns(countryId: Long, regionId: Long, provinceId: Long?) = service.listAddressDeliveryTowns(countryId, regionId, provinceId)

    override fun getPromoDetails(promoId: String, cartId: String, orgunit: String) = service.getPromoDetails(promoId, cartId, orgunit)

    override fun approveOrder(data: ApproveOrderBody) = service.approveOrder(data)

    override fun getMessages(lastReadId: String?) = service.getMessages(lastReadId)

    override fun removeFromFavorites(productId: String, orgUnitId: String, storeId: String?) = service.removeFromFavorites(productId, orgUnitId, storeId)

    override fun getCatalogProducts(orgunit: String, catalogId: String, storeId: String?, page: Int) = service.getCatalogProducts(orgunit, catalogId, storeId, page)

    override fun subscribePushDevice(app: String, token: String) = service.subscribePushDevice(app, token)

    override fun setOrderForSale(data: OrderForSaleBody) = service.setOrderForSale(data)

    override fun registerPushDevice(app: String, token: String) = service.registerPushDevice(app, token)

    override fun getOrderDetails(orderId: String) = service.getOrderDetails(orderId)

    override fun editOrder(orderId: String) = service.editOrder(orderId)

    override fun registerInStructure(data: RegistrationRequest) = service.registerInStructure(data)

    override fun shareCart(cartId: String) = service.shareCart(cartId)

    override fun deleteOrder(orderId: String) = service.deleteOrder(orderId)

    override fun listReports() = service.listReports()

    override fun createAutoOrder(getOrder: Boolean, data: AutoOrderCreateBody) = service.createAutoOrder(getOrder, data)

    override fun listProducts(data: ProductBody) = service.listProducts(data)

    override fun getCart(cartId: String?) = service.getCart(cartId)

    override fun getOrderPaymentInfo(orgunit: String, orderId: String) = service.getOrderPaymentInfo(orgunit, orderId)

    override fun addDeliveryPoint(pointId: Long, makeDefault: Boolean) = service.addDeliveryPoint(pointId, makeDefault)

    override fun setUserInstallInfo(data: UserInfo) = service.setUserInstallInfo(data)

    override fun addPromoProduct(data: AddPromoBody) = service.addPromoProduct(data)

    override fun removeDeliveryPoint(userPointId: Long) = service.removeDeliveryPoint(userPointId)

    override fun getAccountPaymentProviders(orgunit: String) = service.getAccountPaymentProviders(orgunit)

    /**
     * offset and limit pass through unchanged, so paging is decided entirely by the wrapped
     * service.
     */
    override fun listOrders(offset: Int, limit: Int, dateFrom: String?, dateTill: String?, stateId: Long?, orgunit: String) =
        service.listOrders(offset, limit, dateFrom, dateTill, stateId, orgunit)
}
