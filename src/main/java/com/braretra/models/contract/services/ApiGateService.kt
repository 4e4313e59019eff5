/*
 * Declares the Retrofit contract for the gate backend. Each method maps to one relative endpoint,
 * mostly POST under v3, with a few under v4/public and one GET. Each returns an RxJava Single that
 * delivers the parsed response or an error, except product details, which is a suspend function.
 * Most inputs travel as query parameters, and some requests send a body object instead. Many
 * defaults read shared state from Prefs.instance when the call is made: effective org unit, store
 * id, country, local cart, radius and message helper. Callers that rely on those defaults
 * therefore need Prefs populated first.
 */
package com.braretra.models.contract.services

import com.zaldelin.mobile.api.app.v3.data.gate.AutoOrderCreateResponse
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.AccountHistoryData
import com.braretra.models.contract.data.gate.AddPointResponse
import com.braretra.models.contract.data.gate.AddPromoBody
import com.braretra.models.contract.data.gate.AddReviewBody
import com.braretra.models.contract.data.gate.ApplyPromoResponse
import com.braretra.models.contract.data.gate.ApproveOrderBody
import com.braretra.models.contract.data.gate.AutoOrderCreateBody
import com.braretra.models.contract.data.gate.AutoOrderResponse
import com.braretra.models.contract.data.gate.Balance
import com.braretra.models.contract.data.gate.BusinessResponse
import com.braretra.models.contract.data.gate.CarrierResponse
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Catalogs
import com.braretra.models.contract.data.gate.CategoriesGateResponse
import com.braretra.models.contract.data.gate.ConsultantResponse
import com.braretra.models.contract.data.gate.ContributionData
import com.braretra.models.contract.data.gate.CountriesGateResponse
import com.braretra.models.contract.data.gate.CountryList
import com.braretra.models.contract.data.gate.CustomerResponse
import com.braretra.models.contract.data.gate.CustomersDeliveryPoint
import com.braretra.models.contract.data.gate.EditionCatalog
import com.braretra.models.contract.data.gate.EditionCatalogPage
import com.braretra.models.contract.data.gate.ZaldelinFacetTreeValue
import com.braretra.models.contract.data.gate.GateResponse
import com.braretra.models.contract.data.gate.Homepage
import com.braretra.models.contract.data.gate.LanguageList
import com.braretra.models.contract.data.gate.Localization
import com.braretra.models.contract.data.gate.Location
import com.braretra.models.contract.data.gate.MessagesResponse
import com.braretra.models.contract.data.gate.OrderApproval
import com.braretra.models.contract.data.gate.OrderDeletion
import com.braretra.models.contract.data.gate.OrderForSaleBody
import com.braretra.models.contract.data.gate.OrderPaymentInfo
import com.braretra.models.contract.data.gate.OrdersHistorySearchPage
import com.braretra.models.contract.data.gate.PaymentOnline
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.models.contract.data.gate.PointAddressBody
import com.braretra.models.contract.data.gate.PointsResponse
import com.braretra.models.contract.data.gate.ProductBody
import com.braretra.models.contract.data.gate.ProductListResponse
import com.braretra.models.contract.data.gate.ProductResponse
import com.braretra.models.contract.data.gate.ProductsIdBody
import com.braretra.models.contract.data.gate.ProvidersResponse
import com.braretra.models.contract.data.gate.RegionResponse
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.RegistrationResponse
import com.braretra.models.contract.data.gate.ReportBody
import com.braretra.models.contract.data.gate.ReportSettings
import com.braretra.models.contract.data.gate.ReportUrl
import com.braretra.models.contract.data.gate.ReportsResponse
import com.braretra.models.contract.data.gate.RestorePasswordResponse
import com.braretra.models.contract.data.gate.ReviewList
import com.braretra.models.contract.data.gate.SeriesList
import com.braretra.models.contract.data.gate.SeriesProducts
import com.braretra.models.contract.data.gate.SharingCart
import com.braretra.models.contract.data.gate.Split
import com.braretra.models.contract.data.gate.Stories
import com.braretra.models.contract.data.gate.TownResponse
import com.braretra.models.contract.data.gate.USConsultantResponse
import com.braretra.models.contract.data.gate.UpsalePromotion
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.gate.UserFeedback
import com.braretra.models.contract.data.gate.UserInfo
import com.braretra.models.contract.data.gate.UserResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime. Each relative path is resolved against the base
 * URL of the Retrofit instance that creates it. With the Rx adapter, a request goes out only when
 * the returned Single is subscribed.
 */
interface ApiGateService {

    /**
     * Credentials are sent as two HTTP headers, login and password2, rather than as query or body
     * fields. The phone argument becomes the value of the login header.
     */
    @POST("v3/login")
    fun login(@Header("login") phone: String,
              @Header("password2") password: String): Single<UserResponse>

    /**
     * Both registration endpoints accept the same RegistrationRequest body type and return the
     * same response type; only the path differs.
     */
    @POST("v3/registerSelfV2")
    fun registerSelf(@Body data: RegistrationRequest): Single<RegistrationResponse>

    /**
     * Same request and response shapes as registerSelf, posted to the in-structure endpoint
     * instead.
     */
    @POST("v3/registerInStructureV2")
    fun registerInStructure(@Body data: RegistrationRequest): Single<RegistrationResponse>

    @POST("v3/restorePasswordBySms")
    fun restorePasswordBySms(@Query("phone") phone: String): Single<RestorePasswordResponse>

    @POST("v3/getProfile")
    fun getProfile(): Single<User>

    @POST("v3/setUsaConsultantRole")
    fun setUsaConsultantRole(@Body data: ContributionData): Single<USConsultantResponse>

    @POST("v3/addAddressDeliveryPointV2")
    fun addAddressDeliveryPoint(@Body data:PointAddressBody): Single<AddPointResponse>

    @POST("v3/listUserDeliveryPoints")
    fun listUserDeliveryPoints(): Single<CustomersDeliveryPoint>

    /**
     * Retrofit leaves out query parameters whose value is null. Passing ip = null therefore sends
     * only locale.
     */
    @POST("v4/public/resolveCurrentCountry")
    fun resolveCurrentCountry(@Query("ip") ip: String?,
                              @Query("locale") locale: String): Single<Location>

    @POST("v3/business")
    fun getBusiness(): Single<BusinessResponse>

    /**
     * Kotlin evaluates this default each time the argument is omitted, so the org unit is read
     * from Prefs per call rather than once. Retrofit only sees the resulting string.
     */
    @POST("v3/getBalance")
    fun getBalance(@Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit): Single<Balance>

    @POST("v3/confirmPhone")
    fun confirmPhone(@Query("code") code: String): Single<CustomerResponse>

    @POST("v3/changePhoneV2")
    fun changePhone(@Query("phone") phone: String,
                    @Query("verification") verification: String): Single<CustomerResponse>

    @POST("v3/listRegionsV2")
    fun listRegions(@Query("countyId") countryId: Long): Single<RegionResponse>

    @POST("v3/listProvincesV2")
    fun listProvinces(@Query("regionId") regionId: Long): Single<RegionResponse>

    /**
     * Passing provinceId = null drops the provinceId parameter entirely, so the request is
     * filtered by region alone.
     */
    @POST("v3/listTownsV2")
    fun listTowns(@Query("regionId") regionId: Long,
                  @Query("provinceId") provinceId: Long?): Single<TownResponse>

    @POST("v3/listAddressDeliveryCountriesV2")
    fun listAddressDeliveryCountries(): Single<CountriesGateResponse>

    @POST("v3/listAddressDeliveryRegionsV2")
    fun listAddressDeliveryRegions(@Query("countryId") countryId: Long): Single<RegionResponse>

    /**
     * As with listTowns, a null provinceId is omitted from the query, while countryId and regionId
     * are always sent.
     */
    @POST("v3/listAddressDeliveryTownsV2")
    fun listAddressDeliveryTowns(@Query("countryId") countryId: Long,
                                 @Query("regionId") regionId: Long,
                                 @Query("provinceId") provinceId: Long?): Single<TownResponse>

    /**
     * Both townId and postCode are required and are sent together as query parameters.
     */
    @POST("v3/listAddressDeliveryCarriersV2")
    fun listAddressDeliveryCarriers(@Query("townId") townId: Long,
                                    @Query("postCode") postCode: String): Single<CarrierResponse>

    @POST("v3/listTownDeliveryPointsV2")
    fun listTownDeliveryPoints(@Query("townId") townId: Long): Single<PointsResponse>

    /**
     * The search radius defaults to Prefs.instance.radius at call time, and lat and lon go out as
     * the text form of the doubles. For example, listDeliveryPointsOnMap(55.75, 37.61) sends
     * lat=55.75&lon=37.61 plus the stored radius as distance.
     */
    @POST("v3/listDeliveryPointsOnMapV2")
    fun listDeliveryPointsOnMap(@Query("lat") latitude: Double,
                                @Query("lon") longitude: Double,
                                @Query("distance") distance: Int = Prefs.instance.radius): Single<PointsResponse>

    /**
     * Both range bounds are optional and are omitted when null. A call with no arguments therefore
     * sends neither fromAt nor fromTill.
     */
    @POST("v3/getAccountHistory")
    fun getAccountHistory(@Query("fromAt") startDate: String? = null,
                          @Query("fromTill") endDate: String? = null): Single<AccountHistoryData>

    /**
     * app comes first and has a default while token does not, so callers pass the token by name,
     * as in registerPushDevice(token = t). The app parameter is then filled with the fixed
     * constant.
     */
    @POST("v3/registerPushDevice")
    fun registerPushDevice(@Query("app") app: String = "YOUR_GOOGLE_API_KEY",
                           @Query("token") token: String): Single<GateResponse>

    /**
     * Same parameter shape and defaults as registerPushDevice, posted to the subscribe endpoint.
     */
    @POST("v3/subscribePushDevice")
    fun subscribePushDevice(@Query("app") app: String = "YOUR_GOOGLE_API_KEY",
                            @Query("token") token: String): Single<GateResponse>

    /**
     * Same parameter shape and defaults as registerPushDevice, posted to the unsubscribe endpoint.
     */
    @POST("v3/unsubscribePushDevice")
    fun unsubscribePushDevice(@Query("app") app: String = "YOUR_GOOGLE_API_KEY",
                              @Query("token") token: String): Single<GateResponse>

    /**
     * Removal and making a point the default both take a userPointId key, while addDeliveryPoint
     * takes a different key, pointId.
     */
    @POST("v3/removeDeliveryPoint")
    fun removeDeliveryPoint(@Query("userPointId") userPointId: Long): Single<GateResponse>

    @POST("v3/makeDeliveryPointDefault")
    fun makeDeliveryPointDefault(@Query("userPointId") userPointId: Long): Single<GateResponse>

    /**
     * The Kotlin parameter is named default and is sent as makeDefault, as the literal true or
     * false.
     */
    @POST("v3/addDeliveryPoint")
    fun addDeliveryPoint(@Query("pointId") pointId: Long,
                         @Query("makeDefault") default: Boolean): Single<AddPointResponse>

    @POST("v3/localizations")
    fun getLocalizations(): Single<Localization>

    /**
     * The country defaults to the isocode of Prefs.instance.country, read at call time.
     */
    @POST("v4/public/getLanguagesByCountry")
    fun getLanguagesByCountry(@Query("country") country: String = Prefs.instance.country.isocode): Single<LanguageList>

    @POST("v3/getOrderDetailsV3")
    fun getOrderDetails(@Query("orderId") orderId: String): Single<Split>

    /**
     * Pages are addressed by offset and limit, with limit defaulting to 10. For example, the third
     * page with default size uses offset = 20. Null date or state filters are left out of the
     * query, and the StatusID argument is sent under the key stateId.
     */
    @POST("v3/listOrders")
    fun listOrders(@Query("offset") offset: Int,
                   @Query("limit") limit: Int = 10,
                   @Query("dateFrom") dateFrom: String? = null,
                   @Query("dateTill") dateTill: String? = null,
                   @Query("stateId") StatusID: Long? = null,
                   @Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit): Single<OrdersHistorySearchPage>

    /**
     * The result is a flat string-to-string map rather than a typed model. The platform defaults
     * to android.
     */
    @POST("v3/configs")
    fun getConfigs(@Query("platform") platform: String = "android"): Single<Map<String, String>>

    @POST("v3/addReview")
    fun addReview(@Body data: AddReviewBody): Single<GateResponse>

    @POST("v3/listReports")
    fun listReports(): Single<ReportsResponse>

    @POST("v3/getReportDetails")
    fun getReportDetails(@Query("id") id: String): Single<ReportSettings>

    @POST("v3/getReportUrl")
    fun getReportUrl(@Body data: ReportBody): Single<ReportUrl>

    /**
     * Query keys are sent exactly as written, so this endpoint receives orgUnitId. Others in this
     * interface receive orgunit or orgUnit.
     */
    @POST("v3/listSeries")
    fun listSeries(@Query("orgUnitId") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                   @Query("storeId") storeId: String = Prefs.instance.storeId): Single<SeriesList>

    /**
     * The defaulted org unit and store come before the required seriesId and offset. Callers
     * therefore pass those two by name, and a null categoryId is omitted.
     */
    @POST("v3/productsBySeries")
    fun productsBySeries(@Query("orgUnitId") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                         @Query("storeId") storeId: String = Prefs.instance.storeId,
                         @Query("seriesId") series: String,
                         @Query("offset") offset: Int,
                         @Query("categoryId") category: String? = null): Single<SeriesProducts>

    /**
     * The only suspend member here. It must be called from a coroutine and returns the parsed body
     * directly. Failures surface as thrown exceptions instead of a Single error.
     */
    @POST("v3/productDetails")
    suspend fun getProductDetails(@Query("productId") productCode: String,
                          @Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                          @Query("storeId") storeId: String = Prefs.instance.storeId): ProductResponse

    @POST("v3/listProducts")
    fun listProducts(@Body data: ProductBody): Single<ProductListResponse>

    @POST("v3/productsById")
    fun getProductsById(@Body data: ProductsIdBody): Single<ProductListResponse>

    @POST("v3/homepageV2")
    fun getHomepage(@Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                    @Query("storeId") storeId: String = Prefs.instance.storeId): Single<Homepage>

    /**
     * Catalog listing defaults to Prefs.instance.country.orgUnit, as getCatalogPages does. Catalog
     * products and most other endpoints default to effectiveOrgUnit instead.
     */
    @POST("v3/catalogsList")
    fun listCatalogs(@Query("orgunit") orgUnit: String = Prefs.instance.country.orgUnit): Single<Catalogs>

    @POST("v3/catalogsPages")
    fun getCatalogPages(@Query("orgunit") orgUnit: String = Prefs.instance.country.orgUnit,
                        @Query("catalogId") catalogId: String): Single<EditionCatalog>

    /**
     * The page number is required and sits after the defaulted store id, so callers usually pass
     * catalogId and page by name.
     */
    @POST("v3/catalogProducts")
    fun getCatalogProducts(@Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                           @Query("catalogId") catalogId: String,
                           @Query("storeId") storeId: String = Prefs.instance.storeId,
                           @Query("page") page: Int): Single<EditionCatalogPage>

    @POST("v3/categoriesV2")
    fun getCategories(@Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                      @Query("storeId") storeId: String = Prefs.instance.storeId): Single<CategoriesGateResponse>

    /**
     * The category tree and getStaticContentTree return the same result type,
     * ZaldelinFacetTreeValue.
     */
    @POST("v3/categoriesTreeV2")
    fun getCategoriesTree(@Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                          @Query("storeId") storeId: String = Prefs.instance.storeId,
                          @Query("categoryId") categoryId: String): Single<ZaldelinFacetTreeValue>

    /**
     * The key is sent as orgUnit with a capital U, and the value defaults to the effective org
     * unit.
     */
    @POST("v3/getStaticContentTree")
    fun getStaticContentTree(@Query("orgUnit") orgUnit: String = Prefs.instance.effectiveOrgUnit): Single<ZaldelinFacetTreeValue>

    @POST("v3/setUserInstallInfo")
    fun setUserInstallInfo(@Body data: UserInfo): Single<GateResponse>

    /**
     * Unlike the other cart calls, getCart has no default cart id, so the caller always chooses
     * which cart to fetch.
     */
    @POST("v3/getCart")
    fun getCart(@Query("cartId") cartId: String): Single<Cart>

    /**
     * The cartId default dereferences Prefs.instance.localCart with !!. If there is no local cart
     * and no explicit cartId, a NullPointerException is thrown before any request is built. The
     * same precondition applies to every default below that reads localCart.
     */
    @POST("v3/addToCart")
    fun addToCart(@Query("cartId") cartId: String = Prefs.instance.localCart!!.id,
                  @Query("productId") productId: String,
                  @Query("fields") fields: String,
                  @Query("orgunit") orgunit: String = Prefs.instance.effectiveOrgUnit): Single<Cart>

    /**
     * Same cart id default and precondition as addToCart.
     */
    @POST("v3/getCartWithPromo")
    fun getCartWithPromo(@Query("cartId") cartId: String = Prefs.instance.localCart!!.id): Single<Cart>

    /**
     * Neither deleting the cart nor changing its point takes a cart id parameter.
     */
    @POST("v3/deleteCart")
    fun deleteCart(): Single<GateResponse>

    @POST("v3/changeCartPoint")
    fun changeCartPoint(@Query("pointId") pointId: Long): Single<Cart>

    /**
     * Same cart id default and precondition as addToCart.
     */
    @POST("v3/validateCart")
    fun validateCart(@Query("cartId") cartId: String = Prefs.instance.localCart!!.id): Single<Cart>

    /**
     * promoId and promoGroup are non-null Strings with no defaults, so every edit must supply both
     * along with productId and count.
     */
    @POST("v3/editCartItem")
    fun editCartItem(@Query("cartId") cartId: String = Prefs.instance.localCart!!.id,
                     @Query("productId") productId: String,
                     @Query("count") count: Int,
                     @Query("promoId") promoId: String,
                     @Query("promoGroup") promoGroup: String,
                     @Query("orgunit") orgunit: String = Prefs.instance.effectiveOrgUnit): Single<Cart>

    /**
     * orderId defaults to the local cart's id, so by default the split is requested for the
     * current cart. skipAllPromo is sent as true or false, or omitted when null.
     */
    @POST("v3/getSplitV4")
    fun getSplit(@Query("orderId") orderId: String = Prefs.instance.localCart!!.id,
                 @Query("skipAllPromo") skipAllPromocodes: Boolean?): Single<Split>

    /**
     * Same cart id default and precondition as addToCart.
     */
    @POST("v3/shareCart")
    fun shareCart(@Query("cartId") cartId: String = Prefs.instance.localCart!!.id): Single<SharingCart>

    /**
     * Only promoId is required; the cart id and org unit fall back to the current cart and
     * effective org unit.
     */
    @POST("v3/getPromoDetails")
    fun getPromoDetails(@Query("promoId") promoId: String,
                        @Query("cartId") cartId: String = Prefs.instance.localCart!!.id,
                        @Query("orgunit") orgunit: String = Prefs.instance.effectiveOrgUnit): Single<UpsalePromotion>

    @POST("v3/addPromoProduct")
    fun addPromoProduct(@Body data: AddPromoBody): Single<GateResponse>

    /**
     * The promocode text travels as the key query parameter.
     */
    @POST("v3/applyPromocode")
    fun applyPromocode(@Query("key") key: String): Single<ApplyPromoResponse>

    @POST("v3/stories")
    fun getStories(): Single<Stories>

    @POST("v3/payOrder")
    fun payOrder(@Query("orderId") orderId: String): Single<GateResponse>

    /**
     * Unlike payOrder, the online variant names a payment provider and returns a PaymentOnline
     * object rather than a plain GateResponse.
     */
    @POST("v3/payOrderOnline")
    fun payOrderOnline(@Query("orderId") orderId: String,
                       @Query("providerId") providerId: String): Single<PaymentOnline>

    /**
     * The amount is a String and is sent verbatim, so its formatting is decided by the caller.
     */
    @POST("v3/refillAccount")
    fun refillAccount(@Query("orgUnit") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                      @Query("providerId") providerId: String,
                      @Query("amount") amount: String): Single<PaymentOnline>

    @POST("v3/approveOrderV3")
    fun approveOrder(@Body data: ApproveOrderBody): Single<OrderApproval>

    @POST("v3/setOrderForSale")
    fun setOrderForSale(@Body data: OrderForSaleBody): Single<GateResponse>

    @POST("v3/deleteOrder")
    fun deleteOrder(@Query("orderId") orderId: String): Single<OrderDeletion>

    /**
     * This call combines a query flag with a body: getOrder defaults to true and is sent alongside
     * the AutoOrderCreateBody.
     */
    @POST("v3/createAutoOrder")
    fun createAutoOrder(@Query("getOrder") getOrder: Boolean = true,
                        @Body data: AutoOrderCreateBody): Single<AutoOrderCreateResponse>

    @POST("v3/listAutoOrderItems")
    fun listAutoOrderItems(): Single<AutoOrderResponse>

    /**
     * The favorite is scoped by org unit and store, both read from Prefs when omitted.
     */
    @POST("v3/addToFavorites")
    fun addToFavorites(@Query("productId") productId: String,
                       @Query("orgUnitId") orgUnitId: String = Prefs.instance.effectiveOrgUnit,
                       @Query("storeId") storeId: String = Prefs.instance.storeId): Single<GateResponse>

    /**
     * Takes the same parameters with the same defaults as addToFavorites.
     */
    @POST("v3/removeFromFavorites")
    fun removeFromFavorites(@Query("productId") productId: String,
                            @Query("orgUnitId") orgUnitId: String = Prefs.instance.effectiveOrgUnit,
                            @Query("storeId") storeId: String = Prefs.instance.storeId): Single<GateResponse>

    @POST("v3/editOrder")
    fun editOrder(@Query("orderId") orderId: String): Single<GateResponse>

    @POST("v3/reviews")
    fun listReviews(@Query("productId") productId: String): Single<ReviewList>

    @POST("v3/getAccountPaymentProvidersV3")
    fun getAccountPaymentProviders(@Query("orgUnit") orgUnit: String = Prefs.instance.effectiveOrgUnit): Single<ProvidersResponse>

    /**
     * The defaulted org unit comes first, so orderId is usually passed by name.
     */
    @POST("v3/getOrderPaymentInfoV3")
    fun getOrderPaymentInfo(@Query("orgunit") orgUnit: String = Prefs.instance.effectiveOrgUnit,
                            @Query("orderId") orderId: String): Single<OrderPaymentInfo>

    /**
     * The default uses a safe call on messageHelper. When the helper is null, lastReadId becomes
     * null and the parameter is left out of the request.
     */
    @POST("v3/messages")
    fun getMessages(@Query("lastReadId") lastReadId: String? = Prefs.instance.messageHelper?.lastReadId): Single<MessagesResponse>

    /**
     * delivered defaults to true and read defaults to null, which is omitted. A plain call
     * therefore reports delivery only, while setMessageInfo(id, read = true) also sends read=true.
     */
    @POST("v3/setMessageInfo")
    fun setMessageInfo(@Query("messageId") messageId: String,
                       @Query("delivered") delivered: Boolean = true,
                       @Query("read") read: Boolean? = null): Single<GateResponse>

    @POST("v3/consultantByNumber")
    fun consultantByNumber(@Query("number") number: String): Single<ConsultantResponse>

    @POST("v3/topTowns")
    fun getTopTowns(@Query("isoCode") isoCode: String): Single<TownResponse>

    /**
     * With no year given, the year parameter is omitted from the query.
     */
    @POST("v3/periods")
    fun getPeriodsOfYear(@Query("year") year: String? = null): Single<PeriodsOfYear>

    @POST("v3/feedback")
    fun sendFeedback(@Body data: UserFeedback): Single<GateResponse>


    /**
     * The only GET endpoint in this interface; the country id still travels as a query parameter.
     */
    @GET("v3/changeCartCountryV2")
    fun changeCartCountry(@Query("countryId") countryId: Long): Single<Cart>

    @POST("v4/public/getCountries")
    fun getCountries(): Single<CountryList>

    /**
     * Town search takes the country and the town text as plain query strings.
     */
    @POST("v3/searchTown")
    fun oldSearchTown(@Query("country") country: String,
                      @Query("town") town: String): Single<TownResponse>
}
