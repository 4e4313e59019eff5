package unnamed

import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriodItem
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl

// Kind 28: the details button of a period on the profit screen opens the certificates of that
// period.
class BoundAction(
    @JvmField val viewModel: MyProfitViewModelImplImpl,
    @JvmField val item: SSProfitPeriodItem,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() = viewModel.navigateToMyProfitCertForPeriod(item.periodYear, item.periodNumber)
}
