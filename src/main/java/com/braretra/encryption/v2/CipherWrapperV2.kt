/*
 * Wraps one javax Cipher to turn a string into Base64 text of the form "IV]ciphertext" and back.
 * encrypt lets the cipher pick a fresh IV and puts it in front of the output, and decrypt splits
 * that text to re-init the cipher with the same IV. Every call re-inits the one shared cipher, so
 * calls on a single instance must not overlap.
 */
package com.braretra.encryption.v2

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec

class CipherWrapperV2 (transformation: String) {
    private val cipher: Cipher = Cipher.getInstance(transformation)
    
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun decrypt(data: String, key: Key): String {
        // Base64 output never contains "]", so a well-formed text splits into exactly two parts. A
        // text with no delimiter, or with more than one, fails the check below.
        val parts = data.split(PARTS_DELIMITER.toRegex())
        if (parts.size != 2)
            throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
        val iv = parts[0]
        val encryption = parts[1]

        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)))
        // Kotlin's String(ByteArray) decodes as UTF-8, which matches data.toByteArray() in
        // encrypt.
        return String(cipher.doFinal(Base64.decode(encryption, Base64.DEFAULT)))
    }

    fun encrypt(data: String, key: Key): String {
        // No IV is passed, so for a CBC transformation the provider creates a random one, read
        // back through cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val iv = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
        return "$iv$PARTS_DELIMITER${Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)}"
    }

    companion object {
        // Separates the Base64 IV from the Base64 cipher text
        private const val PARTS_DELIMITER = "]"
    }
}
