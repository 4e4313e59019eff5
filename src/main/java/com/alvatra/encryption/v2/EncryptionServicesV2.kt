/*
 * Encrypts and decrypts strings with one AES key kept under a fixed alias in a file-backed
 * keystore. createKey must run before encrypt or decrypt, because both read the key from the
 * keystore that keyStoreWrapper loaded. encrypt writes the IV and the ciphertext as two Base64
 * parts joined by "]", and decrypt splits on that mark to recover the IV. Each call builds a new
 * CipherWrapperV2, so calls do not share cipher state.
 */
package com.alvatra.encryption.v2

import android.util.Base64
import com.alvatra.BaseApp
import com.alvatra.encryption.EncryptionServicesInterface
import java.io.FileOutputStream
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object EncryptionServicesV2 : EncryptionServicesInterface {
    const val TRANSFORMATION = "AES/CBC/ISO10126Padding"
    private const val KEY_ALIAS = "com.zaldelin.key1"
    private const val AES_ALGORITHM = "AES"
    /**
     * Built once, when the object is first used, so the keystore file is read only at that point.
     */
    val keyStoreWrapper = KeyStoreWrapperV2(BaseApp.getInstance())

    /**
     * Returns Base64(IV) + "]" + Base64(ciphertext); for example, a 16-byte IV becomes 24 Base64
     * characters plus the line break that Base64.DEFAULT adds.
     */
    override fun encrypt(data: String): String {
        val secretKey = keyStoreWrapper.keyStore.getKey(KEY_ALIAS, charArrayOf()) as SecretKey
        val result = StringBuilder()
        val wrapper = CipherWrapperV2()
        val cipher = wrapper.cipher
        // No IV is passed here, so the cipher picks one itself and exposes it through cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey as Key)
        val iv = Base64.encodeToString(cipher.iv, Base64.DEFAULT) + "]"
        result.append(iv)
        val bytes = data.toByteArray()
        val encryptedData = cipher.doFinal(bytes)
        result.append(Base64.encodeToString(encryptedData, Base64.DEFAULT))
        return result.toString()
    }

    /**
     * Expects the format that encrypt produces; the IV in the first part must be the one used to
     * encrypt.
     */
    override fun decrypt(data: String): String {
        val secretKey = keyStoreWrapper.keyStore.getKey(KEY_ALIAS, charArrayOf()) as SecretKey
        val wrapper = CipherWrapperV2()
        val cipher = wrapper.cipher

        // The Base64 alphabet has no "]", so valid input splits into exactly two parts.
        val dataParts = data.split(Regex("]"))
        if (dataParts.size == 2) {
            val ivString = dataParts[0]
            val dataString = dataParts[1]

            val ivParameterSpec = IvParameterSpec(Base64.decode(ivString, Base64.DEFAULT))
            // CBC needs the original IV, so it is passed in explicitly.
            cipher.init(Cipher.DECRYPT_MODE, secretKey as Key, ivParameterSpec)
            val cipherData = Base64.decode(dataString, Base64.DEFAULT)
            val decryptedBytes = cipher.doFinal(cipherData)
            return decryptedBytes.toString(Charsets.UTF_8)
        } else {
            throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
        }
    }

    /**
     * Replaces any entry already under KEY_ALIAS, then saves the whole keystore so that later
     * loads find the key.
     */
    override fun createKey() {
        val secretKey = KeyGenerator.getInstance(AES_ALGORITHM).generateKey()

        keyStoreWrapper.keyStore.apply {
            // Add a SecretKeyEntry to the keystore
            setEntry(
                    KEY_ALIAS,
                    KeyStore.SecretKeyEntry(secretKey),
                    KeyStore.PasswordProtection(charArrayOf())
            )
            // Store the keystore to a file
            FileOutputStream(keyStoreWrapper.keyStoreFile).use { store(it, KEY_ALIAS.toCharArray()) }
        }
    }

    override fun deleteKey() {
        // No-op
    }
}
