/*
 * Holds a serializable product code and exposes it through the ProductCode interface; isNotBlank
 * returns false for whitespace-only codes.
 */
package com.braretra.models.contract.data.hybris

import com.braretra.models.contract.data.gate.ProductCode
import kotlinx.serialization.Serializable

@Serializable
data class ProductCodeWsDTO(val code: String = "") : java.io.Serializable, ProductCode {
    override fun code(): String {
        return this.code
    }

    override fun isNotBlank(): Boolean {
        return !code.isBlank()
    }

}
