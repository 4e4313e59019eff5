/*
 * Sends every encrypt, decrypt, createKey and deleteKey call to the implementation that init
 * selected. init must finish before any of these calls, because implementation is lateinit and
 * reading it unset throws. During init, a missing V2 keystore file means the user password is read
 * while V1 is active and written back after switching to V2. Whatever happens, init ends with V2
 * selected.
 */
package com.alvatra.encryption

import com.alvatra.DataStore
import com.alvatra.encryption.v1.EncryptionServicesV1
import com.alvatra.encryption.v2.EncryptionServicesV2
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import timber.log.Timber

object EncryptionServices : EncryptionServicesInterface {
    override fun encrypt(data: String): String {
        return implementation.encrypt(data)
    }

    override fun createKey() {
        implementation.createKey()
    }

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
    override fun decrypt(data: String): String {
        return implementation.decrypt(data)
    }

    override fun deleteKey() {
        implementation.deleteKey()
    }

    /**
     * Swapped twice during migration, so calls made while init is running can reach either
     * version.
     */
    lateinit var implementation: EncryptionServicesInterface

    @Suppress("TooGenericExceptionCaught")
    suspend fun init() {
        try {
            // The only test for old data is whether the V2 keystore file exists; if it does, no
            // migration runs.
            if (!EncryptionServicesV2.keyStoreWrapper.keyStoreFile.exists()) {
                // If not - we're on version V1
                implementation = EncryptionServicesV1
                val userPasswordEncryptedStringV1 = DataStore.instance.getUserPassword()
                // EncryptionServicesV2 OVERWRITE user password-> pass
                implementation = EncryptionServicesV2
                // The value read under V1 is written only after implementation points at V2; if
                // the order were reversed, the password would be handled by the wrong version.
                DataStore.instance.setUserPassword(userPasswordEncryptedStringV1, true)
            }
        } catch (thr: Exception) {
            // Any failure in the migration is only logged; it does not stop startup.
            Timber.d(thr)
        }
        // Runs after both success and failure, so a failed migration still leaves V2 selected.
        implementation = EncryptionServicesV2
    }
}
