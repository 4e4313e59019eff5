/*
 * An IOException that carries the User profile it concerns.
 */
package com.alvatra.models.contract.data.exceptoin

import com.alvatra.models.contract.data.gate.User

import java.io.IOException

class ConsentException(val profile: User) : IOException()
