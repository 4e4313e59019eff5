/*
 * Signals an I/O failure with its message, response code and url.
 */
package com.alvatra.models.contract.data.exceptoin

import java.io.IOException

class ApiErrorException(
    message: String,
    val responseCode: Int,
    val url: String
) : IOException(message)
