/*
 * Lists the delivery services the presenter offers, with the current one passed in as selected,
 * and reports the user's pick to onModeSelected. initView titles the toolbar with a back arrow and
 * hides the bottom bar. showModes, called through the view contract, builds the list. Each call to
 * showModes replaces the adapter, so the list reflects the modes and current mode the presenter
 * holds at that moment.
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
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.presenters.contract.DeliveryModesPresenter
import com.braretra.views.contract.DeliveryAddressModesView
import com.braretra.views.impl.adapters.DeliveryModesAdapter

class DeliveryAddressModesFragment : BaseZaldelinFragment<DeliveryModesPresenter>(),
    DeliveryAddressModesView {

    private var binding: FragmentSimpleListBinding by autoCleared()

    override fun initView() {
        super.initView()
        getMainView().getHeaderView().showToolbarBackWithTitle(
            resources.getString(R.string.title_delivery_services)
        )
        getMainView().setBottomBarVisible(false)
    }

    override fun showModes() {
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            presenter.getModes()
            // Two PaddingAdapter(8) items wrap the modes to add space at the top and bottom of the
            // list. The current mode's id is passed as the selected id, and it is null when there
            // is no current mode.
            adapter = ConcatAdapter(
                PaddingAdapter(8),
                DeliveryModesAdapter(
                    presenter.getModes(),
                    presenter.getCurrentMode()?.id,
                    ::selectModel
                ),
                PaddingAdapter(8)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Passed to the adapter as a function reference, so the adapter sends picks through the
     * fragment to the presenter.
     */
    private fun selectModel(mode: Carrier) {
        presenter.onModeSelected(mode)
    }

    override fun getRootContainer(): ViewGroup = binding.root
}
