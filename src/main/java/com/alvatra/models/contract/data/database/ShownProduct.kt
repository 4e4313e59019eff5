/*
 * Records a shown product by code, with a mutable name, an optional image URL and a shown time.
 */
package com.alvatra.models.contract.data.database

import java.io.Serializable

data class ShownProduct(
        val id: Long = 0L,
        var shownTime: Long,
        val code: String,
        var name: String,
        var imageUrl: String?
) : Serializable
