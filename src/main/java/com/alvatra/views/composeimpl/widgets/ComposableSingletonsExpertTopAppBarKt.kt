/*
 * Keeps composable lambdas as vals of one object, so each is created once and all callers share
 * the same instance. The small icon and text lambdas are composed into larger slots, and both
 * preview contents render the same private bar preview built from them.
 */
package com.alvatra.views.composeimpl.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alvatra.compose.views.widgets.ExpertTopAppBar
import com.alvatra.modules.base.R

internal object ComposableSingletonsExpertTopAppBarKt {

  // Default value of the actions slot: nothing is drawn.
  val emptyActions: @Composable RowScope.() -> Unit = {}

  val headerTitle: @Composable () -> Unit = {
    Text("Header", maxLines = 1)
  }

  /**
   * Tinted with the theme's onPrimary color; the null content description marks the logo as
   * decorative for accessibility.
   */
  val logoIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.logo), contentDescription = null,
        tint = MaterialTheme.colors.onPrimary)
  }

  /**
   * The click handler does nothing.
   */
  val logoButton: @Composable () -> Unit = {
    IconButton(onClick = {}, content = logoIcon)
  }

  val favoriteIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Favorite, contentDescription = null)
  }

  val addIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Add, contentDescription = null)
  }

  /**
   * Runs inside the caller's Row, so the buttons appear side by side in order: favorite, then add.
   */
  val previewActions: @Composable RowScope.() -> Unit = {
    IconButton(onClick = {}, content = favoriteIcon)
    IconButton(onClick = {}, content = addIcon)
  }

  val firstPreviewContent: @Composable () -> Unit = {
    expertTopAppBarPreview()
  }

  /**
   * Same body as firstPreviewContent.
   */
  val secondPreviewContent: @Composable () -> Unit = {
    expertTopAppBarPreview()
  }

  /** The bar as the previews show it: the logo button, the header title and the two actions. */
  @Composable
  private fun expertTopAppBarPreview() {
    ExpertTopAppBar(content = headerTitle, actions = logoButton, title = previewActions)
  }
}
