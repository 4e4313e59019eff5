/*
 * Builds the app's Material theme: two fixed palettes from AppColors, a Typography from AppFonts
 * and a Shapes set. AppTheme turns a Theme value into Colors through the colors extension and
 * passes them to MaterialTheme. It also tints the status bar to the chosen primary color and makes
 * onSurface the default content color. The buttonElevation and textFieldColors helpers give
 * controls matching styling and belong inside AppTheme, since textFieldColors reads the current
 * content color and MaterialTheme colors.
 */
package com.alvatra.compose.views

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.alvatra.models.contract.data.Theme

/**
 * Palette for Theme.Light; primary and secondary both use canvas, so primary-colored and
 * secondary-colored elements look the same.
 */
val LightColors = lightColors(
    primary = AppColors.canvas,
    primaryVariant = AppColors.primary,
    secondary = AppColors.canvas,
    secondaryVariant = AppColors.outline,
    background = AppColors.white,
    surface = AppColors.offWhite,
    error = AppColors.success,
    onPrimary = AppColors.white,
    onSecondary = AppColors.white,
    onBackground = AppColors.secondary,
    onSurface = AppColors.muted,
    onError = AppColors.white
)

val DarkColors = darkColors(
    primary = AppColors.canvas,
    primaryVariant = AppColors.divider,
    secondary = AppColors.canvas,
    secondaryVariant = AppColors.outline,
    background = AppColors.muted,
    surface = AppColors.primary,
    error = AppColors.warning,
    onPrimary = AppColors.offWhite,
    onSecondary = AppColors.offWhite,
    onBackground = AppColors.offWhite,
    onSurface = AppColors.offWhite,
    onError = AppColors.offWhite
)

/**
 * Roles not named here keep Material defaults; body1 maps to the 12sp caption and is the fallback
 * for unstyled Text inside MaterialTheme.
 */
val typography = Typography(
    h1 = AppFonts.headline,
    h2 = AppFonts.heading,
    h3 = AppFonts.subheading,
    h4 = AppFonts.bodyLarge,
    h5 = AppFonts.bodyLarge,
    h6 = AppFonts.bodyLarge,
    subtitle1 = AppFonts.bodyLarge,
    subtitle2 = AppFonts.bodyLarge,
    body1 = AppFonts.caption,
    body2 = AppFonts.caption,
)

/**
 * Small and medium components get 8dp rounded corners; large ones have square corners.
 */
val shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(0.dp)
)

@Composable
fun AppTheme(theme: Theme, content: @Composable () -> Unit) {
    val colors = theme.colors

    val view = LocalView.current
    // Edit mode (layout previews) skips the window work, since there is no Activity window to
    // change.
    if (!view.isInEditMode)
        // SideEffect runs after each successful composition, so the status bar follows a theme
        // change on the next recomposition.
        SideEffect {
            // Match the status bar to the theme colors
            val window = (view.context as Activity).window
            window.statusBarColor = colors.primary.toArgb()
            // Light palettes request dark status bar icons so they stay visible on a light bar.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = colors.isLight
        }

    CompositionLocalProvider(
        LocalContentColor provides colors.onSurface
    ) {
        MaterialTheme(
            colors = colors,
            typography = typography,
            shapes = shapes,
            content = content
        )
    }
}

/**
 * Elevations are default 8dp, pressed 2dp, disabled 4dp and hovered 4dp.
 */
@Composable
fun buttonElevation() = ButtonDefaults.elevation(8.dp, 2.dp, 4.dp, 4.dp)

@Composable
fun textFieldColors(): TextFieldColors {
    val textColor = LocalContentColor.current
    val alpha = LocalContentAlpha.current

    // Color.copy's first argument is alpha, so the content alpha replaces the color's own; the
    // disabled variant then replaces it again with ContentAlpha.disabled.
    val color = textColor.copy(alpha)
    val disabled = color.copy(ContentAlpha.disabled)

    return TextFieldDefaults.textFieldColors(
        textColor = color,
        disabledTextColor = disabled,
        cursorColor = MaterialTheme.colors.primary,
        focusedIndicatorColor = Color.Unspecified,
        unfocusedIndicatorColor = Color.Unspecified,
        disabledIndicatorColor = Color.Unspecified,
        backgroundColor = MaterialTheme.colors.secondary
    )
}

/**
 * Used as an expression, this when must cover every Theme value; LightSystem uses Material's stock
 * light colors, DarkSystem its own palette.
 */
val Theme.colors: Colors
    get() = when (this) {
        Theme.Light -> LightColors
        Theme.LightSystem -> lightColors()
        Theme.Dark -> DarkColors
        Theme.DarkSystem -> darkColors(
            primary = Color(0xFFBB86FC),
            primaryVariant = Color(0xFF3700B3),
            secondary = Color(0xFF03DAC6),
            secondaryVariant = Color(0xFF03DAC6),
            background = Color(0xFF121212),
            surface = Color(0xFF121212),
            error = Color(0xFFCF6679),
            onPrimary = Color.Black,
            onSecondary = Color.Black,
            onBackground = Color.White,
            onSurface = Color.White,
            onError = Color.Black
        )
    }
