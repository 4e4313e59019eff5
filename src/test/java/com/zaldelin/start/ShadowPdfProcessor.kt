package com.zaldelin.start

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's PDF engine (pdfium, which Robolectric does not have) behind PdfRenderer, as a plain stand-in: it
 * counts the file's pages, takes their size from its first MediaBox (else A4), and draws each page as a blank
 * white sheet, so that the program's PDF screens open a downloaded file.
 */
@Implements(PdfProcessor::class, isInAndroidSdk = false, minSdk = 35)
class ShadowPdfProcessor {
    private var pages = 0
    private var width = 595
    private var height = 842

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) throw IOException("file not in PDF format or corrupted")
        pages = Regex("""/Type\s*/Page\b(?!s)""").findAll(text).count()
        Regex("""/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)""").find(text)?.groupValues?.map { it.toDoubleOrNull() ?: 0.0 }?.let {
            width = (it[3] - it[1]).toInt()
            height = (it[4] - it[2]).toInt()
        }
    }

    @Implementation protected fun getNumPages() = pages
    @Implementation protected fun getPageWidth(index: Int) = width
    @Implementation protected fun getPageHeight(index: Int) = height
    @Implementation protected fun retainPage(index: Int) {}
    @Implementation protected fun releasePage(index: Int) {}
    @Implementation protected fun ensurePdfDestroyed() {}

    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormContent: Boolean) =
        bitmap.eraseColor(Color.WHITE)
}
