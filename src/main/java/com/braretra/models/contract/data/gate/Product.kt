/*
 * Product is a catalog item that can be decoded with kotlinx serialization and passed around as a
 * java.io.Serializable, with prices, images, variants and stock held mostly in nullable fields.
 * Its helpers turn those fields into display data: HTML fragments for the top, middle and bottom
 * of a description, image lists filtered by format and gallery type, a combined shield list, and
 * flags for showing a "from" price. Screen state such as inCart and selectedVariant lives in the
 * class body, and the selected-variant getters return nothing until selectedVariant is set.
 */
package com.braretra.models.contract.data.gate

import com.braretra.Prefs
import com.braretra.models.contract.data.FormattedPrice
import com.braretra.models.contract.data.Table
import com.braretra.models.contract.data.getTable
import com.braretra.utils.formatTwoDecimals
import java.io.Serializable
import org.jsoup.Jsoup

@kotlinx.serialization.Serializable
data class Product(
    val code: String = "",
    val axaptaCode: String = "",
    val art: String?,
    val name: String?,
    val images: List<Image>?,
    var inFavourites: Boolean,
    val namedShields: List<Shield>? = null,
    var blackPrice: Price? = null,
    var catalogPrice: Price? = null,
    var points: Price? = null,
    var price: Price? = null,
    val categories: List<Category>? = null,
    val seriesShort: Series? = null,
    val claimnonhanded: Boolean? = false,
    val returnable: Boolean? = false,
    var variantType: ProductVariantTypes? = null,
    var variantOptions: List<VariantOption>? = null,
    var promoShield: Shield? = null,
    val promoArticle: PromoArticle? = null,
    val numberOfReviews: Int? = null,
    val reviews: List<Review>? = null,
    val imagesPlusSize: List<Image>? = null,
    val description: String? = null,
    val care: String? = null,
    val ingredients: String? = null,
    val howToApply: String? = null,
    val url: String? = null,
    val stock: Stock? = null,
    val baseProduct: String? = null,
    val productReferences: List<ProductReference>? = null,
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
) : Serializable {

    var inCartLoading = false
        set(value) {
            field = value
        }

    // Built once, on first read, from this instance, so later changes to the var price fields do
    // not update an already computed value.
    val formattedPrice: FormattedPrice by lazy {FormattedPrice.createFromProduct(this)}

    // Properties declared in the class body are left out of the data class equals, hashCode,
    // toString and copy, so two products that differ only in cart or variant state compare equal.
    var inCart: Boolean = false
    var selectedVariant: VariantOption? = null

    // An empty string results when country is null or blank. The label goes right before the value
    // with no separator added, so any spacing must already be in countryLabel.
    fun getBottomOfDescription(countryLabel: String): String {
        val bottomPartOfDescriptionBuilder = StringBuilder()

        if (!country.isNullOrBlank()) {
            bottomPartOfDescriptionBuilder.append("<p><strong>")
            bottomPartOfDescriptionBuilder.append(countryLabel)
            bottomPartOfDescriptionBuilder.append("</strong>")
            bottomPartOfDescriptionBuilder.append(country)
            bottomPartOfDescriptionBuilder.append("</p>")
        }

        return bottomPartOfDescriptionBuilder.toString()
    }

    fun getTopDescription(
        volumeLabel: String,
        weightLabel: String,
        volumeUnits: String,
        weightUnits: String
    ): String {
        // Volume is always written before weight. Each value that is null, zero or negative is
        // skipped, so a product with neither value gives an empty string.
        val topPartOfDescriptionBuilder = StringBuilder()

        if (volume != null && volume > 0) {
            topPartOfDescriptionBuilder.append("<p><strong>")
            topPartOfDescriptionBuilder.append(volumeLabel)
            topPartOfDescriptionBuilder.append("</strong>")
            // With volumeLabel "Volume: " and volumeUnits " ml", the line becomes
            // <p><strong>Volume: </strong>, then the formatted number, then " ml</p>".
            topPartOfDescriptionBuilder.append(formatTwoDecimals(volume))
            topPartOfDescriptionBuilder.append(volumeUnits)
            topPartOfDescriptionBuilder.append("</p>")
        }

        if (weight != null && weight > 0) {
            topPartOfDescriptionBuilder.append("<p><strong>")
            topPartOfDescriptionBuilder.append(weightLabel)
            topPartOfDescriptionBuilder.append("</strong>")
            topPartOfDescriptionBuilder.append(formatTwoDecimals(weight))
            topPartOfDescriptionBuilder.append(weightUnits)
            topPartOfDescriptionBuilder.append("</p>")
        }

        return  topPartOfDescriptionBuilder.toString()
    }

    // Returns false for products that are not super. Otherwise it is true if any variant's points
    // value differs from the product's. For example, product 100 with variants 100 and 150 gives
    // true, and a null or empty variant list gives false.
    fun isShowFromInPoints(): Boolean {
        if (!isSuper) return false
        return variantOptions?.any { it.points?.value != points?.value } ?: false
    }

    fun isShowFromInPrice(): Boolean {
        if (!isSuper) return false
        val variantOptions = variantOptions ?: return false
        // Logged-in users are compared on price and guests on catalogPrice. A null value on one
        // side and a non-null value on the other counts as different.
        return if (Prefs.instance.hasCredentials()) {
            variantOptions.any { it.price?.value != price?.value }
        } else {
            variantOptions.any { it.catalogPrice?.value != catalogPrice?.value }
        }
    }

    // A new list is built on each read. A promo marker shield comes first when promoShield is set,
    // but only its presence is used, not its contents. The named shields follow in their own
    // order.
    val allShields: List<Shield>
        get() {
            val shieldsList = ArrayList<Shield>()
            if (promoShield != null) {
                shieldsList.add(Shield(isPromo = true))
            }
            namedShields?.let { shieldsList.addAll(it) }

            return shieldsList
        }

    fun getCategoriesCleaned(): List<Category>? = categories?.filter { it.name != null }

    // Both this and getImagePrime pick the first thumbnail-format image, or null when images is
    // null or has none.
    fun getImageCart(): Image? = images?.firstOrNull { it.format == "thumbnail" }

    fun getImageCartGallery(): Image? = images?.firstOrNull { it.format == "cartIcon" && it.imageType == "GALLERY" }

    fun getImagePrime(): Image? = images?.firstOrNull { it.format == "thumbnail" }

    // The gallery getters keep only GALLERY images of one format and drop videos. A null source
    // list gives an empty list, never null.
    fun getImagesForGallery(): List<Image> = images?.filter { it.format == "product" && it.imageType == "GALLERY" && !it.video } ?: emptyList()

    fun getImagesForGalleryWithZoom(): List<Image> = images?.filter { it.format == "superZoom" && it.imageType == "GALLERY" && !it.video } ?: emptyList()

    fun getImagesPlusSizeForGalleryWithZoom(): List<Image> = imagesPlusSize?.filter { it.format == "superZoom" && it.imageType == "GALLERY" && !it.video } ?: emptyList()

    fun getImagesPlusSizePreviewForGallery(): List<Image> = imagesPlusSize?.filter { it.format == "thumbnail" && it.imageType == "GALLERY" && !it.video } ?: emptyList()

    fun getImagesPreviewForGallery(): List<Image> = images?.filter { it.format == "thumbnail" && it.imageType == "GALLERY" && !it.video } ?: emptyList()

    // Makes relative links absolute and drops empty images, tables and styles.
    fun getMiddleDescription(): String? {
        if (description.isNullOrBlank()) return null

        // Jsoup.parse wraps the fragment in a full html, head and body document, and the toString
        // below returns that whole document, not just the body content.
        val originalText = Jsoup.parse(description)
        originalText.select("a[href]").forEach { element ->
            val link = element.attr("href")
            // Any href starting with "http", including https, is kept. Every other value is
            // appended after the shop base address as it stands.
            val newLink = if (link.startsWith("http")) link else "https://shop.example/$link"
            element.attr("href", newLink)
        }
        originalText.select("img").forEach { element ->
            val src = element.attr("src")
            if (src.isNullOrBlank()) element.remove()
        }

        // Whole table elements are removed together with their content.
        originalText.select("table").remove()
        originalText.select("style").remove()

        return originalText.toString()
    }

    // True only when stock exists and its status is exactly "inStock". A null stock counts as
    // unavailable.
    val isAvailable: Boolean
        get() = stock?.stockLevelStatus == "inStock"

    val displayName: String
        get() = name ?: ""

    fun getSelectedVariantImage(): Image? {
        // Returns the first product-format image of the selected variant, or null when no variant
        // is selected.
        return selectedVariant?.images?.firstOrNull {it.format == "product" }
    }

    fun getSelectedVariantImagePreviewForGallery(): List<Image> {
        return selectedVariant?.images?.filter { it.format == "thumbnail" && it.imageType == "GALLERY" && !it.video } ?: emptyList()
    }

    fun getSelectedVariantImagesForGalleryWithZoom(): List<Image> {
        return selectedVariant?.images?.filter { it.format == "superZoom" && it.imageType == "GALLERY" && !it.video } ?: emptyList()
    }

    // Overwrites any sizesTable that came in through the constructor with the table built from
    // this product.
    fun setupSizeTable() {
        sizesTable = getTable(this)
    }
}
