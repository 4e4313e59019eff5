/*
 * Wraps composable content in a Material theme picked from a Theme value, and also supplies shared
 * padding, button elevations and text-field colors. AppTheme gets its palette from colorsForTheme,
 * makes onBackground the default content color, and passes the palette with the fixed typography
 * and shapes to MaterialTheme. Outside layout preview, a SideEffect copies the palette's surface
 * color and light flag onto the host Activity's status bar.
 */
package com.alvatra.views.composeimpl

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.alvatra.models.contract.data.Theme

private val lightColors =
  Colors(
    primary = AppColors.rose,
    primaryVariant = AppColors.darkGray,
    secondary = AppColors.rose,
    secondaryVariant = AppColors.gray,
    background = AppColors.white,
    surface = AppColors.lightGray,
    error = AppColors.red,
    onPrimary = AppColors.white,
    onSecondary = AppColors.white,
    onBackground = AppColors.charcoal,
    onSurface = AppColors.graphite,
    onError = AppColors.white,
    isLight = true,
  )

/**
 * In the dark palette, every on-color is lightGray, and lightRose replaces red as the error color.
 */
private val darkColors =
  Colors(
    primary = AppColors.rose,
    primaryVariant = AppColors.silver,
    secondary = AppColors.rose,
    secondaryVariant = AppColors.gray,
    background = AppColors.graphite,
    surface = AppColors.darkGray,
    error = AppColors.lightRose,
    onPrimary = AppColors.lightGray,
    onSecondary = AppColors.lightGray,
    onBackground = AppColors.lightGray,
    onSurface = AppColors.lightGray,
    onError = AppColors.lightGray,
    isLight = false,
  )

/**
 * Slots not listed keep Material's defaults. body1, body2 and button all use the 17sp subtitle
 * style, not AppFonts.bodyStyle.
 */
private val appTypography =
  Typography(
    h4 = AppFonts.displayStyle,
    h5 = AppFonts.headlineStyle,
    h6 = AppFonts.subtitleBoldStyle,
    subtitle1 = AppFonts.subtitleStyle,
    subtitle2 = AppFonts.subtitleStyle,
    body1 = AppFonts.subtitleStyle,
    body2 = AppFonts.subtitleStyle,
    button = AppFonts.subtitleStyle,
    caption = AppFonts.smallStyle,
    overline = AppFonts.smallStyle,
  )

/**
 * Small and medium shapes get 8dp rounded corners, and large is square.
 */
private val appShapes =
  Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(0.dp),
  )

@Composable
fun AppTheme(theme: Theme, content: @Composable () -> Unit) {
  val colors = colorsForTheme(theme)
  val view = LocalView.current
  // isInEditMode is true in layout preview. Skipping the effect there keeps updateSystemBars'
  // Activity cast from running.
  if (!view.isInEditMode) {
    // SideEffect runs after each successful composition, so the status bar follows a theme change
    // on the next recomposition.
    SideEffect { updateSystemBars(view, colors) }
  }
  // Content that is not inside a Surface takes its text and icon color from the palette's
  // onBackground, for example charcoal in the light theme.
  CompositionLocalProvider(LocalContentColor provides colors.onBackground) {
    MaterialTheme(colors, getTypography(), getShapes(), content)
  }
}

private fun updateSystemBars(view: View, colors: Colors) {
  // Requires view.context to be an Activity; any other context makes this cast throw
  // ClassCastException.
  val window = (view.context as Activity).window
  // The status bar uses surface, not background, so the light theme gives lightGray and the dark
  // theme gives darkGray.
  window.statusBarColor = colors.surface.toArgb()
  WindowCompat.getInsetsController(window, view).apply {
    // A true value asks for dark status-bar icons, which suit the light surface.
    isAppearanceLightStatusBars = colors.isLight
  }
}

/**
 * Gives 16dp on the left and right and 12dp on the top and bottom.
 */
fun contentPadding(): PaddingValues =
  PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)

/**
 * Arguments are default, pressed, disabled, hovered and focused elevation. All are zero, so the
 * button stays flat in every state.
 */
@Composable fun buttonNoElevation() = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)

/**
 * Rests at 8dp and drops to 2dp when pressed. It uses 4dp when hovered or focused and 0dp when
 * disabled.
 */
@Composable fun buttonFabElevation() = ButtonDefaults.elevation(8.dp, 2.dp, 0.dp, 4.dp, 4.dp)

/**
 * Returns the same shared instance on every call, and getTypography does the same.
 */
fun getShapes() = appShapes

fun getTypography() = appTypography

/**
 * Default arguments are evaluated at the call site. Inside AppTheme, textColor therefore follows
 * onBackground at the current alpha. disabledTextColor is derived from textColor, so overriding
 * textColor also changes the disabled color. Transparent indicators hide the underline in every
 * state.
 */
@Composable
fun textFieldColors(
  backgroundColor: androidx.compose.ui.graphics.Color = MaterialTheme.colors.surface,
  focusedIndicatorColor: androidx.compose.ui.graphics.Color = Color.Transparent,
  unfocusedIndicatorColor: androidx.compose.ui.graphics.Color = Color.Transparent,
  disabledIndicatorColor: androidx.compose.ui.graphics.Color = Color.Transparent,
  textColor: androidx.compose.ui.graphics.Color =
    LocalContentColor.current.copy(LocalContentAlpha.current),
  disabledTextColor: androidx.compose.ui.graphics.Color =
    textColor.copy(ContentAlpha.disabled),
  cursorColor: androidx.compose.ui.graphics.Color = MaterialTheme.colors.primary,
) =
  TextFieldDefaults.textFieldColors(
    textColor = textColor,
    disabledTextColor = disabledTextColor,
    backgroundColor = backgroundColor,
    cursorColor = cursorColor,
    focusedIndicatorColor = focusedIndicatorColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
    disabledIndicatorColor = disabledIndicatorColor,
  )

/**
 * Light and Dark return this file's custom palettes. LightSystem and DarkSystem call Material's
 * lightColors() and darkColors() builders, so they get stock Material colors and a new Colors
 * object on each call.
 */
fun colorsForTheme(theme: Theme): Colors =
  when (theme) {
    Theme.Light -> lightColors
    Theme.LightSystem -> lightColors()
    Theme.Dark -> darkColors
    Theme.DarkSystem -> darkColors()
  }
