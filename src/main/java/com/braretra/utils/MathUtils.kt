/*
 * Provides a geodesic distance in meters and compact two-decimal number formatting.
 */
package com.braretra.utils

import android.location.Location

fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
    val results = FloatArray(2)
    Location.distanceBetween(lat1, lon1, lat2, lon2, results)
    return results[0]
}

fun formatTwoDecimals(value: Double): String {
    // Digits past two decimals are cut, not rounded: 3.456 gives "3.45", 3.5 gives "3.50" and 3.0
    // gives "3".
    val normalized = (value * 100).toInt()
    val beforeDot = normalized / 100
    val afterDot = normalized % 100

    return if (afterDot == 0) {
        beforeDot.toString()
    } else {
        "$beforeDot.${toPaddedString(afterDot)}"
    }
}

fun toPaddedString(number: Int): String = if (number < 10) "0$number" else number.toString()
