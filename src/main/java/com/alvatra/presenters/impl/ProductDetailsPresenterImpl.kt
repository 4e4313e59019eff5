/*
 * Presenter for a product details screen. It loads one product from the gate service along with
 * its reviews, education media, leader carts, catalogs, analogs and related products, and turns
 * the description fields into info sections and chips for the view. setInteractive drives loading:
 * it either redisplays data already held or launches loadAllData, which runs fetchProduct
 * alongside preference, user and recommendation lookups. fetchProduct refills the shared lists on
 * every call, applies promo pricing, records the product in the local shown-products table and
 * rebuilds the gallery. The remaining methods open related screens or report analytics.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.DatabaseBuilder
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.countryFormat
import com.alvatra.models.contract.data.database.ShownProduct
import com.alvatra.models.contract.data.gate.AnalogProduct
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.EducationItem
import com.alvatra.models.contract.data.gate.Image
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductResponse
import com.alvatra.models.contract.data.gate.Shield
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.Category
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.isUsOrgunit
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.ChipInfoCode
import com.alvatra.models.contract.data.screenhelper.ProductDetailsInfoItem
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.PromoHelper
import com.alvatra.models.contract.data.screenhelper.PromoIncreaseState
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.presenters.contract.ProductDetailsPresenter
import com.alvatra.presenters.contract.ProductEducVideoPresenter
import com.alvatra.utils.htmlToPlainText
import com.alvatra.presenters.contract.HelpPresenter
import unnamed.BannerClickHandler
import unnamed.CallbackDispatcher
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.ProductDetailsView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.fragments.ProductEducVideoFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.Date
import io.appmetrica.analytics.AppMetrica

class ProductDetailsPresenterImpl (
	val productId: String,
	val variantCode: String?,
	val categoryId: String?,
	val promoShields: List<Shield>?,
	val fromPromo: Boolean,
	val fromCatalog: Boolean,
	val source: GAEvents.Source?,
	val promoHelper: PromoHelper?,
) : ProductDetailsBasePresenterImpl<ProductDetailsView>(), ProductDetailsPresenter {
	
	/**
	 * Gallery contents rebuilt by updateImages; after that call the list is never empty, because a
	 * placeholder Image is added when the product has no images.
	 */
	val images = ArrayList<Image>()
	val videos = ArrayList<EducationItem>()
	val files = ArrayList<EducationItem>()
	val leaderCarts = ArrayList<LeaderCart>()
	val catalogs = ArrayList<Any>()
	val similarProducts = ArrayList<Any>()
	val combinedProducts = ArrayList<Any>()
	
	var recommendedProducts : List<Product> = emptyList()
	
	var analogs: List<AnalogProduct> = emptyList()
	
	/**
	 * Starts true, is overwritten from preferences in loadAllData, and is set back to true by
	 * showShowcase.
	 */
	var isShowcase = true
	var isEmpty = false
	
	var lastOffset = 0
	
	var scrollWrapper = ScrollWrapper(0,0)
	var savedScrollWrapper = ScrollWrapper(0,0)
	
	/**
	 * Read once by the next setInteractive call, which shows the "all goods added" toast and then
	 * clears the flag, so the toast appears a single time.
	 */
	var toastPending = false
	
	/**
	 * The four section lists are filled by fetchProduct, and each non-empty section adds one chip;
	 * an ingredients array adds one chip however many items it holds.
	 */
	val descriptionItems = ArrayList<ProductDetailsInfoItem>()
	val ingredientItems = ArrayList<ProductDetailsInfoItem>()
	val howToApplyItems = ArrayList<ProductDetailsInfoItem>()
	val careItems = ArrayList<ProductDetailsInfoItem>()
	
	var savedScrollY = 0
	// Whether the status bar shows the opaque toolbar colour (ProductDetailsScrollListener)
	@JvmField var toolbarOpaque = false
	
	/**
	 * Built in the order about, ingredients, how-to, care, and fetchProduct marks the first one as
	 * selected.
	 */
	val chips = ArrayList<ChipHelper>()
	
	var loaded = false
	
	/**
	 * Hides the reviews block; set for the US country.
	 */
	var reviewsHidden = false
	
	/**
	 * With interactive false and a product already held, no network call is made: an enabled
	 * product gets its gallery rebuilt without moving the current image and is shown again, and a
	 * not-found product shows the not-found layout. Every other case reloads everything, so
	 * interactive true always refetches even when a product is already loaded.
	 */
	override fun setInteractive(interactive: Boolean) {
		
		(view as BaseFragment<*>).baseActivity!!.setProgressVisible(false)
		
		if (!interactive && product != null) {
			if (enabled) {
				updateImages(false)
				(view as BaseProductDetailsFragment).showData()
			} else {
				(view as BaseProductDetailsFragment).binding.notFoundLayout.setVisible(true)
			}
		} else {
			launch(
				onError = { (view as BaseProductDetailsFragment).showData() },
				block = { loadAllData() }
			)
		}
		
		if (toastPending) {
			navigationPresenter.showToast(getString(R.string.toast_all_goods_added), R.drawable.ic_check_green)
		}
		toastPending = false
	}
	
	/**
	 * The checks run in order and the first match wins. For example, with appliedList 3,
	 * maxQuantityList 5 and nextCount 3, 3 + 3 > 5 gives FOR_QUANTITY. A negative maxQuantity
	 * skips the config check. The sum check adds the next step's sum to the selected sum. The
	 * result is NO_LIMITS when there is no product or no promo helper.
	 */
	fun promoIncreaseState(): PromoIncreaseState {
		return product?.promoHelper?.let { promo ->
			if (promo.appliedList == promo.maxQuantityList) {
				PromoIncreaseState.FOR_QUANTITY
			} else if (promo.nextCount + promo.appliedList > promo.maxQuantityList) {
				PromoIncreaseState.FOR_QUANTITY
			} else if (maxQuantity >= 0 && promo.nextCount > maxQuantity) {
				PromoIncreaseState.FOR_CONFIG_QUANTITY
			} else {
				val maxTotalPrice = promo.maxTotalPriceList
				if (maxTotalPrice != null &&
					promo.selectedSumList.add(promo.nextSum((navigationPresenter as MainActivity).isAuthorized)) > maxTotalPrice
				) {
					PromoIncreaseState.FOR_SUM
				} else {
					PromoIncreaseState.NO_LIMITS
				}
			}
		} ?: PromoIncreaseState.NO_LIMITS
	}
	
	/**
	 * awaitAll fails as soon as any of these tasks fails, so one failed lookup fails the whole
	 * load, and setInteractive's onError then shows whatever data is held.
	 */
	suspend fun loadAllData () {
		
		// Runs in the presenter's own scope, all parts in parallel
		listOf(
			async {fetchProduct()},
			async {
				// Sets reviewsHidden and the country formatting in the same task, so both follow
				// the current country.
				val country = DataStore.country
				reviewsHidden = country.isUs()
				countryFormat(country)
			},
			async {hasVariant = DataStore.getOrgUnitOrEmpty().isUsOrgunit()},
			async {
				// For promo or catalog entries, or for guests, no request is made and
				// recommendedProducts keeps its previous value, which is empty on first load.
				if (fromPromo || fromCatalog || !(navigationPresenter as MainActivity).isAuthorized) {
					return@async null
				}
				val service = ApiBuilder.gateService
				val body = ProductRecommendationBody(DataStore.getBaseStore())
				recommendedProducts = service.listRecommendProducts(body, DataStore.isNextPriceMode()).products
			},
			async {
				DataStore.isInitPrefs()
				isShowcase = DataStore.isShownCaseAddInCard()
			},
			async {user = DataStore.getUser()},
			async {getLocalData()}
		).awaitAll()
	}
	
	/**
	 * Fetches the product with the current org unit, store, price mode, price group and VIP
	 * filter, then rebuilds all derived state from the response.
	 */
	suspend fun fetchProduct(): ProductResponse {
		val response = ApiBuilder.gateService.getProduct(
				productId,
				DataStore.getOrgUnitOrEmpty(),
				DataStore.getBaseStore(),
				DataStore.isNextPriceMode(),
				DataStore.getPriceGroup(),
				DataStore.getCatalogVipFilter()
			)
		
		// These lists are cleared before the not-found check, so a not-found response leaves them
		// empty. similarProducts, combinedProducts and images are refilled only further down, on a
		// found response.
		files.clear()
		videos.clear()
		leaderCarts.clear()
		catalogs.clear()
		chips.clear()
		descriptionItems.clear()
		ingredientItems.clear()
		howToApplyItems.clear()
		careItems.clear()
		
		// setInteractive reads enabled to choose between showing the data and showing the
		// not-found layout.
		enabled = !response.isNotFound
		if (response.isNotFound) {
			return response
		}
		
		product = response.product
		product?.let {
			// Shields passed to the presenter are used only when the response carries none of its
			// own.
			if (it.promoShields == null) {
				it.promoShields = promoShields
			}
			
			val prefixVolumeAbb = getString(R.string.label_volume_col) + " "
			val prefixWeightAbb = getString(R.string.label_weight_col) + " "
			val suffixVolume = " " + getString(R.string.label_volume_units)
			val suffixWeight = " " + getString(R.string.label_weight_units)
			
			val topDescription = it.getTopDescriptionHtml(
				prefixVolumeAbb,
				prefixWeightAbb,
				suffixVolume,
				suffixWeight)
			
			val middleDescription = it.getMiddleDescriptionHtml("https://shop.example/")
			
			// An about section is created when either the top or the middle description has text;
			// a null middle description counts as empty.
			if (!topDescription.isBlank() || middleDescription?.isBlank() == false) {
				descriptionItems.add(ProductDetailsInfoItem(
					name = getString(R.string.label_product_details_description),
					content = topDescription,
					preview = it.getAboutPreview(
						prefixVolumeAbb,
						prefixWeightAbb,
						suffixVolume,
						suffixWeight),
					middleContent = middleDescription,
					sizeTable = it.sizesTable,
					countryOfOrigin = it.getBottomOfDescription(getString(R.string.label_country_col) + " "),
					isShowUsFda = true,
					chipCode = ChipInfoCode.ABOUT.value,
					isSupplement = it.isSupplement
				).let {
					p ->
					chips.add(ChipHelper(p.name, p.chipCode))
					p
				}
				)
			}
			
			val ingredients = it.ingredients
			val arrayIngredients = it.ingredientsArr
			// An ingredients array takes priority over the single ingredients string; each array
			// entry becomes its own item, all sharing one title and chip code.
			if (arrayIngredients.isNotEmpty()) {
				val title = getString(R.string.label_product_details_ingredients)
				val code = ChipInfoCode.INGREDIENTS.value
				ingredientItems.addAll(
					arrayIngredients.map { ingredient ->
						ProductDetailsInfoItem(
							name = title,
							content = ingredient.value,
							preview = ingredient.value.htmlToPlainText(),
							chipCode = code
						)
					}
				)
				chips.add(ChipHelper(title, code))
			} else if (!ingredients.isNullOrBlank()) {
				ProductDetailsInfoItem(
					name = getString(R.string.label_product_details_ingredients),
					content = ingredients,
					preview = ingredients.htmlToPlainText(),
					chipCode = ChipInfoCode.INGREDIENTS.value
				).let { p ->
					ingredientItems.add(p)
					chips.add(ChipHelper(p.name, p.chipCode))
				}
			}
			
			val howToApply = it.howToApply
			if (!howToApply.isNullOrBlank()) {
				ProductDetailsInfoItem(
					name = getString(R.string.label_product_details_how_to_apply),
					content = howToApply,
					preview = howToApply.htmlToPlainText(),
					chipCode = ChipInfoCode.HOW_TO.value
				).let { p ->
					howToApplyItems.add(p)
					chips.add(ChipHelper(p.name, p.chipCode))
				}
			}
			
			val care = it.care
			if (!care.isNullOrBlank()) {
				ProductDetailsInfoItem(
					name = getString(R.string.label_product_details_care),
					content = care,
					preview = care.htmlToPlainText(),
					chipCode = ChipInfoCode.CARE.value
				).let { p ->
					careItems.add(p)
					chips.add(ChipHelper(p.name, p.chipCode))
				}
			}
		}
		
		// The first chip in build order starts selected; with no sections, nothing is selected.
		chips.firstOrNull()?.isSelected = true
		
		response.education?.let {
			videos.addAll(it.videos)
			// Videos and files share the EducationItem type, so the flag is what marks an entry as
			// a video.
			videos.forEach {
				video -> video.isVideo = true
			}
			files.addAll(it.files)
		}
		
		leaderCarts.addAll(response.leaderCarts)
		catalogs.addAll(response.catalogs)
		
		items = response.comments
		reviewsTotal = response.commentsTotal
		reviewFiles = response.commentFiles
		reviewFilesTotal = response.commentFilesTotal
		
		product?.setupSizeTable()
		
		analogs = response.analogs ?: emptyList()
		
		similarProducts.clear()
		similarProducts.addAll(response.similar)
		combinedProducts.clear()
		combinedProducts.addAll(response.combined)
		
		// The variant is matched by axaptaCode; when nothing matches, selectedVariant becomes null
		// and the product-level data applies.
		if (variantCode != null) {
			product!!.selectedVariant = product!!.variantOptions?.firstOrNull {
				it.axaptaCode == variantCode
			}
		}
		
		// Promo price from precomputed helper
		if (fromPromo && promoHelper?.price != null) {
			product?.let { product ->
				with(product.selectedVariant) {
					if (this != null) {
						price = promoHelper.price.price
						catalogPrice = promoHelper.price.catalogPrice
						blackPrice = promoHelper.price.blackPrice
						points = promoHelper.price.points
					} else {
						product.price = promoHelper.price.price
						product.catalogPrice = promoHelper.price.catalogPrice
						product.blackPrice = promoHelper.price.blackPrice
						product.points = promoHelper.price.points
					}
				}
			}
		}
		// Save promoHelper directly
		if (fromPromo) product?.promoHelper = promoHelper
		
		// This is the viewing history. Only the first matching row is updated, with the current
		// name, time and image. When no row matches, a new row is inserted and the table is
		// trimmed. Both paths reset the gallery so the first image is the current one.
		DatabaseBuilder.getDatabaseService().getShownProductsByName(productId).let {
			if (it.isNotEmpty()) {
				it[0].also {
					shownProduct ->
					shownProduct.name = product!!.displayName
					shownProduct.shownTime = System.currentTimeMillis()
					shownProduct.imageUrl = product?.imagePrime?.urlSafe
				}.let {
					DatabaseBuilder.getDatabaseService().update(it)
				}
				updateImages(true)
			} else {
				ShownProduct(
					shownTime = System.currentTimeMillis(),
					code = productId,
					name = product?.displayName ?: "",
					imageUrl = product?.imagePrime?.urlSafe
				).let {
					DatabaseBuilder.getDatabaseService().insert(it)
				}
				trimShownProducts()
				updateImages(true)
			}
		}
		
		return response
	}
	
	fun openSeries(series: Series) {
		navigationPresenter.navigator.openSeriesProducts(
			seriesCodes = listOf(series.code),
			categoryName = series.name
		)
	}
	
	fun goToCategoryProducts(category: Category) {
		navigationPresenter.showScreenCategoriesProducts(
			categoryId = category.code,
			type = "CATEGORIES",
			categoryName = category.nameSafe
		)
	}
	
	/**
	 * Questions about a product go to the help screen.
	 */
	fun askQuestion() = navigationPresenter.showScreenHelp()
	
	/**
	 * Updates the in-memory flag and persists it, so a later loadAllData reads true from
	 * preferences.
	 */
	fun showShowcase () {
		launch(
			progressType = ProgressType.NO_PROGRESS,
			block = {
				isShowcase = true
				DataStore.setBoolean(DataStore.PreferencesKeys.SHOWCASE_ADD_IN_CARD, true)
			}
		)
	}
	
	/**
	 * Variant images come first, then the general gallery. When newCurrent is true, only the first
	 * image flagged as current is cleared, and then the first image is marked current.
	 */
	fun updateImages (newCurrent: Boolean) {
		images.clear()
		product?.let {
			it.selectedVariantImages?.let {
				images.addAll(it)
			}
			images.addAll(it.imagesForGallery)
		}
		if (images.isEmpty()) {
			images.add(Image(""))
		}
		if (newCurrent) {
			images.find {
				img -> img.isCurrent
			}?.isCurrent = false
			images.firstOrNull()?.isCurrent = true
		}
	}
	
	fun showAddReviewScreen (product: Product) {
		launch(
			progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK,
			onError = { allowed -> (navigationPresenter as MainActivity).openAddReview(product.code, false, allowed as Boolean) },
			block = {DataStore.isShownCaseAddInCard()}
		)
	}
	
	/**
	 * Shows progress explicitly because the launch itself uses NO_PROGRESS. It fetches the leader
	 * cart for the given comment and the cart item count at the same time.
	 */
	fun showCart (comment: String) {
		navigationPresenter.setProgressVisible(true)
		launch(
			progressType = ProgressType.NO_PROGRESS,
			onError = { result -> BannerClickHandler(6, this).invoke(result) },
			block = {
				listOf(
					async {
						val service = ApiBuilder.gateService
						val orgUnit = DataStore.getOrgUnitOrEmpty()
						val baseStore = DataStore.getBaseStore()
						val nextPriceMode = DataStore.isNextPriceMode()
						val priceGroup = DataStore.getPriceGroup()
						service.getLeaderCart(
							orgUnit,
							comment,
							baseStore,
							priceGroup,
							nextPriceMode
						)
					},
					async {DataStore.cartItemsCount()}
				).awaitAll()
			}
		)
	}
	
	/**
	 * Items without a file are ignored. Playback is reset to the start before the video fragment
	 * is shown, and the analytics event is sent afterwards in a launch without progress. The event
	 * marks authorisation as 1 when the user has a number and 0 otherwise.
	 */
	fun showEducVideo (education: EducationItem) {
		if (education.file.isNullOrBlank()) {
			return
		}
		education.lastPosition = 0
		val childrenRepository = (navigationPresenter as BaseActivity).navigator!!
		val presenter: ProductEducVideoPresenter =
			ProductEducVideoPresenterImpl(education)
		val activity = childrenRepository.activity
		val fragment: BaseFragment<ProductEducVideoPresenter> = ProductEducVideoFragment()
		fragment.setPresenter(presenter)
		activity.showFragment(fragment)
		launch(
			progressType = ProgressType.NO_PROGRESS,
			block = {
				val user = DataStore.getUser()
				val shopNumber: String? = user?.number
				val productCode = product?.art ?: ""
				val videoName = education.file ?: ""
				val country: Country = DataStore.country
				val language: Language = DataStore.language
				val isAuthorised = shopNumber != null
				val authorisation = if (isAuthorised) 1 else 0
				AppMetrica.reportEvent(
					"ProductCardVideo",
					mapOf(
						GAEvents.sponsorParam(shopNumber ?: ""),
						"screenName" to "ProductDetailsScreen",
						GAEvents.userPropertyParam(isAuthorised),
						"article" to productCode,
						"date" to FormatUtils.dateFormat(country.isUs()).format(Date()),
						"videoLink" to videoName,
						"authorisation" to authorisation,
						"country" to country.isocode,
						"language" to language.countryIso
					)
				)
			}
		)
	}
	
	fun showReturn() {
		launch(
			progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK,
			onError = { urlConfig -> CallbackDispatcher(1, HelpPresenter.HelpPage.Return).invoke(urlConfig) },
			block = {DataStore.getUrlConfig()}
		)
	}
	
	/**
	 * Does nothing until a product is loaded.
	 */
	fun showReviewsScreen (review: Review?) {
		product?.let { product ->
			launch(
				progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK,
				onError = { allowed -> navigationPresenter.showScreenReviewForm(product, review, allowed as Boolean) },
				block = {DataStore.isShownCaseAddInCard()}
			)
		}
	}
	
	/**
	 * With more than 30 entries, the id of the entry at index 30 in sorted order is passed for
	 * deletion. For example, with 35 rows, the 31st row's id is used; with 30 rows or fewer,
	 * nothing is deleted.
	 */
	suspend fun trimShownProducts() {
		val shownProducts =
			DatabaseBuilder.getDatabaseService().getShownProductsSorted()
		if (shownProducts.size > 30) {
			DatabaseBuilder.getDatabaseService().deleteShownProducts(
				shownProducts[30].id
			)
		}
	}
}
