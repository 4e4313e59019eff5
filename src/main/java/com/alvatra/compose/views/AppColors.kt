/*
 * Fixed app palette as Compose Color constants in 0xAARRGGBB form. AppTheme maps them into
 * Material color roles, so a constant's role there comes from that mapping, not from its name.
 */
package com.alvatra.compose.views

import androidx.compose.ui.graphics.Color

object AppColors {
    val white = Color(0xFFFFFFFF)
    val offWhite = Color(0xFFF5F5F5)
    @get:JvmName("divider")
    val divider = Color(0xFFDADADA)
    val outline = Color(0xFFA2A2A2)

    val primary = Color(0xFF555555)
    @get:JvmName("secondary")
    val secondary = Color(0xFF444444)
    val muted = Color(0xFF333333)
    val canvas = Color(0xFFE63659)
    val black = Color(0xFF27AE60)

    val accent = Color(0xFFDFF3E7)
    val warning = Color(0xFFF0B9BF)
    val success = Color(0xFFE0727F)
    val error = Color(0xFF9D36E6)

    val lightGreen = Color(0xFF93D7AF)
    val orange = Color(0xFFF2994A)
    val lightOrange = Color(0xFFF8CCA4)
    val shadow = Color(0xFF000000)
    /**
     * Translucent black: alpha byte 0x88 is 136 of 255, a little over half opacity.
     */
    val cover = Color(0x88000000)
    val lightRed = Color(0xFFE8959F)
    val paleRed = Color(0xFFFCF1F3)
}
