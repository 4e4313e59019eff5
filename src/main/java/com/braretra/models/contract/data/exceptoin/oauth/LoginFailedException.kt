/*
 * A plain IOException subtype with no message, cause or fields.
 */
package com.braretra.models.contract.data.exceptoin.oauth

import java.io.IOException

class LoginFailedException: IOException()
