/*
 * Routes taps from several adapters and fragments through one View.OnClickListener keyed on the
 * numeric kind, casting target to the type each branch needs. Most branches forward to an adapter
 * callback or navigate through the hosting activity. The else branch checks the consultant form,
 * recolouring fields, and submits only when both the SSN and the agreement switch pass.
 */
package unnamed

import android.view.View
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.presenters.impl.UsConsultantPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.singles.StepAdapter
import com.alvatra.views.impl.adapters.singles.SuperPromoAdapter
import com.alvatra.views.impl.adapters.singles.TitleButtonAdapter
import com.alvatra.views.impl.adapters.singles.TitleFilterAdapter
import com.alvatra.views.impl.adapters.singles.TitlePromoRuleAdapter
import com.alvatra.views.impl.adapters.singles.TopCourseAdapter
import com.alvatra.views.impl.adapters.singles.TownFieldAdapter
import com.alvatra.views.impl.adapters.singles.TransactionFiscalAdapter
import com.alvatra.views.impl.adapters.singles.TransactionOrderAdapter
import com.alvatra.views.impl.fragments.SuccessRegisterToFragment
import com.alvatra.views.impl.fragments.TestFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import com.alvatra.views.impl.fragments.UsConsultantFragment
import com.zaldelin.R

/** Click listener shared by several screens; [kind] selects the action run for [target]. */
class ViewClickDispatcher(
    val kind: Byte,
    val target: Any,
) : View.OnClickListener {
    /**
     * The clicked view is not used; v may be null.
     */
    override fun onClick(v: View?) {
        when (kind.toInt()) {
            0 -> {
                val adapter = target as StepAdapter
                adapter.onClick.invoke() }
            1 -> {
                val fragment = target as SuccessRegisterToFragment
                // The flag is cleared before navigating. After that, back() is called twice, so
                // one tap takes two back steps.
                fragment.backPressArmed = false
                fragment.baseActivity!!.back()
                fragment.baseActivity!!.back() }
            2 -> {
                val adapter = target as SuperPromoAdapter
                adapter.extraAdapter.invoke() }
            3 -> {
                val fragment = target as TestFragment
                fragment.requirePresenter()
                throw ClassCastException()
            }
            4 -> {
                val adapter = target as TitleButtonAdapter
                adapter.onButtonClick.invoke() }
            5 -> {
                val adapter = target as TitleFilterAdapter
                adapter.onFilterClick.invoke() }
            6 -> {
                val adapter = target as TitlePromoRuleAdapter
                // promoRule must be set before the click, or the !! throws NullPointerException.
                adapter.clickListener.invoke(adapter.promoRule!!) }
            7 -> {
                val fragment = target as TopCategoriesFragment
                (fragment.baseActivity as MainActivity).openRecommendations(GAEvents.Source.RecommendationsInTopCategory)
            }
            8 -> {
                val adapter = target as TopCourseAdapter
                // course must be set before the click, or the !! throws NullPointerException.
                adapter.clickListener.invoke(adapter.course!!) }
            9 -> {
                val adapter = target as TownFieldAdapter
                adapter.clickListener.invoke() }
            10 -> {
                val adapter = target as TransactionFiscalAdapter
                adapter.clickListener.invoke(adapter.transaction) }
            11 -> {
                val adapter = target as TransactionOrderAdapter
                adapter.clickListener.invoke() }
            else -> {
                // Any kind outside 0..11 falls into this branch, which expects a
                // UsConsultantFragment whose ssnAdapter and usAgreementRoleAdapter are set.
                val fragment = target as UsConsultantFragment
                val ssnBinding = fragment.ssnAdapter!!.binding
                // A valid SSN has exactly nine digits
                val isValid = ssnBinding.ssnInput.text.toString().replace("\\D".toRegex(), "").length == 9
                // An invalid SSN marks the input as selected, colours it with the accent colour
                // and shows ssnError. 0 is View.VISIBLE and 8 is View.GONE.
                ssnBinding.ssnInput.isSelected = !isValid
                val color = if (isValid) {
                    R.color.components_dark_gray
                } else {
                    R.color.colorAccent
                }
                ssnBinding.ssnInput.setTextColor(ssnBinding.root.context.getColor(color))
                ssnBinding.ssnError.visibility = if (isValid) {
                    8
                } else {
                    0
                }
                ssnBinding.ssnHint.setHintColor(isValid)
                val agreementBinding = fragment.usAgreementRoleAdapter!!.binding
                val isChecked = agreementBinding.dataAgreementSwitch.isChecked
                val agreementColor = if (isChecked) {
                    R.color.components_dark_gray
                } else {
                    R.color.colorAccent
                }
                // An unchecked agreement switch turns its text to the accent colour, the same way
                // an invalid SSN is marked.
                agreementBinding.dataAgreementText.setTextColor(agreementBinding.dataAgreementText.context.getColor(agreementColor))
                // Both checks are evaluated before this point, so every field is recoloured even
                // when the form fails. setRole receives the input text as typed, separators
                // included, not the digit-only string.
                if (isValid and isChecked) {
                    (fragment.requirePresenter() as UsConsultantPresenterImpl).setRole(fragment.ssnAdapter!!.binding.ssnInput.text.toString())
                } else {
                    val message = fragment.getString(R.string.message_fill_required_fields)
                    fragment.baseActivity!!.showToast(message)
                }
            }
        }
    }
}
