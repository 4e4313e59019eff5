/*
 * Handles one result callback of the pick point details screen; the constructor's kind picks the
 * branch. Kind 0 handles a cart point change, 1 an added point, 2 a base store check, 3 a point
 * removal, and any other value builds the weekly schedule from loaded point details. Each branch
 * casts p1 to the type its kind expects, so a mismatched payload throws ClassCastException.
 * Successful branches toast and navigate back through the fragment's base activity, failures toast
 * the response message or a generic error, and state is shared through presenter fields such as
 * selectedPoint and cachedItems.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.AddPointWrapper
import com.alvatra.models.contract.data.screenhelper.WorkDayWrapper
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsFragment
import com.zaldelin.R

/**
 * Handles the results of the pick point details requests; [kind] selects which result is handled.
 */
class DeliveryPointResultHandler(
    val presenter: DeliveryPickPointDetailsPresenterImpl,
    val kind: Byte
) : (Any?) -> Unit {
    /**
     * Every branch that touches the UI casts presenter.view and force-unwraps baseActivity, so the
     * view must be a BaseFragment that is still attached, or the call throws.
     */
    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                // A Cart payload reports whether the current delivery point was changed.
                val it = p1 as Cart

                if (it.success) {
                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            presenter.getString(R.string.toast_delivery_point_current_changed),
                            R.drawable.ic_delivery_points_map
                    )

                    // When withCart is set, back() runs twice, so one extra screen is popped;
                    // otherwise only this screen closes.
                    if (presenter.withCart) (presenter.view as BaseFragment<*>).baseActivity!!.back()
                    (presenter.view as BaseFragment<*>).baseActivity!!.back()
                    // The analytics event fires only on success, after navigation has been
                    // requested.
                    GAEvents.createDeliveryPoint()
                } else {
                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            if (it.message?.isNotBlank() == true) it.message!!
                            else presenter.getString(R.string.toast_error)
                    )
                }

            }
            1 -> {
                p1 as AddPointWrapper
                // An AddPointWrapper payload carries success, an optional message and the
                // isBackToCart flag used below.
                if (p1.isSuccess) {
                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            presenter.getString(R.string.toast_delivery_point_added),
                            R.drawable.ic_delivery_points_map
                    )

                    // A null gaSource skips the analytics event without affecting navigation.
                    presenter.gaSource?.let { GAEvents.addPoint(it) }

                    (presenter.view as BaseFragment<*>).baseActivity!!.back(
                            targetFragment = presenter.sourceScreen
                    )
                } else {
                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            if (p1.message.isNullOrBlank()) presenter.getString(R.string.toast_error) else p1.message!!
                    )

                    // On failure the screen stays open unless isBackToCart is set, in which case
                    // navigation returns to sourceTag rather than sourceScreen.
                    if (p1.isBackToCart) (presenter.view as BaseFragment<*>).baseActivity!!.back(
                            targetFragment = presenter.sourceTag
                    )
                }
            }
            2 -> {
                p1 as String
                // If selectedPoint or its userDeliveryPoint is null, the left side is null and
                // never equals the non-null p1, so the country change alert is shown.
                if (presenter.selectedPoint?.userDeliveryPoint?.baseStore != p1) {
                    (presenter.navigationPresenter as MainActivity).showAlertCountryChange()
                } else {
                    // The cart point is changed only when the point's baseStore matches the given
                    // string.
                    presenter.changeCartPoint()
                }
            }
            3 -> {
                p1 as GateResponse

                // A GateResponse payload reports the outcome of removing the point.
                if (p1.isSuccess()) {
                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            presenter.getString(R.string.toast_delivery_point_removed),
                            R.drawable.ic_trash
                    )

                    (presenter.view as BaseFragment<*>).baseActivity!!.back()
                } else {
                    (presenter.view as BaseFragment<*>).baseActivity!!.setProgressVisible(false, true)

                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            if (p1.message.isNullOrBlank()) presenter.getString(R.string.toast_error) else p1.message!!
                    )

                }
            }
            else -> {
                // Loaded point details: rebuild the weekly schedule shown on screen
                presenter.selectedPoint = (p1 as List<*>).first() as PointOfService
                // The first() call above throws NoSuchElementException on an empty list, and any
                // extra points are ignored. Attaching presenter.deliveryPoint here is what lets
                // kind 2 read baseStore through selectedPoint.
                presenter.selectedPoint!!.userDeliveryPoint = presenter.deliveryPoint
                val workDays = presenter.selectedPoint!!.workSchedules

                // Clearing first keeps a repeated load from appending a second set of days.
                presenter.cachedItems.clear()

                // Days are numbered 1 for Monday through 7 for Sunday. find takes the first entry
                // for a day, so duplicates are ignored, and a day with no entry shows the
                // not-working label instead of hours.
                val monday =
                    workDays.find { it.dayOfTheWeek == 1 }?.run { "$workFromSecOff—$workTillSecOff" }
                        ?: presenter.getString(R.string.label_point_not_working)
                // The break text is built only when both breakFrom and breakTill are non-null. A
                // day with breakFrom set but breakTill null, or a missing day, yields null.
                val mondayBreak =
                    workDays.find { it.dayOfTheWeek == 1 }?.run { if (breakFrom != null && breakTill != null) "${presenter.getString(R.string.label_point_break)} $breakFromSecOff—$breakTillSecOff" else null }

                val tuesday =
                    workDays.find { it.dayOfTheWeek == 2 }?.run { "$workFromSecOff—$workTillSecOff" }
                        ?: presenter.getString(R.string.label_point_not_working)
                val tuesdayBreak =
                    workDays.find { it.dayOfTheWeek == 2 }?.run { if (breakFrom != null && breakTill != null) "${presenter.getString(R.string.label_point_break)} $breakFromSecOff—$breakTillSecOff" else null }

                val wednesday =
                    workDays.find { it.dayOfTheWeek == 3 }?.run { "$workFromSecOff—$workTillSecOff" }
                        ?: presenter.getString(R.string.label_point_not_working)
                val wednesdayBreak =
                    workDays.find { it.dayOfTheWeek == 3 }?.run { if (breakFrom != null && breakTill != null) "${presenter.getString(R.string.label_point_break)} $breakFromSecOff—$breakTillSecOff" else null }

                val thursday =
                    workDays.find { it.dayOfTheWeek == 4 }?.run { "$workFromSecOff—$workTillSecOff" }
                        ?: presenter.getString(R.string.label_point_not_working)
                val thursdayBreak =
                    workDays.find { it.dayOfTheWeek == 4 }?.run { if (breakFrom != null && breakTill != null) "${presenter.getString(R.string.label_point_break)} $breakFromSecOff—$breakTillSecOff" else null }

                val friday =
                    workDays.find { it.dayOfTheWeek == 5 }?.run { "$workFromSecOff—$workTillSecOff" }
                        ?: presenter.getString(R.string.label_point_not_working)
                val fridayBreak =
                    workDays.find { it.dayOfTheWeek == 5 }?.run { if (breakFrom != null && breakTill != null) "${presenter.getString(R.string.label_point_break)} $breakFromSecOff—$breakTillSecOff" else null }

                val saturday =
                    workDays.find { it.dayOfTheWeek == 6 }?.run { "$workFromSecOff—$workTillSecOff" }
                        ?: presenter.getString(R.string.label_point_not_working)
                val saturdayBreak =
                    workDays.find { it.dayOfTheWeek == 6 }?.run { if (breakFrom != null && breakTill != null) "${presenter.getString(R.string.label_point_break)} $breakFromSecOff—$breakTillSecOff" else null }

                val sunday =
                    workDays.find { it.dayOfTheWeek == 7 }?.run { "$workFromSecOff—$workTillSecOff" }
                        ?: presenter.getString(R.string.label_point_not_working)
                val sundayBreak =
                    workDays.find { it.dayOfTheWeek == 7 }?.run { if (breakFrom != null && breakTill != null) "${presenter.getString(R.string.label_point_break)} $breakFromSecOff—$breakTillSecOff" else null }


                // Exactly seven rows are added, Monday to Sunday, whatever order or gaps the
                // schedule had, each pairing a full day label with its hours and optional break.
                presenter.cachedItems.add(
                    WorkDayWrapper(
                        presenter.getString(R.string.label_monday_full),
                        monday,
                        mondayBreak
                    )
                )
                presenter.cachedItems.add(
                    WorkDayWrapper(
                        presenter.getString(R.string.label_tuesday_full),
                        tuesday,
                        tuesdayBreak
                    )
                )
                presenter.cachedItems.add(
                    WorkDayWrapper(
                        presenter.getString(R.string.label_wednesday_full),
                        wednesday,
                        wednesdayBreak
                    )
                )
                presenter.cachedItems.add(
                    WorkDayWrapper(
                        presenter.getString(R.string.label_thursday_full),
                        thursday,
                        thursdayBreak
                    )
                )
                presenter.cachedItems.add(
                    WorkDayWrapper(
                        presenter.getString(R.string.label_friday_full),
                        friday,
                        fridayBreak
                    )
                )
                presenter.cachedItems.add(
                    WorkDayWrapper(
                        presenter.getString(R.string.label_saturday_full),
                        saturday,
                        saturdayBreak
                    )
                )
                // Sunday is added last, so cachedItems is complete before the fragment refreshes.
                // The view must be a DeliveryPickPointDetailsFragment for that refresh cast to
                // succeed.
                presenter.cachedItems.add(
                    WorkDayWrapper(
                        presenter.getString(R.string.label_sunday_full),
                        sunday,
                        sundayBreak
                    )
                )


                (presenter.view as DeliveryPickPointDetailsFragment).updateUi()
            }
        }
    }
}
