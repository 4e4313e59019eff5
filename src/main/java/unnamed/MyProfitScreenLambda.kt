/*
 * Renders a profit screen from an SSProfit snapshot and a view model: a scrolling column with the
 * profit value, a year selector and, once the selected period has loaded, its title, summary, item
 * rows and descriptions, above a bottom bar with a certificate button. The view model supplies the
 * scroll state, the period and loading flows, and the navigation call that both certificate
 * buttons share. Collecting those flows as state makes the screen recompose whenever the period or
 * the loading flag changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alvatra.ComposeStrings
import com.alvatra.compose.views.AppColors
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.compose.views.widgets.ExpertTextButton
import com.alvatra.models.contract.data.gate.myprofit.SSProfit
import com.alvatra.views.impl.screens.ProfitDescriptions
import com.alvatra.views.impl.screens.ProfitPeriodItem
import com.alvatra.views.impl.screens.ProfitPeriodSummary
import com.alvatra.views.impl.screens.ProfitValue
import com.alvatra.views.impl.screens.YearSelector
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl

class MyProfitScreenLambda(private val profit: SSProfit?, private val viewModel: MyProfitViewModelImplImpl) {
    @Composable
    fun Content() {
        // Shadows the constructor property with a non-null local; when profit is null the
        // composable returns at once and nothing is drawn, not even the bottom bar.
        val profit = profit ?: return
        Column {
            // weight(1f) gives the scrolling column all the height the bottom bar leaves over,
            // which keeps the bar pinned at the bottom while the content scrolls.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(viewModel.periodsScrollState), verticalArrangement = Arrangement.Top) {
                ProfitValue(profit = profit)
                YearSelector(profit = profit, viewModel = viewModel)
                // Delegated state, so reading period ties this scope to the flow and a new value
                // triggers recomposition; the value may be null.
                val period by viewModel.period.collectAsState()

                // Comparing with true means both false and null fall through to the content
                // branch.
                if (viewModel.isPeriodLoading.collectAsState().value == true) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(modifier = Modifier
                            .align(Alignment.Center)
                            .padding(40.dp))
                    }
                } else {
                    // apply makes the loaded period the receiver, so year, periods and this below
                    // refer to it; a null period draws nothing under the year selector.
                    period?.apply {
                        Row(modifier = Modifier.padding(top = 8.dp)) {
                            // The period's year is formatted into the title template, for example
                            // a year of 2023 fills its placeholder.
                            Text(text = ComposeStrings.TITLE_FOR_YEAR.format(year),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 16.dp, top = 12.dp), style = AppFonts.title.copy(fontWeight = FontWeight.Bold)
                            )
                            // Does the same as the bottom bar button, giving a second way to reach
                            // the certificate screen.
                            ExpertTextButton(onClick = { viewModel.navigateToMyProfitCert() }, modifier = Modifier.padding(end = 8.dp)) {
                                Text(text = ComposeStrings.BUTTON_PROFIT_CERTIFICATE.format())
                            }
                        }
                        ProfitPeriodSummary(period = this)
                        // One item row per entry in the period's list, each given the view model
                        // for its own actions.
                        periods.forEach {
                            ProfitPeriodItem(viewModel = viewModel, it)
                        }
                        // Descriptions come from the screen-level profit, not from the selected
                        // period.
                        ProfitDescriptions(profit)
                    }
                }
            }

            // Bottom bar
            Column(modifier = Modifier.background(MaterialTheme.colors.surface)) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.divider))
                ExpertButton(onClick = { viewModel.navigateToMyProfitCert() }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)) {
                    Text(text = ComposeStrings.BUTTON_PROFIT_CERTIFICATE.format())
                }
            }
        }
    }
}
