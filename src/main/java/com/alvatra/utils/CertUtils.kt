/*
 * Reads the signing certificate of a package as a SHA-1 digest in colon-separated hex, and builds
 * a key store from X.509 certificates kept as raw resources. The digest helpers chain: the
 * signature's bytes are hashed, then each byte is printed as two uppercase hex digits.
 */
package com.alvatra.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Two bytes 0x0A and 0xFF give "0A:FF".
 */
private fun bytesToColonHex(arr: ByteArray) = arr.joinToString(":") { "%02X".format(it) }

private fun getSignatureSha1(signature: Signature) =
    bytesToColonHex(MessageDigest.getInstance("SHA1").digest(signature.toByteArray()))

/**
 * SHA-1 of the package's first signing certificate, or null when the package is unknown.
 */
fun Context.getSigningCertHashes(packageName: String): String? = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val signingInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
        // With several signers the current signer set is read, otherwise the certificate history;
        // the first entry of either is hashed.
        signingInfo?.let { if (it.hasMultipleSigners()) it.apkContentsSigners else it.signingCertificateHistory }
            ?.firstOrNull()?.let { getSignatureSha1(it) }
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()?.let { getSignatureSha1(it) }
    }
} catch (e: Exception) {
    // Any failure, such as an unknown package, gives null.
    null
}

fun buildCertKeyStore(context: Context, certIds: List<Int>): KeyStore {
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    // Loading with null parameters starts an empty store for the entries below.
    keyStore.load(null, null)
    val cf = CertificateFactory.getInstance("X.509")
    certIds.forEach { id ->
        val cert = context.resources.openRawResource(id).use { stream -> cf.generateCertificate(stream) as X509Certificate }
        // The alias is built from the resource id, so an id listed twice replaces its earlier
        // entry.
        keyStore.setCertificateEntry("CERT_ID_$id", cert)
    }
    return keyStore
}
