package com.alvatra.models.impl.cache

import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.models.contract.cache.CoroutineCacheManager
import com.alvatra.models.contract.data.gate.CategoriesGateResponse
import com.alvatra.models.contract.data.gate.Catalogs
import com.alvatra.models.contract.data.gate.ConsultantResponse
import com.alvatra.models.contract.data.gate.CountryList
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.models.contract.data.gate.GetPromoProductsRequestV2
import com.alvatra.models.contract.data.gate.LanguageList
import com.alvatra.models.contract.data.gate.Localization
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.contract.data.gate.PeriodsYear
import com.alvatra.models.contract.data.gate.PointsBody
import com.alvatra.models.contract.data.gate.PointsByTownBody
import com.alvatra.models.contract.data.gate.RegistrationRequestV4
import com.alvatra.models.contract.data.gate.body.AddBatchBody
import com.alvatra.models.contract.data.gate.body.AddPromoBody
import com.alvatra.models.contract.data.gate.body.AddReviewBody
import com.alvatra.models.contract.data.gate.body.ArtSearchBody
import com.alvatra.models.contract.data.gate.body.ContentBody
import com.alvatra.models.contract.data.gate.body.ContributionBody
import com.alvatra.models.contract.data.gate.body.CreateKitBody
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.gate.body.ListProductsCodesRequest
import com.alvatra.models.contract.data.gate.body.PointAddressBody
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.gate.body.ReportBody
import com.alvatra.models.contract.data.gate.body.ReviewRequestBody
import com.alvatra.models.contract.data.gate.body.UpdateKitBody
import com.alvatra.models.contract.data.gate.body.UpdateMessageBody
import com.alvatra.models.contract.data.gate.body.UserFeedbackBody
import com.alvatra.models.contract.data.gate.body.UserInfoBody
import com.alvatra.models.contract.services.ApiGateService
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * This is an ApiGateService that forwards every call to api. Only periodsOfYear, countries,
 * languages, getCategoriesTree, categories, getLocalization, getConfigs, checkConsultant and
 * catalogs go through cacheManager.fetchCached. All other calls reach the service on each
 * invocation. Each cached call passes a lambda for the network request, a string key and a Gson
 * type for the stored value. Two calls share a result exactly when they build the same key string.
 * Any input the response depends on but that is left out of the key is served from whichever call
 * filled the entry.
 */
class GateCacheManagerImpl(private val cacheManager: CoroutineCacheManager, private val api: ApiGateService) :
    ApiGateService {

    /**
     * The plain forwarding methods below keep the argument order and nullability of ApiGateService
     * exactly. Any null passed in goes straight to api, and any exception thrown by api propagates
     * to the caller unchanged.
     */
    override suspend fun getMyProfitForYear(number: String?): Any? {
        return api.getMyProfitForYear(number)
    }

    override suspend fun findByArticles(searchBody: ArtSearchBody?): Any? {
        return api.findByArticles(searchBody)
    }

    override suspend fun listLeaderCarts(
        search: String?,
        status: String?,
        fromDate: String?,
        toDate: String?,
        selfNumber: Boolean
    ): Any? {
        return api.listLeaderCarts(search, status, fromDate, toDate, selfNumber)
    }

    override suspend fun checkout(parameters: String?): Any? {
        return api.checkout(parameters)
    }

    override suspend fun getCart(parameters: String?, includeVat: String?): Any? {
        return api.getCart(parameters, includeVat)
    }

    override suspend fun testError(body: ContentBody?): Any? {
        return api.testError(body)
    }

    override suspend fun confirmPhone(parameters: String?): Any? {
        return api.confirmPhone(parameters)
    }

    override suspend fun getProductReviews(
        productId: String?,
        id: Int,
        noLimit: Boolean,
        status: String?
    ): Any? {
        return api.getProductReviews(productId, id, noLimit, status)
    }

    override suspend fun getInfographicMedal(id: String?): Any? {
        return api.getInfographicMedal(id)
    }

    override suspend fun generateInfographics(id: String?): Any? {
        return api.generateInfographics(id)
    }

    override suspend fun payOrderOnline(orderId: String?, slug: String?): Any? {
        return api.payOrderOnline(orderId, slug)
    }

    /**
     * The key is "<Periods prefix>/<country>/lang/<language code>", so each country and language
     * pair is cached on its own. The language is read from DataStore at call time, not passed in.
     * A language change between two calls therefore lands on different entries.
     */
    override suspend fun periodsOfYear(country: String?): PeriodsOfYear {
        return cacheManager.fetchCached(
            { api.periodsOfYear(country) },
            CacheKeys.Periods.toString() + "/" + country + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<PeriodsYear?>() {}.type
        )
    }

    /**
     * Only the app language goes into the key, because countries() takes no argument. Switching
     * the language makes lookups read a different entry. Language "en" gives "<Countries
     * prefix>/lang/en".
     */
    override suspend fun countries(): CountryList {
        return cacheManager.fetchCached(
            { api.countries() },
            CacheKeys.Countries.toString() + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<CountryList?>() {}.type
        )
    }

    /**
     * The key holds only the country and not the app language. The language list for a country is
     * shared whatever language the app is in. A null country is keyed as "<Languages
     * prefix>/null".
     */
    override suspend fun languages(country: String?): LanguageList {
        return cacheManager.fetchCached(
            { api.languages(country) },
            CacheKeys.Languages.toString() + "/" + country,
            object : TypeToken<LanguageList?>() {}.type
        )
    }

    /**
     * authorize and reauthorize are not suspend functions and hand back the Call<*> from api
     * untouched. Executing or enqueuing it, and cancelling it, stays with the caller. Nothing here
     * caches or retries them.
     */
    override fun authorize(username: String, password: String): Call<*> {
        return api.authorize(username, password)
    }

    override fun reauthorize(login: String): Call<*> {
        return api.reauthorize(login)
    }

    /**
     * Two language values go into the key: the lang argument and the app language from DataStore.
     * A change to either selects a different entry. Country "ru", lang "ru" and app language "en"
     * give "<SubCategories prefix>/bs/ru/ru/lang/en". A null country or lang appears as "null".
     */
    override suspend fun getCategoriesTree(country: String?, lang: String?, next: Boolean): FacetTreeValue {
        return cacheManager.fetchCached(
            { api.getCategoriesTree(country, lang, next) },
            CacheKeys.SubCategories.toString() + "/bs/" + country + "/" + lang + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<FacetTreeValue?>() {}.type
        )
    }

    /**
     * The key joins country and the current app language. This shares the "/bs/" segment layout
     * with getCategoriesTree but uses its own prefix. Changing the app language moves to a fresh
     * entry instead of reusing categories fetched in another language.
     */
    override suspend fun categories(country: String?, next: Boolean): CategoriesGateResponse {
        return cacheManager.fetchCached(
            { api.categories(country, next) },
            CacheKeys.Categories.toString() + "/bs/" + country + "/lang/" + DataStore.instance.getLanguage().code,
            object : TypeToken<CategoriesGateResponse?>() {}.type
        )
    }

    /**
     * This overload is forwarded without caching. The single-slug getProductDetails further down
     * is a separate service call and is not affected by these extra arguments.
     */
    override suspend fun getProductDetails(
        country: String?,
        lang: String?,
        userNumber: String?,
        imp: Boolean,
        pointNumber: String?,
        slug: String?
    ): Any? {
        return api.getProductDetails(country, lang, userNumber, imp, pointNumber, slug)
    }

    override suspend fun getPointsOnMap(body: PointsBody?): Any? {
        return api.getPointsOnMap(body)
    }

    override suspend fun subscribePushDevice(device: String?, lang: String?): Any? {
        return api.subscribePushDevice(device, lang)
    }

    override suspend fun unsubscribePushDevice(device: String?, lang: String?): Any? {
        return api.unsubscribePushDevice(device, lang)
    }

    override suspend fun sendFeedback(body: UserFeedbackBody?): Any? {
        return api.sendFeedback(body)
    }

    override suspend fun getAvailablePointTypes(id: Long, region: String?): Any? {
        return api.getAvailablePointTypes(id, region)
    }

    override suspend fun getRegistrationContent(country: String?, lang: String?): Any? {
        return api.getRegistrationContent(country, lang)
    }

    override suspend fun setUserInstallInfo(infoBody: UserInfoBody?): Any? {
        return api.setUserInstallInfo(infoBody)
    }

    override suspend fun listOrders(
        skip: Int,
        page: Int,
        orderType: String?,
        status: String?,
        internalId: Long?,
        filter: String?
    ): Any? {
        return api.listOrders(skip, page, orderType, status, internalId, filter)
    }

    override suspend fun getPointsByTown(body: PointsByTownBody?): Any? {
        return api.getPointsByTown(body)
    }

    override suspend fun getEduWebinar(slug: String?): Any? {
        return api.getEduWebinar(slug)
    }

    override suspend fun getAccountHistory(startDate: String?, endDate: String?): Any? {
        return api.getAccountHistory(startDate, endDate)
    }

    override suspend fun deleteRecipient(): Any? {
        return api.deleteRecipient()
    }

    override suspend fun setRecipient(recipient: OrderRecipient?): Any? {
        return api.setRecipient(recipient)
    }

    /**
     * Unlike the other keys, this one joins prefix and language with "-" rather than "/lang/".
     * With language "en" it is "<GetLocal prefix>-en". Any code that builds or clears this key by
     * hand has to use the same separator.
     */
    override suspend fun getLocalization(): Localization {
        return cacheManager.fetchCached(
            { api.getLocalization() },
            CacheKeys.GetLocal.toString() + "-" + DataStore.instance.getLanguage().code,
            object : TypeToken<Localization?>() {}.type
        )
    }

    /**
     * The cache key is only the Configs prefix and does not include country. Whatever map is
     * stored under it is returned for every country argument until that entry goes away. Add
     * country to the key before relying on per-country configs.
     */
    override suspend fun getConfigs(country: String?): Map<String, String> {
        BaseApp.getInstance()
        // The type token keeps the full Map<String, String> type. Gson needs that to rebuild the
        // map, because a plain Map class reference would lose the generic arguments to erasure.
        return cacheManager.fetchCached(
            { api.getConfigs(country) },
            CacheKeys.Configs.toString(),
            object : TypeToken<Map<String, String>>() {}.type
        )
    }

    override suspend fun getProvinces(regionCode: String?): Any? {
        return api.getProvinces(regionCode)
    }

    override suspend fun registerPushDevice(pushToken: String?, lang: String?): Any? {
        return api.registerPushDevice(pushToken, lang)
    }

    override suspend fun getReportDetails(slug: String?): Any? {
        return api.getReportDetails(slug)
    }

    override suspend fun getTowns(countryCode: String?, provinceCode: String?, token: String?): Any? {
        return api.getTowns(countryCode, provinceCode, token)
    }

    override suspend fun findTown(search: String?, lang: String?): Any? {
        return api.findTown(search, lang)
    }

    override suspend fun authorizeAsync(username: String?, password: String?): Any? {
        return api.authorizeAsync(username, password)
    }

    override suspend fun getTopTowns(lang: String?): Any? {
        return api.getTopTowns(lang)
    }

    override suspend fun getDeeplink(url: String?): Any? {
        return api.getDeeplink(url)
    }

    override suspend fun getRegionsAsync(country: String?): Any? {
        return api.getRegionsAsync(country)
    }

    override suspend fun registerPublic(v4: RegistrationRequestV4?): Any? {
        return api.registerPublic(v4)
    }

    override suspend fun getMyProfit(): Any? {
        return api.getMyProfit()
    }

    override suspend fun getMyProfitCertificatesForYear(year: String?): Any? {
        return api.getMyProfitCertificatesForYear(year)
    }

    override suspend fun getMyProfitCertificatesForPeriod(from: String?, to: String?): Any? {
        return api.getMyProfitCertificatesForPeriod(from, to)
    }

    override suspend fun getMyProfitCertificates(): Any? {
        return api.getMyProfitCertificates()
    }

    override suspend fun getPointDetails(id: Long): Any? {
        return api.getPointDetails(id)
    }

    override suspend fun removeDeliveryPoint(id: Long): Any? {
        return api.removeDeliveryPoint(id)
    }

    override suspend fun registerInStructure(v4: RegistrationRequestV4?): Any? {
        return api.registerInStructure(v4)
    }

    /**
     * Unlike getCategoriesTree, this takes the same country, lang and next arguments but is not
     * cached, so each call reaches the service.
     */
    override suspend fun getSubCategoriesTree(
        country: String?,
        lang: String?,
        next: Boolean
    ): Any? {
        return api.getSubCategoriesTree(country, lang, next)
    }

    /**
     * The request body and multipart parts are passed through as given. Building them and checking
     * that parts is not empty is left to the caller.
     */
    override suspend fun createDocument(
        documentBody: RequestBody?,
        parts: MutableList<MultipartBody.Part>?
    ): Any? {
        return api.createDocument(documentBody, parts)
    }

    override suspend fun getStaticContentTree(): Any? {
        return api.getStaticContentTree()
    }

    override suspend fun listDocuments(count: Int): Any? {
        return api.listDocuments(count)
    }

    override suspend fun createProductNotification(
        userNumber: String?,
        requestBody: String?
    ): Any? {
        return api.createProductNotification(userNumber, requestBody)
    }

    override suspend fun editDocument(
        documentBody: RequestBody?,
        idBody: RequestBody?,
        parts: MutableList<MultipartBody.Part>?
    ): Any? {
        return api.editDocument(documentBody, idBody, parts)
    }

    override suspend fun deleteProductNotification(
        productSlug: String?,
        userNumber: String?
    ): Any? {
        return api.deleteProductNotification(productSlug, userNumber)
    }

    override suspend fun listProductNotifications(number: String?): Any? {
        return api.listProductNotifications(number)
    }

    override suspend fun getDocumentTypes(showAll: Boolean, lang: String?): Any? {
        return api.getDocumentTypes(showAll, lang)
    }

    override suspend fun getDocumentCountries(showAll: Boolean): Any? {
        return api.getDocumentCountries(showAll)
    }

    override suspend fun getDocumentDetails(slug: String?): Any? {
        return api.getDocumentDetails(slug)
    }

    override suspend fun deleteDocument(slug: String?): Any? {
        return api.deleteDocument(slug)
    }

    override suspend fun getReportUrl(bodyContract: ReportBody?): Any? {
        return api.getReportUrl(bodyContract)
    }

    override suspend fun changeCartPhone(phone: String?): Any? {
        return api.changeCartPhone(phone)
    }

    override suspend fun changeCartCountry(regionId: Long, lang: String?): Any? {
        return api.changeCartCountry(regionId, lang)
    }

    override suspend fun changeCartPoint(pointId: Long, lang: String?): Any? {
        return api.changeCartPoint(pointId, lang)
    }

    override suspend fun getCartWithPromo(code: String?, lang: String?): Any? {
        return api.getCartWithPromo(code, lang)
    }

    override suspend fun addProductToFavorites(productSlug: String?): Any? {
        return api.addProductToFavorites(productSlug)
    }

    override suspend fun payOrder(orderId: String?): Any? {
        return api.payOrder(orderId)
    }

    override suspend fun editOrder(orderId: String?): Any? {
        return api.editOrder(orderId)
    }

    override suspend fun getOrderDetails(id: String?): Any? {
        return api.getOrderDetails(id)
    }

    override suspend fun approveOrder(orderId: String?): Any? {
        return api.approveOrder(orderId)
    }

    override suspend fun getOrderApproveStatus(id: String?): Any? {
        return api.getOrderApproveStatus(id)
    }

    override suspend fun deleteOrder(id: String?): Any? {
        return api.deleteOrder(id)
    }

    override suspend fun getReviewFiles(
        productSlug: String?,
        page: Int,
        country: String?
    ): Any? {
        return api.getReviewFiles(productSlug, page, country)
    }

    override suspend fun getProductsByCodes(request: ListProductsCodesRequest?, page: Int?, pageSize: Int?): Any? {
        return api.getProductsByCodes(request, page, pageSize)
    }

    override suspend fun removeCartItem(
        productId: String?,
        kitId: Long,
        promoGroupId: String?
    ): Any? {
        return api.removeCartItem(productId, kitId, promoGroupId)
    }

    override suspend fun editCartItem(orgId: String?, proId: Long, qnt: Int, priceGroup: String?): Any? {
        return api.editCartItem(orgId, proId, qnt, priceGroup)
    }

    override suspend fun getFavoritesCodes(number: String?): Any? {
        return api.getFavoritesCodes(number)
    }

    override suspend fun listFavorites(request: ListCatalogProductsRequest?, page: Int?): Any? {
        return api.listFavorites(request, page)
    }

    override suspend fun getProductDetails(slug: String?): Any? {
        return api.getProductDetails(slug)
    }

    override suspend fun getPaymentProviders(slug: String?, delivery: Boolean): Any? {
        return api.getPaymentProviders(slug, delivery)
    }

    override suspend fun getConsStructure(
        search: String?,
        region: Long?,
        sort: String?,
        status: String?,
        mentors: String?,
        level: String?,
        from_registration_date: String?,
        to_registration_date: String?,
        from_sc_date: String?,
        to_sc_date: String?,
        from_card_date: String?,
        to_card_date: String?,
        page: Int
    ): Any? {
        return api.getConsStructure(
            search,
            region,
            sort,
            status,
            mentors,
            level,
            from_registration_date,
            to_registration_date,
            from_sc_date,
            to_sc_date,
            from_card_date,
            to_card_date,
            page
        )
    }

    override suspend fun listProducts(body: ListCatalogProductsRequest?, region: Int?): Any {
        return api.listProducts(body, region)
    }

    override suspend fun discardProducts(body: ListCatalogProductsRequest?, region: Int): Any {
        return api.discardProducts(body, region)
    }

    override suspend fun setMessageInfo(email: String?, advert: Boolean, diler: Boolean?): Any {
        return api.setMessageInfo(email, advert, diler)
    }

    override suspend fun getConsultantAwards(): Any {
        return api.getConsultantAwards()
    }

    override suspend fun getEduDashboard(): Any {
        return api.getEduDashboard()
    }

    /**
     * The key is the CheckConsultant prefix, "-", then the number. A null number renders as the
     * text "null", so every null lookup shares one entry. A number "42" gives "<CheckConsultant
     * prefix>-42". Consultant results are kept per number and not per language.
     */
    override suspend fun checkConsultant(number: String?): ConsultantResponse {
        return cacheManager.fetchCached(
            { api.checkConsultant(number) },
            CacheKeys.CheckConsultant.toString() + "-" + number,
            object : TypeToken<ConsultantResponse?>() {}.type
        )
    }

    override suspend fun checkReviewUser(userNumber: String?, productSlug: String?): Any {
        return api.checkReviewUser(userNumber, productSlug)
    }

    override suspend fun addPromoProduct(promoProduct: AddPromoBody?, number: String?): Any {
        return api.addPromoProduct(promoProduct, number)
    }

    override suspend fun getKitLink(id: Long, share: String?): Any {
        return api.getKitLink(id, share)
    }

    override suspend fun getInfographicItems(): Any {
        return api.getInfographicItems()
    }

    override suspend fun getKit(id: Long, sale: Int, share: String?): Any {
        return api.getKit(id, sale, share)
    }

    override suspend fun getEduLesson(slug: String?): Any {
        return api.getEduLesson(slug)
    }

    override suspend fun getPersonMentors(id: Long): Any {
        return api.getPersonMentors(id)
    }

    override suspend fun updateKit(id: Long, region: String?, body: UpdateKitBody?): Any {
        return api.updateKit(id, region, body)
    }

    override suspend fun getCountriesPhones(): Any {
        return api.getCountriesPhones()
    }

    override suspend fun getProductsBySeries(
        id: String?,
        slug: String?,
        user: String?,
        page: Int,
        region: String?,
        isAdvert: Boolean
    ): Any {
        return api.getProductsBySeries(id, slug, user, page, region, isAdvert)
    }

    override suspend fun updateEduWebinarProgress(id: String?, step: Long, lang: String?): Any {
        return api.updateEduWebinarProgress(id, step, lang)
    }

    override suspend fun getEduCategories(search: String?): Any {
        return api.getEduCategories(search)
    }

    override suspend fun getEduWebinars(
        skip: Int,
        sort: String?,
        searchQuery: String?,
        user: String?,
        type: String?
    ): Any {
        return api.getEduWebinars(skip, sort, searchQuery, user, type)
    }

    override suspend fun restorePasswordBySms(login: String?): Any {
        return api.restorePasswordBySms(login)
    }

    override suspend fun getEduCourse(slug: String?): Any {
        return api.getEduCourse(slug)
    }

    override suspend fun confirmRequestByCode(code: String?): Any {
        return api.confirmRequestByCode(code)
    }

    override suspend fun getEduCourseCertificate(slug: String?): Any {
        return api.getEduCourseCertificate(slug)
    }

    override suspend fun getEduCourses(page: Int?, sort: String?, search: String?, user: String?,
                                       category: String?): Any {
        return api.getEduCourses(page, sort, search, user, category)
    }

    override suspend fun updateEduLessonProgress(id: String?, step: Long, lang: String?): Any {
        return api.updateEduLessonProgress(id, step, lang)
    }

    override suspend fun getEduGuides(region: String?, pageSize: Int, lang: String?): Any {
        return api.getEduGuides(region, pageSize, lang)
    }

    override suspend fun syncEduProgress(): Any {
        return api.syncEduProgress()
    }

    override suspend fun getDuplicateAccount(): Any {
        return api.getDuplicateAccount()
    }

    override suspend fun clearCart(): Any {
        return api.clearCart()
    }

    override suspend fun restorePasswordBySmsEncoded(encryptedLogin: String?): Any {
        return api.restorePasswordBySmsEncoded(encryptedLogin)
    }

    override suspend fun addToCart(
        id: String?,
        orgId: String?,
        subscription: Boolean,
        transaction: String?,
        region: String?,
        promo: String?,
        openData: String?
    ): Any {
        return api.addToCart(id, orgId, subscription, transaction, region, promo, openData)
    }

    override suspend fun getReviews(slug: String?): Any {
        return api.getReviews(slug)
    }

    override suspend fun listFavoriteFilters(request: ListCatalogProductsRequest?): Any {
        return api.listFavoriteFilters(request)
    }

    override suspend fun getAddressPointForm(lang: String?, region: String?): Any {
        return api.getAddressPointForm(lang, region)
    }

    override suspend fun confirmEdu(): Any {
        return api.confirmEdu()
    }

    override suspend fun getDeliveryPointDetails(country: String?, pointId: String?, isAdvert: Boolean, isDiler: String?): Any {
        return api.getDeliveryPointDetails(country, pointId, isAdvert, isDiler)
    }

    override suspend fun addDeliveryPoint(id: Long): Any {
        return api.addDeliveryPoint(id)
    }

    override suspend fun addBatchToCart(number: String?, region: String?, body: AddBatchBody?): Any {
        return api.addBatchToCart(number, region, body)
    }

    override suspend fun approvePromoCode(code: String?): Any {
        return api.approvePromoCode(code)
    }

    override suspend fun getHelpDeskLink(ticketNumber: Long): Any {
        return api.getHelpDeskLink(ticketNumber)
    }

    override suspend fun getAiUrlBySlug(slug: String?): Any {
        return api.getAiUrlBySlug(slug)
    }

    override suspend fun addReview(reviewBody: AddReviewBody?): Any {
        return api.addReview(reviewBody)
    }

    override suspend fun getUnReadMessages(number: String?): Any {
        return api.getUnReadMessages(number)
    }

    override suspend fun setPersonalDataAgreement(report: Boolean): Any {
        return api.setPersonalDataAgreement(report)
    }

    override suspend fun changePhone(number: String?, phone: String?): Any {
        return api.changePhone(number, phone)
    }

    override suspend fun getBusinessUsers(): Any {
        return api.getBusinessUsers()
    }

    override suspend fun addKitToCart(id: Long, number: String?): Any {
        return api.addKitToCart(id, number)
    }

    override suspend fun createVirtualCart(
        id: String?,
        region: Int,
        number: String?,
        requestBody: String?,
        openData: Int
    ): Any {
        return api.createVirtualCart(id, region, number, requestBody, openData)
    }

    override suspend fun getUserPriceGroup(): Any {
        return api.getUserPriceGroup()
    }

    override suspend fun refillAccount(amount: String?, number: String?, lang: String?): Any {
        return api.refillAccount(amount, number, lang)
    }

    override suspend fun getBalance(number: String?): Any {
        return api.getBalance(number)
    }

    override suspend fun updateMessageStatuses(body: UpdateMessageBody?): Any {
        return api.updateMessageStatuses(body)
    }

    override suspend fun setNextPeriodPrice(priceValue: Boolean): Any {
        return api.setNextPeriodPrice(priceValue)
    }

    override suspend fun shareCart(): Any {
        return api.shareCart()
    }

    override suspend fun getInfographicUrl(slug: String?): Any {
        return api.getInfographicUrl(slug)
    }

    override suspend fun setUsaConsultantRole(consultantBody: ContributionBody?): Any {
        return api.setUsaConsultantRole(consultantBody)
    }

    override suspend fun listPromoRules(
        country: String?,
        search: String?,
        status: Boolean,
        complete: String?,
        offset: Int,
        limit: Int
    ): Any {
        return api.listPromoRules(country, search, status, complete, offset, limit)
    }

    override suspend fun discardKit(id: Long, share: String?): Any {
        return api.discardKit(id, share)
    }

    override suspend fun getPromoDetails(
        orderId: String?,
        orgId: String?,
        lang: String?,
        deliveryType: String?
    ): Any {
        return api.getPromoDetails(orderId, orgId, lang, deliveryType)
    }

    override suspend fun listRecommendProductsShort(
        body: ProductRecommendationBody?,
        show: Boolean
    ): Any {
        return api.listRecommendProductsShort(body, show)
    }

    override suspend fun getPaymentInfo(
        payName: String?,
        accessToken: String?,
        orderId: String?,
        lang: String?,
        platformCode: Boolean
    ): Any {
        return api.getPaymentInfo(payName, accessToken, orderId, lang, platformCode)
    }

    override suspend fun getVirtualCart(
        id: String?,
        info: String?,
        cart: String?,
        lang: String?,
        openData: Int
    ): Any {
        return api.getVirtualCart(id, info, cart, lang, openData)
    }

    override suspend fun resolveCurrentCountry(ip: String?, andKey: String?): Any {
        return api.resolveCurrentCountry(ip, andKey)
    }

    override suspend fun getPromoItems(
        search: String?,
        limit: String?,
        page: String?,
        region: Int?,
        complete: String?,
        sort: String?,
        live: String?
    ): Any {
        return api.getPromoItems(search, limit, page, region, complete, sort, live)
    }

    override suspend fun listRecommendProducts(
        body: ProductRecommendationBody?,
        show: Boolean
    ): Any {
        return api.listRecommendProducts(body, show)
    }

    override suspend fun getParentByStructure(slug: String?): Any {
        return api.getParentByStructure(slug)
    }

    override suspend fun getHomepage(
        accessToken: String?,
        page: Int,
        code: Boolean,
        searchWords: Int,
        region: String?,
        lang: String?
    ): Any {
        return api.getHomepage(accessToken, page, code, searchWords, region, lang)
    }

    override suspend fun getPointSelectFields(
        pointId: String?,
        nextDelivery: String?,
        count: Int,
        product: Boolean,
        payment: String?
    ): Any {
        return api.getPointSelectFields(pointId, nextDelivery, count, product, payment)
    }

    override suspend fun getOnMapPoints(code: String?, page: Int, lang: String?): Any {
        return api.getOnMapPoints(code, page, lang)
    }

    override suspend fun setDeliveryPoint(pointNumber: Long): Any {
        return api.setDeliveryPoint(pointNumber)
    }

    override suspend fun getCatalogPages(slug: String?, lastLevel: String?): Any {
        return api.getCatalogPages(slug, lastLevel)
    }

    override suspend fun setAddressForDelivery(addressBody: PointAddressBody?): Any {
        return api.setAddressForDelivery(addressBody)
    }

    override suspend fun getCatalogUrl(request: ListCatalogProductsRequest?): Any {
        return api.getCatalogUrl(request)
    }

    override suspend fun getHomepageWithLevel(id: String?, country: String?,
                                              pageCount: String?): Any {
        return api.getHomepageWithLevel(id, country, pageCount)
    }

    override suspend fun setDeliveryPointForCart(deliveryPoint: Long): Any {
        return api.setDeliveryPointForCart(deliveryPoint)
    }

    override suspend fun getKitForShare(id: String?, discount: Int): Any {
        return api.getKitForShare(id, discount)
    }

    override suspend fun createKit(region: String?, body: CreateKitBody?): Any? {
        return api.createKit(region, body)
    }

    override suspend fun uploadFiles(
        documentBody: RequestBody?,
        parts: MutableList<MultipartBody.Part>?
    ): Any? {
        return api.uploadFiles(documentBody, parts)
    }

    override suspend fun listReviews(body: ReviewRequestBody?): Any? {
        return api.listReviews(body)
    }

    override suspend fun getPromoProducts(request: GetPromoProductsRequestV2?): Any? {
        return api.getPromoProducts(request)
    }

    override suspend fun getContent(body: ContentBody?): Any? {
        return api.getContent(body)
    }

    override suspend fun getUserProfile(): Any? {
        return api.getUserProfile()
    }

    override suspend fun getUserSettings(): Any? {
        return api.getUserSettings()
    }

    override suspend fun getUserStatus(): Any? {
        return api.getUserStatus()
    }

    override suspend fun getUserLimits(): Any? {
        return api.getUserLimits()
    }

    override suspend fun getUserRegions(): Any? {
        return api.getUserRegions()
    }

    /**
     * The key and type are built before the call, so DataStore is read once per call. The user
     * number and language used for the key are the ones current when catalogs() starts.
     */
    override suspend fun catalogs(specialised: String?): Catalogs {
        // The key has four varying parts: the signed-in user's number, specialised, and the app
        // language code. With no user, getUser()?.number is null, and Kotlin string concatenation
        // renders it as "null". So every signed-out caller shares one entry, separate from any
        // signed-in user's entry. For example, user "123", specialised "x" and language "en" give
        // "<Catalogs prefix>/123/x/lang/en".
        val key = CacheKeys.Catalogs.toString() + '/' + DataStore.instance.getUser()?.number + '/' + specialised + "/lang/" + DataStore.instance.getLanguage().code
        // The anonymous TypeToken subclass records Catalogs for Gson. A value read back from the
        // cache is deserialized as Catalogs, not as a raw map.
        val cxt = object : TypeToken<Catalogs?>() {}.type

        // The lambda is only the request itself. Whether and when it runs depends on cacheManager,
        // not on this class.
        return cacheManager.fetchCached({ api.catalogs(specialised) }, key, cxt)
    }

}
