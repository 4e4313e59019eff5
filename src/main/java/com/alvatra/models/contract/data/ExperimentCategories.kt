/*
 * Serializable wrapper around a nullable string-to-string map of categories.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class ExperimentCategories(val categories: Map<String,String>?) : Serializable
