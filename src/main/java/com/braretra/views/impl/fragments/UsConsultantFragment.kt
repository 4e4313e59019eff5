/*
 * Collects a social number and an agreement confirmation, then hands the number to the presenter.
 * showData creates the SSN and agreement adapters and stacks them with padding and a disclaimer in
 * one ConcatAdapter. It also wires the bottom button, whose listener reads both adapter fields, so
 * showData must run before any click. onCreateView inflates the binding before calling super,
 * because getContainer returns binding.root.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.clickable
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.toSpannable
import com.zaldelin.arch.views.impl.utils.underline
import com.braretra.databinding.FragmentListBottomButtonBinding
import com.braretra.presenters.contract.UsConsultantPresenter
import com.braretra.views.contract.UsConsultantView
import com.braretra.views.impl.adapters.DisclaimerAdapter
import com.braretra.views.impl.adapters.SSNAdapter
import com.braretra.views.impl.adapters.UsAgreementRoleAdapter

class UsConsultantFragment : BaseZaldelinFragment<UsConsultantPresenter>(), UsConsultantView {

    private var binding by autoCleared<FragmentListBottomButtonBinding>()
    /**
     * Both adapter fields are assigned only in showData; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var agreementAdapter: UsAgreementRoleAdapter
    private lateinit var ssnAdapter: SSNAdapter

    override fun showData() {
        ssnAdapter = SSNAdapter()
        // Starts from presenter.isAgree. Each toggle writes the new state back to the presenter,
        // then moves focus to the content layout and calls navigation.close().
        agreementAdapter =
            UsAgreementRoleAdapter(presenter.isAgree) { checked ->
                presenter.isAgree = checked
                binding.contentLayout.requestFocus()
                navigation.close()
            }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(
                PaddingAdapter(16),
                ssnAdapter,
                PaddingAdapter(24),
                agreementAdapter,
                DisclaimerAdapter(
                    resolveLazy {
                        // The disclaimer text joins three parts. The first is the underlined
                        // policy label, which calls presenter.onSubmit when tapped. The second is
                        // a plain label followed by a space. The third is an underlined label
                        // ending in a period, which calls presenter.onBackClick when tapped.
                        val policyLabel = getString(R.string.label_policy)
                        toSpannable(policyLabel)
                            .underline()
                            .clickable(underline = false) { presenter.onSubmit() }
                            .concat(toSpannable(getString(R.string.label_press_button_set_role_consultant) + " "))
                            .concat(toSpannable(getString(R.string.label_press_button_register_four_no_points) + ".")
                                .underline()
                                .clickable(underline = false) { presenter.onBackClick() }
                            )
                    }
                ) {
                    // Same focus-then-close step as the agreement toggle callback.
                    binding.contentLayout.requestFocus()
                    navigation.close()
                }
            )
        }

        binding.buttonView.run {
            text = getString(R.string.label_set_role_consultant)
            setOnClickListener {
                // non-short-circuit: both adapters are always checked
                if (ssnAdapter.validate() and agreementAdapter.updateAgreementTextColor())
                    // Runs only when both checks return true. For example, a valid SSN with the
                    // agreement check returning false shows the toast instead.
                    presenter.setSocialNumber(ssnAdapter.ssn)
                else navigation.showToast(getString(R.string.message_fill_required_fields))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListBottomButtonBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): ViewGroup = binding.root

}
