/*
 * Defines an IOException subtype that carries a User as profile.
 */
package com.braretra.models.contract.data.gate.exceptoin

import com.braretra.models.contract.data.gate.User
import java.io.IOException

class ConsentException(val profile: User) : IOException()
