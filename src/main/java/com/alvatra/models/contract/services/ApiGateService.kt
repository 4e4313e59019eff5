/*
 * Declares the Retrofit service for the gateway endpoints. Each annotated method maps to one GET
 * or POST on a relative v3 or v4 path. Its arguments become query parameters, headers, a
 * serialized body or multipart parts. Suspend methods return the decoded response body. Per
 * Retrofit's contract, they throw an HttpException when the status is not 2xx. The two non-suspend
 * methods return a Call that sends nothing until the caller executes or enqueues it. The methods
 * with bodies at the end keep no state; each one only forwards to an annotated request, filling
 * some arguments itself.
 */
package com.alvatra.models.contract.services

import com.alvatra.DataStore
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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiGateService {

    /**
     * Many POST requests here carry no body, and all of their input travels in the query string;
     * this is one of them.
     */
    @POST("v4/getConsStructurePerson")
    suspend fun getConsStructurePerson(
        @Query("consId") consId: Long
    ): ConsInStructureResponse

    /**
     * baseStore travels under the bs key. The kit body is serialized by whichever converter the
     * Retrofit instance was built with.
     */
    @POST("v4/kit/createKit")
    suspend fun createKit(
        @Query("bs") baseStore: String,
        @Body req: CreateKitBody
    ): Kit

    @POST("v4/public/geo/getProvinces")
    suspend fun getProvinces(
        @Query("region") region: String
    ): RegionResponse

    @GET("v4/kit/getKitLink")
    suspend fun getKitLink(
        @Query("id") id: Long,
        @Query("bs") baseStore: String
    ): KitLinkResponse

    /**
     * A null type is left out of the URL. getSplit below passes null unless the caller gives a
     * type.
     */
    @POST("v4/checkout")
    suspend fun checkout(
        @Query("type") type: String?
    ): SplitV4

    /**
     * Takes the same body and returns the same response type as registerInStructure; only the path
     * differs.
     */
    @POST("v4/public/registration")
    suspend fun registerPublic(
        @Body req: RegistrationRequestV4
    ): RegistrationResponseV4

    @POST("v4/public/registrationInStructure")
    suspend fun registerInStructure(
        @Body req: RegistrationRequestV4
    ): RegistrationResponseV4

    /**
     * A recruit registered by the signed-in consultant, with the registration form's body.
     */
    @POST("v3/registerInStructureV2")
    suspend fun register(
        @Body req: RegistrationBody
    ): RegistrationResponseV4

    /**
     * consId is the only nullable argument, so it is the only one that can be left out. The string
     * filters, sort fields and offset are non-null and always appear in the URL. For example,
     * passing null for consId with offset 0 sends every other key plus offset=0.
     */
    @POST("v4/getConsStructure")
    suspend fun getConsStructure(
        @Query("periodId") periodId: String,
        @Query("consId") consId: Long?,
        @Query("structDepth") structDepth: String,
        @Query("filterActive") filterActive: String,
        @Query("filterNew") filterNew: String,
        @Query("number") number: String,
        @Query("lastName") lastName: String,
        @Query("firstName") firstName: String,
        @Query("patronymic") patronymic: String,
        @Query("town") town: String,
        @Query("sortColumn") sortColumn: String,
        @Query("sortDirection") sortDirection: String,
        @Query("offset") offset: Int
    ): Structure

    /**
     * Besides the promotion and cart ids, takes the store under bs and a sort value. The same four
     * keys appear again in getPromoItems.
     */
    @POST("v4/getPromoDetails")
    suspend fun getPromoDetails(
        @Query("promoId") promoId: String,
        @Query("cartId") cartId: String,
        @Query("bs") baseStore: String,
        @Query("sort") sort: String
    ): UpsalePromotion

    /**
     * Uses the full baseStore key rather than bs, as do createProductNotification and
     * listProductNotifications, which share this endpoint family.
     */
    @POST("v4/product_notification/delete")
    suspend fun deleteProductNotification(
        @Query("code") code: String,
        @Query("baseStore") baseStore: String
    ): GateResponse

    /**
     * Takes no arguments; the response type is only used by this call.
     */
    @POST("v4/getConsStructureFilters")
    suspend fun getConsStructureFilters(): StructureFiltersResponse

    @GET("v4/edu/getLesson")
    suspend fun getEduLesson(
        @Query("id") id: String
    ): Lesson

    /**
     * Starts an attempt of the quiz, or resumes the open one.
     */
    @GET("v4/edu/startQuiz")
    suspend fun loadStartQuiz(
        @Query("id") quizUuid: String
    ): StartQuizResponse

    /**
     * The answers of an attempt, graded by the server.
     */
    @POST("v4/edu/submitQuiz")
    suspend fun submitQuiz(
        @Query("id") quizUuid: String,
        @Query("attemptId") attemptUuid: String,
        @Body answers: List<QuizBodyItem>
    ): QuizResultResponse

    /**
     * The stories of a collection by period, with the categories to filter them by.
     */
    @GET("v4/stories/getCollection")
    suspend fun getStoriesCollection(
        @Query("id") id: String
    ): StoriesCollection

    /**
     * The whole search is sent as a serialized ArtSearchBody and not as query parameters.
     */
    @POST("v4/findByArticles")
    suspend fun findByArticles(
        @Body req: ArtSearchBody
    ): FindByArticlesResponse


    /**
     * orgunitId is sent under orgunit with a lowercase u; other calls use orgUnit or orgUnitId,
     * and each key must match its endpoint exactly.
     */
    @POST("v3/getBalance")
    suspend fun getBalance(
        @Query("orgunit") orgunitId: String
    ): Balance

    /**
     * cartItemId is a Long while cartId is text. The response is the whole Cart rather than a
     * status, so callers can refresh from it directly.
     */
    @POST("v4/removeCartItem")
    suspend fun removeCartItem(
        @Query("cartId") cartId: String,
        @Query("cartItemId") cartItemId: Long,
        @Query("bs") bs: String,
    ): Cart

    /**
     * The link is sent as one query value and is percent-encoded by Retrofit, so a full URL with
     * its own query string arrives as a single parameter.
     */
    @GET("v4/deeplink")
    suspend fun getDeeplink(
        @Query("link") link: String
    ): DeeplinkResponse

    @POST("v3/consultantByNumber")
    suspend fun getConsultantByNumber(
        @Query("number") number: String
    ): ConsultantResponse

    /**
     * debug is always sent, as debug=true or debug=false.
     */
    @POST("v3/getAccountPaymentProvidersV5")
    suspend fun getPaymentProviders(
        @Query("orgUnit") orgUnitId: String,
        @Query("debug") debug: Boolean
    ): ProvidersResponse

    @POST("v4/getCartWithPromo")
    suspend fun getCartWithPromo(
        @Query("bs") bs: String,
        @Query("cartId") cartId: String
    ): Cart

    @POST("v3/getReportDetails")
    suspend fun getReportDetails(
        @Query("id") id: String
    ): ReportSettings

    /**
     * Returns the same OrderApproveTrackId type as approveOrder. All five arguments are non-null
     * and always present.
     */
    @POST("v4/createVirtualCart")
    suspend fun createVirtualCart(
        @Query("bs") bs: String,
        @Query("productId") productId: String,
        @Query("promoId") promoId: String,
        @Query("promoGroup") promoGroup: String,
        @Query("quantity") quantity: Int
    ): OrderApproveTrackId

    @POST("v4/testError")
    suspend fun testError(
        @Body req: ContentBody
    ): GateResponse

    /**
     * A null storeId is left out, while orgUnitId is always sent.
     */
    @POST("v3/listSeries")
    suspend fun listSeries(
        @Query("orgUnitId") orgUnitId: String,
        @Query("storeId") storeId: String?
    ): SeriesList

    /**
     * yearId is sent under the year key; a null value drops the parameter.
     */
    @POST("v3/periods")
    suspend fun getPeriods(
        @Query("year") yearId: String?
    ): PeriodsOfYear

    @POST("v4/public/getCountries")
    suspend fun getCountries(): CountryList

    /**
     * Both dates are passed through as text, so their format is set by the caller; a null date is
     * left out and the history is not bounded on that side.
     */
    @POST("v3/getAccountHistory")
    suspend fun getAccountHistory(
        @Query("fromAt") fromAt: String?,
        @Query("fromTill") fromTill: String?
    ): AccountHistoryData

    /**
     * Takes the same consId key as getConsStructurePerson.
     */
    @POST("v4/getPersonMentors")
    suspend fun getPersonMentors(
        @Query("consId") consId: Long
    ): MentorsResponse

    /**
     * status is the only required filter. category, sort and keyword default to null and are
     * omitted unless given. keyword travels under search.
     */
    @GET("v4/edu/getWebinars")
    suspend fun getEduWebinars(
        @Query("page") page: Int,
        @Query("category") category: String? = null,
        @Query("status") status: String,
        @Query("sort") sort: String? = null,
        @Query("search") keyword: String? = null
    ): WebinarsResponse

    @POST("v3/businessV2")
    suspend fun getBusiness(): BusinessResponse

    @POST("v3/getContent")
    suspend fun getContent(
        @Body req: ContentBody
    ): ContentResponse

    /**
     * promoId, promoGroup and fields are nullable and each one disappears from the URL when null.
     * calculate is always sent as true or false. For example, addToCart(c, p, true, s, null, null,
     * null) sends only cartId, productId, calculate and bs.
     */
    @POST("v4/addToCart")
    suspend fun addToCart(
        @Query("cartId") cartId: String,
        @Query("productId") productId: String,
        @Query("calculate") calculate: Boolean,
        @Query("bs") bs: String,
        @Query("promoId") promoId: String?,
        @Query("promoGroup") promoGroup: String?,
        @Query("fields") fields: String?
    ): Cart

    /**
     * The login is passed as a query value, the same way getUnreadMessagesCount does.
     */
    @POST("v4/getMessages")
    suspend fun getMessages(
        @Query("login") login: String,
        @Query("offset") offset: Int
    ): MessagesResponse

    /**
     * Takes the same app and token pair as registerPushDevice and unsubscribePushDevice; only the
     * path differs.
     */
    @POST("v3/subscribePushDevice")
    suspend fun subscribePushDevice(
        @Query("app") app: String,
        @Query("token") token: String,
    ): GateResponse

    @POST("v4/getMyProfitCertificates")
    suspend fun getMyProfitCertificates(): SSProfitCertificatesList

    /**
     * onlyStarted travels as progress. excludeCompleted and excludeIncompleted both travel under
     * excludeProgress, so when both are non-null the URL carries excludeProgress twice, in
     * parameter order. Each null argument, including a null page, is dropped.
     */
    @GET("v4/edu/getCourses")
    suspend fun getEduCourses(
        @Query("page") page: Int? = null,
        @Query("progress") onlyStarted: String? = null,
        @Query("category") category: String? = null,
        @Query("excludeProgress") excludeCompleted: String? = null,
        @Query("excludeProgress") excludeIncompleted: String? = null
    ): CoursesResponse

    /**
     * A null id is left out of the URL entirely.
     */
    @GET("v4/edu/getCourse")
    suspend fun getEduCourse(
        @Query("id") id: String?
    ): Course

    /**
     * getOrderApproval below forwards to this call unchanged.
     */
    @POST("v4/getOrderApproveStatus")
    suspend fun getOrderApproveStatus(
        @Query("trackId") trackId: String
    ): OrderApproval

    @POST("v3/setUsaConsultantRole")
    suspend fun setUsaConsultantRole(
        @Body req: ContributionBody
    ): USConsultantResponse

    /**
     * Takes no arguments; setRecipient is the matching call that stores a recipient body.
     */
    @POST("v4/deleteRecipient")
    suspend fun deleteRecipient(): GateResponse

    /**
     * A null category is left out and lists the rules of every category.
     */
    @GET("v4/listPromoRulesV2")
    suspend fun listPromoRules(
        @Query("bs") bs: String,
        @Query("priceGroup") priceGroup: String,
        @Query("nextPeriodPrice") nextPeriodPrice: Boolean,
        @Query("category") category: String? = null,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 20
    ): PromoRulesPage

    @GET("v4/getUserPriceGroup")
    suspend fun getUserPriceGroup(): PriceGroupStatus

    /**
     * Kotlin and wire names differ here: from is sent as offset, size as limit, fromAt as
     * dateFrom, toAt as dateTill and statusId as stateId. A null date or statusId is left out of
     * the URL.
     */
    @POST("v4/listOrders")
    suspend fun listOrders(
        @Query("offset") from: Int,
        @Query("limit") size: Int,
        @Query("dateFrom") fromAt: String?,
        @Query("dateTill") toAt: String?,
        @Query("stateId") statusId: Long?,
        @Query("orgunit") orgunit: String
    ): OrdersHistorySearchPage

    @GET("v4/edu/getCourseCertificate")
    suspend fun getEduCourseCertificate(
        @Query("id") id: String
    ): CourseCertificate

    /**
     * orgUnit travels as orgUnitId and isNextPrice as nextPeriodPrice. Unlike getLeaderCart, it
     * filters by categoryCode rather than a cart code.
     */
    @GET("v4/listLeaderCarts")
    suspend fun listLeaderCarts(
        @Query("orgUnitId") orgUnit: String,
        @Query("categoryCode") categoryCode: String,
        @Query("baseStore") baseStore: String,
        @Query("priceGroup") priceGroup: String,
        @Query("nextPeriodPrice") isNextPrice: Boolean,
    ): LeaderCarts

    /**
     * Goes to the v3 review path with AddReviewBody; addProductReview is a separate v4 path taking
     * ReviewRequestBody.
     */
    @POST("v3/addReview")
    suspend fun addReview(
        @Body req: AddReviewBody
    ): GateResponse

    /**
     * Mixes a JSON body with query paging. A null offset or size is omitted, leaving paging to the
     * server.
     */
    @POST("v4/productsByCodes")
    suspend fun getProductsByCodes(
        @Body req: ListProductsCodesRequest,
        @Query("offset") offset: Int?,
        @Query("size") size: Int?
    ): ProductListResponse

    @POST("v3/getStaticContentTree")
    suspend fun getStaticContentTree(
        @Query("orgUnit") orgUnit: String
    ): FacetTreeValue

    @POST("v4/getConsRanks")
    suspend fun getConsRanks(): LadderResponse

    /**
     * Takes only the order id; payOrderOnline adds a providerId and returns PaymentOnline instead
     * of a plain status.
     */
    @POST("v3/payOrder")
    suspend fun payOrder(
        @Query("orderId") orderId: String
    ): GateResponse

    @GET("v4/getConsultantAwards")
    suspend fun getConsultantAwards(): AwardsResponse

    /**
     * Takes the same id and bs pair as getKitLink and addKitToCart.
     */
    @GET("v4/kit/getKitDescription")
    suspend fun getKitDescription(
        @Query("id") id: Long,
        @Query("bs") baseStore: String
    ): KitDescriptionResponse

    @POST("v3/feedback")
    suspend fun sendFeedback(
        @Body req: UserFeedbackBody
    ): GateResponse

    /**
     * code is sent as productCode. filterMedia is always present as true or false.
     */
    @GET("v4/product_review/get")
    suspend fun getProductReviews(
        @Query("productCode") code: String,
        @Query("offset") offset: Int,
        @Query("filterMedia") filterMedia: Boolean,
        @Query("sort") sort: String
    ): ReviewList

    /**
     * Unlike the other kit calls, no store is passed, only the kit id.
     */
    @POST("v4/kit/deleteKit")
    suspend fun deleteKit(
        @Query("id") id: Long
    ): GateResponse

    @GET("v4/document/get")
    suspend fun getDocumentDetails(
        @Query("documentId") documentId: String
    ): DocumentDetails

    /**
     * Shares the request body type with listProducts, discardProducts and the filter calls, so one
     * request object can be reused across them.
     */
    @POST("v4/listFavoritesV2")
    suspend fun listFavorites(
        @Body req: ListCatalogProductsRequest,
        @Query("offset") offset: Int?,
    ): ProductListResponse

    /**
     * query is sent under the kitNamePrefix key; a null query is left out and lists every kit.
     */
    @GET("v4/kit/findConsultantKitByName")
    suspend fun findConsultantKitByName(
        @Query("kitNamePrefix") query: String?,
        @Query("offset") offset: Int,
        @Query("bs") baseStore: String
    ): KitResponse

    /**
     * Takes no cart id or store, unlike the other cart calls.
     */
    @POST("v4/clearCart")
    suspend fun clearCart(): GateResponse

    /**
     * read defaults to true, so a caller who omits it marks the message read. Passing null drops
     * the read key. markMessageRead and getMessageInfo below rely on these two cases.
     */
    @POST("v3/setMessageInfo")
    suspend fun setMessageInfo(
        @Query("messageId") id: String,
        @Query("delivered") delivered: Boolean,
        @Query("read") read: Boolean? = true,
    ): GateResponse

    /**
     * offset is nullable and omitted when null, while the product query itself is always in the
     * body.
     */
    @POST("v4/listProducts")
    suspend fun listProducts(
        @Body req: ListCatalogProductsRequest,
        @Query("offset") offset: Int?,
    ): ProductListResponse

    /**
     * Takes the same body as listProducts but no offset.
     */
    @POST("v4/listProductFilters")
    suspend fun listProductFilters(
        @Body req: ListCatalogProductsRequest
    ): ProductListResponse

    @POST("v4/removeDeliveryPoint")
    suspend fun removeDeliveryPoint(
        @Query("userPointId") userPointId: Long
    ): GateResponse

    /**
     * Mirrors deleteProductNotification with the same code and baseStore keys.
     */
    @POST("v4/product_notification/create")
    suspend fun createProductNotification(
        @Query("code") code: String,
        @Query("baseStore") baseStore: String
    ): GateResponse

    /**
     * code is sent as generalCode, the same key used by editOrder and getOrderDetails.
     */
    @POST("v4/deleteOrderV2")
    suspend fun deleteOrder(
        @Query("generalCode") code: String
    ): GateResponse

    /**
     * Credentials travel as the login and password2 headers, not in the URL or body. Because this
     * returns a Call, it can be run with execute() outside a coroutine; each Call object can be
     * executed only once.
     */
    @POST("v4/authorize")
    fun authorize(
        @Header("login") login: String,
        @Header("password2") password: String,
    ): Call<AuthResponse>

    /**
     * Same request as authorize, but as a suspend call that returns the decoded AuthResponse
     * directly.
     */
    @POST("v4/authorize")
    suspend fun authorizeSuspend(
        @Header("login") login: String,
        @Header("password2") password: String,
    ): AuthResponse

    /**
     * Responds with AddKitResponse rather than the updated Cart that the single-item cart calls
     * return.
     */
    @POST("v4/kit/addKitToCart")
    suspend fun addKitToCart(
        @Query("id") id: Long,
        @Query("bs") baseStore: String
    ): AddKitResponse

    /**
     * number is sent under the value key; a null number leaves the query empty.
     */
    @GET("v4/parentByStructure")
    suspend fun getParentByStructure(
        @Query("value") number: String?,
    ): ConsultantResponse

    @POST("v3/confirmPhone")
    suspend fun confirmPhone(
        @Query("code") code: String,
    ): CustomerResponse

    /**
     * Takes a serialized PointsByTownBody and returns the same PointsResponse type as
     * getPointsOnMap.
     */
    @POST("v4/pointsByTown")
    suspend fun getPointsByTown(
        @Body data: PointsByTownBody
    ): PointsResponse

    @POST("v3/listReports")
    suspend fun listReports(): ReportsResponse

    @POST("v3/localizations")
    suspend fun getLocalizations(): Localization

    /**
     * The cart and store go in the query string, while the items to add go in the AddBatchBody.
     */
    @POST("v4/addBatchToCart")
    suspend fun addBatchToCart(
        @Query("cartId") cartId: String,
        @Query("bs") baseStore: String,
        @Body req: AddBatchBody
    ): AddBatchResponse

    @POST("v3/registerPushDevice")
    suspend fun registerPushDevice(
        @Query("app") app: String,
        @Query("token") token: String,
    ): GateResponse

    /**
     * Uses the same orgUnitId, baseStore, priceGroup and nextPeriodPrice keys as listLeaderCarts,
     * but picks one cart by code.
     */
    @GET("v4/getLeaderCart")
    suspend fun getLeaderCart(
        @Query("orgUnitId") orgUnit: String,
        @Query("code") code: String,
        @Query("baseStore") baseStore: String,
        @Query("priceGroup") priceGroup: String,
        @Query("nextPeriodPrice") isNextPrice: Boolean
    ): LeaderCart

    @POST("v4/public/getLanguagesByCountry")
    suspend fun getLanguagesByCountry(
        @Query("country") country: String
    ): LanguageList

    /**
     * points is sent under position, together with the status text. updateEduLessonProgress uses
     * the same three keys for lessons.
     */
    @GET("v4/edu/updateWebinarProgress")
    suspend fun updateEduWebinarProgress(
        @Query("id") id: String,
        @Query("position") points: Long,
        @Query("status") status: String
    ): WebinarProgress

    /**
     * Pages are requested by page number, not by offset as most other lists here are.
     */
    @GET("v4/document/list")
    suspend fun listDocuments(
        @Query("page") page: Int
    ): DocumentsPage

    @POST("v4/document/delete")
    suspend fun deleteDocument(
        @Query("documentId") documentId: String
    ): GateResponse

    /**
     * id and model are named multipart parts built from ready RequestBody values. Retrofit adds
     * each element of files as its own part with the headers it already carries. An empty list
     * adds no file parts.
     */
    @Multipart
    @POST("v4/document/edit")
    suspend fun editDocument(
        @Part("id") id: RequestBody,
        @Part("model") documentCreateModel: RequestBody,
        @Part files: MutableList<MultipartBody.Part>
    ): GateResponse

    /**
     * amount is passed as text, so its formatting is left to the caller.
     */
    @POST("v3/refillAccount")
    suspend fun refillAccount(
        @Query("orgUnit") orgUnit: String,
        @Query("providerId") providerId: String,
        @Query("amount") amount: String
    ): PaymentOnline

    @POST("v4/getPromoRuleV2")
    suspend fun getPromoRule(
        @Body req: GetPromoProductsRequestV2
    ): PromoRules

    /**
     * Sends both orderId and providerId; the PaymentOnline response is the same type refillAccount
     * returns.
     */
    @POST("v3/payOrderOnline")
    suspend fun payOrderOnline(
        @Query("orderId") orderId: String,
        @Query("providerId") providerId: String,
    ): PaymentOnline

    /**
     * iso is sent as orderByCountry, next to the free-text query.
     */
    @POST("v4/public/geo/findTown")
    suspend fun findTown(
        @Query("query") query: String,
        @Query("orderByCountry") iso: String
    ): TownFindResponse

    /**
     * Takes the same arguments and returns the same type as listRecommendProducts; only the path
     * differs.
     */
    @POST("v3/listRecommendProductsShort")
    suspend fun listRecommendProductsShort(
        @Body req: ProductRecommendationBody,
        @Query("nextPeriodPrice") nextPeriodPrice: Boolean
    ): ProductListResponse

    @POST("v4/setRecipient")
    suspend fun setRecipient(
        @Body req: OrderRecipient
    ): GateResponse

    /**
     * The return type is nullable, so an empty response body comes back as null instead of
     * failing. loadDeliveryPoints below turns that null into an empty value.
     */
    @POST("v4/listUserDeliveryPointsV2")
    suspend fun listUserDeliveryPoints(): CustomersDeliveryPoint?

    @POST("v3/setUserInstallInfo")
    suspend fun setUserInstallInfo(
        @Body data: UserInfoBody
    ): GateResponse

    /**
     * country is sent as countryCode and dropped when null. resident is always sent.
     */
    @GET("v4/document/types")
    suspend fun getDocumentTypes(
        @Query("resident") resident: Boolean,
        @Query("countryCode") country: String?
    ): DocumentTypesResponse

    @POST("v4/addAddressDeliveryPoint")
    suspend fun addAddressDeliveryPoint(
        @Body data: PointAddressBody
    ): AddAddressPointResponse

    /**
     * Reads the order by the generalCode key shared with deleteOrder and editOrder.
     */
    @POST("v4/getOrderDetailsV2")
    suspend fun getOrderDetails(
        @Query("generalCode") code: String
    ): OrderV2

    /**
     * orgUnit travels as orgUnitId and baseStore as storeId. A null categoryId is left out and
     * lists the whole series.
     */
    @POST("v3/productsBySeries")
    suspend fun getProductsBySeries(
        @Query("orgUnitId") orgUnit: String,
        @Query("storeId") baseStore: String,
        @Query("seriesId") seriesId: String,
        @Query("offset") offset: Int,
        @Query("categoryId") categoryId: String?,
        @Query("nextPeriodPrice") nextPeriodPrice: Boolean
    ): SeriesProducts

    /**
     * The kit id goes under kitId here, while getKit, deleteKit and addKitToCart use id. The
     * changes travel in the UpdateKitBody.
     */
    @POST("v4/kit/updateKit")
    suspend fun updateKit(
        @Query("kitId") kitId: Long,
        @Query("bs") baseStore: String,
        @Body req: UpdateKitBody
    ): GateResponse

    /**
     * The pointId key is shared with changeCartPoint and getPointDetails.
     */
    @POST("v4/addDeliveryPoint")
    suspend fun addDeliveryPoint(
        @Query("pointId") pointId: Long
    ): AddPointResponse

    /**
     * Same id and bs keys as the other kit reads, plus an offset for paging the kit's contents.
     */
    @GET("v4/kit/getKit")
    suspend fun getKit(
        @Query("id") id: Long,
        @Query("offset") offset: Int,
        @Query("bs") baseStore: String
    ): Kit

    /**
     * itemCode is always sent and is the only input.
     */
    @POST("v4/infographics/generate")
    suspend fun generateInfographics(
        @Query("itemCode") itemCode: String
    ): InfographicsImagesList

    /**
     * baseStore, appVersionCode, nextPeriodPrice and page are always sent. vip and priceGroup are
     * dropped when null.
     */
    @POST("v4/homepage")
    suspend fun getHomepage(
        @Query("baseStore") baseStore: String,
        @Query("appVersionCode") appVersionCode: Int,
        @Query("nextPeriodPrice") nextPeriodPrice: Boolean,
        @Query("page") page: Int,
        @Query("vip") vip: String?,
        @Query("priceGroup") priceGroup: String?
    ): Homepage

    @POST("v4/getMyProfitBanner")
    suspend fun getMyProfitBanner(): MyProfitBanner

    /**
     * Same countryCode key and response type as getRegistrationConfigs, on the in-structure path.
     */
    @POST("v4/public/getRegistrationConfigsInStructure")
    suspend fun getRegistrationConfigsInStructure(
        @Query("countryCode") country: String
    ): RegistrationConfig

    @POST("v4/public/getRegistrationConfigs")
    suspend fun getRegistrationConfigs(
        @Query("countryCode") country: String
    ): RegistrationConfig

    /**
     * The refresh token is sent as a query value and not as a header. Returning Call lets the
     * caller run it synchronously with execute() outside a coroutine.
     */
    @POST("v4/reauthorize")
    fun reauthorize(
        @Query("refreshToken") refreshToken: String
    ): Call<AuthToken>

    @POST("v4/public/geo/getRegions")
    suspend fun getRegions(
        @Query("country") country: String
    ): RegionResponse

    /**
     * Returns the whole Cart, so the caller gets the cart recalculated for the new point.
     */
    @POST("v4/changeCartPoint")
    suspend fun changeCartPoint(
        @Query("pointId") pointId: Long,
        @Query("bs") baseStore: String
    ): Cart

    /**
     * Answers with one PointOfService for the given id.
     */
    @POST("v4/pointDetails")
    suspend fun getPointDetails(
        @Query("pointId") pointId: Long
    ): PointOfService

    /**
     * Both the bs argument and the result are nullable. A null bs is omitted, and an empty body
     * yields null.
     */
    @GET("v4/catalogs/pagesV2")
    suspend fun getCatalogPages(
        @Query("bs") baseStore: String?,
        @Query("catalogId") catalogId: String,
    ): EditionCatalog?

    @POST("v4/infographics/all")
    suspend fun getInfographicItems(): InfographicItemsResponse

    @POST("v3/getAccountDouble")
    suspend fun getDuplicateAccount(): DuplicateResponse

    /**
     * Like authorize, it sends credentials in the login and password2 headers, but it also passes
     * the store under bs and returns a UserResponse.
     */
    @POST("v4/login")
    suspend fun login(
        @Header("login") login: String,
        @Header("password2") password: String,
        @Query("bs") baseStore: String,
    ): UserResponse

    /**
     * Takes the same login query key as getMessages.
     */
    @POST("v4/getUnreadMessagesCount")
    suspend fun getUnreadMessagesCount(
        @Query("login") login: String
    ): UnreadMessagesResponse

    @POST("v3/getProfile")
    suspend fun getProfile(): User

    /**
     * Each of country, region and province is omitted when null. Passing all three as null sends
     * the request with no query string.
     */
    @POST("v4/public/geo/getTowns")
    suspend fun getTowns(
        @Query("country") country: String?,
        @Query("region") region: String?,
        @Query("province") province: String?
    ): TownGetResponse

    @GET("v4/edu/updateLessonProgress")
    suspend fun updateEduLessonProgress(
        @Query("id") id: String,
        @Query("position") points: Long,
        @Query("status") status: String
    ): LessonProgress

    @POST("v4/infographics/medal")
    suspend fun getInfographicMedal(
        @Query("medalCode") medalCode: String
    ): MedalResponse

    /**
     * verificationString travels under the verification key, next to the new phone.
     */
    @POST("v3/changePhoneV2")
    suspend fun changePhone(
        @Query("phone") phone: String,
        @Query("verification") verificationString: String,
    ): CustomerResponse

    /**
     * isSubscribe is sent as mailingAgreement=true or mailingAgreement=false.
     */
    @POST("v3/personalDataAgreement")
    suspend fun setPersonalDataAgreement(
        @Query("mailingAgreement") isSubscribe: Boolean
    ): GateResponse

    @POST("v4/getMyProfit")
    suspend fun getMyProfit(): SSProfit

    /**
     * account is sent under orgunit. debug is always present, as in getPaymentProviders.
     */
    @POST("v3/getOrderPaymentInfoV5")
    suspend fun getOrderPaymentInfo(
        @Query("orgunit") account: String,
        @Query("orderId") orderId: String,
        @Query("debug") debug: Boolean
    ): OrderPaymentInfo

    @POST("v4/editOrderV2")
    suspend fun editOrder(
        @Query("generalCode") code: String
    ): GateResponse

    @GET("v4/edu/getWebinar")
    suspend fun getEduWebinar(
        @Query("id") id: String
    ): Webinar

    /**
     * count is the new quantity for the item, sent together with both cart ids and the store.
     */
    @POST("v4/editCartItem")
    suspend fun editCartItem(
        @Query("cartId") cartId: String,
        @Query("cartItemId") cartItemId: Long,
        @Query("count") count: Int,
        @Query("bs") bs: String
    ): Cart

    /**
     * Takes the same arguments and returns the same type as listRecommendProductsShort; only the
     * path differs.
     */
    @POST("v3/listRecommendProducts")
    suspend fun listRecommendProducts(
        @Body req: ProductRecommendationBody,
        @Query("nextPeriodPrice") nextPeriodPrice: Boolean
    ): ProductListResponse

    /**
     * The year is passed as text under year.
     */
    @POST("v4/getMyProfitForYear")
    suspend fun getMyProfitForYear(
        @Query("year") year: String
    ): SSProfitPeriod

    @POST("v4/public/getCountriesPhones")
    suspend fun getCountriesPhones(): CountryPhoneList

    /**
     * A GET that returns the updated Cart. countryId is sent as a decimal Long.
     */
    @GET("v4/changeCartCountry")
    suspend fun changeCartCountry(
        @Query("countryId") countryId: Long,
        @Query("bs") baseStore: String
    ): Cart

    /**
     * Responds with a plain GateResponse rather than the updated Cart.
     */
    @POST("v4/changeCartPhone")
    suspend fun changeCartPhone(
        @Query("phone") phone: String
    ): GateResponse

    /**
     * country is sent under platform and dropped when null. The body is decoded as a flat map of
     * string keys to string values.
     */
    @POST("v3/configs")
    suspend fun getConfigs(
        @Query("platform") country: String?
    ): Map<String, String>

    /**
     * Both the code and the isoCode are always sent.
     */
    @POST("v4/getAddressPointForm")
    suspend fun getAddressPointForm(
        @Query("code") code: String,
        @Query("isoCode") isoCode: String
    ): AddressFieldResponse

    /**
     * Unlike listProducts, offset here is non-null and always sent.
     */
    @POST("v4/discard_products")
    suspend fun discardProducts(
        @Body req: ListCatalogProductsRequest,
        @Query("offset") offset: Int
    ): ProductListResponse

    @POST("v4/shareCart")
    suspend fun shareCart(): SharingCart

    @GET("v4/getKeyToSuccess")
    suspend fun getKeyToSuccess(): KeyToSuccessResponse

    /**
     * clientIp travels as ip and is dropped when null; lang travels as locale and is always sent.
     */
    @POST("v4/public/resolveCurrentCountry")
    suspend fun resolveCurrentCountry(
        @Query("ip") clientIp: String?,
        @Query("locale") lang: String
    ): Location

    /**
     * Same body as listFavorites, without paging.
     */
    @POST("v4/listFavoriteFilters")
    suspend fun listFavoriteFilters(
        @Body req: ListCatalogProductsRequest
    ): ProductListResponse

    /**
     * The review data goes in a part named data, and each file element becomes its own part.
     */
    @Multipart
    @POST("v4/product_review/add_with_media")
    suspend fun addProductReviewWithMedia(
        @Part("data") productReviewModifyModelBody: RequestBody,
        @Part files: MutableList<MultipartBody.Part>
    ): GateResponse

    /**
     * offset is nullable and dropped when null. search, sort and the store travel under search,
     * sort and bs, and are always sent.
     */
    @POST("v4/getPromoItems")
    suspend fun getPromoItems(
        @Query("promoId") promoId: String,
        @Query("promoGroup") promoGroup: String,
        @Query("cartId") cartId: String,
        @Query("offset") offset: Int?,
        @Query("search") search: String,
        @Query("bs") baseStore: String,
        @Query("sort") sort: String
    ): PromotionSearchPage

    /**
     * orgUnits travels as orgUnitId, next to the content code.
     */
    @POST("v3/getRegistrationContentByOrgUnitId")
    suspend fun getRegistrationContent(
        @Query("code") code: String,
        @Query("orgUnitId") orgUnits: String
    ): HtmlResponse

    @POST("v4/getMyProfitCertificatesForYear")
    suspend fun getMyProfitCertificatesForYear(
        @Query("year") year: String
    ): SSProfitCertificatesList

    /**
     * Takes only the orgUnitId and returns an Image.
     */
    @POST("v3/getRegistrationBannerByOrgUnit")
    suspend fun getRegistrationBanner(
        @Query("orgUnitId") orgUnitId: String
    ): Image

    /**
     * The promotion details go in the body and the store in bs. addPromo below fills the store
     * itself.
     */
    @POST("v4/addPromoProduct")
    suspend fun addPromoProduct(
        @Body req: AddPromoBody,
        @Query("bs") baseStore: String
    ): AddPromoResponse

    @POST("v3/applyPromocode")
    suspend fun applyPromocode(
        @Query("key") key: String
    ): ApplyPromoResponse

    @GET("v4/catalogs/list")
    suspend fun listCatalogs(
        @Query("bs") baseStore: String
    ): Catalogs

    @GET("v4/document/countries")
    suspend fun getDocumentCountries(
        @Query("resident") resident: Boolean
    ): DocumentCountriesResponse

    /**
     * isNext is sent under the value key.
     */
    @POST("v4/setNextPeriodPrice")
    suspend fun setNextPeriodPrice(
        @Query("value") isNext: Boolean
    ): GateResponse

    /**
     * Year and period are both passed as text.
     */
    @POST("v4/getMyProfitCertificatesForPeriod")
    suspend fun getMyProfitCertificatesForPeriod(
        @Query("year") year: String,
        @Query("period") period: String
    ): SSProfitCertificatesList

    /**
     * The report request goes entirely in the ReportBody.
     */
    @POST("v3/getReportUrlV2")
    suspend fun getReportUrl(
        @Body reportUrlRequestDataModel: ReportBody
    ): ReportUrl

    /**
     * cartId is nullable and dropped when null, while the store is always sent.
     */
    @POST("v4/getCart")
    suspend fun getCart(
        @Query("cartId") cartId: String?,
        @Query("bs") baseStore: String
    ): Cart

    /**
     * fromAt, toAt and size are all required here. listOrders, by contrast, can leave its dates
     * out.
     */
    @POST("v3/listPurchasedGoods")
    suspend fun listPurchasedGoods(
        @Query("bs") baseStore: String,
        @Query("offset") offset: Int,
        @Query("fromAt") fromAt: String,
        @Query("toAt") toAt: String,
        @Query("size") size: Int
    ): ProductListResponse

    /**
     * isNextPrice is sent as nextPeriodPrice, as in the other catalog calls.
     */
    @POST("v4/categories/main")
    suspend fun getMainCategories(
        @Query("bs") baseStore: String,
        @Query("nextPeriodPrice") isNextPrice: Boolean
    ): CategoriesGateResponse

    /**
     * Works like editDocument but has no id part.
     */
    @Multipart
    @POST("v4/document/create")
    suspend fun createDocument(
        @Part("model") documentCreateModel: RequestBody,
        @Part files: MutableList<MultipartBody.Part>
    ): GateResponse

    /**
     * catId is sent as categoryId.
     */
    @POST("v4/categories/categoriesTree")
    suspend fun getCategoriesTree(
        @Query("bs") baseStore: String,
        @Query("categoryId") catId: String,
        @Query("nextPeriodPrice") isNextPrice: Boolean
    ): FacetTreeValue

    /**
     * priceGroup is dropped when null. The store, article and nextPeriodPrice are always present.
     */
    @GET("v4/catalogs/pinDetails")
    suspend fun getPinDetails(
        @Query("bs") baseStore: String,
        @Query("article") article: String,
        @Query("nextPeriodPrice") isNextPrice: Boolean,
        @Query("priceGroup") priceGroup: String?
    ): PinDetailsResponse

    /**
     * country travels as isoCode.
     */
    @POST("v3/topTowns")
    suspend fun getTopTowns(
        @Query("isoCode") country: String
    ): TownTopResponse

    @GET("v4/favoritesCodes")
    suspend fun getFavoritesCodes(
        @Query("baseStore") baseStore: String,
    ): FavoriteCodes

    /**
     * code is sent under axaptaCode, the same key deleteProductFromFavorites uses.
     */
    @POST("v4/addProductToFavorites")
    suspend fun addProductToFavorites(
        @Query("axaptaCode") code: String,
    ): GateResponse

    /**
     * code is sent as productId, unlike getProductReviews, which uses productCode.
     */
    @POST("v3/reviews")
    suspend fun getReviews(
        @Query("productId") code: String,
    ): ReviewList

    /**
     * splitType is the only input, and the OrderApproveTrackId it returns is the same type
     * createVirtualCart returns.
     */
    @POST("v4/approveOrder")
    suspend fun approveOrder(
        @Query("splitType") splitType: String,
    ): OrderApproveTrackId

    @POST("v4/deleteProductFromFavorites")
    suspend fun deleteProductFromFavorites(
        @Query("axaptaCode") code: String,
    ): GateResponse

    @POST("v3/unsubscribePushDevice")
    suspend fun unsubscribePushDevice(
        @Query("app") app: String,
        @Query("token") token: String,
    ): GateResponse

    /**
     * The statuses to update travel in the UpdateMessageBody rather than one id per call as in
     * setMessageInfo.
     */
    @POST("v4/updateMessageStatuses")
    suspend fun updateMessageStatuses(
        @Body req: UpdateMessageBody
    ): GateResponse

    @POST("v3/restorePasswordBySms")
    suspend fun restorePasswordBySms(
        @Query("phone") phone: String,
    ): RestorePasswordResponse

    /**
     * bs and priceGroup are dropped when null. The result is nullable, so an empty body yields
     * null.
     */
    @GET("v4/catalogs/products")
    suspend fun getCatalogProducts(
        @Query("bs") baseStore: String?,
        @Query("catalogId") catalogId: String,
        @Query("page") page: Int,
        @Query("nextPeriodPrice") nextPeriodPrice: Boolean,
        @Query("priceGroup") priceGroup: String?
    ): EditionCatalogPage?

    @POST("v4/availablePointsTypes")
    suspend fun getAvailablePointTypes(
        @Query("townId") townId: Long,
        @Query("countryCode") country: String
    ): AvailablePointTypes

    @GET("v4/edu/dashboard")
    suspend fun getEduDashboard(): Dashboard

    /**
     * Takes a PointsBody and returns the same PointsResponse type as getPointsByTown.
     */
    @POST("v4/pointsOnMap")
    suspend fun getPointsOnMap(
        @Body req: PointsBody
    ): PointsResponse

    /**
     * type is always sent and is the only filter.
     */
    @GET("v4/edu/getCategories")
    suspend fun getEduCategories(
        @Query("type") type: String
    ): CategoriesEduResponse

    /**
     * categoryCode travels as category. Each of categoryCode and search is dropped when null.
     */
    @GET("v4/edu/getGuides")
    suspend fun getEduGuides(
        @Query("category") categoryCode: String?,
        @Query("page") page: Int,
        @Query("search") search: String?
    ): GuidesResponse

    @POST("v4/product_review/add")
    suspend fun addProductReview(
        @Body req: ReviewRequestBody
    ): GateResponse

    /**
     * Lists the codes of product notifications, keyed by baseStore.
     */
    @GET("v4/product_notification/list")
    suspend fun listProductNotifications(
        @Query("baseStore") baseStore: String
    ): SubscriptionCodes

    @POST("v4/edu/syncProgress")
    suspend fun syncEduProgress(): GateResponse

    /**
     * sort is sent under sortDirection. The result is nullable, so an empty body yields null.
     */
    @GET("v4/product_review/get_files")
    suspend fun getReviewFiles(
        @Query("productCode") code: String,
        @Query("offset") offset: Int,
        @Query("sortDirection") sort: String
    ): ReviewFileResponse?

    @GET("v4/productDetails")
    suspend fun getProductDetails(
        @Query("code") productCode: String,
        @Query("orgUnitId") orgUnit: String?,
        @Query("baseStore") baseStore: String?,
        @Query("nextPeriodPrice") nextPeriodPrice: Boolean,
        @Query("priceGroup") priceGroup: String?,
        @Query("vip") vip: String?
    ): ProductResponse

    /**
     * countryId is the only input, sent as a decimal Long.
     */
    @POST("v4/helpdeskeddy")
    suspend fun getHelpdeskUrl(
        @Query("countryId") countryId: Long
    ): HelpdeskUrl

    /**
     * getOrder defaults to true and is sent as getOrder=true unless the caller overrides it.
     */
    @POST("v3/createAutoOrder")
    suspend fun createAutoOrder(
        @Query("getOrder") getOrder: Boolean = true,
        @Body body: AutoOrderCreateBody
    ): AutoOrderCreateResponse

    @POST("v3/listAutoOrderItems")
    suspend fun loadAutoOrder(): AutoOrderResponse

    // The calls below are the names the screens use for the requests above.

    suspend fun getOrderApproval(trackId: String): OrderApproval = getOrderApproveStatus(trackId)

    /**
     * type defaults to null, so a bare getSplit() calls checkout with the type key left out.
     */
    suspend fun getSplit(type: String? = null): SplitV4 = checkout(type)

    /**
     * Reads the store from DataStore.getBaseStore() at every call and sends it as bs, so the
     * result follows whatever store that returns at that moment.
     */
    suspend fun addPromo(req: AddPromoBody): AddPromoResponse = addPromoProduct(req, DataStore.getBaseStore())

    // A missing list reads as one without points.
    suspend fun loadDeliveryPoints(): CustomersDeliveryPoint = listUserDeliveryPoints() ?: CustomersDeliveryPoint(null, null)

    // The message is marked delivered and read.
    suspend fun markMessageRead(id: String): GateResponse = setMessageInfo(id, delivered = true)

    // The message is marked delivered; read is left out.
    suspend fun getMessageInfo(id: String): GateResponse = setMessageInfo(id, delivered = true, read = null)

    /**
     * Passes its arguments by position. progress is sent as progress and inProgressCode as
     * category. progressType and finishedType both go to excludeProgress. For example,
     * getCourses(1, progressType = "A") sends page=1&excludeProgress=A.
     */
    suspend fun getCourses(
        page: Int? = null,
        progress: String? = null,
        inProgressCode: String? = null,
        progressType: String? = null,
        finishedType: String? = null
    ): CoursesResponse = getEduCourses(page, progress, inProgressCode, progressType, finishedType)

    /**
     * Fills only page and progress. category and both excludeProgress values stay null and are
     * therefore not sent.
     */
    suspend fun getEducationCourses(page: Int, progress: String): CoursesResponse = getEduCourses(page, progress)

    /**
     * Forwards all six arguments in the same order to getProductDetails, so their null-dropping
     * rules are the same.
     */
    suspend fun getProduct(
        productCode: String,
        orgUnit: String?,
        baseStore: String?,
        nextPeriodPrice: Boolean,
        priceGroup: String?,
        vip: String?
    ): ProductResponse = getProductDetails(productCode, orgUnit, baseStore, nextPeriodPrice, priceGroup, vip)
}
