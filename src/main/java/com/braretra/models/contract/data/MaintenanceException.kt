/*
 * Signals maintenance as an IOException that carries a message and an optional cause.
 */
package com.braretra.models.contract.data

import java.io.IOException

class MaintenanceException(message: String, cause: Throwable? = null) : IOException(message, cause)
