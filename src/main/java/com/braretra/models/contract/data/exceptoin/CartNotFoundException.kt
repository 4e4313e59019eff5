/*
 * A plain IOException subtype carrying no message or cause.
 */
package com.braretra.models.contract.data.exceptoin

import java.io.IOException

class CartNotFoundException: IOException()
