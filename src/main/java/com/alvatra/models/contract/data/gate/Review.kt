/*
 * Holds one review as plain data that can be encoded with kotlinx.serialization and also with Java
 * serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * All properties have defaults, so absent keys decode to null, or to an empty comment.
 */
@Serializable
data class Review(
    val id: Long? = null,
    val alias: String? = null,
    val headline: String? = null,
    val rating: Double? = null,
    val companyReply: String? = null,
    val comment: String = "",
    val date: String? = null,
    val principal: Principal? = null,
    val dateFormatted: String? = null,
    val files: List<ReviewFile>? = null,
) : java.io.Serializable
