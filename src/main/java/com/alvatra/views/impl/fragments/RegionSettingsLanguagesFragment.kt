/*
 * Displays a selectable list of languages in a RecyclerView whose root comes from the simple-list
 * binding. onCreateView inflates that binding before the base class builds its view.
 * prepareContent sets the activity header to the select-language title and hides the toast.
 * showData fills the list. A tapped row is passed to onLanguageSelected on the presenter cast to
 * RegionSettingsLanguagesPresenterImpl, so any other presenter type makes that cast throw.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.SeparatedAdapter
import com.alvatra.modules.region.databinding.SeparatorLeftPaddingBinding
import com.alvatra.presenters.impl.RegionSettingsLanguagesPresenterImpl
import unnamed.DispatchFunction3
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.presenters.contract.RegionSettingsLanguagesPresenter
import com.alvatra.views.contract.RegionSettingsLanguagesView
import com.alvatra.views.impl.adapters.RegionalityLanguagesAdapter
import com.zaldelin.R

class RegionSettingsLanguagesFragment :
    BaseExpertFragment<RegionSettingsLanguagesPresenter>(),
    RegionSettingsLanguagesView {

    /**
     * Assigned in onCreateView; container and showData both read it, so they depend on that
     * assignment having already run.
     */
    private var binding by AutoClearedValue<FragmentSimpleListBinding>(this)

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is set before super.onCreateView runs, because container reads
        // binding.root and needs a binding to return.
        binding = FragmentSimpleListBinding.inflate(inflater, container)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun prepareContent() {
        super.prepareContent()

        // The !! throws NullPointerException if baseActivity is null when prepareContent runs, and
        // the same holds for the toast call below.
        baseActivity!!.header.showTitle(
            resources.getString(R.string.label_select_language),
            true
        )

        baseActivity!!.setToastVisible(false)
    }

    fun showData(languages: List<Language>) {
        binding.recyclerView.apply {
            // Each call to showData builds a new layout manager and adapter, so the previous list
            // is replaced rather than updated.
            layoutManager = LinearLayoutManager(activity)
            // Rows are separated by lines; picking a row hands that language to the presenter.
            adapter = SeparatedAdapter(
                { DispatchFunction3(14).invoke(it) as SeparatorLeftPaddingBinding },
                RegionalityLanguagesAdapter(languages, (requirePresenter() as RegionSettingsLanguagesPresenterImpl)::onLanguageSelected)
                    as BaseAdapter<Any?, RegionalityLanguagesAdapter.ViewHolder>,
            )
        }
    }
}
