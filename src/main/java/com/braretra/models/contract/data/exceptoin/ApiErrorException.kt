/*
 * An IOException carrying an API error's response code and URL.
 */
package com.braretra.models.contract.data.exceptoin

import java.io.IOException

class ApiErrorException(message: String, val responseCode: Int, val url: String) : IOException(message)
