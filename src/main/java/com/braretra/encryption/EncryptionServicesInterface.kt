/*
 * Defines the key lifecycle shared by the facade and its V1 and V2 delegates: a key named keyName
 * is created, then used to turn plain strings into encoded strings and back, then removed.
 */
package com.braretra.encryption

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface EncryptionServicesInterface {

    fun createKey(keyName: String)

    fun encrypt(keyName: String, data: String): String

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(keyName: String, data: String): String

    fun removeKey(keyName: String)
}
