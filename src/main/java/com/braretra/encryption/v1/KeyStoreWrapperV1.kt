/*
 * Holds two key stores side by side. The platform "AndroidKeyStore" is where createKey generates
 * keys that stay inside it and getKey fetches them. A default-type store, loaded from a file in
 * the app's files directory, is where storeKey saves software-generated AES keys under a password
 * and getKeyWithPassword reads them. Both stores are loaded once in the constructor, and the file
 * is read only if it already exists.
 */
package com.braretra.encryption.v1

import android.annotation.TargetApi
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.NoSuchAlgorithmException

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class KeyStoreWrapperV1(context: Context, defaultKeyStoreName: String) {

    private val androidKeyStore: KeyStore
    private val keyStore: KeyStore
    private val keyStoreFile: File

    init {
        this.androidKeyStore = loadAndroidKeyStore()
        this.keyStoreFile = File(context.filesDir, defaultKeyStoreName)
        this.keyStore = loadKeyStore()
    }

    private fun loadAndroidKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore
    }

    private fun loadKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

        if (!keyStoreFile.exists()) {
            keyStore.load(null)
        } else {
            // Loading with a null password skips the integrity check, so the file can be opened
            // without knowing the password it was saved with.
            FileInputStream(this.keyStoreFile).use { keyStore.load(it, null) }
        }

        return keyStore
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun generateSecretKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")

        return keyGenerator.generateKey()
    }

    @TargetApi(23)
    fun createKey(alias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

        // PURPOSE_ENCRYPT is 1 and PURPOSE_DECRYPT is 2, so the sum 3 is the same bit mask as
        // or-ing them.
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT + KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

        keyGenerator.init(builder.build())

        return keyGenerator.generateKey()
    }

    fun storeKey(alias: String, password: String) {
        val key = generateSecretKey()

        val entry = KeyStore.SecretKeyEntry(key)
        this.keyStore.setEntry(alias, entry, KeyStore.PasswordProtection(password.toCharArray()))

        // The whole store is rewritten to the file on every call, using this alias's password as
        // the store password.
        FileOutputStream(this.keyStoreFile).use { this.keyStore.store(it, password.toCharArray()) }
    }

    fun getKey(alias: String): SecretKey {
        return this.androidKeyStore.getKey(alias, null) as SecretKey
    }

    fun getKeyWithPassword(alias: String, keyPassword: String): SecretKey {
        return this.keyStore.getKey(alias, keyPassword.toCharArray()) as SecretKey
    }

    @TargetApi(18)
    fun deleteKey(alias: String) {
        this.androidKeyStore.deleteEntry(alias)
    }
}
