/*
 * An IOException with no message or fields, so its type alone identifies it.
 */
package com.alvatra.models.contract.data.exceptoin

import java.io.IOException

class CartNotFoundException : IOException()
