/*
 * Defines the app's text styles as Compose TextStyle values, each built by copy on an earlier one.
 * A private base sets line-height handling, default adds the 15sp size with 22sp line height, and
 * the others change size, line height, weight or decoration on top of default or small. Many later
 * members are plain aliases of earlier styles, so editing one style changes every alias that
 * points to it. AppTheme maps a subset into Material Typography.
 */
package com.alvatra.compose.views

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

object AppFonts {
    /**
     * Font padding is turned off, each line's text is centred within its line height, and the
     * first and last lines are not trimmed, so every derived style shares this vertical layout.
     */
    private val base = TextStyle.Default.copy(
        platformStyle = PlatformTextStyle(false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    val default = base.copy(
        fontSize = 15.sp,
        lineHeight = 22.sp
    )

    val headline = default.copy(
        fontSize = 32.sp,
        lineHeight = 40.sp
    )

    val heading = default.copy(
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold
    )

    val subheading = default.copy(
        fontSize = 17.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Bold
    )

    val bold = default.copy(
        fontWeight = FontWeight.Medium
    )

    val italic = default.copy(
        textDecoration = TextDecoration.Underline
    )

    val crossed = default.copy(
        textDecoration = TextDecoration.LineThrough
    )

    val small = default.copy(
        fontSize = 12.sp,
        lineHeight = 16.sp
    )

    val smallBold = small.copy(
        fontWeight = FontWeight.Medium
    )

    @JvmField
    val title = heading

    val titleStyle = heading

    @JvmField
    val subtitle = subheading

    val subhead = subheading

    /**
     * Prices and other values; the medium weight of the app font.
     */
    @JvmField
    val valueStyle = bold

    val IranMedium = bold

    val IranYekanMedium = bold

    @JvmField
    val body = base.copy(
        fontSize = 15.sp,
        lineHeight = 22.sp
    )

    /**
     * Keeps default's 22sp line height while raising the size to 17sp.
     */
    val bodyLarge = default.copy(
        fontSize = 17.sp
    )

    val bodyBold = bold

    @JvmField
    val caption = base.copy(
        fontSize = 12.sp,
        lineHeight = 16.sp
    )
}
