/*
 * Holds a Cipher created for EncryptionServicesV2.TRANSFORMATION; each instance gets its own.
 */
package com.alvatra.encryption.v2

import javax.crypto.Cipher

class CipherWrapperV2 {

    val cipher: Cipher = Cipher.getInstance(EncryptionServicesV2.TRANSFORMATION)
}
