/*
 * Wraps document calls on ApiGateService: two fetch lists and clean them, and one turns a request
 * model into a JSON body.
 */
package com.alvatra

import com.alvatra.models.contract.data.gate.DocumentCountry
import com.alvatra.models.contract.data.gate.DocumentKind
import com.alvatra.models.contract.data.gate.body.DocumentModelBody
import com.alvatra.models.contract.services.ApiGateService

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * distinctBy keeps the first country seen for each countryCode, so any later duplicates in the
 * response are dropped.
 */
suspend fun ApiGateService.documentCountriesExt(country: Boolean): List<DocumentCountry> =
    getDocumentCountries(
        resident = country,
    ).data.distinctBy(DocumentCountry::countryCode)

suspend fun ApiGateService.documentTypesExt(
    country: String,
    forCustomer: Boolean,
): List<DocumentKind> =
    getDocumentTypes(
        resident = forCustomer,
        country = country,
    ).data.mapNotNull { kind ->
        kind.takeIf {
            // Kinds marked as drafts are left out; mapNotNull with takeIf works as a filter here.
            it.isDraft.not()
        }
    }

/**
 * Encodes with the shared ApiBuilder.json settings and labels the body application/json.
 */
fun DocumentModelBody.toJsonRequestBody(): RequestBody =
    ApiBuilder.json.encodeToString(
        serializer = DocumentModelBody.serializer(),
        value = this,
    ).toRequestBody(contentType = "application/json".toMediaType())
