/*
 * Opens a keystore of the platform default type from a file in the app's files directory. If the
 * file is missing, or ends before any data can be read, it starts an empty keystore instead.
 */
package com.alvatra.encryption.v2

import com.alvatra.BaseApp
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.security.KeyStore

private const val DEFAULT_KEY_STORE_NAME_V2 = "default_keystore_v2"

class KeyStoreWrapperV2(app: BaseApp) {

    val keyStoreFile = File(app.filesDir, DEFAULT_KEY_STORE_NAME_V2)
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).also { keyStore ->
        if (!keyStoreFile.exists()) {
            keyStore.load(null)
        } else {
            try {
                FileInputStream(keyStoreFile).use { keyStore.load(it, null) } // no password
            } catch (e: EOFException) {
                keyStore.load(null)
            }
        }
    }
}
