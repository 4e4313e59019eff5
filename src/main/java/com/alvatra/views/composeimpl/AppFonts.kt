/*
 * Builds the app's text styles by copying one base style and changing only size, line height,
 * weight or decoration. AppTheme maps the public styles onto Material Typography slots. Every
 * style inherits the base's centered, untrimmed line-height setup, so text sits in the middle of
 * each line box. The styles are created once, when the object is first used.
 */
package com.alvatra.views.composeimpl

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

object AppFonts {
  /**
   * PlatformTextStyle(false) turns off font padding, so line height alone sets vertical spacing.
   * Trim.None keeps the extra line-height space above the first line and below the last.
   */
  private val baseStyle: TextStyle =
    TextStyle.Default.copy(
      lineHeightStyle =
        LineHeightStyle(
          alignment = LineHeightStyle.Alignment.Center,
          trim = LineHeightStyle.Trim.None,
        ),
      platformStyle = PlatformTextStyle(false),
    )

  // Body styles
  val bodyStyle: TextStyle = baseStyle.copy(fontSize = 15.sp, lineHeight = 22.sp)
  /**
   * Same line height as bodyStyle with a larger font, so 17sp text gets 22sp lines.
   */
  val subtitleStyle: TextStyle = baseStyle.copy(fontSize = 17.sp, lineHeight = 22.sp)
  private val captionUnderlined: TextStyle =
    baseStyle.copy(
      fontSize = 15.sp,
      lineHeight = 22.sp,
      textDecoration = TextDecoration.Underline,
    )
  private val bodyMedium: TextStyle =
    baseStyle.copy(fontSize = 15.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium)
  /**
   * Holds the same size and line height as the public bodyStyle.
   */
  private val bodyRegular: TextStyle = baseStyle.copy(fontSize = 15.sp, lineHeight = 22.sp)
  private val bodyLineThrough: TextStyle =
    baseStyle.copy(
      fontSize = 15.sp,
      lineHeight = 22.sp,
      textDecoration = TextDecoration.LineThrough,
    )

  // Small styles
  val smallStyle: TextStyle = baseStyle.copy(fontSize = 12.sp, lineHeight = 16.sp)
  /**
   * Uses smallStyle's 12sp/16sp metrics with Medium weight added.
   */
  private val smallMedium: TextStyle =
    baseStyle.copy(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
  private val smallRegular: TextStyle = baseStyle.copy(fontSize = 12.sp, lineHeight = 16.sp)

  // Subtitle styles
  val subtitleBoldStyle: TextStyle =
    baseStyle.copy(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)

  // Headline styles
  val headlineStyle: TextStyle =
    baseStyle.copy(fontSize = 20.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)

  // Display styles
  val displayStyle: TextStyle = baseStyle.copy(fontSize = 32.sp, lineHeight = 40.sp)
}
