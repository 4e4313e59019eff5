package com.alvatra.models.contract.data.gate

/**
 * Every property has a default, so an empty JSON object still decodes, as a success.
 */
@kotlinx.serialization.Serializable
data class GateResponse(private val success: Boolean? = true,
                        val message: String? = null,
                        val errorType: String? = null
)  : java.io.Serializable {
    // Only an explicit false counts as failure; a missing value means success
    fun isSuccess(): Boolean {
        return success != false
    }
}
