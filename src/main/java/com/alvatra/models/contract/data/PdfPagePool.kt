package com.alvatra.models.contract.data

import android.graphics.Bitmap

/**
 * Keeps the most recently rendered PDF pages. Putting a page beyond the capacity drops the page
 * used least recently and hands its index to the callback of that put.
 */
class PdfPagePool(private val capacity: Int = 11) {
    private val pages = LinkedHashMap<Int, Bitmap>(capacity, 0.75f, true)

    @Synchronized
    fun get(page: Int): Bitmap? = pages[page]

    @Synchronized
    fun put(page: Int, bitmap: Bitmap, onRemove: (Int) -> Unit) {
        pages[page] = bitmap
        while (pages.size > capacity) {
            val eldest = pages.keys.first()
            pages.remove(eldest)
            onRemove(eldest)
        }
    }
}
