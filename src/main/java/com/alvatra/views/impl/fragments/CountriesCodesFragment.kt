/*
 * Lists country codes held by the presenter in a vertical list. onCreateView inflates the binding
 * before delegating to the base class. The prepareContent override then builds a
 * CountriesCodesAdapter from the presenter's countries and a DispatchLambda bound to this
 * fragment.
 */
package com.alvatra.views.impl.fragments

import unnamed.DispatchLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.presenters.contract.CountriesCodesPresenter
import com.alvatra.presenters.impl.CountriesCodesPresenterImpl
import com.alvatra.views.contract.CountriesCodesView
import com.alvatra.views.impl.adapters.CountriesCodesAdapter

class CountriesCodesFragment : BaseExpertFragment<CountriesCodesPresenter>(), CountriesCodesView {

    override val container: ViewGroup get() = binding.root

    private var binding by AutoClearedValue<FragmentSimpleListBinding>(this)


    /**
     * The countries are read from the presenter when this runs. this@CountriesCodesFragment is
     * required because inside apply, this is the RecyclerView.
     */
    override fun prepareContent() {
        super.prepareContent()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = CountriesCodesAdapter(
                (requirePresenter() as CountriesCodesPresenterImpl).countries,
                DispatchLambda(5, this@CountriesCodesFragment)
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding has to be set before super.onCreateView, since container reads binding.root.
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
