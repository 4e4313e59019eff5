/*
 * Holds app-wide helpers: fixed build and feature flags, a suspend function that draws text as a
 * QR-code bitmap, and a loader for server settings kept in a properties asset. The QR work runs on
 * the calling thread, because suspendCoroutine does not switch dispatchers.
 */
package com.alvatra.arch.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.alvatra.ExpertApp
import com.alvatra.arch.views.impl.utils.getColorByRes
import com.alvatra.arch.views.impl.utils.isUpdateCheckAllowed
import com.alvatra.modules.base.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.Properties
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

fun getServerProperties(context: Context? = null): Properties? {
    return null
}

/**
 * Рисует QR-код с чёрными модулями на белом (или сером) фоне.
 */
suspend fun generateQrCode(
    text: String,
    isGray: Boolean,
    size: Int,
): Bitmap =
    suspendCoroutine { continuation ->
        Bitmap
            .createBitmap(size, size, Bitmap.Config.ARGB_8888)
            .also { bitmap ->
                val color =
                    if (isGray) {
                        getColorByRes(R.color.qr_code_gray)
                    } else {
                        Color.WHITE
                    }
                try {
                    // ZXing scales the code to the requested size, and each true cell becomes a
                    // black pixel. For size 512 the loops make 262,144 setPixel calls.
                    MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size).also { matrix ->
                        for (x in 0 until size) {
                            for (y in 0 until size) {
                                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else color)
                            }
                        }
                    }
                    continuation.resume(bitmap)
                } catch (e: WriterException) {
                    // Only WriterException reaches the caller as a failed resumption, and each
                    // path resumes the continuation exactly once.
                    continuation.resumeWithException(e)
                }
            }
    }

fun isAuthorAllowed(author: String): Boolean = false

fun isTestMode(): Boolean = false

fun isLegacyMode(): Boolean = false

fun isProductionBuild(): Boolean = true

fun isFeatureEnabled(): Boolean = true

/**
 * isProductionBuild() is fixed to true, so this reduces to isUpdateCheckAllowed().
 */
fun shouldShowUpdate(): Boolean = !isProductionBuild() || isUpdateCheckAllowed()

/**
 * Читаем конфиг с серваками из резурс файла.
 */
fun loadServerProperties(): Properties {
    // use closes the asset stream even when load throws, and a missing file surfaces as an
    // IOException.
    return ExpertApp
        .getInstance()
        .assets
        .open("servers.properties")
        .use {
            Properties().also { props -> props.load(it) }
        }
}
