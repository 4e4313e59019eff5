/*
 * Opens two keystores at construction. The first is the platform AndroidKeyStore. The second is a
 * default-type store, loaded from "default_keystore" in the app's files directory if that file
 * exists and otherwise left empty in memory. Nothing here writes that file.
 */
package com.alvatra.encryption.v1

import com.alvatra.BaseApp
import java.io.File
import java.io.FileInputStream
import java.security.KeyStore

class KeyStoreWrapperV1(app: BaseApp) {

    val androidKeyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
    val defaultKeyStore: KeyStore

    init {
        androidKeyStore.load(null)
        val defaultPrivateKeyStoreFile = File(app.filesDir, "default_keystore")
        val defaultKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        if (!defaultPrivateKeyStoreFile.exists()) {
            defaultKeyStore.load(null)
        } else {
            // A null password loads the store without checking its integrity.
            FileInputStream(defaultPrivateKeyStoreFile).use { defaultKeyStore.load(it, null) }
        }
        this.defaultKeyStore = defaultKeyStore
    }
}
