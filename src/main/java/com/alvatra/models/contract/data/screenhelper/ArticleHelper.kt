/*
 * Pairs an article code with its quantity as a Java-serializable value.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class ArticleHelper(
    val art: String,
    val quantity: Int
) : Serializable
