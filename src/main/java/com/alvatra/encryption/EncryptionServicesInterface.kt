/*
 * Defines the contract shared by the dispatcher and the versioned back ends: string-to-string
 * encrypt and decrypt, plus key creation and removal. Only decrypt declares checked crypto
 * exceptions, so Java callers must handle them for decrypt alone.
 */
package com.alvatra.encryption

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface EncryptionServicesInterface {
    fun encrypt(data: String): String
    fun createKey()

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun decrypt(data: String): String
    fun deleteKey()
}
