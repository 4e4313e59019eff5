/*
 * Shows a vertical list of documents to pick from and passes the tapped item to the presenter's
 * setDocumentPick. The view is inflated into an auto-cleared binding whose root is exposed as
 * container to the base fragment, whose onCreateView produces the returned view.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.presenters.contract.DocumentPickPresenter
import com.alvatra.views.contract.DocumentPickView
import com.alvatra.views.impl.adapters.DocumentPickItemAdapter

class DocumentPickFragment : BaseExpertFragment<DocumentPickPresenter>(), DocumentPickView {

    var binding: FragmentSimpleListBinding by AutoClearedValue(this)

    override val container: ViewGroup get() {
        return binding.root
    }

    lateinit var pickAdapter: DocumentPickItemAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before super.onCreateView runs, so container already has a
        // root to return when the base class is called.
        binding = FragmentSimpleListBinding.inflate(inflater, container)

        // The callback calls requirePresenter() when a row is tapped, not when the adapter is
        // built, so the presenter only has to be attached by the time a row is tapped.
        pickAdapter = DocumentPickItemAdapter {
            requirePresenter().setDocumentPick(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = pickAdapter

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
