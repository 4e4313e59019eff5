/*
 * Keeps a KeyStore of the platform default type in a file under the app's filesDir. The store is
 * loaded once when the object is built, getKey reads from that in-memory copy, and createKey adds
 * an entry and then rewrites the whole file.
 */
package com.braretra.encryption.v2

import android.content.Context
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class KeyStoreWrapperV2(context: Context, defaultKeyStoreName: String) {

    private val file: File = File(context.filesDir, defaultKeyStoreName)

    /**
     * Relies on file being set above, because property initializers run in declaration order.
     */
    private val keyStore: KeyStore = load()

    private fun load(): KeyStore {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        if (!file.exists()) {
            keyStore.load(null)
        } else {
            try {
                // A null password loads the entries without an integrity check of the store.
                FileInputStream(file).use { keyStore.load(it, null) }
            } catch (e: EOFException) { // Empty or truncated key store file: start with an empty one
                keyStore.load(null)
            }
        }
        return keyStore
    }

    fun createKey(alias: String, password: String) {
        // The key size is left at the provider's default for AES.
        val secretKey: SecretKey = KeyGenerator.getInstance("AES").generateKey()
        val secretKeyEntry = KeyStore.SecretKeyEntry(secretKey)
        val protectionParam = KeyStore.PasswordProtection(password.toCharArray())
        keyStore.setEntry(alias, secretKeyEntry, protectionParam)
        // Every call overwrites the file with the full store, protected by this entry's password.
        FileOutputStream(file).use { out -> keyStore.store(out, password.toCharArray()) }
    }

    fun getKey(alias: String, keyPassword: String): SecretKey {
        // An unknown alias gives null, which makes the cast throw, and a wrong password makes
        // KeyStore.getKey throw.
        return keyStore.getKey(alias, keyPassword.toCharArray()) as SecretKey
    }

    fun exists(): Boolean {
        return file.exists()
    }

}
