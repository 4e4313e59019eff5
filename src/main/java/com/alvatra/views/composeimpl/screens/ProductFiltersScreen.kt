/*
 * Composes the product filters screen: a Scaffold whose top bar, bottom bar and content all read a
 * ProductFiltersPresenter, with a row for each filter, one for the price range and one per switch.
 * The selected flags and ranges are plain mutable fields of the presenter's models, not Compose
 * state. So each handler shown here that changes a selection must call invalidate on the recompose
 * scopes that display it. Scopes are passed down as a RecomposeScope, as a RecomposeScopeWrapper
 * to reach several at once, or as ObjectRef holders that the bars fill in for the content to use.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.compose.views.widgets.ExpertTopAppBar
import com.zaldelin.R
import kotlin.jvm.internal.Ref
import unnamed.ComposeScreenLambda
import unnamed.ComposeScreenRenderer
import unnamed.MultiActionFunction2
import unnamed.ProductFiltersAction2
import unnamed.ProductFiltersContent
import unnamed.ScreenContentLambda
import unnamed.TaggedLambda

val defaultIndex = 0

/**
 * A row for one filter. The click lambda is remembered keyed on presenter and filter, so
 * recompositions with the same pair reuse one lambda, while a different filter object gets a new
 * one. The scope wrapper is only handed on to the row content.
 */
@Composable
fun FilterItemComposable(
    filter: ProductFilter,
    presenter: ProductFiltersPresenter,
    scope: RecomposeScopeWrapper
) {
    // A tap opens the values screen of this filter.
    val onClick = remember(presenter, filter) { MultiActionFunction2(presenter, filter, 12) }
    Surface(onClick = onClick as () -> Unit, color = MaterialTheme.colors.surface) {
        // The name, the selection label and the arrow, then the chips of the selected values
        ProductFiltersContent(filter, presenter, scope).invoke(currentComposer, 0)
    }
}

/**
 * One chip of a selected value. A tap clears the value in place and hands the filter to the
 * presenter; both this item's scope and the outer scopes are invalidated, because none of these
 * fields are Compose state.
 */
@Composable
fun FilterValueChip(
    item: ProductFilterValue,
    filter: ProductFilter,
    presenter: ProductFiltersPresenter,
    currentScope: RecomposeScope,
    scope: RecomposeScopeWrapper
) {
    Surface(
        onClick = remember(item, presenter, filter, currentScope, scope) { {
            // Cleared before updateFilter runs, so by then this value's flag is already false.
            item.selected = false
            (presenter as ProductFiltersPresenterImpl).updateFilter(filter)
            currentScope.invalidate()
            scope.invalidate()
        } },
        modifier = Modifier.padding(start = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colors.background
    ) {
        // There is no end padding: the icon's 8 dp horizontal padding gives the gap after it, so
        // the chip ends 8 dp past the icon.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp)) {
            Text(item.name)
            Icon(
                painter = painterResource(R.drawable.ic_circle_remove),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                tint = MaterialTheme.colors.onSurface.copy(0.8f)
            )
        }
    }
}

/**
 * Row for the price filter. It reads the range limit and the selected range from the presenter's
 * priceWrapper on every composition. It hands them, with this item's own recompose scope and the
 * outer wrapper, to the row content. Because they are plain fields, a changed range shows only
 * after one of those scopes is invalidated.
 */
@Composable
fun PricesFilterItem(presenter: ProductFiltersPresenter, scope: RecomposeScopeWrapper) {
    val priceWrapper = (presenter as ProductFiltersPresenterImpl).priceWrapper
    // The item is composed only while the limit is set; the selected range may be null.
    val limit = priceWrapper.limit!!
    val selected = priceWrapper.selected
    val currentScope = currentRecomposeScope
    // A tap opens the price screen.
    val onClick = remember(presenter) { ProductFiltersAction2(presenter, 2) }
    Surface(onClick = onClick, color = MaterialTheme.colors.surface) {
        ScreenContentLambda(presenter, scope, currentScope, limit, selected, 5).invoke(currentComposer, 0)
    }
}

/**
 * Row with the switch's name and a Switch. item starts as filterSwitch, and the tap handler
 * replaces it with the presenter's matching switch before the flip, so the change lands in the
 * presenter's list. first throws NoSuchElementException when no switch there has that type.
 * Example: with switches of types 1, 2 and 3, tapping the row for type 2 flips the second one from
 * true to false.
 */
@Composable
fun SwitchItem(presenter: ProductFiltersPresenter, filterSwitch: ProductFilterSwitch, scope: RecomposeScopeWrapper) {
    var item = filterSwitch
    val currentScope = currentRecomposeScope
    // The whole row toggles the first switch of the same type. Both scopes are redrawn because
    // item is not Compose state.
    Surface(onClick =
        {
            item = (presenter as ProductFiltersPresenterImpl).switches.first { it.type == item.type }
            item.selected = !item.selected
            currentScope.invalidate()
            scope.invalidate()
        }, color = MaterialTheme.colors.surface
    ) {
        Row(modifier = Modifier.padding(start = 16.dp)) {
            // orEmpty shows an empty label when the switch has no name.
            Text(item.name.orEmpty(), modifier = Modifier.weight(1f))

            Box(modifier = Modifier.align(Alignment.CenterVertically)) {

                Switch(checked = item.selected, onCheckedChange = {


                })
            }
        }
    }
}

/**
 * Builds the screen around the Scaffold. screenScope is this composable's own scope and goes only
 * to the title. The two ObjectRef holders are made anew on each composition of this function, not
 * remembered. The same pair goes to the bars that fill them and to the content that uses them, so
 * the content can reach a bar only once that bar has stored its scope.
 */
@Composable
fun ProductFilterScreenScaffold(presenter: ProductFiltersPresenter) {
    val screenScope = currentRecomposeScope
    // Scopes of the top bar and the bottom bar, filled in when those parts are composed. The
    // content invalidates both when a filter changes (clear button, apply text).
    val topBarScope = Ref.ObjectRef<RecomposeScope?>()
    val bottomBarScope = Ref.ObjectRef<RecomposeScope?>()
    Scaffold(topBar = { ProductFiltersScreenTitle(presenter, topBarScope, screenScope) }, bottomBar =  {
        ProductFiltersScreenBottomBar(presenter, bottomBarScope)
    }
    ) {
        // it is the PaddingValues the Scaffold reserves for its top and bottom bars.
        ProductFiltersScreenContent(it, presenter, topBarScope, bottomBarScope)
    }

}

/** The back button, the title, and the clear button while anything is selected. */
@Composable
fun ProductFiltersScreenTitle(presenter: ProductFiltersPresenter, topBarScope: Ref.ObjectRef<RecomposeScope?>, screenScope: RecomposeScope) {
    ExpertTopAppBar(
        content = filtersHeader as @Composable () -> Unit,
        actions = { TaggedLambda(8, presenter).invoke(currentComposer, 0) },
        title = { ComposeScreenLambda(topBarScope, presenter, screenScope, 3).invoke(this, currentComposer, 0) }
    )
}

/** The apply button; its text tells whether any filter is set. */
@Composable
fun ProductFiltersScreenBottomBar(presenter: ProductFiltersPresenter, bottomBarScope: Ref.ObjectRef<RecomposeScope?>) {
    ComposeScreenRenderer(bottomBarScope, presenter, 1).invoke(currentComposer, 0)
}

/** The filters, the price item and the switches, one under another. */
@Composable
fun ProductFiltersScreenContent(
    padding: PaddingValues,
    presenter: ProductFiltersPresenter,
    topBarScope: Ref.ObjectRef<RecomposeScope?>,
    bottomBarScope: Ref.ObjectRef<RecomposeScope?>
) {
    ComposeScreenLambda(topBarScope, bottomBarScope, presenter, 4).invoke(padding, currentComposer, 0)
}

/**
 * Fixed sample data: three filters whose values have codes 1 to 3, with two values selected in the
 * first, none in the second and one in the third. All three share code 123, so only id tells them
 * apart. There are three switches, of which only type 2 is on, two price ranges, 0 to 100 and 10
 * to 30, and isSubmenu set to true.
 */
private val samplePresenter = ProductFiltersPresenterImpl(
    filters = listOf(
        ProductFilter(
            id = 1L,
            name = "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 1",
            code = "123",
            values = listOf(
                ProductFilterValue(
                    code = "1",
                    name = "\u041f\u0435\u0440\u0432\u044b\u0439",
                    selected = true
                ),
                ProductFilterValue(
                    code = "2",
                    name = "\u0412\u0442\u043e\u0440\u043e\u0439",
                    selected = true
                ),
                ProductFilterValue(
                    code = "3",
                    name = "\u0422\u0440\u0435\u0442\u0438\u0439",
                    selected = false
                )
            )
        ),
        ProductFilter(
            id = 2L,
            name = "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 2",
            code = "123",
            values = listOf(
                ProductFilterValue(code = "1", name = "\u041f\u0435\u0440\u0432\u044b\u0439", selected = false),
                ProductFilterValue(code = "2", name = "\u0412\u0442\u043e\u0440\u043e\u0439", selected = false),
                ProductFilterValue(code = "3", name = "\u0422\u0440\u0435\u0442\u0438\u0439", selected = false)
            )
        ),
        ProductFilter(
            id = 3L,
            name = "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 3",
            code = "123",
            values = listOf(
                ProductFilterValue(code = "1", name = "\u041f\u0435\u0440\u0432\u044b\u0439", selected = true),
                ProductFilterValue(code = "2", name = "\u0412\u0442\u043e\u0440\u043e\u0439", selected = false),
                ProductFilterValue(code = "3", name = "\u0422\u0440\u0435\u0442\u0438\u0439", selected = false)
            )
        )
    ),
    switches = listOf<ProductFilterSwitch>(
        ProductFilterSwitch(type = "1", name = "Name 1", selected = false),
        ProductFilterSwitch(type = "2", name = "Name 2", selected = true),
        ProductFilterSwitch(type = "3", name = "Name 3", selected = false)
    ),
    priceWrapper = FilterPricesWrapper(
        ProductFilterPrices(from = 0, to = 100),
        ProductFilterPrices(from = 10, to = 30),
    ),
    isSubmenu = true
)
