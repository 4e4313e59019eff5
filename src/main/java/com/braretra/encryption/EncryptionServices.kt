/*
 * Routes every encryption call to whichever implementation initialize() picked, so initialize()
 * must run before any other method or the !! on the empty delegate throws. V2 is chosen when its
 * key store exists; otherwise a stored user password is read through V1 and written again once V2
 * is in place.
 */
package com.braretra.encryption

import com.braretra.Prefs
import com.braretra.encryption.v1.EncryptionServicesV1
import com.braretra.encryption.v2.EncryptionServicesV2

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

import timber.log.Timber

object EncryptionServices : EncryptionServicesInterface {

    private var delegate: EncryptionServicesInterface? = null

    override fun removeKey(keyName: String) = delegate!!.removeKey(keyName)

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(keyName: String, data: String) = delegate!!.decrypt(keyName, data)

    override fun createKey(keyName: String) = delegate!!.createKey(keyName)

    override fun encrypt(keyName: String, data: String): String {
        return delegate!!.encrypt(keyName, data)
    }

    fun initialize() {

        try {
            if (EncryptionServicesV2.hasKeyStore()) {
                delegate = EncryptionServicesV2
            } else {
                delegate = EncryptionServicesV1
                // Read the password with the old service and store it again with the new one.
                val oldPassword = Prefs.getDecryptedUserPassword()
                delegate = EncryptionServicesV2
                Prefs.setUserPassword(oldPassword)
            }
        } catch (e: Exception) {
            Timber.c(e)
            // Every path through initialize() ends with V2 as the delegate, and V1 is active only
            // while the old password is being read.
            delegate = EncryptionServicesV2
        }
    }
}
