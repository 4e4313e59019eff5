/*
 * Handles three structure-screen callbacks, chosen by the type byte: a filter value change, a tap
 * on a local filter, and a tap on a consultant. In the first branch, and when a selected local
 * filter is tapped, the presenter's changeFilter runs again. The title adapter's button is then
 * shown only while the presenter says the filter is not the default. Tapping an unselected local
 * filter opens an input overlay instead. The consultant branch pushes a ConsultantFragment through
 * the main activity.
 */
package unnamed

import com.alvatra.arch.impl.NavigatorImpl
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ConsInStructure
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal
import com.alvatra.models.contract.data.screenhelper.StructureFilterValue
import com.alvatra.presenters.contract.ConsultantPresenter
import com.alvatra.presenters.impl.AlertInputFilterPresenterImpl
import com.alvatra.presenters.impl.ConsultantPresenterImpl
import com.alvatra.presenters.impl.StructurePresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertInputFilterFragment
import com.alvatra.views.impl.fragments.ConsultantFragment
import com.alvatra.views.impl.fragments.StructureFragment

class StructureActionLambda : Function1<Any?, Any?> {
    private val type: Byte
    private val instance: StructureFragment

    constructor(structureFragment: StructureFragment, type: Byte) {
        this.type = type
        this.instance = structureFragment
    }

    override fun invoke(arg: Any?): Any? {
        when (type.toInt()) {
            0 -> {
                val value: StructureFilterValue = arg as StructureFilterValue
                (instance.requirePresenter() as StructurePresenterImpl).changeFilter()
                instance.filterTitleAdapter.buttonVisible = (
                    !(instance.requirePresenter() as StructurePresenterImpl).isDefaultFilter
                )
                return Unit
            }
            1 -> {
                val local: StructureFilterLocal = arg as StructureFilterLocal
                val structurePresenter2: StructurePresenterImpl =
                    instance.requirePresenter() as StructurePresenterImpl
                // A selected local filter is cleared on tap: its value is set to null, its row is
                // refreshed and the filter is applied again.
                if (local.isSelected) {
                    local.value = null
                    // The row position comes from indexOf in the presenter's localFilters, which
                    // yields -1 if this object is not in that list.
                    instance.filterLocalAdapter.notifyItemChanged(
                        structurePresenter2.localFilters.indexOf(local)
                    )
                    // changeFilter runs after the value is nulled, and the button visibility is
                    // read only after changeFilter returns.
                    structurePresenter2.changeFilter()
                    instance.filterTitleAdapter.buttonVisible = (
                        !structurePresenter2.isDefaultFilter
                    )
                } else {
                    val navigator: NavigatorImpl = (structurePresenter2.navigationPresenter as BaseActivity).navigator
                    // An unselected filter opens AlertInputFilterFragment as an overlay, with a
                    // presenter built around the tapped filter.
                    val alertInputFilterPresenterImpl = AlertInputFilterPresenterImpl(local)
                    // Here the activity comes from the navigator, while the consultant branch gets
                    // it by casting navigationPresenter.
                    val activity: MainActivity = navigator.activity
                    val fragment = AlertInputFilterFragment()
                    fragment.setPresenter(alertInputFilterPresenterImpl)
                    activity.showOverlay(fragment, true, false)
                }
                return Unit
            }
            else -> {
                val inStructure: ConsInStructure = arg as ConsInStructure
                val structurePresenter3: StructurePresenterImpl =
                    instance.requirePresenter() as StructurePresenterImpl
                val navigationPresenter: MainActivity =
                    structurePresenter3.navigationPresenter as MainActivity
                // The consultant screen is built from the tapped ConsInStructure and shown with
                // showFragment, not as an overlay like the filter input.
                val consultantPresenterImpl = ConsultantPresenterImpl(inStructure)
                val consFragment: BaseFragment<ConsultantPresenter> = ConsultantFragment()
                consFragment.setPresenter(consultantPresenterImpl)
                navigationPresenter.showFragment(consFragment, true, false)
                return Unit
            }
        }
    }
}
