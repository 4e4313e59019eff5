/*
 * Encrypts strings with AES-CBC and stores the output as Base64(IV) + "]" + Base64(ciphertext);
 * decrypt splits that text back apart to recover the plaintext. createKey generates the key in the
 * Android keystore with CBC mode and PKCS7 padding. encrypt and decrypt both look up KEY_NAME1 in
 * keyStoreWrapper.defaultKeyStore with an empty password. deleteKey removes the entry from
 * androidKeyStore.
 */
package com.alvatra.encryption.v1

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.alvatra.BaseApp
import com.alvatra.encryption.EncryptionServicesInterface
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.text.Charsets
import kotlin.text.Regex

private const val KEY_NAME1 = "com.zaldelin.key1"
private const val ANDROID_KEY_STORE = "AndroidKeyStore"

object EncryptionServicesV1 : EncryptionServicesInterface {

    /**
     * Created when the object is first accessed, which loads both keystores at that point.
     */
    val keyStoreWrapper = KeyStoreWrapperV1(BaseApp.instance)

    override fun createKey() {
        val keyGenerator: KeyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

        // Generate the key
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                KEY_NAME1,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()
        )
        keyGenerator.generateKey()
    }

    override fun encrypt(data: String): String {
        // Throws if no entry exists under KEY_NAME1, because a null result cannot be cast to the
        // non-null SecretKey.
        val key: SecretKey = keyStoreWrapper.defaultKeyStore.getKey(KEY_NAME1, CharArray(0)) as SecretKey

        // Encrypt mode with no IV supplied makes the cipher pick a random IV, which is read back
        // from cipher.iv.
        val wrapper = CipherWrapperV1()
        val cipher = wrapper.cipher

        // Encrypt cipher
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // Result format: Base64(IV) + "]" + Base64(ciphertext)
        val encryptionIvString = Base64.encodeToString(cipher.iv, Base64.DEFAULT) + "]"
        // PKCS7 pads the input up to a multiple of 16 bytes: 5 bytes of UTF-8 give 16 bytes of
        // ciphertext, and exactly 16 bytes give 32.
        val encryptedData: ByteArray = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        // "]" is not a Base64 character, so it separates the two parts unambiguously even though
        // Base64.DEFAULT adds line breaks.
        return encryptionIvString + Base64.encodeToString(encryptedData, Base64.DEFAULT)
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
        val key: Key = keyStoreWrapper.defaultKeyStore.getKey(KEY_NAME1, CharArray(0)) as SecretKey

        val wrapper = CipherWrapperV1()
        // A well-formed value splits into exactly two parts. A missing separator gives one part,
        // and extra separators give three or more; either case is rejected below.
        val split = Regex("]").split(data)
        if (split.size != 2) {
            throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
        }

        val encryptionIvString = split[0]
        val encodedDataString = split[1]

        // Decoding skips the line breaks that DEFAULT encoding added, so the IV comes back as its
        // original 16 bytes.
        val spec = IvParameterSpec(Base64.decode(encryptionIvString, Base64.DEFAULT))

        val cipher = wrapper.cipher

        // Decrypt cipher
        cipher.init(Cipher.DECRYPT_MODE, key, spec)

        val encryptedData = Base64.decode(encodedDataString, Base64.DEFAULT)
        // A wrong key, a wrong IV or altered ciphertext usually fails here with
        // BadPaddingException.
        val decryptedData: ByteArray = cipher.doFinal(encryptedData)

        // Uses UTF-8 to match the encoding applied in encrypt.
        return String(decryptedData, Charsets.UTF_8)
    }

    override fun deleteKey() {
        val keyStoreWrapper: KeyStoreWrapperV1 = this.keyStoreWrapper

        keyStoreWrapper.androidKeyStore.deleteEntry(KEY_NAME1)
    }
}
