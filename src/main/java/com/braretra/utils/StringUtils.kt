package com.braretra.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import java.net.MalformedURLException
import java.net.URI

/**
 * Подсвечивает фрагмент, расположенный в строке title на позиции index и равный
 * query, жирынм шрифтом
 *
 * @param query подсвечиваемый фрагмент
 * @param title строка, где он содержится
 * @param index позиция, на которой стоит
 * @return строку со вставленной подсветкой
 */
fun highlightTitle(query: String, title: String, index: Int): CharSequence {
    val formattedString = SpannableStringBuilder(title)
    // Bold covers index until index + query.length, so the range must lie inside title or setSpan
    // throws IndexOutOfBoundsException.
    formattedString.setSpan(StyleSpan(Typeface.BOLD), index, index + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return formattedString
}

fun normalizeUrl(urlString: String): String {
    return try {
        val uri = URI.create(urlString)
        val normUri = uri.normalize()
        val url = normUri.toURL()
        // No port (-1) and port 80 are both dropped; any other port stays, e.g. 8080 gives
        // ":8080".
        val port = if (url.port == -1 || url.port == 80) "" else ":${url.port}"
        "${url.protocol}://${url.host}$port${url.path.replace("//", "/")}${url.query?.let { "?$it" }.orEmpty()}"
    } catch (e: MalformedURLException) {
        urlString
    } catch (e: IllegalArgumentException) {
        urlString
    }
}

fun normalizeUrlOrNull(url: String) =
        if (url.isBlank()) null else normalizeUrl(url)

fun stripZeroFraction(number: String): String {
    if (!number.contains(".")) return number
    // Both parts must parse as Int, otherwise NumberFormatException is thrown.
    val intPart = number.substringBefore(".").toInt()
    val fractionalPart = number.substringAfter(".")
    // "3.5" and "0.5" stay as they are, while "3.0" returns only "3".
    return if (fractionalPart.toInt() > 0) number else "$intPart"
}
