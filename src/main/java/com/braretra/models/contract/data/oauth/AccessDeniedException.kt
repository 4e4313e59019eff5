/*
 * IOException subtype for denied access; its only flag defaults to false.
 */
package com.braretra.models.contract.data.oauth

import java.io.IOException

class AccessDeniedException(val isRootedCoworker: Boolean = false) : IOException()
