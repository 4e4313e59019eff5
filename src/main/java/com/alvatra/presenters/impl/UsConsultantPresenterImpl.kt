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
import com.alvatra.views.impl.fragments.HeaderFragment

class UsConsultantPresenterImpl: BasePresenterImpl<UsConsultantView>(), UsConsultantPresenter {

    /**
     * Kept in the presenter so a rebuilt agreement adapter starts from the last accepted state.
     */
    var agreementAccepted = false

    override fun setInteractive(interactive: Boolean) {
        ((view as BaseFragment<*>).baseActivity!!.header as HeaderFragment).showTitle(getString(R.string.label_set_role_consultant), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(false)

        val fragment = view as UsConsultantFragment

        fragment.ssnAdapter = SSNAdapter { }
        // Each tap flips the flag; the button is enabled only while the agreement is accepted.
        fragment.agreementAdapter = UsAgreementRoleAdapter(agreementAccepted) {
            agreementAccepted = !agreementAccepted
            // Position 2 of the agreement adapter is redrawn to show the new checked state.
            fragment.agreementAdapter.notifyItemChanged(2) // dirty
            fragment.binding.button.isEnabled = agreementAccepted
            if (agreementAccepted) {
                (view as BaseFragment<*>).baseActivity!!.setToastVisible(true)
            }
        }

        // List order is screen order: padding, SSN input, padding, agreement, disclaimer.
        val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder?>>()

        PaddingAdapter(16, 16).run(adapters::add)

        adapters.add(fragment.ssnAdapter)

        PaddingAdapter(24, 24).run(adapters::add)

        adapters.add(fragment.agreementAdapter)

        adapters.add(DisclaimerAdapter(
            fragment.disclaimer(),
            ::openOffer
        ))

        fragment.binding.run {
            recycler.layoutManager = LinearLayoutManager(fragment.requireContext())
            recycler.adapter = ConcatAdapter(adapters)

            button.text = fragment.getString(R.string.label_set_role_consultant)
            // The SSN is read when the button is clicked, so it holds what was typed by then.
            button.setOnClickListener {
                setRole(fragment.ssnAdapter.ssn)
            }
        }
    }

    fun openOffer() {
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { result_ -> val result = result_ as UrlConfig;
            result.offer.openInBrowser()
        }) {
            DataStore.getUrlConfig()
        }
    }

    fun openPolicy() {
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { result_ -> val result = result_ as UrlConfig;
            result.policy.openInBrowser()
        }) {
            DataStore.getUrlConfig()
        }
    }

    /**
     * On success the activity returns RESULT_OK and closes so the caller can react.
     */
    fun setRole(role: String) {
        launch(ProgressType.EXTERNAL_PROGRESS, { _ -> // on success
            (view as BaseFragment<*>).baseActivity!!.setResult(Activity.RESULT_OK)

            (view as BaseFragment<*>).baseActivity!!.finish()
        }) {
            val response = ApiBuilder.gateService.setUsaConsultantRole(ContributionBody(role))
            // the cached user is updated only when the role was set
            if (response.isWholeSuccess) {
                // With no cached user, the safe call yields null and setUser receives null.
                val user = DataStore.getUser()
                DataStore.setUser(user?.copy(true), true)
            }

            // The response is returned whether or not isWholeSuccess held.
            response
        }
    }
}
