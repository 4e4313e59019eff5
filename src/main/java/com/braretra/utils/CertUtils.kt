/*
 * Holds helpers for hex digests and for the SHA-1 fingerprints of an installed package's signing
 * certificates. It also builds an in-memory KeyStore from raw certificate resources, which
 * createTrustManagerFactory then turns into trust managers.
 */
package com.braretra.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory

fun bytesToColonHex(arr: ByteArray) = buildString {
    arr.forEachIndexed { idx, byte ->
        var hex = Integer.toHexString(byte.toInt())
        // Integer.toHexString sign-extends negative bytes, so -128 becomes "ffffff80" and only the
        // last two characters are kept; 5 becomes "5" and is padded to "05".
        when {
            hex.length == 1 -> hex = "0${hex}"
            hex.length > 2 -> hex = hex.substring(hex.length - 2)
        }
        append(hex.uppercase())
        if (idx < arr.size - 1) append(':')
    }
}

fun getPackageSignatureHash(context: Context, packageName: String): String? =
    getSignatureHashes(context, packageName).firstOrNull()

fun getSignatureHashes(context: Context, packageName: String): List<String> = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28, apkContentsSigners is used when there are several signers; otherwise the
        // single signer's certificate history is used.
        val signingInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
        (if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners else signingInfo.signingCertificateHistory).map { getSignatureSha1(it) }
    } else {
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.map { getSignatureSha1(it) }
    }
} catch (e: Exception) {
    // Any failure, such as an unknown package, yields an empty list, so getPackageSignatureHash
    // returns null.
    emptyList()
}

private fun digestToHex(type: String, input: String): String {
    val bytes = MessageDigest.getInstance(type).digest(input.toByteArray())
    return bytes.toHex().uppercase()
}

fun loadKeyStore(context: Context, certIds: List<Number>): KeyStore {
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    // Loading with null creates an empty store, which must happen before any entry can be set.
    keyStore.load(null, null)
    val cf = CertificateFactory.getInstance("X.509")
    certIds.forEach {
        val id = it.toInt()
        val cert = context.resources.openRawResource(id).use { stream -> cf.generateCertificate(stream) as X509Certificate }
        // Each resource id becomes the alias CERT_ID_<id>, so a repeated id overwrites the earlier
        // entry.
        keyStore.setCertificateEntry("CERT_ID_$id", cert)
    }
    return keyStore
}

fun createTrustManagerFactory(keyStore: KeyStore): TrustManagerFactory =
    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }

fun sha1(input: String) = digestToHex("SHA-1", input)

fun getSignatureSha1(signature: Signature) = bytesToColonHex(MessageDigest.getInstance("SHA1")
    .apply { update(signature.toByteArray()) }.digest())

/**
 * Each byte becomes two lowercase hex digits with no separator, so -1 prints as "ff".
 */
fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }
