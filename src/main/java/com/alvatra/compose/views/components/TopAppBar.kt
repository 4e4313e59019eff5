/*
 * Wraps the Material top app bar with a primary-coloured background, onPrimary content, an h5
 * title and zero elevation. A back-arrow button that calls onNavigate is shown only when enable is
 * true, and enable is false by default.
 */
package com.alvatra.compose.views.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar as MaterialTopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TopAppBar(title: String,modifier: Modifier = Modifier, enable: Boolean = false, onNavigate:()->Unit){
    MaterialTopAppBar(
        title={Text(title,style= MaterialTheme.typography.h5)},
        modifier= modifier,
        navigationIcon= if(enable) {
            {
                IconButton(onClick = onNavigate) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        } else null,
        backgroundColor= MaterialTheme.colors.primary,
        contentColor= MaterialTheme.colors.onPrimary,
        elevation=0.dp
    )
}

/** The back arrow drawn in the bar's navigation button. */
val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
