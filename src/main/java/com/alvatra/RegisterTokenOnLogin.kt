/*
 * Delegates the whole login step to registerTokenAndUpdateUserData and adds nothing else.
 */
package com.alvatra

internal suspend fun registerTokenOnLogin() {
    registerTokenAndUpdateUserData()
}
