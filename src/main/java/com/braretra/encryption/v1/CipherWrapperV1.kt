/*
 * Wraps one javax Cipher built from a transformation string and packs its output as text: Base64
 * of the IV, a "]" separator, then Base64 of the ciphertext. Decrypt splits that text apart again
 * and re-inits the same cipher with the recovered IV.
 */
package com.braretra.encryption.v1

import android.util.Base64

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec

class CipherWrapperV1(transformation: String) {

    private val cipher: Cipher

    init {
        this.cipher = Cipher.getInstance(transformation)
    }

    fun encrypt(data: String,  key: Key): String {
        this.cipher.init(Cipher.ENCRYPT_MODE, key)

        // The IV is read from the cipher after init because the provider chooses it, and "]" is
        // outside the Base64 alphabet, so it cannot appear in either encoded part.
        var ivString = Base64.encodeToString(cipher.iv, Base64.DEFAULT) + "]"
        var dataString = Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
        return ivString + dataString
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(data: String, key: Key): String {
        var split = data.split("]".toRegex())

        if (split.size != 2) {
            throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
        }

        val iv = split[0]
        val dataToDecrypt = split[1]

        val ivSpec = IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))

        this.cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)

        return String(cipher.doFinal(Base64.decode(dataToDecrypt, Base64.DEFAULT)))
    }

    companion object
}
