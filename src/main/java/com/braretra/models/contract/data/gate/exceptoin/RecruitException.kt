/*
 * Defines an IOException subtype that exposes the related User through profile.
 */
package com.braretra.models.contract.data.gate.exceptoin

import com.braretra.models.contract.data.gate.User
import java.io.IOException

class RecruitException(
    val profile: User
) : IOException()
