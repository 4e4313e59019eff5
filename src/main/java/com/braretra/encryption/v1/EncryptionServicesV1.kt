/*
 * Encrypts and decrypts strings with AES in CBC mode under a named key, choosing the key source by
 * API level. On 23 and above the key lives in the Android keystore; below that it lives in a file
 * keystore guarded by a password. Each public method branches on Build.VERSION.SDK_INT, fetches
 * the key from the shared KeyStoreWrapperV1 and hands it to a fresh CipherWrapperV1, so a key must
 * be created on the same API branch that later reads it.
 */
package com.braretra.encryption.v1

import android.os.Build

import com.braretra.ZaldelinApp
import com.braretra.encryption.EncryptionServicesInterface

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/**
 * Needs ZaldelinApp.instance to be set before first use, or the !! in init throws.
 */
object EncryptionServicesV1 : EncryptionServicesInterface {

    private val keyStoreWrapper: KeyStoreWrapperV1

    init {
        this.keyStoreWrapper = KeyStoreWrapperV1(ZaldelinApp.instance!!, "default_keystore")
    }

    private fun createKeyApi23(keyName: String) {
        this.keyStoreWrapper.createKey(keyName)
    }

    private fun createKeyLegacy(keyName: String, password: String) {
        this.keyStoreWrapper.storeKey(keyName, password)
    }

    override fun createKey(keyName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.createKeyApi23(keyName)
        } else {
            // The key name doubles as the password, and encryptLegacy and decryptLegacy pass the
            // same name to getKeyWithPassword, so all three must keep using it for the entry to
            // open.
            this.createKeyLegacy(keyName, keyName)
        }
    }

    private fun encryptApi23(keyName: String, data: String): String {
        val key = this.keyStoreWrapper.getKey(keyName)

        // The transformation has to match the CBC mode and PKCS7 padding that createKey sets on
        // API 23 keys, or the keystore rejects the key when the cipher is initialised.
        return CipherWrapperV1("AES/CBC/PKCS7Padding").encrypt(data, key)
    }

    private fun encryptLegacy(keyName: String, data: String): String {
        val key = this.keyStoreWrapper.getKeyWithPassword(keyName, keyName)

        return CipherWrapperV1("AES/CBC/PKCS7Padding").encrypt(data, key)
    }

    override fun encrypt(keyName: String, data: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.encryptApi23(keyName, data)
        } else {
            this.encryptLegacy(keyName, data)
        }
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    private fun decryptApi23(keyName: String, data: String): String {
        val key = this.keyStoreWrapper.getKey(keyName)

        return CipherWrapperV1("AES/CBC/PKCS7Padding").decrypt(data, key)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    private fun decryptLegacy(keyName: String, data: String): String {
        val key = this.keyStoreWrapper.getKeyWithPassword(keyName, keyName)

        return CipherWrapperV1("AES/CBC/PKCS7Padding").decrypt(data, key)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(keyName: String, data: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.decryptApi23(keyName, data)
        } else {
            this.decryptLegacy(keyName, data)
        }
    }

    override fun removeKey(keyName: String) {
        this.keyStoreWrapper.deleteKey(keyName)
    }
}
