/*
 * Builds the screen where a user takes the US consultant role, and sends that request.
 * setInteractive sets up the header and activity, then stacks padding, an SSN field, an agreement
 * checkbox and a disclaimer into one list, and wires the button to setRole with the SSN text.
 * agreementAccepted holds the agreement state and decides whether the button is enabled. setRole
 * posts the value and, on full success, marks the cached user as a US consultant. openOffer
 * fetches a registration document for the org unit and shows its HTML.
 */
package com.alvatra.presenters.impl

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.models.contract.data.gate.USConsultantResponse
import com.alvatra.models.contract.data.gate.body.ContributionBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.presenters.contract.UsConsultantPresenter
import com.alvatra.views.contract.UsConsultantView
import com.alvatra.views.impl.adapters.singles.DisclaimerAdapter
import com.alvatra.views.impl.adapters.singles.SSNAdapter
import com.alvatra.views.impl.adapters.singles.UsAgreementRoleAdapter
import com.alvatra.views.impl.fragments.UsConsultantFragment
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment
import android.text.SpannableString
import com.alvatra.models.contract.data.gate.HtmlResponse
import com.alvatra.modules.profile.databinding.ItemSsnBinding
import unnamed.DispatchingLambda2
import unnamed.UsConsultantActionLambda

class UsConsultantPresenterImpl: BasePresenterImpl<UsConsultantView>(), UsConsultantPresenter {

    /**
     * Kept as a field, not a local, so a later setInteractive call builds the agreement adapter
     * with the state the user last chose.
     */
    var agreementAccepted = false

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_set_role_consultant), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(false)

        // The presenter writes adapters and bindings straight into the fragment, so its view must
        // be a UsConsultantFragment or this cast throws.
        val fragment = view as UsConsultantFragment

        val ssnAdapter = SSNAdapter { ItemSsnBinding.inflate(it) }
        // The adapter is kept on the fragment as well as captured by the button listener, which
        // reads its binding at click time.
        fragment.ssnAdapter = ssnAdapter
        // Each tap sets the flag; the button is enabled only while the agreement is accepted.
        val agreementAdapter = UsAgreementRoleAdapter(agreementAccepted) { checked ->
            agreementAccepted = checked
            fragment.binding.button.isEnabled = agreementAccepted
            if (agreementAccepted) {
                (view as BaseFragment<*>).baseActivity!!.setToastVisible(true)
            }
        }
        fragment.usAgreementRoleAdapter = agreementAdapter

        // The order of this list is the order of rows on screen: padding, SSN field, padding,
        // agreement, disclaimer.
        val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder?>>()

        PaddingAdapter(16, 16).run(adapters::add)

        adapters.add(ssnAdapter)

        PaddingAdapter(24, 24).run(adapters::add)

        adapters.add(agreementAdapter)

        adapters.add(DisclaimerAdapter(
            // The policy and offer links (UsConsultantActionLambda 0).
            UsConsultantActionLambda(fragment, 0).invoke() as SpannableString,
            ::openOffer
        ))

        // ConcatAdapter shows the adapters one after another in a single RecyclerView.
        fragment.binding.run {
            rv.layoutManager = LinearLayoutManager(fragment.requireContext())
            rv.adapter = ConcatAdapter(adapters)

            button.text = fragment.getString(R.string.label_set_role_consultant)
            button.setOnClickListener {
                // The SSN input text is read at click time, so the latest typed value is what
                // setRole sends as its role argument.
                setRole(ssnAdapter.binding.ssnInput.text.toString())
            }
        }
    }

    /**
     * Handed to DisclaimerAdapter as its action, so tapping the offer text fetches and shows that
     * document.
     */
    fun openOffer() = openDocument("offer")

    fun openPolicy() = openDocument("privacy")

    /** The offer and the privacy policy are the registration documents of the org unit. */
    private fun openDocument(code: String) {
        // The success callback casts the result to HtmlResponse and passes its html to the text
        // info screen.
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { navigationPresenter.showScreenTextInfo((it as HtmlResponse).html) }) {
            ApiBuilder.gateService.getRegistrationContent(code, DataStore.getOrgUnitOrEmpty())
        }
    }

    fun setRole(role: String) {
        // A success closes the screen; a refusal shows the message (DispatchingLambda2 15).
        launch(ProgressType.EXTERNAL_PROGRESS, DispatchingLambda2(15, this)) {
            // The value goes out wrapped in a ContributionBody.
            val response = ApiBuilder.gateService.setUsaConsultantRole(ContributionBody(role))
            // the cached user is updated only when the role was set
            if (response.isWholeSuccess) {
                val user = DataStore.getUser()
                // If no user is cached, user is null and null is passed to setUser.
                DataStore.setUser(user?.copy(isUsaCons = true), true)
            }

            // The response is returned whether or not it succeeded, so the callback sees both
            // outcomes.
            response
        }
    }
}
