/*
 * IOException subtype for a failed login, with no message or extra fields.
 */
package com.braretra.models.contract.data.oauth

import java.io.IOException

class LoginFailedException : IOException()
