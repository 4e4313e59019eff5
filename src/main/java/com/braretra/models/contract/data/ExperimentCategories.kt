/*
 * Wraps a nullable string-to-string category map in a serializable data class.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class ExperimentCategories(val categories: Map<String, String>?) : Serializable
