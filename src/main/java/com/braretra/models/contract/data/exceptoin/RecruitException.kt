/*
 * Same shape as ConsentException: an IOException holding a User profile.
 */
package com.braretra.models.contract.data.exceptoin

import com.braretra.models.contract.data.gate.User
import java.io.IOException

class RecruitException(val profile: User) : IOException()
