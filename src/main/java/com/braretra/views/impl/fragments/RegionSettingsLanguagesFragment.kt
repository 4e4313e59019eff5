/*
 * Displays a vertical list of languages under a toolbar that has a back button and the
 * select-language title. onCreateView inflates the binding that rootLayout exposes. The presenter
 * then pushes its languages through showData, which wraps a row adapter in a separator adapter,
 * and tapping a row hands that language to presenter.selectLanguage.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SeparatedAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.databinding.SeparatorLeftPaddingBinding
import com.braretra.models.contract.data.gate.Language
import com.braretra.presenters.contract.RegionSettingsLanguagesPresenter
import com.braretra.views.contract.RegionSettingsLanguagesView
import com.braretra.views.impl.adapters.RegionalityLanguagesAdapter

/**
 * Lets the user select a language from the list provided by [RegionSettingsLanguagesPresenter]
 */
class RegionSettingsLanguagesFragment : BaseZaldelinFragment<RegionSettingsLanguagesPresenter>(), RegionSettingsLanguagesView {

    private var binding: FragmentSimpleListBinding by autoCleared()

    /**
     * Reads binding, so it only has a value after onCreateView has assigned it.
     */
    override val rootLayout: ViewGroup
        get() = binding.root


    override fun configureHeader() {
        // The base setup runs first, so the back-with-title toolbar and the disabled header set
        // below are what remain in effect.
        super.configureHeader()

        host.headerView.showToolbarBackWithTitle(resources.getString(R.string.label_select_language))
        host.isHeaderEnabled = false
    }


    /**
     * Shows the [Language] list; a click passes the language to the presenter
     * @see RegionalityLanguagesAdapter
     */
    override fun showData(languages: MutableList<Language>) {

        binding.recycleView.run {

            // Each call sets a new LinearLayoutManager and a new adapter, so a repeated showData
            // call replaces the whole list rather than updating it.
            layoutManager = LinearLayoutManager(activity)

            val separatorAdapter = SeparatedAdapter(
                createSeparatorViewBinding = { parent ->
                    SeparatorLeftPaddingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                },
                adapter = RegionalityLanguagesAdapter(languages, presenter::selectLanguage),
            )

            adapter = separatorAdapter

        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before calling super.onCreateView, so rootLayout, which reads binding, already
        // has a value if the base class uses it.
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


}
