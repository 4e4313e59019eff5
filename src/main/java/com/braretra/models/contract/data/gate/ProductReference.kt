/*
 * Links a product to a target product, with an optional description, quantity, paging position and
 * relation kind, serializable by kotlinx.serialization and Java.
 */
package com.braretra.models.contract.data.gate

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Every field except target defaults to null, so input may omit it; target must always be present.
 */
@Immutable
@Serializable
@Keep
data class ProductReference(
    val description: String? = null,
    val endOfList: Boolean? = null,
    val paginationIndex: Int? = null,
    val preselected: Boolean? = null,
    val quantity: Int? = null,
    val referenceType: ReferenceType? = null,
    val target: ProductPinched,
) : java.io.Serializable {

    /**
     * kotlinx.serialization encodes these constants by name, so renaming one changes the
     * serialized string.
     */
    @Keep
    @Serializable
    enum class ReferenceType {
        ACCESSORIES,
        BUY_WITH_THIS,
        BASE_PRODUCT,
        TO_COMBINE_WITH,
        COLOR_ANALOG,
        CONSISTS_OF,
        DIFF_ORDERUNIT,
        FOLLOWUP,
        MANDATORY,
        SIMILAR,
        SELECT,
        SPAREPART,
        OTHERS,
        UPSELLING,
        CROSSELLING
    }
}
