/*
 * Builds the profit screen and the composables it is made of. Screen waits until the view model's
 * profit flow holds a value, then hands it with the view model to MyProfitScreenLambda inside
 * BaseScreen. The year chips read the view model's selectedPeriod state and call loadPeriodProfit
 * on a tap. Because the highlight is taken only from selectedPeriod, it moves only when the view
 * model changes that state. The rest draw an SSProfit or one of its periods, using formatted
 * strings taken straight from the model and texts from ComposeStrings.
 */
package com.alvatra.views.impl.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import coil.compose.AsyncImage
import com.alvatra.ComposeStrings
import com.alvatra.compose.views.AppColors
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.BaseScreen
import com.alvatra.compose.views.widgets.ExpertCard
import com.alvatra.models.contract.data.gate.myprofit.SSProfit
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriod
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriodItem
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl
import unnamed.MyProfitScreenLambda
import unnamed.ProfitPeriodContent

@Composable
fun Screen(viewModel: MyProfitViewModelImplImpl) {
    // Nothing is drawn until the profit has loaded.
    val profit = viewModel.profit.collectAsState().value ?: return

    // This runs only after the null check above has passed, so MyProfitScreenLambda always
    // receives a loaded profit.
    BaseScreen(viewModel, ComposeStrings.TITLE_MY_PROFIT.format()) {
        // The year's periods, each with its row, and the certificate buttons
        MyProfitScreenLambda(profit, viewModel).Content()
    }
}

@Composable
fun YearSelector(profit: SSProfit, viewModel: MyProfitViewModelImplImpl) {
    // Any change to selectedPeriod recomposes the row, and every chip's colours are worked out
    // again.
    val selectedPeriod by viewModel.selectedPeriod.collectAsState()
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .horizontalScroll(viewModel.yearsScrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Together with the matching spacer at the end, this keeps the first and last chips 12dp
        // plus their own 4dp padding away from the edges while the row scrolls.
        Spacer(modifier = Modifier.width(12.dp))
        profit.years.forEach {
            // A plain string comparison between the chip's year text and selectedPeriod. If
            // selectedPeriod matches the second entry of profit.years, only that chip gets the
            // primary colours. If it matches no entry, every chip uses the surface colours.
            val isSelected = it == selectedPeriod
            val background = if (isSelected) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.surface
            }
            val textColor = if (isSelected) {
                MaterialTheme.colors.onPrimary
            } else {
                MaterialTheme.colors.onSurface
            }
            Text(
                text = it,
                modifier = Modifier
                    .padding(4.dp)
                    .background(background, shape = RoundedCornerShape(8.dp))
                    .clickable {
                        // Only passes the tapped year to the view model. The chip colours change
                        // only when selectedPeriod later changes.
                        viewModel.loadPeriodProfit(it)
                    }
                    .padding(8.dp),
                color = textColor
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
    }
}

@Composable
fun ProfitValue(profit: SSProfit) {
    // The image is loaded from profit.image at full width and a fixed 96dp height, with an empty
    // content description.
    AsyncImage(
        model = profit.image,
        contentDescription = "",
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .height(96.dp)
    )

    // Writes the formatted value to standard output each time this composable is composed or
    // recomposed.
    println("profit.formattedValue = ${profit.formattedValue}")

    Text(
        profit.formattedValue,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        style = AppFonts.headline.copy(
            fontWeight = FontWeight.Bold
        ),
        textAlign = TextAlign.Center,
    )
    Text(
        text = ComposeStrings.TITLE_YOUR_PROFIT_WITH_COMPANY.format(),
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ProfitDescriptions(profit: SSProfit) {
    Column(modifier = Modifier.padding(16.dp)) {
        // The bold label and its plain description share one Text. They are appended directly, so
        // any spacing between them must come from the strings themselves.
        Text(text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(ComposeStrings.LABEL_PROFIT_DISCOUNT_VOLUME.format())
            }
            append(ComposeStrings.LABEL_PROFIT_DISCOUNT_VOLUME_DESCRIPTION.format())
        },
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.outline)

        Text(text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(ComposeStrings.LABEL_PROFIT_BONUSES.format())
            }
            append(ComposeStrings.LABEL_PROFIT_BONUSES_DESCRIPTION.format())
        },
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.outline)

        Text(text = ComposeStrings.LABEL_PROFIT_DESCRIPTION.format(),
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.outline)
    }

    val uriHandler = LocalUriHandler.current
    ExpertCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {

            },
    ) {
        Text(ComposeStrings.LABEL_PROFIT_MARKETING_PLAN.format(), modifier = Modifier.padding(8.dp))
    }
}

@Composable
fun ProfitPeriodItem(viewModel: MyProfitViewModelImplImpl, item: SSProfitPeriodItem) {
    ExpertCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
    ){
        // The card's body is built by ProfitPeriodContent from this item and the view model, using
        // the current composer.
        ProfitPeriodContent(item, viewModel).invoke(currentComposer, 1)
    }
}

@Composable
fun ProfitPeriodSummary(period: SSProfitPeriod) {
    // Modifier order matters here. The first two paddings form a margin outside the rounded
    // surface background, and the last 16dp padding insets the rows inside it.
    Column(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 16.dp)
        .background(MaterialTheme.colors.surface, shape = RoundedCornerShape(8.dp))
        .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            // The weighted label takes all width left over after the value is measured, which
            // pushes each amount to the right edge of its row.
            Text(text = ComposeStrings.LABEL_PROFIT_DISCOUNT_20_26.format(), modifier = Modifier.weight(1f))
            Text(
                text = period.total.orderDiscountFormatted,
            )
        }
        // Each row after the first gets 8dp of top padding. The first row sits directly at the
        // card's inner padding.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text(text = ComposeStrings.LABEL_PROFIT_DISCOUNT_VOLUME.format(), modifier = Modifier.weight(1f))
            Text(
                text = period.total.volumeDiscountFormatted,
            )
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text(text = ComposeStrings.LABEL_PROFIT_BONUSES.format(), modifier = Modifier.weight(1f))
            Text(
                text = period.total.bonusFormatted,
            )
        }

        // The 16dp padding comes before background, so only the 1dp-high inner area is coloured.
        // This gives a thin divider inside a 33dp-tall gap (16 + 1 + 16).
        Spacer(modifier = Modifier
            .padding(vertical = 16.dp)
            .background(AppColors.divider, shape = RectangleShape)
            .fillMaxWidth()
            .height(1.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            // Both the label and the amount use the subtitle style, which sets the total apart
            // from the discount and bonus rows above.
            Text(text = ComposeStrings.LABEL_PROFIT_TOTAL.format(), modifier = Modifier.weight(1f), style = AppFonts.subtitle)
            Text(
                text = period.total.profitFormatted,
                style = AppFonts.subtitle
            )
        }
    }

    // This heading row sits outside the card Column. ProfitPeriodSummary therefore emits two
    // sibling layouts, and the caller's layout decides how they are arranged.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
    ) {
        Text(text = ComposeStrings.LABEL_PROFIT_DETAILS.format(), modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .weight(1f), style = AppFonts.title.copy(
            fontWeight = FontWeight.Bold
        )
        )
    }
}
