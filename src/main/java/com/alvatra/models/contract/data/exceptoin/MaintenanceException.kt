/*
 * An IOException with a required message and a cause that defaults to null.
 */
package com.alvatra.models.contract.data.exceptoin

import java.io.IOException

class MaintenanceException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
