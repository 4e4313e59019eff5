package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.alvatra.views.impl.modules.ReportsScreenNameMyProfit
import com.alvatra.views.impl.modules.ReportsScreenNameMyProfitCert
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl

/**
 * The graph of the reports module's profit NavHost (ReportsNavHostContent builds it as kind 6 on
 * the MyProfit view model): the profit screen and its certificates, both on that view model.
 */
class SingleValueLambda(private val kind: Byte, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val viewModel = target as MyProfitViewModelImplImpl
        val builder = value as NavGraphBuilder
        builder.composable<ReportsScreenNameMyProfit> { entry ->
            MyProfitScreenContent(viewModel, 0).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<ReportsScreenNameMyProfitCert> { entry ->
            MyProfitScreenContent(viewModel, 1).invoke(this, entry, currentComposer, 0)
        }
        return Unit
    }
}
