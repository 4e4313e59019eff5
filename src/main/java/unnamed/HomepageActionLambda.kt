/*
 * Runs homepage actions for the fragment, chosen by a type byte: loading the next page and
 * resetting the footer, showing a config update prompt, reading authorization, opening the periods
 * calendar and opening the alert timer overlay. The branches reach the presenter through
 * requirePresenter or the activity through baseActivity. Casts assume the concrete
 * HomepagePresenterImpl and MainActivity, and any other type throws ClassCastException.
 */
package unnamed

import com.alvatra.BaseApp
import com.alvatra.arch.impl.NavigatorImpl
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.getState
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState
import com.alvatra.presenters.impl.AlertTimerPresenterImpl
import com.alvatra.presenters.impl.HomepagePresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.fragments.AlertTimerFragment
import com.alvatra.views.impl.fragments.HomepageFragment

/**
 * type selects the action. Types 2, 4 and 5 all return isAuthorized, and any value above 6 opens
 * the alert timer dialog.
 */
class HomepageActionLambda : Function0<Any?> {
    private val type: Byte
    private val instance: HomepageFragment

    internal constructor(fragment: HomepageFragment, type: Byte) {
        this.type = type
        this.instance = fragment
    }

    override fun invoke(): Any? {
        when (type.toInt()) {
            0 -> {
                (instance.requirePresenter() as HomepagePresenterImpl).loadMore()
                return Unit
            }
            1 -> {
                val presenter: HomepagePresenterImpl = instance.requirePresenter() as HomepagePresenterImpl
                val configUpdate: ConfigUpdate? = presenter.configUpdate
                // With no config update on the presenter, nothing is shown and Unit is still
                // returned.
                if (configUpdate != null) {
                    BaseApp.instance
                    // Compares the fixed 716 with minSupportedVersion: 720 makes isOutdated true,
                    // while 716 makes it false.
                    val isOutdated: Boolean = 716 < configUpdate.minSupportedVersion
                    BaseApp.instance
                    BaseApp.instance
                    BaseApp.instance
                    // The last argument is the inverse of isOutdated, so in the 720 case getState
                    // receives false.
                    val state: ConfigUpdateState = configUpdate.getState(false, false, true, !isOutdated)
                    // The navigator is reached by casting the presenter's navigationPresenter to
                    // BaseActivity.
                    val navigator: NavigatorImpl = (presenter.navigationPresenter as BaseActivity).navigator
                    navigator.showConfigUpdate(state)
                }
                return Unit
            }
            2 -> {
                // The !! throws NullPointerException if the fragment has no base activity when
                // this runs.
                val activity: BaseActivity = instance.baseActivity!!
                return (activity as MainActivity).isAuthorized
            }
            3 -> {
                val loadMoreAdapter: LoadMoreAdapter = instance.loadMoreAdapter
                loadMoreAdapter.loading = false
                // Clears the loading flag, then keeps the footer visible only while hasNextPage is
                // true.
                loadMoreAdapter.setVisible(
                    (instance.requirePresenter() as HomepagePresenterImpl).hasNextPage
                )
                return Unit
            }
            4 -> {
                val activity2: BaseActivity = instance.baseActivity!!
                return (activity2 as MainActivity).isAuthorized
            }
            5 -> {
                val activity3: BaseActivity = instance.baseActivity!!
                return (activity3 as MainActivity).isAuthorized
            }
            6 -> {
                (instance.requirePresenter() as HomepagePresenterImpl).showPeriodsCalendar()
                return Unit
            }
            else -> {
                // Negative type values also land here, because the when catches every int outside
                // 0 to 6.
                val activity: MainActivity =
                    (instance.requirePresenter() as HomepagePresenterImpl).navigationPresenter as MainActivity
                val alertTimerPresenter = AlertTimerPresenterImpl()
                val fragment = AlertTimerFragment()
                // The presenter is attached before showOverlay hands the fragment to the activity.
                fragment.setPresenter(alertTimerPresenter)
                activity.showOverlay(fragment, true, false)
                return Unit
            }
        }
    }
}
