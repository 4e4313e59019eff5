package com.alvatra.utils

import unnamed.StringConcat

// Formats with at most two decimal places, truncating the rest
fun formatDecimal(decimal: Double): String {
    // Scaling by 100 then toInt truncates past two decimals: 3.456 gives 345, printed as "3.45".
    val int = decimal.times(100).toInt()
    val decimals = int.div(100)
    val remaining = int.rem(100)

    return if (remaining == 0) {
        decimals.toString()
    } else {
        val number = if (remaining < 10) StringConcat.concat(remaining, "0") else remaining.toString()

        "$decimals.$number"
    }
}
