/*
 * Wraps a screen in a full-size Scaffold with a top bar showing the title, an optional back arrow
 * and an optional floating action button.
 */
package com.alvatra.compose.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("BaseScreen")
fun BaseScreen(
    model: BaseViewModel,
    title: String,
    showBackButton: Boolean = true,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    screenContent: @Composable () -> Unit,
) {
    // The back arrow casts model to BaseViewModelImpl and calls its backHandler, so a model of any
    // other type throws on tap, and the default handler does nothing.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (showBackButton)
                        IconButton(onClick = { (model as BaseViewModelImpl).backHandler() }) {
                            // No content description is given, so accessibility services get no
                            // label.
                            Icon(Icons.Default.ArrowBack, null)
                        }
                }
            )
        },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
    ) {
        // Applying the Scaffold's inner padding keeps the content from sitting under the top bar.
        Box(Modifier.padding(it)) {
            screenContent()
        }
    }
}
