/*
 * An IOException whose isRootedCoworker flag defaults to false when omitted.
 */
package com.braretra.models.contract.data.exceptoin.oauth

import java.io.IOException

class AccessDeniedException(val isRootedCoworker: Boolean = false) : IOException()
