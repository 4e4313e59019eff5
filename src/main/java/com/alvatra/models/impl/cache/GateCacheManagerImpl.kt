/*
 * Wraps a second ApiGateService, api, behind the same interface: each method either forwards its
 * arguments to api and returns the result untouched, or builds a cache key and hands a lambda
 * around the api call to cacheManager.fetchCached. On the cached path the key is assembled before
 * fetchCached is entered, reading DataStore.instance for the app language and, in listCatalogs,
 * the signed-in user, so keys depend on global state at call time and not only on arguments. The
 * lambda is passed without being invoked, so whether the network request runs is decided inside
 * fetchCached. A Gson type from an anonymous TypeToken subclass goes with each key, because
 * generic types are otherwise erased at runtime. The wrapper holds no state beyond its two
 * constructor references, so calls share only what api, cacheManager and DataStore share.
 */
package com.alvatra.models.impl.cache

import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.models.contract.cache.CoroutineCacheManager
import com.alvatra.models.contract.cache.fetchCached
import com.alvatra.models.contract.data.gate.AccountHistoryData
import com.alvatra.models.contract.data.gate.AddAddressPointResponse
import com.alvatra.models.contract.data.gate.AddBatchResponse
import com.alvatra.models.contract.data.gate.AddKitResponse
import com.alvatra.models.contract.data.gate.AddPointResponse
import com.alvatra.models.contract.data.gate.AddPromoResponse
import com.alvatra.models.contract.data.gate.AddressFieldResponse
import com.alvatra.models.contract.data.gate.ApplyPromoResponse
import com.alvatra.models.contract.data.gate.AuthResponse
import com.alvatra.models.contract.data.gate.AuthToken
import com.alvatra.models.contract.data.gate.AutoOrderCreateResponse
import com.alvatra.models.contract.data.gate.AutoOrderResponse
import com.alvatra.models.contract.data.gate.AvailablePointTypes
import com.alvatra.models.contract.data.gate.AwardsResponse
import com.alvatra.models.contract.data.gate.Balance
import com.alvatra.models.contract.data.gate.BusinessResponse
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Catalogs
import com.alvatra.models.contract.data.gate.CategoriesGateResponse
import com.alvatra.models.contract.data.gate.ConsInStructureResponse
import com.alvatra.models.contract.data.gate.ConsultantResponse
import com.alvatra.models.contract.data.gate.ContentResponse
import com.alvatra.models.contract.data.gate.CountryList
import com.alvatra.models.contract.data.gate.CountryPhoneList
import com.alvatra.models.contract.data.gate.CustomerResponse
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import com.alvatra.models.contract.data.gate.DeeplinkResponse
import com.alvatra.models.contract.data.gate.DocumentCountriesResponse
import com.alvatra.models.contract.data.gate.DocumentDetails
import com.alvatra.models.contract.data.gate.DocumentTypesResponse
import com.alvatra.models.contract.data.gate.DocumentsPage
import com.alvatra.models.contract.data.gate.DuplicateResponse
import com.alvatra.models.contract.data.gate.EditionCatalog
import com.alvatra.models.contract.data.gate.EditionCatalogPage
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.FindByArticlesResponse
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.GetPromoProductsRequestV2
import com.alvatra.models.contract.data.gate.HelpdeskUrl
import com.alvatra.models.contract.data.gate.Homepage
import com.alvatra.models.contract.data.gate.HtmlResponse
import com.alvatra.models.contract.data.gate.Image
import com.alvatra.models.contract.data.gate.KeyToSuccessResponse
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.models.contract.data.gate.KitDescriptionResponse
import com.alvatra.models.contract.data.gate.KitLinkResponse
import com.alvatra.models.contract.data.gate.KitResponse
import com.alvatra.models.contract.data.gate.LadderResponse
import com.alvatra.models.contract.data.gate.LanguageList
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.LeaderCarts
import com.alvatra.models.contract.data.gate.Localization
import com.alvatra.models.contract.data.gate.Location
import com.alvatra.models.contract.data.gate.MedalResponse
import com.alvatra.models.contract.data.gate.MentorsResponse
import com.alvatra.models.contract.data.gate.MessagesResponse
import com.alvatra.models.contract.data.gate.MyProfitBanner
import com.alvatra.models.contract.data.gate.OrderApproval
import com.alvatra.models.contract.data.gate.OrderApproveTrackId
import com.alvatra.models.contract.data.gate.OrderPaymentInfo
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.OrdersHistorySearchPage
import com.alvatra.models.contract.data.gate.PaymentOnline
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.contract.data.gate.PeriodsYear
import com.alvatra.models.contract.data.gate.PinDetailsResponse
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.gate.PointsBody
import com.alvatra.models.contract.data.gate.PointsByTownBody
import com.alvatra.models.contract.data.gate.PointsResponse
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.ProductResponse
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.models.contract.data.gate.PromoRulesPage
import com.alvatra.models.contract.data.gate.PromotionSearchPage
import com.alvatra.models.contract.data.gate.ProvidersResponse
import com.alvatra.models.contract.data.gate.RegionResponse
import com.alvatra.models.contract.data.gate.RegistrationConfig
import com.alvatra.models.contract.data.gate.RegistrationRequestV4
import com.alvatra.models.contract.data.gate.RegistrationResponseV4
import com.alvatra.models.contract.data.gate.ReportSettings
import com.alvatra.models.contract.data.gate.ReportUrl
import com.alvatra.models.contract.data.gate.ReportsResponse
import com.alvatra.models.contract.data.gate.RestorePasswordResponse
import com.alvatra.models.contract.data.gate.ReviewFileResponse
import com.alvatra.models.contract.data.gate.ReviewList
import com.alvatra.models.contract.data.gate.SeriesList
import com.alvatra.models.contract.data.gate.SeriesProducts
import com.alvatra.models.contract.data.gate.SharingCart
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.models.contract.data.gate.StoriesCollection
import com.alvatra.models.contract.data.gate.Structure
import com.alvatra.models.contract.data.gate.StructureFiltersResponse
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.TownFindResponse
import com.alvatra.models.contract.data.gate.TownGetResponse
import com.alvatra.models.contract.data.gate.TownTopResponse
import com.alvatra.models.contract.data.gate.USConsultantResponse
import com.alvatra.models.contract.data.gate.UnreadMessagesResponse
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.UserResponse
import com.alvatra.models.contract.data.gate.body.AddBatchBody
import com.alvatra.models.contract.data.gate.body.AddPromoBody
import com.alvatra.models.contract.data.gate.body.AddReviewBody
import com.alvatra.models.contract.data.gate.body.ArtSearchBody
import com.alvatra.models.contract.data.gate.body.AutoOrderCreateBody
import com.alvatra.models.contract.data.gate.body.ContentBody
import com.alvatra.models.contract.data.gate.body.ContributionBody
import com.alvatra.models.contract.data.gate.body.CreateKitBody
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.gate.body.ListProductsCodesRequest
import com.alvatra.models.contract.data.gate.body.PointAddressBody
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.gate.body.RegistrationBody
import com.alvatra.models.contract.data.gate.body.ReportBody
import com.alvatra.models.contract.data.gate.body.ReviewRequestBody
import com.alvatra.models.contract.data.gate.body.UpdateKitBody
import com.alvatra.models.contract.data.gate.body.UpdateMessageBody
import com.alvatra.models.contract.data.gate.body.UserFeedbackBody
import com.alvatra.models.contract.data.gate.body.UserInfoBody
import com.alvatra.models.contract.data.gate.education.CategoriesEduResponse
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.CourseCertificate
import com.alvatra.models.contract.data.gate.education.CoursesResponse
import com.alvatra.models.contract.data.gate.education.Dashboard
import com.alvatra.models.contract.data.gate.education.GuidesResponse
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.models.contract.data.gate.education.LessonProgress
import com.alvatra.models.contract.data.gate.education.QuizBodyItem
import com.alvatra.models.contract.data.gate.education.QuizResultResponse
import com.alvatra.models.contract.data.gate.education.StartQuizResponse
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.gate.education.WebinarProgress
import com.alvatra.models.contract.data.gate.education.WebinarsResponse
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse
import com.alvatra.models.contract.data.gate.infographics.InfographicsImagesList
import com.alvatra.models.contract.data.gate.myprofit.SSProfit
import com.alvatra.models.contract.data.gate.myprofit.SSProfitCertificatesList
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriod
import com.alvatra.models.contract.services.ApiGateService
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * This is an ApiGateService that forwards every call to api. Only getPeriods, getCountries,
 * getLanguagesByCountry, getCategoriesTree, getMainCategories, getLocalizations, getConfigs,
 * getConsultantByNumber and listCatalogs go through cacheManager.fetchCached. All other calls reach the service on each
 * invocation. Each cached call passes a lambda for the network request, a string key and a Gson
 * type for the stored value. Two calls share a result exactly when they build the same key string.
 * Any input the response depends on but that is left out of the key is served from whichever call
 * filled the entry.
 */
class GateCacheManagerImpl(private val cacheManager: CoroutineCacheManager, val api: ApiGateService) :
    ApiGateService {

    /**
     * The year string reaches api exactly as given, with no parsing or range check here, and no
     * result is kept, so asking twice for one year makes two requests; getPeriods, by contrast, is
     * cached per year and language.
     */
    override suspend fun getMyProfitForYear(year: String): SSProfitPeriod {
        return api.getMyProfitForYear(year)
    }

    /**
     * The same ArtSearchBody reference the caller built is passed on; this wrapper neither reads
     * nor alters it, and each call produces a fresh response.
     */
    override suspend fun findByArticles(req: ArtSearchBody): FindByArticlesResponse {
        return api.findByArticles(req)
    }

    /**
     * orgUnit, categoryCode, baseStore and priceGroup are all Strings, so their order at the call
     * below is the only thing tying each to the right api parameter; swapping two still compiles.
     */
    override suspend fun listLeaderCarts(
        orgUnit: String,
        categoryCode: String,
        baseStore: String,
        priceGroup: String,
        isNextPrice: Boolean
    ): LeaderCarts {
        return api.listLeaderCarts(orgUnit, categoryCode, baseStore, priceGroup, isNextPrice)
    }

    /**
     * A null type is forwarded as null; this wrapper supplies no default, so any fallback for a
     * missing type is left to api.
     */
    override suspend fun checkout(type: String?): SplitV4 {
        return api.checkout(type)
    }

    /**
     * cartId may be null and is passed through as null alongside the required baseStore; no cart
     * is remembered here, so each call returns whatever api returns at that moment.
     */
    override suspend fun getCart(cartId: String?, baseStore: String): Cart {
        return api.getCart(cartId, baseStore)
    }

    /**
     * ContentBody is the same body type getContent takes; here the response is a plain
     * GateResponse and is never cached.
     */
    override suspend fun testError(req: ContentBody): GateResponse {
        return api.testError(req)
    }

    /**
     * The code string is forwarded unchanged; no retry or cache sits between the caller and api,
     * so a second call with the same code is a second request.
     */
    override suspend fun confirmPhone(code: String): CustomerResponse {
        return api.confirmPhone(code)
    }

    /**
     * offset, filterMedia and sort all shape the page returned and none is cached, so paging
     * forward or changing sort reaches api with the new values every time.
     */
    override suspend fun getProductReviews(
        code: String,
        offset: Int,
        filterMedia: Boolean,
        sort: String
    ): ReviewList {
        return api.getProductReviews(code, offset, filterMedia, sort)
    }

    /**
     * medalCode goes to api as given; nothing here maps or checks it.
     */
    override suspend fun getInfographicMedal(medalCode: String): MedalResponse {
        return api.getInfographicMedal(medalCode)
    }

    /**
     * itemCode is forwarded unchanged and the returned image list is not cached, so each call asks
     * api again.
     */
    override suspend fun generateInfographics(itemCode: String): InfographicsImagesList {
        return api.generateInfographics(itemCode)
    }

    /**
     * Both identifiers are Strings; orderId must come first and providerId second to match the api
     * parameters, and a swap still compiles.
     */
    override suspend fun payOrderOnline(orderId: String, providerId: String): PaymentOnline {
        return api.payOrderOnline(orderId, providerId)
    }

    /**
     * The key is "<Periods prefix>/<year>/lang/<language code>", so each year and language pair is
     * cached on its own; a null year is keyed as "null". The language is read from DataStore at call time, not passed in.
     * A language change between two calls therefore lands on different entries.
     */
    override suspend fun getPeriods(yearId: String?): PeriodsOfYear {
        // Example: yearId "y1" under language "en" builds "<Periods prefix>/y1/lang/en"; the same
        // yearId under language "de" builds "<Periods prefix>/y1/lang/de" and so does not match
        // the first entry.
        return cacheManager.fetchCached(
            { api.getPeriods(yearId) },
            CacheKeys.Periods.toString() + "/" + yearId + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<PeriodsOfYear?>() {}.type
        )
    }

    /**
     * Only the app language goes into the key, because getCountries() takes no argument. Switching
     * the language makes lookups read a different entry. Language "en" gives "<Countries
     * prefix>/lang/en".
     */
    override suspend fun getCountries(): CountryList {
        // The lambda takes nothing from the caller, so the language segment is the only part of
        // the key that can differ between calls; the TypeToken below hands fetchCached the
        // nullable CountryList type.
        return cacheManager.fetchCached(
            { api.getCountries() },
            CacheKeys.Countries.toString() + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<CountryList?>() {}.type
        )
    }

    /**
     * The key holds only the country and not the app language. The language list for a country is
     * shared whatever language the app is in.
     */
    override suspend fun getLanguagesByCountry(country: String): LanguageList {
        // Country "de" gives "<Languages prefix>/de"; the country is the only varying part of this
        // key.
        return cacheManager.fetchCached(
            { api.getLanguagesByCountry(country) },
            CacheKeys.Languages.toString() + "/" + country,
            object : TypeToken<LanguageList?>() {}.type
        )
    }

    /**
     * Unlike the suspend methods, this returns a Retrofit Call; no request is sent until the
     * caller runs execute or enqueue on it, and this wrapper keeps no copy of the credentials.
     */
    override fun authorize(login: String, password: String): Call<AuthResponse> {
        return api.authorize(login, password)
    }

    /**
     * Also returns a Retrofit Call, so the caller decides when the refresh runs by executing or
     * enqueueing it; the token is not stored here.
     */
    override fun reauthorize(refreshToken: String): Call<AuthToken> {
        return api.reauthorize(refreshToken)
    }

    /**
     * The base store, the category and the app language from DataStore go into the key. A change
     * to any selects a different entry. Base store "ru", category "c1" and app language "en" give
     * "<SubCategories prefix>/bs/ru/c1/lang/en".
     */
    override suspend fun getCategoriesTree(
        baseStore: String,
        catId: String,
        isNextPrice: Boolean
    ): FacetTreeValue {
        // isNextPrice reaches the lambda but not the key, so calls that differ only in that flag
        // resolve to the same entry and receive the tree from whichever call filled it.
        return cacheManager.fetchCached(
            { api.getCategoriesTree(baseStore, catId, isNextPrice) },
            CacheKeys.SubCategories.toString() + "/bs/" + baseStore + "/" + catId + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<FacetTreeValue?>() {}.type
        )
    }

    /**
     * The key joins the base store and the current app language. This shares the "/bs/" segment layout
     * with getCategoriesTree but uses its own prefix. Changing the app language moves to a fresh
     * entry instead of reusing categories fetched in another language.
     */
    override suspend fun getMainCategories(
        baseStore: String,
        isNextPrice: Boolean
    ): CategoriesGateResponse {
        // Base store "ru" and language "en" give "<Categories prefix>/bs/ru/lang/en"; as in
        // getCategoriesTree, isNextPrice is passed to api but left out of the key, so both flag
        // values share that entry.
        return cacheManager.fetchCached(
            { api.getMainCategories(baseStore, isNextPrice) },
            CacheKeys.Categories.toString() + "/bs/" + baseStore + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<CategoriesGateResponse?>() {}.type
        )
    }

    /**
     * Six arguments, four of them nullable, are forwarded in declaration order; null values pass
     * through rather than being replaced, and product details are fetched on every call rather
     * than cached like categories.
     */
    override suspend fun getProductDetails(
        productCode: String,
        orgUnit: String?,
        baseStore: String?,
        nextPeriodPrice: Boolean,
        priceGroup: String?,
        vip: String?
    ): ProductResponse {
        return api.getProductDetails(productCode, orgUnit, baseStore, nextPeriodPrice, priceGroup, vip)
    }

    /**
     * The PointsBody object is handed to api as built; map points are not cached, so every call
     * with any body triggers a new request.
     */
    override suspend fun getPointsOnMap(req: PointsBody): PointsResponse {
        return api.getPointsOnMap(req)
    }

    /**
     * app and token are both Strings in the same order as the api parameters; subscribePushDevice,
     * unsubscribePushDevice and registerPushDevice share this signature, so picking the wrong one
     * still compiles.
     */
    override suspend fun subscribePushDevice(app: String, token: String): GateResponse {
        return api.subscribePushDevice(app, token)
    }

    /**
     * Same app-then-token order as subscribePushDevice; the wrapper tracks no subscription state,
     * so calling it twice produces two requests.
     */
    override suspend fun unsubscribePushDevice(app: String, token: String): GateResponse {
        return api.unsubscribePushDevice(app, token)
    }

    /**
     * The feedback body is forwarded once per call; there is no deduplication here, so a repeated
     * call sends it again.
     */
    override suspend fun sendFeedback(req: UserFeedbackBody): GateResponse {
        return api.sendFeedback(req)
    }

    /**
     * townId is a Long and country a String, passed in that order; the available types are looked
     * up fresh each time.
     */
    override suspend fun getAvailablePointTypes(
        townId: Long,
        country: String
    ): AvailablePointTypes {
        return api.getAvailablePointTypes(townId, country)
    }

    /**
     * code and orgUnits are two Strings forwarded in this order; the HTML content is not cached,
     * unlike getConfigs, so each call requests it again.
     */
    override suspend fun getRegistrationContent(code: String, orgUnits: String): HtmlResponse {
        return api.getRegistrationContent(code, orgUnits)
    }

    /**
     * UserInfoBody goes to api as is, and the GateResponse comes back unmodified.
     */
    override suspend fun setUserInstallInfo(data: UserInfoBody): GateResponse {
        return api.setUserInstallInfo(data)
    }

    /**
     * from and size set the window into the order history, and the optional fromAt, toAt and
     * statusId filters pass through as null when absent; orgunit is last in both signatures.
     */
    override suspend fun listOrders(
        from: Int,
        size: Int,
        fromAt: String?,
        toAt: String?,
        statusId: Long?,
        orgunit: String
    ): OrdersHistorySearchPage {
        return api.listOrders(from, size, fromAt, toAt, statusId, orgunit)
    }

    /**
     * PointsByTownBody is forwarded unchanged; the result type matches getPointsOnMap, but the two
     * go through separate api methods.
     */
    override suspend fun getPointsByTown(data: PointsByTownBody): PointsResponse {
        return api.getPointsByTown(data)
    }

    /**
     * The webinar id is forwarded as given; webinar data is not cached, so a call after
     * updateEduWebinarProgress reaches api rather than a stored copy.
     */
    override suspend fun getEduWebinar(id: String): Webinar {
        return api.getEduWebinar(id)
    }

    /**
     * Both date bounds are nullable Strings forwarded as given; this wrapper neither parses nor
     * orders them.
     */
    override suspend fun getAccountHistory(fromAt: String?, fromTill: String?): AccountHistoryData {
        return api.getAccountHistory(fromAt, fromTill)
    }

    /**
     * Takes no arguments and forwards straight to api; no cached entry is cleared, since nothing
     * in this wrapper stores a recipient.
     */
    override suspend fun deleteRecipient(): GateResponse {
        return api.deleteRecipient()
    }

    /**
     * The OrderRecipient object is passed on unchanged; setRecipient and deleteRecipient both
     * return GateResponse.
     */
    override suspend fun setRecipient(req: OrderRecipient): GateResponse {
        return api.setRecipient(req)
    }

    /**
     * The key joins the GetLocal prefix and the language code with "-" rather than "/lang/", so
     * language "en" gives "<GetLocal prefix>-en"; with no argument, the language is the only part
     * that varies.
     */
    override suspend fun getLocalizations(): Localization {
        return cacheManager.fetchCached(
            { api.getLocalizations() },
            CacheKeys.GetLocal.toString() + "-" + DataStore.instance.getLanguage().code,
            object : TypeToken<Localization?>() {}.type
        )
    }

    /**
     * The key is "<Configs prefix>/<country>", so each country argument is cached on its own; a
     * null country is keyed as "null".
     */
    override suspend fun getConfigs(country: String?): Map<String, String> {
        BaseApp.getInstance()
        // Country "kz" gives "<Configs prefix>/kz". The TypeToken is for a non-null Map<String,
        // String> rather than a nullable type as in the other cached calls, and its anonymous
        // subclass keeps both type arguments that erasure would otherwise drop.
        return cacheManager.fetchCached(
            { api.getConfigs(country) },
            CacheKeys.Configs.toString() + "/" + country,
            object : TypeToken<Map<String, String>>() {}.type
        )
    }

    /**
     * region is forwarded as given; getProvinces returns the same RegionResponse type as
     * getRegions, and neither is cached.
     */
    override suspend fun getProvinces(region: String): RegionResponse {
        return api.getProvinces(region)
    }

    /**
     * Same app-then-token String pair as the subscribe methods; each call is a separate request.
     */
    override suspend fun registerPushDevice(app: String, token: String): GateResponse {
        return api.registerPushDevice(app, token)
    }

    /**
     * The report id passes through unchanged; settings are read fresh each call.
     */
    override suspend fun getReportDetails(id: String): ReportSettings {
        return api.getReportDetails(id)
    }

    /**
     * All three location filters are nullable and forwarded in country, region, province order; no
     * default is substituted for a missing one here.
     */
    override suspend fun getTowns(
        country: String?,
        region: String?,
        province: String?
    ): TownGetResponse {
        return api.getTowns(country, region, province)
    }

    /**
     * query and iso are both Strings in that order; every call reaches api, since search results
     * are not kept.
     */
    override suspend fun findTown(query: String, iso: String): TownFindResponse {
        return api.findTown(query, iso)
    }

    /**
     * The suspend counterpart to authorize: it takes the same two Strings but returns the
     * AuthResponse directly instead of a Call the caller must run.
     */
    override suspend fun authorizeSuspend(login: String, password: String): AuthResponse {
        return api.authorizeSuspend(login, password)
    }

    /**
     * country is forwarded as given; the list of top towns is not cached.
     */
    override suspend fun getTopTowns(country: String): TownTopResponse {
        return api.getTopTowns(country)
    }

    /**
     * The link string is passed through with no parsing or normalising in this wrapper.
     */
    override suspend fun getDeeplink(link: String): DeeplinkResponse {
        return api.getDeeplink(link)
    }

    /**
     * country is forwarded unchanged; together with getProvinces and getTowns, each level of the
     * location lookup is a separate uncached call.
     */
    override suspend fun getRegions(country: String): RegionResponse {
        return api.getRegions(country)
    }

    /**
     * RegistrationRequestV4 is also the body type of registerInStructure; the two differ only in
     * which api method receives it.
     */
    override suspend fun registerPublic(req: RegistrationRequestV4): RegistrationResponseV4 {
        return api.registerPublic(req)
    }

    /**
     * No arguments; profit data is requested on every call.
     */
    override suspend fun getMyProfit(): SSProfit {
        return api.getMyProfit()
    }

    /**
     * The year is forwarded as a String, the same type getMyProfitForYear takes.
     */
    override suspend fun getMyProfitCertificatesForYear(year: String): SSProfitCertificatesList {
        return api.getMyProfitCertificatesForYear(year)
    }

    /**
     * year then period, both Strings, in the same order as the api parameters; swapping them
     * compiles.
     */
    override suspend fun getMyProfitCertificatesForPeriod(
        year: String,
        period: String
    ): SSProfitCertificatesList {
        return api.getMyProfitCertificatesForPeriod(year, period)
    }

    /**
     * The no-argument form of the certificate list; the year and period variants above narrow it
     * through separate api methods.
     */
    override suspend fun getMyProfitCertificates(): SSProfitCertificatesList {
        return api.getMyProfitCertificates()
    }

    /**
     * pointId is forwarded as a Long; details are fetched anew each call.
     */
    override suspend fun getPointDetails(pointId: Long): PointOfService {
        return api.getPointDetails(pointId)
    }

    /**
     * userPointId is forwarded as a Long; no list of delivery points is held here, so
     * listUserDeliveryPoints reaches api afterwards rather than a stored copy.
     */
    override suspend fun removeDeliveryPoint(userPointId: Long): GateResponse {
        return api.removeDeliveryPoint(userPointId)
    }

    /**
     * Same request type as registerPublic, forwarded to a different api method.
     */
    override suspend fun registerInStructure(req: RegistrationRequestV4): RegistrationResponseV4 {
        return api.registerInStructure(req)
    }

    /**
     * Takes a RegistrationBody rather than RegistrationRequestV4 but returns the same
     * RegistrationResponseV4.
     */
    override suspend fun register(req: RegistrationBody): RegistrationResponseV4 {
        return api.register(req)
    }

    /**
     * account and orderId are Strings in that order, with the debug flag passed through as is.
     */
    override suspend fun getOrderPaymentInfo(
        account: String,
        orderId: String,
        debug: Boolean
    ): OrderPaymentInfo {
        return api.getOrderPaymentInfo(account, orderId, debug)
    }

    /**
     * The RequestBody and the multipart list are passed as is; the list reference given here is
     * the one api receives.
     */
    override suspend fun createDocument(
        documentCreateModel: RequestBody,
        files: MutableList<MultipartBody.Part>
    ): GateResponse {
        return api.createDocument(documentCreateModel, files)
    }

    /**
     * orgUnit is forwarded; unlike getCategoriesTree, which also returns FacetTreeValue, this tree
     * is not cached.
     */
    override suspend fun getStaticContentTree(orgUnit: String): FacetTreeValue {
        return api.getStaticContentTree(orgUnit)
    }

    /**
     * page is forwarded as an Int with no bounds check here.
     */
    override suspend fun listDocuments(page: Int): DocumentsPage {
        return api.listDocuments(page)
    }

    /**
     * code then baseStore, both Strings; deleteProductNotification takes the same pair in the same
     * order.
     */
    override suspend fun createProductNotification(code: String, baseStore: String): GateResponse {
        return api.createProductNotification(code, baseStore)
    }

    /**
     * The id as a RequestBody, the model and the file parts are passed in this order and
     * unchanged.
     */
    override suspend fun editDocument(
        id: RequestBody,
        documentCreateModel: RequestBody,
        files: MutableList<MultipartBody.Part>
    ): GateResponse {
        return api.editDocument(id, documentCreateModel, files)
    }

    /**
     * Mirrors createProductNotification's code-then-baseStore order.
     */
    override suspend fun deleteProductNotification(code: String, baseStore: String): GateResponse {
        return api.deleteProductNotification(code, baseStore)
    }

    /**
     * Subscription codes are requested per baseStore on every call; none are kept here.
     */
    override suspend fun listProductNotifications(baseStore: String): SubscriptionCodes {
        return api.listProductNotifications(baseStore)
    }

    /**
     * resident is required while country may be null and is forwarded as null.
     */
    override suspend fun getDocumentTypes(
        resident: Boolean,
        country: String?
    ): DocumentTypesResponse {
        return api.getDocumentTypes(resident, country)
    }

    /**
     * Only the resident flag is forwarded; there is no country parameter, unlike getDocumentTypes.
     */
    override suspend fun getDocumentCountries(resident: Boolean): DocumentCountriesResponse {
        return api.getDocumentCountries(resident)
    }

    /**
     * documentId is passed as a String, the same id form deleteDocument takes.
     */
    override suspend fun getDocumentDetails(documentId: String): DocumentDetails {
        return api.getDocumentDetails(documentId)
    }

    /**
     * Forwards the id once; a second call sends a second request.
     */
    override suspend fun deleteDocument(documentId: String): GateResponse {
        return api.deleteDocument(documentId)
    }

    /**
     * The ReportBody is handed over unchanged and the returned ReportUrl is not cached.
     */
    override suspend fun getReportUrl(reportUrlRequestDataModel: ReportBody): ReportUrl {
        return api.getReportUrl(reportUrlRequestDataModel)
    }

    /**
     * phone is forwarded as given; no normalising of the number happens here.
     */
    override suspend fun changeCartPhone(phone: String): GateResponse {
        return api.changeCartPhone(phone)
    }

    /**
     * countryId is a Long and baseStore a String; the Cart api returns is passed straight back.
     */
    override suspend fun changeCartCountry(countryId: Long, baseStore: String): Cart {
        return api.changeCartCountry(countryId, baseStore)
    }

    /**
     * Same shape as changeCartCountry, with a Long point id followed by baseStore.
     */
    override suspend fun changeCartPoint(pointId: Long, baseStore: String): Cart {
        return api.changeCartPoint(pointId, baseStore)
    }

    /**
     * Here the base store comes first and cartId second, the reverse of getCart's order, so both
     * Strings must be placed with care.
     */
    override suspend fun getCartWithPromo(bs: String, cartId: String): Cart {
        return api.getCartWithPromo(bs, cartId)
    }

    /**
     * code is forwarded; favourites are never cached here, so getFavoritesCodes reaches api
     * afterwards.
     */
    override suspend fun addProductToFavorites(code: String): GateResponse {
        return api.addProductToFavorites(code)
    }

    /**
     * orderId is the only argument; payOrderOnline takes a providerId as well and returns
     * PaymentOnline instead.
     */
    override suspend fun payOrder(orderId: String): GateResponse {
        return api.payOrder(orderId)
    }

    override suspend fun editOrder(code: String): GateResponse {
        return api.editOrder(code)
    }

    /**
     * Order details are fetched anew each call with the code as given.
     */
    override suspend fun getOrderDetails(code: String): OrderV2 {
        return api.getOrderDetails(code)
    }

    /**
     * Returns an OrderApproveTrackId from api; the wrapper neither waits for nor checks the
     * approval.
     */
    override suspend fun approveOrder(splitType: String): OrderApproveTrackId {
        return api.approveOrder(splitType)
    }

    /**
     * trackId is forwarded; each call is a fresh request since no status is kept.
     */
    override suspend fun getOrderApproveStatus(trackId: String): OrderApproval {
        return api.getOrderApproveStatus(trackId)
    }

    /**
     * The code passes through; none of the cache keys built in this class involve orders, so no
     * entry needs clearing.
     */
    override suspend fun deleteOrder(code: String): GateResponse {
        return api.deleteOrder(code)
    }

    /**
     * The return type is nullable, and a null from api is passed back as null, so callers must
     * handle it.
     */
    override suspend fun getReviewFiles(
        code: String,
        offset: Int,
        sort: String
    ): ReviewFileResponse? {
        return api.getReviewFiles(code, offset, sort)
    }

    /**
     * offset and size are nullable Ints forwarded as given alongside the request body.
     */
    override suspend fun getProductsByCodes(
        req: ListProductsCodesRequest,
        offset: Int?,
        size: Int?
    ): ProductListResponse {
        return api.getProductsByCodes(req, offset, size)
    }

    /**
     * Argument order is cartId, cartItemId, bs; the Cart from api is handed back unchanged.
     */
    override suspend fun removeCartItem(cartId: String, cartItemId: Long, bs: String): Cart {
        return api.removeCartItem(cartId, cartItemId, bs)
    }

    /**
     * count sits between cartItemId and bs; no check here stops a zero or negative count from
     * reaching api.
     */
    override suspend fun editCartItem(
        cartId: String,
        cartItemId: Long,
        count: Int,
        bs: String
    ): Cart {
        return api.editCartItem(cartId, cartItemId, count, bs)
    }

    /**
     * The favourite codes are read per baseStore every time; none are remembered.
     */
    override suspend fun getFavoritesCodes(baseStore: String): FavoriteCodes {
        return api.getFavoritesCodes(baseStore)
    }

    /**
     * offset is a nullable Int; null passes through as null.
     */
    override suspend fun listFavorites(
        req: ListCatalogProductsRequest,
        offset: Int?
    ): ProductListResponse {
        return api.listFavorites(req, offset)
    }

    /**
     * Nullable return: a null from api reaches the caller unchanged.
     */
    override suspend fun listUserDeliveryPoints(): CustomersDeliveryPoint? {
        return api.listUserDeliveryPoints()
    }

    /**
     * orgUnitId then the debug flag, forwarded in order.
     */
    override suspend fun getPaymentProviders(orgUnitId: String, debug: Boolean): ProvidersResponse {
        return api.getPaymentProviders(orgUnitId, debug)
    }

    /**
     * Thirteen arguments are forwarded positionally; ten are Strings in a row, so their order here
     * is the only thing matching each filter to the right api parameter. consId alone is nullable.
     */
    override suspend fun getConsStructure(
        periodId: String,
        consId: Long?,
        structDepth: String,
        filterActive: String,
        filterNew: String,
        number: String,
        lastName: String,
        firstName: String,
        patronymic: String,
        town: String,
        sortColumn: String,
        sortDirection: String,
        offset: Int
    ): Structure {
        return api.getConsStructure(periodId, consId, structDepth, filterActive, filterNew, number, lastName, firstName, patronymic, town, sortColumn, sortDirection, offset)
    }

    /**
     * Same request type and nullable offset as listFavorites, sent to a different api method.
     */
    override suspend fun listProducts(
        req: ListCatalogProductsRequest,
        offset: Int?
    ): ProductListResponse {
        return api.listProducts(req, offset)
    }

    /**
     * Unlike listProducts, offset here is a non-null Int.
     */
    override suspend fun discardProducts(
        req: ListCatalogProductsRequest,
        offset: Int
    ): ProductListResponse {
        return api.discardProducts(req, offset)
    }

    /**
     * read is nullable while delivered is required; both flags are forwarded as given.
     */
    override suspend fun setMessageInfo(
        id: String,
        delivered: Boolean,
        read: Boolean?
    ): GateResponse {
        return api.setMessageInfo(id, delivered, read)
    }

    /**
     * No arguments; awards are requested anew every call.
     */
    override suspend fun getConsultantAwards(): AwardsResponse {
        return api.getConsultantAwards()
    }

    /**
     * No arguments; the dashboard is not cached, so each call returns what api returns at that
     * moment.
     */
    override suspend fun getEduDashboard(): Dashboard {
        return api.getEduDashboard()
    }

    /**
     * The key is the CheckConsultant prefix, "-", then the number. A number "42" gives
     * "<CheckConsultant prefix>-42". Consultant results are kept per number and not per language.
     */
    override suspend fun getConsultantByNumber(number: String): ConsultantResponse {
        // The lambda is passed to fetchCached without being called; whether the request runs is
        // decided there, and the ConsultantResponse? TypeToken carries the full type for the
        // stored value.
        return cacheManager.fetchCached(
            { api.getConsultantByNumber(number) },
            CacheKeys.CheckConsultant.toString() + "-" + number,
            object : TypeToken<ConsultantResponse?>() {}.type
        )
    }

    /**
     * storeId may be null and is forwarded as null.
     */
    override suspend fun listSeries(orgUnitId: String, storeId: String?): SeriesList {
        return api.listSeries(orgUnitId, storeId)
    }

    /**
     * The body comes first and baseStore second.
     */
    override suspend fun addPromoProduct(req: AddPromoBody, baseStore: String): AddPromoResponse {
        return api.addPromoProduct(req, baseStore)
    }

    /**
     * id is a Long; baseStore follows as a String.
     */
    override suspend fun getKitLink(id: Long, baseStore: String): KitLinkResponse {
        return api.getKitLink(id, baseStore)
    }

    /**
     * No arguments; infographic items are fetched on each call.
     */
    override suspend fun getInfographicItems(): InfographicItemsResponse {
        return api.getInfographicItems()
    }

    /**
     * id, then offset, then baseStore; the two numeric arguments are a Long and an Int.
     */
    override suspend fun getKit(id: Long, offset: Int, baseStore: String): Kit {
        return api.getKit(id, offset, baseStore)
    }

    /**
     * The lesson id is passed through; lesson data is not cached.
     */
    override suspend fun getEduLesson(id: String): Lesson {
        return api.getEduLesson(id)
    }

    /**
     * quizUuid is forwarded; each call requests a new start response.
     */
    override suspend fun loadStartQuiz(quizUuid: String): StartQuizResponse {
        return api.loadStartQuiz(quizUuid)
    }

    /**
     * quizUuid and attemptUuid are both Strings in that order, followed by the answers list passed
     * by reference.
     */
    override suspend fun submitQuiz(quizUuid: String, attemptUuid: String, answers: List<QuizBodyItem>): QuizResultResponse {
        return api.submitQuiz(quizUuid, attemptUuid, answers)
    }

    /**
     * id is forwarded as a String; stories are not cached.
     */
    override suspend fun getStoriesCollection(id: String): StoriesCollection {
        return api.getStoriesCollection(id)
    }

    /**
     * consId is a Long, the same id type getConsStructurePerson takes.
     */
    override suspend fun getPersonMentors(consId: Long): MentorsResponse {
        return api.getPersonMentors(consId)
    }

    /**
     * kitId, baseStore, then the update body; no stored kit data needs refreshing because none is
     * kept here.
     */
    override suspend fun updateKit(
        kitId: Long,
        baseStore: String,
        req: UpdateKitBody
    ): GateResponse {
        return api.updateKit(kitId, baseStore, req)
    }

    /**
     * No arguments; unlike getCountries, this list is not cached and reaches api on every call.
     */
    override suspend fun getCountriesPhones(): CountryPhoneList {
        return api.getCountriesPhones()
    }

    /**
     * categoryId alone is nullable; the String ids orgUnit, baseStore and seriesId must stay in
     * this order.
     */
    override suspend fun getProductsBySeries(
        orgUnit: String,
        baseStore: String,
        seriesId: String,
        offset: Int,
        categoryId: String?,
        nextPeriodPrice: Boolean
    ): SeriesProducts {
        return api.getProductsBySeries(orgUnit, baseStore, seriesId, offset, categoryId, nextPeriodPrice)
    }

    /**
     * points is a Long and status a String; the returned progress comes straight from api.
     */
    override suspend fun updateEduWebinarProgress(
        id: String,
        points: Long,
        status: String
    ): WebinarProgress {
        return api.updateEduWebinarProgress(id, points, status)
    }

    /**
     * type is forwarded as given; categories are fetched every call.
     */
    override suspend fun getEduCategories(type: String): CategoriesEduResponse {
        return api.getEduCategories(type)
    }

    /**
     * page and status are required; category, sort and keyword may be null and pass through as
     * null.
     */
    override suspend fun getEduWebinars(
        page: Int,
        category: String?,
        status: String,
        sort: String?,
        keyword: String?
    ): WebinarsResponse {
        return api.getEduWebinars(page, category, status, sort, keyword)
    }

    /**
     * phone is forwarded unchanged; each call is a new request.
     */
    override suspend fun restorePasswordBySms(phone: String): RestorePasswordResponse {
        return api.restorePasswordBySms(phone)
    }

    /**
     * id is nullable here, unlike getEduWebinar and getEduLesson, and null passes through.
     */
    override suspend fun getEduCourse(id: String?): Course {
        return api.getEduCourse(id)
    }

    /**
     * The counterpart of addProductToFavorites, with the same single code argument.
     */
    override suspend fun deleteProductFromFavorites(code: String): GateResponse {
        return api.deleteProductFromFavorites(code)
    }

    /**
     * Certificate lookups are not cached.
     */
    override suspend fun getEduCourseCertificate(id: String): CourseCertificate {
        return api.getEduCourseCertificate(id)
    }

    /**
     * All five arguments are nullable and forwarded as given; four are Strings of the same shape,
     * so keep their order.
     */
    override suspend fun getEduCourses(
        page: Int?,
        onlyStarted: String?,
        category: String?,
        excludeCompleted: String?,
        excludeIncompleted: String?
    ): CoursesResponse {
        return api.getEduCourses(page, onlyStarted, category, excludeCompleted, excludeIncompleted)
    }

    /**
     * Same id, points, status signature as updateEduWebinarProgress, sent to a different api
     * method.
     */
    override suspend fun updateEduLessonProgress(
        id: String,
        points: Long,
        status: String
    ): LessonProgress {
        return api.updateEduLessonProgress(id, points, status)
    }

    /**
     * categoryCode and search may be null; page is required and sits between them.
     */
    override suspend fun getEduGuides(
        categoryCode: String?,
        page: Int,
        search: String?
    ): GuidesResponse {
        return api.getEduGuides(categoryCode, page, search)
    }

    /**
     * No arguments; each call triggers one api request.
     */
    override suspend fun syncEduProgress(): GateResponse {
        return api.syncEduProgress()
    }

    override suspend fun getDuplicateAccount(): DuplicateResponse {
        return api.getDuplicateAccount()
    }

    /**
     * No cart state is held here, so after this returns, getCart still goes to api.
     */
    override suspend fun clearCart(): GateResponse {
        return api.clearCart()
    }

    /**
     * country is forwarded; unlike getConfigs these configs are not cached.
     */
    override suspend fun getRegistrationConfigsInStructure(country: String): RegistrationConfig {
        return api.getRegistrationConfigsInStructure(country)
    }

    /**
     * Seven arguments; promoId, promoGroup and fields may be null and pass through as null, and
     * calculate is forwarded without interpretation.
     */
    override suspend fun addToCart(
        cartId: String,
        productId: String,
        calculate: Boolean,
        bs: String,
        promoId: String?,
        promoGroup: String?,
        fields: String?
    ): Cart {
        return api.addToCart(cartId, productId, calculate, bs, promoId, promoGroup, fields)
    }

    /**
     * code alone; getProductReviews is the paged, sorted variant.
     */
    override suspend fun getReviews(code: String): ReviewList {
        return api.getReviews(code)
    }

    /**
     * The filter request is forwarded; filters are not cached.
     */
    override suspend fun listFavoriteFilters(req: ListCatalogProductsRequest): ProductListResponse {
        return api.listFavoriteFilters(req)
    }

    /**
     * code then isoCode, both Strings.
     */
    override suspend fun getAddressPointForm(code: String, isoCode: String): AddressFieldResponse {
        return api.getAddressPointForm(code, isoCode)
    }

    /**
     * No arguments; ranks are requested anew.
     */
    override suspend fun getConsRanks(): LadderResponse {
        return api.getConsRanks()
    }

    /**
     * priceGroup alone is nullable; article comes after baseStore.
     */
    override suspend fun getPinDetails(
        baseStore: String,
        article: String,
        isNextPrice: Boolean,
        priceGroup: String?
    ): PinDetailsResponse {
        return api.getPinDetails(baseStore, article, isNextPrice, priceGroup)
    }

    /**
     * pointId is a Long; addAddressDeliveryPoint is the body-based variant.
     */
    override suspend fun addDeliveryPoint(pointId: Long): AddPointResponse {
        return api.addDeliveryPoint(pointId)
    }

    /**
     * cartId, baseStore, then the batch body.
     */
    override suspend fun addBatchToCart(
        cartId: String,
        baseStore: String,
        req: AddBatchBody
    ): AddBatchResponse {
        return api.addBatchToCart(cartId, baseStore, req)
    }

    /**
     * key is forwarded; no promo state is kept.
     */
    override suspend fun applyPromocode(key: String): ApplyPromoResponse {
        return api.applyPromocode(key)
    }

    /**
     * countryId is a Long here, while the country arguments of the other methods in this class are
     * Strings.
     */
    override suspend fun getHelpdeskUrl(countryId: Long): HelpdeskUrl {
        return api.getHelpdeskUrl(countryId)
    }

    /**
     * orgUnitId is forwarded; the banner image is not cached.
     */
    override suspend fun getRegistrationBanner(orgUnitId: String): Image {
        return api.getRegistrationBanner(orgUnitId)
    }

    /**
     * AddReviewBody is forwarded; addProductReview takes a different body type.
     */
    override suspend fun addReview(req: AddReviewBody): GateResponse {
        return api.addReview(req)
    }

    /**
     * login is forwarded; the count is never cached, so it reflects api on every call.
     */
    override suspend fun getUnreadMessagesCount(login: String): UnreadMessagesResponse {
        return api.getUnreadMessagesCount(login)
    }

    override suspend fun setPersonalDataAgreement(isSubscribe: Boolean): GateResponse {
        return api.setPersonalDataAgreement(isSubscribe)
    }

    /**
     * phone then verificationString, both Strings.
     */
    override suspend fun changePhone(phone: String, verificationString: String): CustomerResponse {
        return api.changePhone(phone, verificationString)
    }

    override suspend fun getBusiness(): BusinessResponse {
        return api.getBusiness()
    }

    /**
     * id is a Long, baseStore a String.
     */
    override suspend fun addKitToCart(id: Long, baseStore: String): AddKitResponse {
        return api.addKitToCart(id, baseStore)
    }

    /**
     * offset and size are Ints on either side of the two date Strings; argument order must match
     * exactly.
     */
    override suspend fun listPurchasedGoods(
        baseStore: String,
        offset: Int,
        fromAt: String,
        toAt: String,
        size: Int
    ): ProductListResponse {
        return api.listPurchasedGoods(baseStore, offset, fromAt, toAt, size)
    }

    /**
     * No arguments; price group status is not cached.
     */
    override suspend fun getUserPriceGroup(): PriceGroupStatus {
        return api.getUserPriceGroup()
    }

    /**
     * amount travels as a String, unparsed here; orgUnit and providerId precede it.
     */
    override suspend fun refillAccount(
        orgUnit: String,
        providerId: String,
        amount: String
    ): PaymentOnline {
        return api.refillAccount(orgUnit, providerId, amount)
    }

    /**
     * orgunitId is forwarded; the balance is fetched on every call.
     */
    override suspend fun getBalance(orgunitId: String): Balance {
        return api.getBalance(orgunitId)
    }

    /**
     * The body is forwarded as is.
     */
    override suspend fun updateMessageStatuses(req: UpdateMessageBody): GateResponse {
        return api.updateMessageStatuses(req)
    }

    /**
     * The flag is forwarded; no cache key in this class includes next-period pricing, so stored
     * entries are not split by it.
     */
    override suspend fun setNextPeriodPrice(isNext: Boolean): GateResponse {
        return api.setNextPeriodPrice(isNext)
    }

    /**
     * No arguments; each call produces a new share response from api.
     */
    override suspend fun shareCart(): SharingCart {
        return api.shareCart()
    }

    /**
     * country is forwarded; this and getRegistrationConfigsInStructure return the same
     * RegistrationConfig type.
     */
    override suspend fun getRegistrationConfigs(country: String): RegistrationConfig {
        return api.getRegistrationConfigs(country)
    }

    /**
     * ContributionBody is forwarded unchanged.
     */
    override suspend fun setUsaConsultantRole(req: ContributionBody): USConsultantResponse {
        return api.setUsaConsultantRole(req)
    }

    /**
     * category is nullable; offset and limit are Ints passed last.
     */
    override suspend fun listPromoRules(
        bs: String,
        priceGroup: String,
        nextPeriodPrice: Boolean,
        category: String?,
        offset: Int,
        limit: Int
    ): PromoRulesPage {
        return api.listPromoRules(bs, priceGroup, nextPeriodPrice, category, offset, limit)
    }

    /**
     * id is a Long, baseStore a String.
     */
    override suspend fun getKitDescription(id: Long, baseStore: String): KitDescriptionResponse {
        return api.getKitDescription(id, baseStore)
    }

    /**
     * Four Strings in promoId, cartId, baseStore, sort order.
     */
    override suspend fun getPromoDetails(
        promoId: String,
        cartId: String,
        baseStore: String,
        sort: String
    ): UpsalePromotion {
        return api.getPromoDetails(promoId, cartId, baseStore, sort)
    }

    /**
     * The short form of listRecommendProducts, with the same arguments.
     */
    override suspend fun listRecommendProductsShort(
        req: ProductRecommendationBody,
        nextPeriodPrice: Boolean
    ): ProductListResponse {
        return api.listRecommendProductsShort(req, nextPeriodPrice)
    }

    /**
     * Same five-argument shape as listLeaderCarts, with code in place of categoryCode.
     */
    override suspend fun getLeaderCart(
        orgUnit: String,
        code: String,
        baseStore: String,
        priceGroup: String,
        isNextPrice: Boolean
    ): LeaderCart {
        return api.getLeaderCart(orgUnit, code, baseStore, priceGroup, isNextPrice)
    }

    /**
     * quantity is the only Int; the other four are Strings in bs, productId, promoId, promoGroup
     * order.
     */
    override suspend fun createVirtualCart(
        bs: String,
        productId: String,
        promoId: String,
        promoGroup: String,
        quantity: Int
    ): OrderApproveTrackId {
        return api.createVirtualCart(bs, productId, promoId, promoGroup, quantity)
    }

    /**
     * clientIp may be null and is forwarded as null; lang is required.
     */
    override suspend fun resolveCurrentCountry(clientIp: String?, lang: String): Location {
        return api.resolveCurrentCountry(clientIp, lang)
    }

    /**
     * offset alone is nullable among seven arguments forwarded in order.
     */
    override suspend fun getPromoItems(
        promoId: String,
        promoGroup: String,
        cartId: String,
        offset: Int?,
        search: String,
        baseStore: String,
        sort: String
    ): PromotionSearchPage {
        return api.getPromoItems(promoId, promoGroup, cartId, offset, search, baseStore, sort)
    }

    /**
     * Full form of listRecommendProductsShort.
     */
    override suspend fun listRecommendProducts(
        req: ProductRecommendationBody,
        nextPeriodPrice: Boolean
    ): ProductListResponse {
        return api.listRecommendProducts(req, nextPeriodPrice)
    }

    /**
     * number is nullable, unlike getConsultantByNumber, and this lookup is not cached.
     */
    override suspend fun getParentByStructure(number: String?): ConsultantResponse {
        return api.getParentByStructure(number)
    }

    /**
     * appVersionCode is an Int passed alongside the page; vip and priceGroup may be null.
     */
    override suspend fun getHomepage(
        baseStore: String,
        appVersionCode: Int,
        nextPeriodPrice: Boolean,
        page: Int,
        vip: String?,
        priceGroup: String?
    ): Homepage {
        return api.getHomepage(baseStore, appVersionCode, nextPeriodPrice, page, vip, priceGroup)
    }

    /**
     * Both baseStore and the returned page may be null; null passes through either way.
     */
    override suspend fun getCatalogProducts(
        baseStore: String?,
        catalogId: String,
        page: Int,
        nextPeriodPrice: Boolean,
        priceGroup: String?
    ): EditionCatalogPage? {
        return api.getCatalogProducts(baseStore, catalogId, page, nextPeriodPrice, priceGroup)
    }

    /**
     * query may be null; offset and baseStore follow.
     */
    override suspend fun findConsultantKitByName(
        query: String?,
        offset: Int,
        baseStore: String
    ): KitResponse {
        return api.findConsultantKitByName(query, offset, baseStore)
    }

    /**
     * id is a Long; no kit data is cached here.
     */
    override suspend fun deleteKit(id: Long): GateResponse {
        return api.deleteKit(id)
    }

    /**
     * Nullable return: a null EditionCatalog from api reaches the caller.
     */
    override suspend fun getCatalogPages(baseStore: String?, catalogId: String): EditionCatalog? {
        return api.getCatalogPages(baseStore, catalogId)
    }

    /**
     * The address body is forwarded unchanged.
     */
    override suspend fun addAddressDeliveryPoint(data: PointAddressBody): AddAddressPointResponse {
        return api.addAddressDeliveryPoint(data)
    }

    /**
     * Same request type as listProducts, with no offset.
     */
    override suspend fun listProductFilters(req: ListCatalogProductsRequest): ProductListResponse {
        return api.listProductFilters(req)
    }

    /**
     * login, password and baseStore are three Strings in that order; the credentials are not
     * stored by this wrapper.
     */
    override suspend fun login(login: String, password: String, baseStore: String): UserResponse {
        return api.login(login, password, baseStore)
    }

    /**
     * consId is a Long.
     */
    override suspend fun getConsStructurePerson(consId: Long): ConsInStructureResponse {
        return api.getConsStructurePerson(consId)
    }

    /**
     * login then offset; messages are not cached.
     */
    override suspend fun getMessages(login: String, offset: Int): MessagesResponse {
        return api.getMessages(login, offset)
    }

    /**
     * baseStore comes before the body here, while updateKit puts the kit id first.
     */
    override suspend fun createKit(baseStore: String, req: CreateKitBody): Kit {
        return api.createKit(baseStore, req)
    }

    /**
     * The multipart form of addProductReview: a RequestBody model plus file parts passed by
     * reference.
     */
    override suspend fun addProductReviewWithMedia(
        productReviewModifyModelBody: RequestBody,
        files: MutableList<MultipartBody.Part>
    ): GateResponse {
        return api.addProductReviewWithMedia(productReviewModifyModelBody, files)
    }

    /**
     * ReviewRequestBody is forwarded.
     */
    override suspend fun addProductReview(req: ReviewRequestBody): GateResponse {
        return api.addProductReview(req)
    }

    /**
     * The request object is forwarded unchanged.
     */
    override suspend fun getPromoRule(req: GetPromoProductsRequestV2): PromoRules {
        return api.getPromoRule(req)
    }

    /**
     * Content is fetched anew on each call with the same ContentBody type testError takes.
     */
    override suspend fun getContent(req: ContentBody): ContentResponse {
        return api.getContent(req)
    }

    /**
     * No arguments; the profile is not cached, so every call returns what api returns at that
     * moment.
     */
    override suspend fun getProfile(): User {
        return api.getProfile()
    }

    override suspend fun getMyProfitBanner(): MyProfitBanner {
        return api.getMyProfitBanner()
    }

    /**
     * No arguments; listReports is uncached, while getReportDetails and getReportUrl take an id or
     * body.
     */
    override suspend fun listReports(): ReportsResponse {
        return api.listReports()
    }

    override suspend fun getConsStructureFilters(): StructureFiltersResponse {
        return api.getConsStructureFilters()
    }

    override suspend fun getKeyToSuccess(): KeyToSuccessResponse {
        return api.getKeyToSuccess()
    }

    /**
     * The key and type are built before the call, so DataStore is read once per call. The user
     * number and language used for the key are the ones current when listCatalogs starts.
     */
    override suspend fun listCatalogs(baseStore: String): Catalogs {
        // The key has three varying parts: the signed-in user's number, the base store and the app
        // language code. With no user, getUser()?.number is null, and Kotlin string concatenation
        // renders it as "null". So every signed-out caller shares one entry, separate from any
        // signed-in user's entry. For example, user "123", base store "x" and language "en" give
        // "<Catalogs prefix>/123/x/lang/en".
        val key = CacheKeys.Catalogs.toString() + '/' + DataStore.instance.getUser()?.number + '/' + baseStore + "/lang/" + DataStore.instance.getLanguage().code
        // The anonymous TypeToken subclass keeps the nullable Catalogs type at runtime for
        // fetchCached.
        val cxt = object : TypeToken<Catalogs?>() {}.type

        // The lambda captures only baseStore; the user number and language in the key never reach
        // api, yet they split entries, so two users on one base store keep separate catalogs.
        return cacheManager.fetchCached({ api.listCatalogs(baseStore) }, key, cxt)
    }

    /**
     * getOrder comes before the body.
     */
    override suspend fun createAutoOrder(getOrder: Boolean, body: AutoOrderCreateBody): AutoOrderCreateResponse {
        return api.createAutoOrder(getOrder, body)
    }

    /**
     * No arguments; the auto order is read fresh each call.
     */
    override suspend fun loadAutoOrder(): AutoOrderResponse {
        return api.loadAutoOrder()
    }
}
