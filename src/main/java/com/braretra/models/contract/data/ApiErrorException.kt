/*
 * An IOException for a failed API call that carries the response code, the URL and an optional
 * error code.
 */
package com.braretra.models.contract.data

import java.io.IOException

class ApiErrorException(message: String, val responseCode: Int, val url: String, val errorCode: Int? = null) : IOException(message)
