/*
 * A singleton that encrypts and decrypts strings with named AES keys kept in one file-backed key
 * store. Each call fetches the key and hands the work to a new CipherWrapperV2 using
 * AES/CBC/ISO10126Padding. The key name serves as both the alias and the entry password, so
 * createKey must run for a name before encrypt or decrypt use it.
 */
package com.braretra.encryption.v2

import com.braretra.ZaldelinApp
import com.braretra.encryption.EncryptionServicesInterface
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/**
 * Class for managing Keys (create) and encrypting/decrypting data
 *
 */
object EncryptionServicesV2 : EncryptionServicesInterface {

    /**
     * Built on first access to the object, and needs ZaldelinApp.getInstance() to be non-null by
     * then or the !! throws.
     */
    private val keyStoreWrapper: KeyStoreWrapperV2 = KeyStoreWrapperV2(ZaldelinApp.getInstance()!!, "default_keystore_v2")

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    override fun decrypt(keyName: String, data: String): String {
        val secretKey = keyStoreWrapper.getKey(keyName, keyName)
        // A fresh wrapper on each call means no Cipher state is shared between callers.
        val cipherWrapper = CipherWrapperV2("AES/CBC/ISO10126Padding")
        return cipherWrapper.decrypt(data, secretKey)
    }

    override fun createKey(keyName: String) {
        keyStoreWrapper.createKey(keyName, keyName)
    }

    override fun encrypt(keyName: String, data: String): String {
        val secretKey = keyStoreWrapper.getKey(keyName, keyName)
        val cipherWrapper = CipherWrapperV2("AES/CBC/ISO10126Padding")
        return cipherWrapper.encrypt(data, secretKey)
    }

    override fun removeKey(keyName: String) {
        // TODO: Implement ?
    }

    /**
     * Only the file's presence is checked. The file is written by createKey, so this stays false
     * until a key has been created.
     */
    fun hasKeyStore(): Boolean {
        return keyStoreWrapper.exists()
    }

}
