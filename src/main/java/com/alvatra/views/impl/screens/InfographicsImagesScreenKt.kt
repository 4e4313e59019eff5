/*
 * Shows the images generated for one infographics id. Generation starts once per id, and the
 * screen recomposes whenever the view model's images change. The selected index is saved across
 * recreation and resets when the id changes. It is corrected before use whenever the list shrinks
 * below it. An empty list draws nothing inside the base screen.
 */
package com.alvatra.views.impl.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alvatra.ComposeStrings
import com.alvatra.compose.views.BaseScreen
import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl
import unnamed.MultiActionRunnable

@Composable
fun InfographicsImagesScreen(viewModel: InfographicsImagesViewModelImplImpl, infographicsId: String) {
    val state = viewModel.images.collectAsState()
    // Keyed by the id, so the effect is cancelled and rerun when the id changes and is not rerun
    // on recomposition.
    LaunchedEffect(infographicsId) {
        viewModel.generateInfographics(infographicsId)
    }
    BaseScreen(viewModel, ComposeStrings.TITLE_CERTIFICATE.format()) {
        // One image at a time: chips (for two or more) pick it, the button shares it
        // (MultiActionRunnable action 1), as the certificates screen does.
        val page = rememberSaveable(infographicsId) { mutableIntStateOf(0) }
        val images = state.value
        if (images.isNotEmpty() && page.intValue >= images.size) page.intValue = 0
        if (images.isNotEmpty()) Column {
            // The chip row scrolls sideways, so many images do not squeeze the chips.
            if (images.size > 1) Row(Modifier.padding(vertical = 8.dp).horizontalScroll(rememberScrollState())) {
                images.forEachIndexed { index, image ->
                    val selected = index == page.intValue
                    val colors = MaterialTheme.colors
                    Text(
                        image.name ?: "${index + 1}",
                        Modifier.padding(4.dp)
                            .background(if (selected) colors.primary else colors.surface, RoundedCornerShape(8.dp))
                            .clickable { page.intValue = index }
                            .padding(8.dp),
                        color = if (selected) colors.onPrimary else colors.onSurface
                    )
                }
            }
            // weight(1f) gives the image the height left in the column, which keeps room for the
            // button below it.
            AsyncImage(images[page.intValue].url, ComposeStrings.CONTENT_DESCRIPTION_CERT_IMAGE.format(), Modifier.fillMaxWidth().weight(1f))
            // The runnable is created at click time with the live state holders, so it gets the
            // selection current when tapped.
            ExpertButton({ MultiActionRunnable(viewModel, state, page, infographicsId, 1).invoke() }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ComposeStrings.BUTTON_SHARE.format())
            }
        }
    }
}
