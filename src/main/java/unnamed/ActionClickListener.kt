/*
 * Routes clicks for many screens and adapters through one View.OnClickListener class. Each
 * instance holds a kind byte and a target object. onClick picks a branch by kind, casts target to
 * the type that branch expects and acts on it. Most branches invoke a callback held by an adapter,
 * call a presenter method obtained through requirePresenter(), or go back through baseActivity.
 * The longer branches check form input before handing it to a presenter, check an order filter's
 * date range before applying it, or build and show a RefillFragment for the selected payment
 * system. Whoever creates the listener must pair kind and target; nothing checks them until the
 * click.
 */
package unnamed

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.media3.ui.PlayerControlView

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.ProductDetailsItem
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.modules.orders.databinding.ItemRecipientInputV4Binding
import com.alvatra.presenters.contract.NotAddedGoodsSheetPresenter
import com.alvatra.presenters.contract.RefillPresenter
import com.alvatra.presenters.impl.BasePDFPresenterImpl
import com.alvatra.presenters.impl.OrderPhonePresenterImpl
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl
import com.alvatra.presenters.impl.OrdersListFiltersPresenterImpl
import com.alvatra.presenters.impl.PayPresenterImpl
import com.alvatra.presenters.impl.PersonalDataPresenterImpl
import com.alvatra.presenters.impl.ProductFastBuyPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.presenters.impl.QuizResultPresenterImpl
import com.alvatra.presenters.impl.RefillPresenterImpl
import com.alvatra.presenters.impl.RefillTypesPresenterImpl
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl
import com.alvatra.presenters.impl.SelectAccountPresenterImpl
import com.alvatra.utils.FormUtils
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.PaymentMethodAdapter
import com.alvatra.views.impl.adapters.PromoRulesSeeAllAdapter
import com.alvatra.views.impl.adapters.RegisterErrorAdapter
import com.alvatra.views.impl.adapters.singles.MessagesAdapter
import com.alvatra.views.impl.adapters.singles.OrderDeliveryAdapter
import com.alvatra.views.impl.adapters.singles.PhoneAdapter
import com.alvatra.views.impl.adapters.singles.PhoneAdapterN
import com.alvatra.views.impl.adapters.singles.ProductsFilterSelectedValuesClearAdapter
import com.alvatra.views.impl.adapters.singles.RecipientAdapter
import com.alvatra.views.impl.adapters.singles.SeriesImageAdapter
import com.alvatra.views.impl.adapters.singles.TopQuizResultAdapter
import com.alvatra.views.impl.fragments.NotAddedGoodsSheetFragment
import com.alvatra.views.impl.fragments.OrderPhoneFragment
import com.alvatra.views.impl.fragments.OrderRecipientFragment
import com.alvatra.views.impl.fragments.OrdersListFiltersFragment
import com.alvatra.views.impl.fragments.PDFEduFragment
import com.alvatra.views.impl.fragments.PatchNoteFragment
import com.alvatra.views.impl.fragments.PayFragment
import com.alvatra.views.impl.fragments.PersonalDataFragment
import com.alvatra.views.impl.fragments.ProductFastBuyFragment
import com.alvatra.views.impl.fragments.ProductFiltersFragment
import com.alvatra.views.impl.fragments.ProductScreenshotFragment
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.alvatra.views.impl.fragments.QuizResultFragment
import com.alvatra.views.impl.fragments.RefillFragment
import com.alvatra.views.impl.fragments.RefillTypesFragment
import com.alvatra.views.impl.fragments.RestorePasswordFragment
import com.alvatra.views.impl.fragments.ResultExternalPayFragment
import com.alvatra.views.impl.fragments.SelectAccountFragment
import com.alvatra.views.impl.fragments.ShowcaseFragment
import com.zaldelin.R

class ActionClickListener : View.OnClickListener {
    val kind: Byte        // 0..28 describe which subtype this listener wraps
    /**
     * Cast on every click to the type that the kind's branch expects, so a target of another type
     * throws ClassCastException only at click time, never when the listener is built.
     */
    val target: Any

    constructor(kind: Byte, target: Any) {
        this.kind = kind
        this.target = target
    }

    override fun onClick(view: View) {
        // Any kind not listed below, negative values and values above 28 included, reaches the
        // final else branch and is treated as a ShowcaseFragment.
        when (kind) {
            // This branch and kinds 2, 9, 11, 12, 14, 18, 19, 21, 24 and 28 only invoke a
            // no-argument callback held by the target; no branch uses the clicked view.
            0.toByte() -> (target as MessagesAdapter).listener.invoke()
            1.toByte() -> ((target as NotAddedGoodsSheetFragment).requirePresenter() as NotAddedGoodsSheetPresenter).onClick()
            2.toByte() -> (target as OrderDeliveryAdapter).provider.invoke()
            3.toByte() -> {
                val fragment = target as OrderPhoneFragment
                // A phone that fails checkValidity is neither stored nor sent, and a warning toast
                // is shown instead; on success the formatted text is assigned to the presenter's
                // phone field before changePhone() is called.
                if (fragment.phoneAdapter.checkValidity()) {
                    (fragment.requirePresenter() as OrderPhonePresenterImpl).phone = fragment.phoneAdapter.getFormattedText(false)
                    (fragment.requirePresenter() as OrderPhonePresenterImpl).changePhone()
                } else {
                    // baseActivity is asserted non-null with !!, so a fragment without one throws
                    // NullPointerException here; the same holds in every branch below that uses
                    // baseActivity!!.
                    fragment.baseActivity!!.showToast(fragment.getString(R.string.toast_wrong_phone_format), null, R.drawable.ic_warning_sign, null, true, true)
                }
            }
            4.toByte() -> {
                val fragment = target as OrderRecipientFragment
                // The name checks and the OrderRecipient built below depend only on the
                // presenter's isNew flag; when it is false, dataValid stays true and only the
                // phone decides.
                val isExistingRecipient = (fragment.requirePresenter() as OrderRecipientPresenterImpl).isNew
                var dataValid = true
                if (isExistingRecipient) {
                    // Each name field gets its own FormUtils and the two valid results are
                    // combined afterwards; both validateInput calls run whatever the first result
                    // is, so both fields are checked on the same click.
                    val validator = FormUtils()
                    validator.validateInput(
                        (fragment.inputDataAdapter.binding as ItemRecipientInputV4Binding).firstNameInput,
                        (fragment.inputDataAdapter.binding as ItemRecipientInputV4Binding).firstNameError
                        )
                    dataValid = validator.valid
                    val nameValidator = FormUtils()
                    nameValidator.validateInput(
                        (fragment.inputDataAdapter.binding as ItemRecipientInputV4Binding).lastNameInput,
                        (fragment.inputDataAdapter.binding as ItemRecipientInputV4Binding).lastNameError
                        )
                    dataValid = dataValid and nameValidator.valid
                }
                // The phone is checked even when the names already failed. Example: valid names
                // with a bad phone give dataValid true and phoneValid false, so the error view is
                // shown and setupRecipient is skipped.
                val phoneValid = fragment.phoneAdapter.checkValidity()
                // The same call hides the error view again once every check passes.
                fragment.errorAdapter.setVisible(!(dataValid && phoneValid))
                if (dataValid && phoneValid) {
                    // toHelper() runs on every successful click, but its names are used only when
                    // isNew is true; otherwise setupRecipient receives null.
                    val restrictions = fragment.inputDataAdapter.toHelper()
                    var recipient: OrderRecipient? = null
                    if (isExistingRecipient) {
                        recipient = OrderRecipient(
                            restrictions.firstName,
                            restrictions.lastName,
                            fragment.phoneAdapter.getFormattedText(false)
                        )
                    }
                    (fragment.requirePresenter() as OrderRecipientPresenterImpl).setupRecipient(recipient)
                }
            }
            5.toByte() -> {
                val fragment = target as OrdersListFiltersFragment
                val presenter = fragment.requirePresenter() as OrdersListFiltersPresenterImpl
                val initialFilter = presenter.initialFilter
                val currentFilter = presenter.currentFilter
                // An unchanged filter, compared with ==, closes the screen without sending any
                // message.
                if (initialFilter == currentFilter) {
                    (presenter.view as BaseFragment<*>).baseActivity!!.back()
                } else if (!currentFilter.isAppliedOneDate()) {
                    // Reached when isAppliedOneDate() is false. The range is checked only if both
                    // date strings are non-blank; with one or both missing, the filter is applied
                    // without a range check.
                    val fromDate = currentFilter.dateFrom?.date
                    val toDate = currentFilter.dateTo?.date
                    if (!fromDate.isNullOrBlank() && !toDate.isNullOrBlank()) {
                        val format = FormatUtils.dotDateFormat
                        // A date that parses to null counts as time 0, and duration is the
                        // difference of the two parsed times divided by 1000, so a to-date earlier
                        // than the from-date gives a negative value and is refused.
                        val from = format.parse(fromDate)?.time ?: 0L
                        val duration = ((format.parse(toDate)?.time ?: 0L) - from) / 1000
                        if (duration < 0) {
                            presenter.navigationPresenter.showToast(presenter.getString(R.string.toast_incorrect_range_date), null, null, null, true, true)
                            // Returning here leaves initialFilter untouched and the screen open;
                            // the same holds for the limit check below.
                            return
                        }
                        // 90 days in seconds
                        if (duration > 7776000L) {
                            // Reached, for example, for dates 100 days apart: 8,640,000 exceeds
                            // 7,776,000. Exactly 90 days gives 7,776,000, which passes because the
                            // test is strictly greater.
                            presenter.navigationPresenter.showToast(presenter.getString(R.string.toast_exceed_range_date), null, null, null, true, true)
                            return
                        }
                    }
                    // The accepted values are copied field by field into the existing
                    // initialFilter object rather than replacing it, and only after that are the
                    // ORDER_FILTER message sent and the screen closed.
                    initialFilter.dateTo = currentFilter.dateTo
                    initialFilter.dateFrom = currentFilter.dateFrom
                    initialFilter.statusId = currentFilter.statusId
                    BaseView.showMessage(presenter.view, "ORDER_FILTER")
                    (presenter.view as BaseFragment<*>).baseActivity!!.back()
                } else {
                    // Reached when isAppliedOneDate() is true; nothing is copied and the screen
                    // stays open.
                    presenter.navigationPresenter.showToast(presenter.getString(R.string.toast_fill_all_dates), null, null, null, true, true)
                }
            }
            6.toByte() -> ((target as PDFEduFragment).requirePresenter() as BasePDFPresenterImpl).sharePdf()
            // Kinds 7, 17 and 26 and the final else only call back() on the fragment's
            // baseActivity.
            7.toByte() -> (target as PatchNoteFragment).baseActivity!!.back()
            8.toByte() -> ((target as PayFragment).requirePresenter() as PayPresenterImpl).payWithSelectedSystem()
            9.toByte() -> (target as PaymentMethodAdapter).onTopUpClick.invoke()
            10.toByte() -> {
                val fragment = target as PersonalDataFragment
                (fragment.requirePresenter() as PersonalDataPresenterImpl).confirm(
                    // This layout has no consent switches: both consents are given, as its confirm button does.
                    true,
                    true
                )
            }
            11.toByte() -> (target as PhoneAdapter).onEdit.invoke()
            12.toByte() -> (target as PhoneAdapterN).onNext.invoke()
            // The quiz results' "show only errors" switch shares this kind: the results are filled again with the wrong answers only, or with all
            13.toByte() -> if (target is TopQuizResultAdapter) {
                // FragmentManager.findFragment looks up the fragment that owns the adapter's root
                // view and throws IllegalStateException if that view is not inside a fragment.
                // Each click flips incorrectOnly first, so the flag is already inverted when
                // setInteractive(true) runs.
                val presenter = FragmentManager.findFragment<QuizResultFragment>(target.binding.root).presenter as QuizResultPresenterImpl
                presenter.incorrectOnly = !presenter.incorrectOnly
                presenter.setInteractive(true)
            } else {
                // Any target of this kind that is not a TopQuizResultAdapter must be a
                // PlayerControlView, or this cast throws.
                val controls = target as PlayerControlView
                // The fullscreen button's own click handler flips the mode.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val toggled = controls.onFullscreenButtonClicked(controls)
                toggled
            }
            14.toByte() -> (target as ProductDetailsItem).listener.invoke()
            15.toByte() -> {
                // hasVariantSelection is set to true on the presenter before navigating back
                // through its navigationPresenter.
                val fragment = target as ProductFastBuyFragment
                (fragment.requirePresenter() as ProductFastBuyPresenterImpl).hasVariantSelection = true
                ((fragment.requirePresenter() as ProductFastBuyPresenterImpl).navigationPresenter).back()
            }
            16.toByte() -> ((target as ProductFiltersFragment).requirePresenter() as ProductFiltersPresenterImpl).applyResult()
            17.toByte() -> (target as ProductScreenshotFragment).baseActivity!!.back()
            18.toByte() -> (target as ProductsFilterSelectedValuesClearAdapter).onClearAll.invoke()
            19.toByte() -> (target as PromoRulesSeeAllAdapter).seeAllListener.invoke()
            20.toByte() -> ((target as PromotionProductsListFragment).requirePresenter() as PromotionProductsListPresenterImpl).apply(false)
            21.toByte() -> (target as RecipientAdapter).onRecipientClick.invoke()
            22.toByte() -> (target as RefillFragment).submitRefill()
            23.toByte() -> {
                val fragment = target as RefillTypesFragment
                var selectedSystem: PaymentSystem? = null
                // Takes the first payment system whose isSelected is true; when none is selected,
                // the let block is skipped and the click does nothing.
                for (system in (fragment.requirePresenter() as RefillTypesPresenterImpl).paymentSystems) {
                    if (system.isSelected) {
                        selectedSystem = system
                        break
                    }
                }
                selectedSystem?.let {
                    val refillTypesPresenter = fragment.requirePresenter() as RefillTypesPresenterImpl
                    val navigationPresenter = refillTypesPresenter.navigationPresenter
                    val selectedCode = refillTypesPresenter.selectedCode
                    // navigationPresenter must be a MainActivity, or this cast throws
                    // ClassCastException.
                    val activity = navigationPresenter as MainActivity
                    // The new presenter receives the selected system and the current selectedCode,
                    // and it is attached with setPresenter before the fragment is shown.
                    val refillPresenter = RefillPresenterImpl(it, selectedCode)
                    val refillFragment: BaseFragment<RefillPresenter> = RefillFragment()
                    refillFragment.setPresenter(refillPresenter)
                    activity.showFragment(refillFragment, true, false)
                }
            }
            24.toByte() -> (target as RegisterErrorAdapter).actionListener.invoke()
            25.toByte() -> {
                val fragment = target as RestorePasswordFragment
                // The error view is hidden first, so an earlier error does not stay on screen; an
                // invalid phone is then reported only by a toast.
                fragment.errorAdapter.setVisible(false)
                if (fragment.phoneAdapter.checkValidity()) {
                    (fragment.requirePresenter() as RestorePasswordPresenterImpl).restoreByPhone(fragment.phoneAdapter.getFormattedText())
                } else {
                    fragment.baseActivity!!.showToast(fragment.getString(R.string.message_check_your_input), null, null, null, true, true)
                }
            }
            26.toByte() -> (target as ResultExternalPayFragment).baseActivity!!.back()
            // Like branch 23, this relies on navigationPresenter being a MainActivity.
            27.toByte() -> (((target as SelectAccountFragment).requirePresenter() as SelectAccountPresenterImpl).navigationPresenter as MainActivity).showScreenUserLogin()
            28.toByte() -> (target as SeriesImageAdapter).actionListener.invoke()
            else -> (target as ShowcaseFragment).baseActivity!!.back()
        }
    }
}
