/*
 * Shows the presenter's countries in a vertical list and hands the tapped country back to the
 * presenter. getCountries is read once, when initView builds the adapter, and the layout is
 * inflated in onCreateView.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.presenters.contract.CountriesCodesPresenter
import com.braretra.views.contract.CountriesCodesView
import com.braretra.views.impl.adapters.CountriesCodesAdapter

class CountriesCodesFragment : BaseZaldelinFragment<CountriesCodesPresenter>(), CountriesCodesView {
    private var binding: FragmentSimpleListBinding by autoCleared()

    override fun initView() {
        super.initView()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Each tap forwards the country object from the adapter directly to onCountrySelected.
            // The fragment does not keep any selection state of its own.
            adapter = CountriesCodesAdapter(presenter.getCountries()) { country ->
                presenter.onCountrySelected(country)
            }
        }
    }

    override fun getRootContainer() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
