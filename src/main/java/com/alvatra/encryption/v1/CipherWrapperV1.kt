/*
 * Creates a new AES/CBC/PKCS7Padding cipher for each instance, so callers never share cipher
 * state.
 */
package com.alvatra.encryption.v1

import javax.crypto.Cipher

class CipherWrapperV1 {
    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
}
