/*
 * An IOException with a required message and an optional cause that defaults to null.
 */
package com.braretra.models.contract.data.exceptoin

import java.io.IOException

class MaintenanceException(message: String, cause: Throwable? = null) : IOException(message, cause)
