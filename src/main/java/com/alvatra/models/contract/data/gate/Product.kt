/*
 * Holds one catalog product as read through kotlinx.serialization, together with screen state kept
 * on the same object, and derives display data from it. Derived data includes preview text and
 * HTML built from description, volume, weight and country, gallery image lists picked by format
 * and image type, availability, and whether a "from" price or points value applies across variant
 * options. The formatted price is cached in a private field and reused only while the isAuth field
 * equals the argument passed in. Variant galleries read from selectedVariant, so they stay empty
 * until a variant is chosen.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.Table
import com.alvatra.models.contract.data.getTable
import com.alvatra.models.contract.data.screenhelper.PromoHelper
import com.alvatra.utils.htmlToPlainText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.jsoup.Jsoup
import org.jsoup.select.Selector
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * innerId defaults to the creation time in milliseconds, so two products built in the same
 * millisecond get the same value. The returnable, isWellness and isVirtual properties are read
 * from the serial names "returnable2", "wellness" and "virtual".
 */
@Serializable
data class Product(
        val innerId: Long = System.currentTimeMillis(),
        val code: String = "",
        val axaptaCode: String,
        val art: String?,
        val name: String?,
        val images: List<Image>?,
        val attach: List<Image>?,
        val namedShields: List<Shield>? = null,
        var blackPrice: Price? = null,
        var catalogPrice: Price? = null,
        var points: Price? = null,
        var price: Price? = null,
        val categories: List<Category>? = null,
        val seriesShort: Series? = null,
        val claimnonhanded: Boolean? = false,
        @SerialName("returnable2")
        val returnable: Boolean? = false,
        var variantType: ProductVariantTypes? = null,
        var variantOptions: List<VariantOption>? = null,
        var promoShield: Shield? = null,
        var promoShields: List<Shield>? = null,
        val promoArticle: PromoArticle? = null,
        val promoId: String? = null,
        val promoGroup: String? = null,
        val promoLinks: List<PromoLink>? = null,
        val imagesPlusSize: List<Image>? = null,
        val description: String? = null,
        val care: String? = null,
        val ingredients: String? = null,
        val ingredientsArr: List<ProductIngredient> = emptyList(),
        val howToApply: String? = null,
        val url: String? = null,
        val stock: Stock? = null,
        val baseProduct: String? = null,
        val weight: Double? = 0.0,
        val volume: Double? = 0.0,
        val country: String? = "",
        val type: String? = null,
        var sizesTable: Table? = null,
        val gift: Boolean = false,
        val overMaxDimension: Boolean = false,
        val overMaxDimensionSum: Boolean = false,
        val hazard: Boolean = false,
        val forbiddenForDelivery: Boolean = false,
        val isSuper: Boolean = false,
        val discount: Int = 0,
        @SerialName("wellness")
        val isWellness: Boolean = false,
        @SerialName("virtual")
        val isVirtual: Boolean = false, // Цифровой товар
        val canSubscribe: Boolean = false,
        val isSupplement: Boolean = false,
        var inFavourites: Boolean = false
): java.io.Serializable {

    var isLoading: Boolean = false

    // Cache for formattedPrice(isAuth); null means it must be built again.
    private var formattedPrice: FormattedPrice? = null

    var isAuth: Boolean = false

    var inCart: Boolean = false

    // Units one add-to-cart tap on a product row puts in the cart.
    var quantity: Int = 1

    // Source of every selectedVariant* image list below; while it is null those lists are empty,
    // or null for selectedVariantImages.
    var selectedVariant: VariantOption? = null

    // Left out of kotlinx serialization; after decoding it is null.
    @Transient
    var promoHelper: PromoHelper? = null

    // Computed once at construction from discount, so a discount of 25 gives "-25%".
    val disountText: String = "-$discount%"

    // Strictly greater than 20: a discount of 20 is hidden, 21 is shown.
    val isShowDiscount: Boolean = discount > 20

    // This method never writes the isAuth field. It only compares the field with the argument, and
    // drops the cache when they differ.
    fun formattedPrice(isAuth: Boolean): FormattedPrice {
        if (this.isAuth != isAuth) {
            formattedPrice = null
        }
        if (formattedPrice == null) {
            formattedPrice = FormattedPrice.createFromProduct(this, isAuth)
        }
        return formattedPrice!!
    }

    // With top "Volume: 250 ml" and a description of "<p>Soft</p>", the result is "Volume: 250
    // ml\nSoft". If only one part is non-blank, that part is returned alone; if both are blank,
    // the result is "".
    fun getAboutPreview(
            volumeLabel: String,
            weightLabel: String,
            volumeUnits: String,
            weightUnits: String
    ): String {
        val topDescription = getTopDescription(volumeLabel, weightLabel, volumeUnits, weightUnits)
        var bottomDescription = if (!description.isNullOrBlank()) {
            description.htmlToPlainText().trim()
        } else ""

        return when {
            topDescription.isNotBlank() && bottomDescription.isNotBlank() -> "$topDescription\n$bottomDescription"
            topDescription.isBlank() -> bottomDescription
            else -> topDescription
        }
    }

    // Returns null when there is no description. Otherwise hrefs not starting with "http" get
    // directLink prefixed with no separator, so "/p/1" becomes directLink + "/p/1". Images with an
    // empty src are dropped, and every table and style element is removed. The whole parsed
    // document, wrappers included, is serialized.
    fun getMiddleDescriptionHtml(
            directLink: String
    ): String? {
        if (description.isNullOrBlank()) return null
        val document = Jsoup.parse(description)
        Selector.select("a[href]", document)
                .forEach {
                    var href = it.attr("href")
                    if (!href.startsWith("http")) {
                        href = "$directLink$href"
                    }
                    it.attr("href", href)
                }
        Selector.select("img", document)
                .forEach {
                    val src = it.attr("src")
                    if (src.isNullOrBlank()) {
                        it.remove()
                    }
                }
        Selector.select("table", document)
                .remove()
        Selector.select("style", document)
                .remove()
        return document.toString()
    }

    // Returns "" when country is null or blank. The title is appended directly before the country
    // value, so any spacing must be inside title.
    fun getBottomOfDescription(
            title: String
    ): String {
        return buildString {
            if (!country.isNullOrBlank()) {
                append("<p><strong>")
                append(title) // COUNTRY
                append("</strong>")
                append(country)
                append("</p>")
            }
        }
    }

    // Never null; a missing name becomes "".
    val displayName get() = name ?: ""

    // "#.##" with HALF_UP keeps at most two decimals and drops trailing zeros: 250.0 gives "250"
    // and 0.125 gives "0.13". The decimal separator follows the default locale. Label, number and
    // units are joined with no added spaces, so "Volume: ", 250.0 and " ml" give "Volume: 250 ml".
    fun getTopDescription(
            volume_l: String,
            weight_l: String,
            volumeUnits: String,
            weightUnits: String
    ): String {
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.HALF_UP

        // A null or non-positive volume yields "", which leaves the part out of the join below.
        val volumeString = volume?.let {
            if (it > 0) {
                return@let buildString {
                    append(volume_l)
                    append(decimalFormat.format(it))
                    append(volumeUnits)
                }.trim()
            } else ""
        } ?: ""

        val weightString = weight?.let {
            if (it > 0) {
                return@let buildString {
                    append(weight_l)
                    append(decimalFormat.format(it))
                    append(weightUnits)
                }.trim()
            } else ""
        } ?: ""

        // Both present are joined as "250 ml • 40 g"; otherwise the non-blank part is returned, or
        // "" if neither exists.
        return when {
            volumeString.isNotBlank() && weightString.isNotBlank() -> "$volumeString • $weightString"
            volumeString.isBlank() -> return weightString
            else -> return volumeString
        }
    }

    // The HTML counterpart of getTopDescription: each positive value becomes its own paragraph
    // with the label in bold. Nothing is trimmed here.
    fun getTopDescriptionHtml(
            volume_l: String,
            weight_l: String,
            volumeUnits: String,
            weightUnits: String
    ): String {
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return buildString {
            if (volume != null && volume!! > 0) {
                append("<p>")
                append("<strong>")
                append(volume_l)
                append("</strong>")
                append(decimalFormat.format(volume))
                append(volumeUnits)
                append("</p>")
            }
            if (weight != null && weight!! > 0) {
                append("<p>")
                append("<strong>")
                append(weight_l)
                append("</strong>")
                append(decimalFormat.format(weight))
                append(weightUnits)
                append("</p>")
            }
        }
    }

    // Builds a new mutable list on each read, so callers may change it without touching
    // namedShields.
    val allShields: List<Shield> get() {
        val list = mutableListOf<Shield>()

        namedShields?.let { list.addAll(it) }

        return list
    }

    // imagePrime and imageCart use the same rule: the first thumbnail of any image type.
    val imagePrime: Image?
        get() = images?.firstOrNull { it.format == "thumbnail" }
    val imageCart: Image?
        get() = images?.firstOrNull { it.format == "thumbnail" }
    val imageCartGallery: Image?
        get() = images?.firstOrNull { it.format == "cartIcon" && it.imageType == "GALLERY" }
    val imagesPreviewForGallery: List<Image>
        get() =
            images?.filter { it.format == "thumbnail" && it.imageType == "GALLERY" && !it.video }
                    ?: emptyList()
    val imagesPlusSizePreviewForGallery: List<Image>
        get() =
            imagesPlusSize?.filter { it.format == "thumbnail" && it.imageType == "GALLERY" && !it.video }
                    ?: emptyList()
    val imagesPlusSizeForGalleryWithZoom: List<Image>
        get() =
            imagesPlusSize?.filter { it.format == "superZoom" && it.imageType == "GALLERY" && !it.video }
                    ?: emptyList()
    // This list comes from attach, not images, uses the "product" format and does not exclude
    // videos.
    val imagesForGallery: List<Image>
        get() =
            attach?.filter { it.format == "product" && it.imageType == "GALLERY" }
                    ?: emptyList()
    val imagesForGalleryWithZoom: List<Image>
        get() =
            images?.filter { it.format == "superZoom" && it.imageType == "GALLERY" && !it.video }
                    ?: emptyList()
    val selectedVariantImagesForGalleryWithZoom: List<Image>
        get() =
            selectedVariant?.images?.filter { it.format == "superZoom" && it.imageType == "GALLERY" && !it.video }
                    ?: emptyList()
    val selectedVariantImagePreviewForGallery: List<Image>
        get() =
            selectedVariant?.images?.filter { it.format == "thumbnail" && it.imageType == "GALLERY" && !it.video }
                    ?: emptyList()

    // Null, not empty, when no variant is selected or the variant has no attach list.
    val selectedVariantImages: List<Image>?
        get() =
            selectedVariant?.attach?.filter { it.format == "product" && it.imageType == "GALLERY" }

    // Keeps only categories with a non-null name, in the original order; stays null when
    // categories is null.
    val categoriesCleaned: List<Category>?
        get() = categories?.let { list ->
            val resultList = mutableListOf<Category>()
            list.forEach { category ->
                if (category.name != null) {
                    resultList.add(category)
                }
            }
            return@let resultList
        }
    // Only the exact status "inStock" counts; a null stock is unavailable.
    val isAvailable: Boolean get() = stock?.stockLevelStatus == "inStock"

    // True only for isSuper products where some variant's points value differs from the product's
    // own. Product 100 with variants 100 and 150 gives true; null or empty variantOptions gives
    // false.
    val isShowFromInPoints: Boolean
        get() {
            if (isSuper) {
                val isChanged = variantOptions?.any { it.points?.value != points?.value }
                return isChanged ?: false
            }
            return false
        }
    // Same test as isShowFromInPoints, but an authorised user compares price and a guest compares
    // catalogPrice.
    fun isShowFromInPrice(isAuth: Boolean): Boolean {
        if (isSuper) {
            return if (isAuth) {
                val isChanged = variantOptions?.any { it.price?.value != price?.value }
                isChanged ?: false
            } else {
                val isChanged = variantOptions?.any { it.catalogPrice?.value != catalogPrice?.value }
                isChanged ?: false
            }
        }
        return false
    }

    // Replaces any table already in sizesTable with the result of getTable on this product.
    fun setupSizeTable() {
        sizesTable = this.getTable()
    }
}
