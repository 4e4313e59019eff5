/*
 * Wraps a nullable title and product list for a homepage carousel, with null-safe accessors and
 * mutable scroll state.
 */
package com.braretra.models.contract.data.gate

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class ProductCarouselComponent(
	val title: String?,
	val products: List<Product>?,
	val objectId: String?
) : java.io.Serializable, HomepageComponent {

	/**
	 * Declared in the class body, so equals, hashCode, toString and copy ignore it.
	 */
	var scrollPosition: Int = 0

	var scrollPositionOffset: Int = 0
	
	fun getProductsSafe(): List<Product> = products ?: listOf()
	
	// Title in lower case with only the first letter capitalized.
	fun getTitleSafe(): String {
		return title?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase(Locale.ROOT) } ?: ""
	}
}
