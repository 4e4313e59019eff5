/*
 * Holds only String constants naming analytics categories (CATEGORY_ prefix) and actions (ACTION_
 * prefix), with no methods. Values mix English identifiers and Russian labels. Several constants
 * share a value, so code that compares strings cannot tell those pairs apart.
 */
package zaldelin.com.zaldelin.utils;

public class GAEvents {
	/**
	 * Category values for screens and sources; the two default entries differ only by Goods versus
	 * Good, in both name and value.
	 */
	public static final String CATEGORY_MAINPAGE                        = "Главный экран";
	public static final String CATEGORY_CATEGORY                        = "Category";
	public static final String CATEGORY_SERIES                          = "Серии";
	public static final String CATEGORY_AUTH                            = "Авторизация";
	public static final String CATEGORY_CART                            = "Cart";
	public static final String CATEGORY_CART_DRAFT                      = "CartDraft";
	public static final String CATEGORY_GOODS_BY_DEFAULT                = "UnknownSourceOfGoods";
	public static final String CATEGORY_GOOD_BY_DEFAULT                 = "UnknownSourceOfGood";

	public static final String ACTION_SELECT_GOOD                       = "ViewGood";
	public static final String ACTION_SELECT_GOODS                      = "ViewGoods";
	public static final String ACTION_GOOD_BY_MAINPAGE                  = "Товары с главной";
	public static final String ACTION_GOOD_BY_SERIES                    = "Товары из серии";
	/**
	 * Same value as CATEGORY_GOOD_BY_DEFAULT.
	 */
	public static final String ACTION_GOOD_BY_DEFAULT                   = "UnknownSourceOfGood";

	/**
	 * Same value as CATEGORY_AUTH; the two type constants below are separate values.
	 */
	public static final String ACTION_AUTH                              = "Авторизация";
	public static final String ACTION_AUTH_TYPE_CLIENT                  = "Client";
	public static final String ACTION_AUTH_TYPE_CONSULTANT              = "Consultant";

	public static final String ACTION_ADD_TO_CART                       = "AddToCart";
	public static final String ACTION_FOUND_TO_ADD_TO_CART              = "FoundToAddToCart";
	/**
	 * Same value as CATEGORY_SEARCH_IN_CART further down.
	 */
	public static final String ACTION_SEARCH_IN_CART                    = "SearchInCart";

	public static final String CATEGORY_REGISTRATION                    = "Регистрация";
	public static final String ACTION_REGISTRATION_STEP_ONE             = "Шаг 1";
	public static final String ACTION_REGISTRATION_STEP_TWO             = "Шаг 2";
	public static final String ACTION_REGISTRATION_STEP_THREE           = "Шаг 3";
	/**
	 * Same value as CATEGORY_REGISTRATION.
	 */
	public static final String ACTION_REGISTRATION_SUCCESS              = "Регистрация";
	public static final String ACTION_SELF_REGISTER                     = "Саморегистрация";

	public static final String ACTION_VERIFY_PHONE                      = "Сверка номера";

	public static final String CATEGORY_PUSH                            = "Push";
	/**
	 * Push action values are single identifiers without spaces, unlike the Russian-labelled
	 * actions above.
	 */
	public static final String ACTION_PUSH_RECEIVED                     = "Push01WasReceived";
	public static final String ACTION_PUSH_OFF_ANDROID_SETTINGS         = "PushIsOff03ByUserInTheAndroidSettings";
	public static final String ACTION_PUSH_OFF_IN_APP                   = "PushIsOff04ByUserInTheApp";
	public static final String ACTION_PUSH_OFF_TECHNICAL_ANDROID        = "PushIsOff01ReasonAnAndroidIssue";
	public static final String ACTION_PUSH_OFF_TECHNICAL_API_BUYER      = "PushIsOff02ForBuyerReasonFaberlicAPI";
	public static final String ACTION_PUSH_OFF_TECHNICAL_API_CONSULTANT = "PushIsOff02ForConsultantReasonFaberlicAPI";

	public static final String CATEGORY_NOTES                           = "Notes";
	public static final String CATEGORY_CART_DIALOG                     = "CartDialog";
	public static final String CATEGORY_CATALOGS                        = "Catalogs";
	public static final String CATEGORY_CATALOG                         = "Catalog";
	public static final String CATEGORY_EMPTY_DATA                      = "Empty";
	public static final String CATEGORY_SEARCH                          = "Search";
	/**
	 * The value differs from the constant name, so trace it by value when searching reported data.
	 */
	public static final String CATEGORY_FAVOURITES                      = "FavouritesLocalDataModel";
	public static final String CATEGORY_SEARCH_IN_CART                  = "SearchInCart";

	public static final String ACTION_DOWNLOAD_CATALOG                  = "DownloadCatalog";
	public static final String ACTION_SELECT_CATALOG                    = "ViewCatalog";
	public static final String ACTION_SELECT_FAVOURITES                 = "ViewFavourites";


	/**
	 * A category with no matching ACTION_ constant in this class.
	 */
	public static final String CATEGORY_DEEPLINK                        = "Deeplink";
}
