/*
 * Composes a series screen: a Scaffold whose top bar is built from the series list and whose body
 * holds a search field and a card per series. The search field keeps its own query and reports
 * each edit through onSearch. A tap on a card hands that Series to onSeriesClick. Nothing in these
 * composables changes the list itself.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvatra.compose.views.widgets.ExpertTextField
import com.alvatra.models.contract.data.gate.Series
import unnamed.ComposeScreenLambda
import unnamed.SeriesTitleContent

/**
 * Card for one series, raised with 3 dp elevation. The click lambda is remembered keyed on series
 * and onSeriesClick, so it is rebuilt when either changes. The chained paddings sit outside the
 * card: 10 dp above, 3 dp below and 16 dp on each side.
 */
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
        Text(series.name)
    }
}

/** The search field above the series list; each edit goes to onSearch. */
@Composable
fun SeriesContainer(modifier: Modifier, onSearch : (String) -> Unit){
    // The query starts empty. Being saveable, it is kept across configuration changes.
    val query = rememberSaveable { mutableStateOf("") }

    Surface(modifier = modifier.fillMaxWidth()) {
        // Each edit writes query.value before calling onSearch, so the field shows the typed text
        // whatever onSearch does.
        ExpertTextField(query.value, { query.value = it; onSearch(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    }
}

@Composable
fun SeriesScreen(list: List<Series>, onSearch : (String) -> Unit, onSeriesClick : (Series) -> Unit){
    Scaffold(topBar = {
        SeriesTitleContent(list, 0).invoke(currentComposer, 0)
    }) {
        // padding(it) keeps the content clear of the top bar: the search field collapses above
        // the list of series.
        ComposeScreenLambda(onSearch, list, onSeriesClick, 7).invoke(it, currentComposer, 0)
    }
}
