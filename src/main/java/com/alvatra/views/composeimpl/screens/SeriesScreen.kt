@file:OptIn(ExperimentalMaterialApi::class)

package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvatra.models.contract.data.gate.Series

@Composable
fun SeriesItem(series: Series, onSeriesClick : (Series) -> Unit){
    val color = MaterialTheme.colors.surface
    Surface(
        onClick = remember(series, onSeriesClick) {
            {
                onSeriesClick(series)
            } },
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 3.dp).padding(horizontal = 16.dp),
        enabled = true,
        shape = MaterialTheme.shapes.medium,
        color = color,
        contentColor = contentColorFor(color),
        border = null,
        elevation = 3.dp,
        interactionSource = null) {
        Text(series.name.value)
    }
}

@Composable
fun SeriesContainer(modifier: Modifier, onSeriesClick : (Series) -> Unit){
    // The state starts as null and is passed to ProductContainer as is. Being saveable, it is kept
    // across configuration changes.
    val list = rememberSaveable { mutableStateOf<ProviderSates<List<Series>>?>(null) }

    Surface(modifier = modifier.fillMaxWidth()) {
        ProductContainer(Modifier, onSeriesClick, list.value)
    }
}

@Composable
fun SeriesScreen(list: List<Series>, onSeriesClick : (Series) -> Unit, onBack : (Series) -> Unit){
    Scaffold(topBar = {
        SeriesTitleContent(list)
    }) {
        // padding(it) keeps the list clear of the top bar. The list is passed as an already loaded
        // state.
        ProductContainer(modifier = Modifier.padding(it), onSeriesClick = onSeriesClick, providerSates = list.toOkProviderSate())
    }
}
