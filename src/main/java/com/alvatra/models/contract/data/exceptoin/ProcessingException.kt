/*
 * An IOException carrying a UserResponse, with no message or cause set.
 */
package com.alvatra.models.contract.data.exceptoin

import com.alvatra.models.contract.data.gate.UserResponse

import java.io.IOException

class ProcessingException(val response : UserResponse) : IOException()
