/*
 * Serializable data holder for one product-details entry; isSelected is its only var and, being a
 * constructor property, changing it alters equals and hashCode.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.Table

import java.io.Serializable

data class ProductDetailsInfoItem(
	val name: String,
	val content: String,
	val preview: String,
	val middleContent: String? = null,
	val sizeTable: Table? = null,
	val countryOfOrigin: String? = null,
	val isShowUsFda: Boolean = false,
	val chipCode: String,
	val isSupplement: Boolean = false,
	var isSelected: Boolean = false,
) : Serializable
