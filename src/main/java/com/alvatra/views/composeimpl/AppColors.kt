/*
 * Holds one fixed set of colors, written as 0xAARRGGBB values, which AppTheme reads to build its
 * light and dark Material palettes. Only the public members can be read from other files.
 */
package com.alvatra.views.composeimpl

import androidx.compose.ui.graphics.Color

/** Self-contained local color palette. */
object AppColors {
  val white: Color = Color(0xFFFFFFFF)
  val lightGray: Color = Color(0xFFF6F6F6)
  val silver: Color = Color(0xFFD2D2D2)
  val gray: Color = Color(0xFF919191)
  val darkGray: Color = Color(0xFF434343)
  val charcoal: Color = Color(0xFF353535)
  val graphite: Color = Color(0xFF262626)
  val red: Color = Color(0xFFDD1C48)
  private val green: Color = Color(0xFF25A14D)
  private val lightGreen: Color = Color(0xFF83D0A0)
  private val paleGreen: Color = Color(0xFFD8F1E1)
  private val orange: Color = Color(0xFFED863A)
  private val lightOrange: Color = Color(0xFFF5C193)
  private val black: Color = Color(0xFF000000)
  /**
   * The leading byte of each literal is alpha. 0x88 makes this black partly see-through, while
   * every other entry here uses 0xFF and is fully opaque.
   */
  private val translucentBlack: Color = Color(0x88000000)
  private val darkRose: Color = Color(0xFFD65B6C)
  val rose: Color = Color(0xFFE0727F)
  val lightRose: Color = Color(0xFFEBA9B2)
  private val paleRose: Color = Color(0xFFFBEDF0)
}
