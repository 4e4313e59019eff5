/*
 * An IOException carrying the User profile involved, with no message.
 */
package com.braretra.models.contract.data.exceptoin

import com.braretra.models.contract.data.gate.User
import java.io.IOException

class ConsentException(val profile: User) : IOException()
