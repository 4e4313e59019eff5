/*
 * Groups a language, an orgunit string and a base URL into one value.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.Language
import java.io.Serializable

data class UrlConfig(val lang: Language, val orgunit: String, val baseUrl: String) : Serializable
