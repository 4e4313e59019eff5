/*
 * Declares the Retrofit contract for the shop backend, along with the string, timeout, retry and
 * field-list constants its callers share. Every call but the image fetch POSTs a
 * RequestGenericBuilder body to a relative path. That path is built by joining the prefix
 * constants below with a task name, and each call returns an RxJava 1 Observable of a typed
 * result. Many calls post to the same path and differ only in the name given in @ApiServiceMethod,
 * so the path alone does not identify a call. All members are compile-time or static constants, so
 * the interface holds no mutable state.
 */
package zaldelin.com.zaldelin;

import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.DatumArticle;
import zaldelin.com.zaldelin.models.networking.responses.DatumCatalogWithPages;
import zaldelin.com.zaldelin.models.networking.responses.DatumPayment;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.networking.responses.ResultActionList;
import zaldelin.com.zaldelin.models.networking.responses.ResultActions;
import zaldelin.com.zaldelin.models.networking.responses.ResultAddComment;
import zaldelin.com.zaldelin.models.networking.responses.ResultBoolean;
import zaldelin.com.zaldelin.models.networking.responses.ResultDataWithPath;
import zaldelin.com.zaldelin.models.networking.responses.ResultGetPushSms;
import zaldelin.com.zaldelin.models.networking.responses.ResultLangList;
import zaldelin.com.zaldelin.models.networking.responses.ResultLastDraft;
import zaldelin.com.zaldelin.models.networking.responses.ResultMetadataOnly;
import zaldelin.com.zaldelin.models.networking.responses.ResultOrdersList;
import zaldelin.com.zaldelin.models.networking.responses.ResultPushList;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.networking.responses.ResultSetPushSms;
import zaldelin.com.zaldelin.models.persistent.DaoAction;
import zaldelin.com.zaldelin.models.persistent.DaoBanner;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.models.persistent.DaoStartGood;
import zaldelin.com.zaldelin.models.persistent.DaoStartProgram;
import zaldelin.com.zaldelin.models.persistent.DataCategories;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.DatumCardsPeriod;
import zaldelin.com.zaldelin.models.persistent.DatumCatalog;
import zaldelin.com.zaldelin.models.persistent.DatumConsultant;
import zaldelin.com.zaldelin.models.persistent.DatumConsultantList;
import zaldelin.com.zaldelin.models.persistent.DtoConsData;
import zaldelin.com.zaldelin.models.persistent.DtoPeriod;
import zaldelin.com.zaldelin.models.persistent.LangCategories;
import zaldelin.com.zaldelin.models.persistent.LangCountries;
import zaldelin.com.zaldelin.models.persistent.ResultBannerList;
import zaldelin.com.zaldelin.models.persistent.ResultData;
import zaldelin.com.zaldelin.models.persistent.ResultDataList;
import zaldelin.com.zaldelin.models.persistent.ResultLocalization;
import zaldelin.com.zaldelin.models.persistent.ResultLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.ResultStartProgram;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCatalogs;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCategories;
import zaldelin.com.zaldelin.models.persistent.etags.EtagConsultant;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCountries;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalization;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.etags.EtagPages;
import zaldelin.com.zaldelin.networking.ApiServiceMethod;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation from the annotations on each method; every field here is
 * implicitly public static final.
 */
public interface ApiService {

    String BASIC_USER = "mobile";
    String BASIC_PASS = "YOUR_BASIC_PASSWORD";

    /**
     * The two full URLs end with the same file names as BASE_FILE_URL and BASE_JSON_SERVER_URL,
     * but they are separate literals, so a rename must touch both.
     */
    String SERVER_API_URL = "https://shop.example/api/mobileoldlogic.php";
    String SERVER_JSON_API_URL = "https://shop.example/api/jsonserver.php";
    String IMAGES_URL = "http://imager.shop.example/";

    /**
     * Paths built on this prefix carry only the task name, so getLastDraft posts to
     * "mobileoldlogic.php?task=person_order". With no leading slash, the path resolves against the
     * path of the client's base URL, and the query part is sent as written.
     */
    String URL_GENERAL_API = "mobileoldlogic.php?task=";
    String URL_IMAGE = "https://images.shop.example/images/fl/TflGoods/_thumb/";
    String URL_IMAGE_EMPTY = "https://shop.example/images/fl/TflGoods/noimage.jpg";

    String CACHE_KEY_GOODS_SEARCH = "search.getList";
    String CACHE_KEY_GOOD = "good.getList";
    String CACHE_KEY_GOODS_IN_PAGES = "goodsinpages.getList";
    String CACHE_KEY_MOBILE_PERIOD = "period.getByInterval";
    /**
     * Holds the same string as CACHE_KEY_GOODS, so any cache keyed by these two constants treats
     * main-page goods and the goods list as one entry.
     */
    String CACHE_KEY_GOODS_MAINPAGE = "goods.getList";
    String CACHE_KEY_PRINTED_CATALOGS = "catalogprinted.getList";
    String CACHE_KEY_PRINTED_CATALOGS_PAGES = "catalogprinted.getPages";

    String CACHE_KEY_GOODS_FAVOURITES = "favourites.synchroniseGoods";
    String CACHE_KEY_GOODS_CART = "cart.synchroniseCart";
    String CACHE_KEY_GOODS = "goods.getList";
    String CACHE_KEY_GOODS_BY_ID = "goodsbyids.getList";

    String CACHE_KEY_SERIES = "series.getList";
    String CACHE_KEY_SERIES_GOODS = "series.getGoods";

    /**
     * These three keys pair with the registerDevice, subscribeDevice and unsubscribeDevice calls,
     * which all post to the mobile_push task.
     */
    String CACHE_KEY_SET_BUYER = "mobile_push.registerDevice";
    String CACHE_KEY_SET_CONSULTANT = "mobile_push.subscribeDevice";
    String CACHE_KEY_UNSET_CONSULTANT = "mobile_push.unsubscribeDevice";

    String CACHE_KEY_PUSH_SET = "push.set";
    String CACHE_KEY_COMMENTS = "good.getComments";

    String CACHE_KEY_CONSULTANT_SET = "location.set";
    String CACHE_KEY_CONSULTANTS_GET = "location.get";
    String CACHE_KEY_PHONE_CODES = "contacts.getPhoneCodeCountry";
    String CACHE_KEY_CONS_DATA = "data.getConsData";

    String CACHE_KEY_START_PROGRAM = "club.getList";
    String CACHE_KEY_START_SUPER = "club.getSuper";

    String CACHE_KEY_BANNERS = "banners.getList";

    String CACHE_KEY_LOCALIZATION = "localization.getLocalization";
    String CACHE_KEY_LOCALIZATIONS = "localization.getLocalizationsList";

    String CACHE_KEY_CATEGORIES = "categories.getList";
    String CACHE_KEY_COUNTRIES = "countries.getList";

    /**
     * Set from the generated build configuration rather than a literal, so the value can differ
     * between builds. It is boxed into an Integer, so it is not a compile-time constant.
     */
    Integer CACHE_KEY_NEXT_PUSH_UPDATE = BuildConfig.NEXT_EVENT_TIME;

    /**
     * Also appears inside BASE_LOGIC_URL itself, so a path that adds it again contains "mobile_"
     * twice.
     */
    String API_MOBILE = "mobile_";

    String API_ANDROID = "android_";
    String API_BASE_PATH = "/api/";
    String API_JSON = "2.0";

    /**
     * Repeats the literal of URL_GENERAL_API instead of referring to it, so changing one does not
     * change the other. For example, getActionSettings posts to
     * "mobileoldlogic.php?task=mobile_oldlogic_v5_mobile_registration".
     */
    String BASE_LOGIC_URL = "mobileoldlogic.php?task=" + API_MOBILE + "oldlogic_v5_";
    String BASE_FILE_URL = "mobileoldlogic.php";
    String BASE_JSON_SERVER_URL = "jsonserver.php";
    String DEFAULT_CONTENT_TYPE = "application/json";

    /**
     * The two long values and the int value are given without units; 60000 equals 60 × 1000.
     */
    long CONNECT_TIMEOUT = 60;
    long READ_TIMEOUT = 60;
    int OLD_API_TIMEOUT = 60000;

    /**
     * Two attempts and a timeout value of two, kept here so every caller that retries uses the
     * same numbers.
     */
    int RETRY_ATTEMPTS = 2;
    int RETRY_ATTEMPTS_TIMEOUT = 2;

    /**
     * Lists 35 column names in a fixed order. The array reference is final but its elements are
     * not, so a write into it changes what every user of the constant sees. The trailing comma is
     * legal in a Java array initializer.
     */
    String[] OUT_FIELDS = new String[]{
            "FDISCOUNTPRC",
            "FCASHBACK",
            "IS_CASHBACK",
            "NSTOCK",
            "NPAGE",
            "NWEBTYPE",
            "IDSUPER",
            "SPROPERTY",
            "IDCARE",
            "BSUPER",
            "SARTICLE",
            "ID",
            "SCAPTION",
            "SIMAGEFILE",
            "SFILE",
            "FPOINT",
            "FCATALOG",
            "FSTORE",
            "FBASECATALOG",
            "IDDESCFULL",
            "IDCATEGORY",
            "IDINGRIDIENTS",
            "DTMODIFIED",
            "BDEFAULT",
            "NSORT",
            "NGROUP",
            "BFAVORITES",
            "BHIT",
            "BNEW",
            "BINPROMO",
            "SDESC",
            "IDPROMO",
            "IDCATALOG",
            "FWEIGHT",
            "FVOLUME",
    };

    @GET
    Observable<ResponseBody> getImgStream(@Url() String url);

    /**
     * Joins three parts into "mobileoldlogic.php?task=mobile_oldlogic_v5_mobile_registration". Its
     * result type ResultActionList does not use the ResultResponse wrapper.
     */
    @ApiServiceMethod(method = "getActionSettings")
    @POST(BASE_LOGIC_URL + API_MOBILE + "registration")
    Observable<ResultActionList<DaoAction>> getActionSettings(@Body() RequestGenericBuilder data);

    /**
     * Tagged getPeriod, but posts to the promocards task, "…oldlogic_v5_mobile_promocards". The
     * period list comes back inside a ResultDataList with a plain BaseMetaEtag.
     */
    @ApiServiceMethod(method = "getPeriod")
    @POST(BASE_LOGIC_URL + API_MOBILE + "promocards")
    Observable<ResultResponse<ResultDataList<BaseMetaEtag, DatumCardsPeriod>>> getCardsPeriod(@Body() RequestGenericBuilder data);

    /**
     * The android_ prefix gives "…oldlogic_v5_android_catalog_categories". Categories and
     * countries come back as ResultLangList, which carries a per-language type beside the data
     * type.
     */
    @ApiServiceMethod(method = "getList")
    @POST(BASE_LOGIC_URL + API_ANDROID + "catalog_categories")
    Observable<ResultResponse<ResultLangList<EtagCategories, DataCategories, LangCategories>>> getCategories(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getList")
    @POST(BASE_LOGIC_URL + API_ANDROID + "countries")
    Observable<ResultResponse<ResultLangList<EtagCountries, DataCountries, LangCountries>>> getCountries(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getList")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_good")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> getGood(@Body() RequestGenericBuilder data);

    /**
     * Search, page goods, main-page goods, goods lists, favourites, cart and series goods all
     * decode the same DtoResultGood shape. Their parsing therefore changes together if that model
     * changes.
     */
    @ApiServiceMethod(method = "getList")
    @POST(BASE_LOGIC_URL + "catalog_search")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> getGoodsBySearchText(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getList")
    @POST(BASE_LOGIC_URL + "catalog_goodsinpages")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> getCatalogGoods(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getList")
    @POST(BASE_LOGIC_URL + "mainpage_goods")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> getMainpageGoods(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getList")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_goods")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> getGoods(@Body() RequestGenericBuilder data);

    /**
     * Favourites and cart use synchronise methods rather than getList, on their own
     * catalog_favourites and catalog_cart tasks.
     */
    @ApiServiceMethod(method = "synchroniseGoods")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_favourites")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> getGoodsFavourites(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "synchroniseCart")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_cart")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> synchroniseCart(@Body() RequestGenericBuilder data);

    /**
     * Decodes straight into ResultAddComment, with no ResultResponse wrapper, unlike getComments
     * on the same task.
     */
    @ApiServiceMethod(method = "commentAdd")
    @POST(BASE_LOGIC_URL + "catalog_good")
    Observable<ResultAddComment> commentAdd(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getComments")
    @POST(BASE_LOGIC_URL + "catalog_good")
    Observable<ResultResponse<ResultDataList<BaseMetaEtag, DaoComment>>> getComments(@Body() RequestGenericBuilder data);

    /**
     * remove, unapprove and the next call all post to order_actions and return ResultActions. Only
     * the method name tells them apart.
     */
    @ApiServiceMethod(method = "remove")
    @POST(ApiService.BASE_LOGIC_URL + "order_actions")
    Observable<ResultActions> remove(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "unapprove")
    @POST(ApiService.BASE_LOGIC_URL + "order_actions")
    Observable<ResultActions> unapprove(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * Sends the registerDraft method to order_actions.
     */
    @ApiServiceMethod(method = "registerDraft")
    @POST(ApiService.BASE_LOGIC_URL + "order_actions")
    Observable<ResultActions> unapproveX(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * Built on URL_GENERAL_API, so the task is "person_order" with no "mobile_oldlogic_v5_"
     * prefix. The same holds for every call that uses URL_GENERAL_API.
     */
    @ApiServiceMethod(method = "getLastDraft")
    @POST(ApiService.URL_GENERAL_API + "person_order")
    Observable<ResultLastDraft> getLastDraft(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "getLastOrdersListFull")
    @POST(ApiService.URL_GENERAL_API + "consultant")
    Observable<ResultOrdersList> getLastOrdersListFull(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "getUserMessageList")
    @POST(ApiService.URL_GENERAL_API + "consultant_push")
    Observable<ResultPushList> getUserMessageList(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * Shares the "mobile_push" task with the three device push calls below, under the
     * setMessageInfo method.
     */
    @ApiServiceMethod(method = "setMessageInfo")
    @POST(ApiService.URL_GENERAL_API + ApiService.API_MOBILE + "push")
    Observable<ResultBoolean> setMessageInfo(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * The getter and setter for this flag share the consultant_attr task. Each decodes its own
     * result type.
     */
    @ApiServiceMethod(method = "getData")
    @POST(ApiService.URL_GENERAL_API + "consultant_attr")
    Observable<ResultGetPushSms> getSendPushForSms(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "setSendPushForSMS")
    @POST(ApiService.URL_GENERAL_API + "consultant_attr")
    Observable<ResultSetPushSms> setSendPushForSms(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * Both printed-catalog calls post to catalogprinted and decode a ResultDataWithPath, each with
     * its own etag type.
     */
    @ApiServiceMethod(method = "getList")
    @POST(BASE_LOGIC_URL + "catalogprinted")
    Observable<ResultResponse<ResultDataWithPath<EtagCatalogs, DatumCatalog>>> getCatalogs(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getPages")
    @POST(BASE_LOGIC_URL + "catalogprinted")
    Observable<ResultResponse<ResultDataWithPath<EtagPages, DatumCatalogWithPages>>> getCatalogsPages(@Body() RequestGenericBuilder data);

    /**
     * The path gives "…oldlogic_v5_mobile_period". The result pairs with CACHE_KEY_MOBILE_PERIOD.
     */
    @ApiServiceMethod(method = "getByInterval")
    @POST(ApiService.BASE_LOGIC_URL + ApiService.API_MOBILE + "period")
    Observable<ResultResponse<ResultDataList<BaseMetaEtag, DtoPeriod>>> getByInterval(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "getConsData")
    @POST(ApiService.BASE_LOGIC_URL + "consultant_data")
    Observable<ResultResponse<ResultData<BaseMetaEtag, DtoConsData>>> getConsData(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * Decodes a ResultBannerList rather than the ResultDataList used for most other lists.
     */
    @ApiServiceMethod(method = "getList")
    @POST(ApiService.BASE_LOGIC_URL + "mainpage_banners")
    Observable<ResultResponse<ResultBannerList<BaseMetaEtag, DaoBanner>>> getBanners(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "getList")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_series")
    Observable<ResultResponse<ResultDataList<BaseMetaEtag, DaoSeries>>> getSeries(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "getGoods")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_series")
    Observable<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>> getSeriesGoods(@Body() RequestGenericBuilder data);

    /**
     * getList on catalog_club returns goods and programs together. getSuper on the same task
     * returns goods only.
     */
    @ApiServiceMethod(method = "getList")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_club")
    Observable<ResultResponse<ResultStartProgram<BaseMetaEtag, DaoStartGood, DaoStartProgram>>> getStartProgram(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getSuper")
    @POST(ApiService.BASE_LOGIC_URL + "catalog_club")
    Observable<ResultResponse<ResultDataList<BaseMetaEtag, DaoStartGood>>> getStartSuper(@Body() RequestGenericBuilder data);

    /**
     * Both localization calls share one task and differ in method and etag type.
     */
    @ApiServiceMethod(method = "getLocalization")
    @POST(ApiService.BASE_LOGIC_URL + "localization")
    Observable<ResultResponse<ResultLocalization<EtagLocalization>>> getLocalization(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getLocalizationsList")
    @POST(ApiService.BASE_LOGIC_URL + "localization")
    Observable<ResultResponse<ResultLocalizationsList<EtagLocalizationsList, DataLocalizationsList>>> getLocalizationsList(@Body() RequestGenericBuilder data);

    /**
     * Tagged getPersonDevice and posts to the mobile_device task. The payload is a single
     * DatumConsultant.
     */
    @ApiServiceMethod(method = "getPersonDevice")
    @POST(ApiService.URL_GENERAL_API + ApiService.API_MOBILE + "device")
    Observable<ResultResponse<DatumConsultant>> getReferral(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * Uses the raw ResultResponse, so callers get no typed payload from these three push calls.
     */
    @ApiServiceMethod(method = "registerDevice")
    @POST(ApiService.URL_GENERAL_API + ApiService.API_MOBILE + "push")
    Observable<ResultResponse> setPush01DeviceRegister(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "subscribeDevice")
    @POST(ApiService.URL_GENERAL_API + ApiService.API_MOBILE + "push")
    Observable<ResultResponse> setPush02DeviceSubscribe(@Body() RequestGenericBuilder requestGenericBuilder);

    @ApiServiceMethod(method = "unsubscribeDevice")
    @POST(ApiService.URL_GENERAL_API + ApiService.API_MOBILE + "push")
    Observable<ResultResponse> setPush03DeviceUnSubscribe(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * Posts the setInfo method to the mobile_app task and decodes a ResultBoolean.
     */
    @ApiServiceMethod(method = "setInfo")
    @POST(ApiService.URL_GENERAL_API + ApiService.API_MOBILE + "app")
    Observable<ResultBoolean> setMobileAppInfo(@Body() RequestGenericBuilder requestGenericBuilder);

    /**
     * consultant_location serves both this get and the set call below. The get result carries
     * EtagConsultant and a path.
     */
    @ApiServiceMethod(method = "get")
    @POST(BASE_LOGIC_URL + "consultant_location")
    Observable<ResultResponse<ResultDataWithPath<EtagConsultant, DatumConsultantList>>> getConsultants(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "getPhoneCodeCountry")
    @POST(BASE_LOGIC_URL + "consultant_contacts")
    Observable<ResultResponse<ResultDataList<BaseMetaEtag, DaoPhoneCodes>>> getPhoneCodeCountry(@Body() RequestGenericBuilder data);

    /**
     * check and set share the consultant_contact_phone task and both return an untyped
     * ResultResponse.
     */
    @ApiServiceMethod(method = "check")
    @POST(URL_GENERAL_API + "consultant_contact_phone")
    Observable<ResultResponse> verifyPhone(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "set")
    @POST(URL_GENERAL_API + "consultant_contact_phone")
    Observable<ResultResponse> setPhone(@Body() RequestGenericBuilder data);

    @ApiServiceMethod(method = "Approve")
    @POST(URL_GENERAL_API + "consultant_recruit")
    Observable<ResultResponse> recruitApprove(@Body() RequestGenericBuilder data);

    /**
     * The payload decodes as a plain String.
     */
    @ApiServiceMethod(method = "activate")
    @POST(URL_GENERAL_API + "consultant_promocard")
    Observable<ResultResponse<String>> activate(@Body() RequestGenericBuilder data);

    /**
     * Void as the data type means only the metadata of the response is decoded.
     */
    @ApiServiceMethod(method = "set")
    @POST(BASE_LOGIC_URL + "consultant_location")
    Observable<ResultResponse<ResultMetadataOnly<BaseMetaEtag, Void>>> setLocation(@Body() RequestGenericBuilder data);

    /**
     * Posts the Register method to the person_payment_sberbank task and decodes a DatumPayment
     * payload.
     */
    @ApiServiceMethod(method = "Register")
    @POST(URL_GENERAL_API + "person_payment_sberbank")
    Observable<ResultResponse<DatumPayment>> registerSberPayment(@Body() RequestGenericBuilder data);

    /**
     * Posts the getContent method to the article task and decodes a DatumArticle payload.
     */
    @ApiServiceMethod(method = "getContent")
    @POST(URL_GENERAL_API + "article")
    Observable<ResultResponse<DatumArticle>> getArticle(@Body() RequestGenericBuilder data);
}
