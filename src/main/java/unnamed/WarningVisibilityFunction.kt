/*
 * Shows the reports warning only when the presenter holds at least one report.
 */
package unnamed

import com.alvatra.presenters.impl.ReportsPresenterImpl
import com.alvatra.views.impl.fragments.ReportsFragment

class WarningVisibilityFunction(val fragment: ReportsFragment, val kind: Byte) : () -> Unit {

    /**
     * Every kind value takes the same path, so the result depends only on the presenter's report
     * list.
     */
    override operator fun invoke() = when (kind) {
        0.toByte() -> {
            fragment.warningAdapter.setVisible(
                (fragment.requirePresenter() as ReportsPresenterImpl).reports.isNotEmpty()
            )
        }

        else -> {
            fragment.warningAdapter.setVisible(
                (fragment.requirePresenter() as ReportsPresenterImpl).reports.isNotEmpty()
            )
        }
    }
}
