/*
 * Builds the documents screen: one list made of an empty-state row, the document rows and a
 * trailing load-more row, plus an add-document button. Views are looked up by hand from the
 * inflated layout, and if either is missing the failure is reported through Errors.fail instead of
 * building the binding. Row taps open a document, paging asks for more and the button opens the
 * add screen, each through the presenter.
 */
package com.alvatra.views.impl.fragments

import unnamed.BindingInflater
import com.alvatra.modules.profile.databinding.ItemEmptyDocumentsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.profile.databinding.FragmentDocumentsListBinding
import com.alvatra.presenters.contract.DocumentsListPresenter
import com.alvatra.views.contract.DocumentsListView
import com.alvatra.views.impl.adapters.DocumentListAdapter
import com.alvatra.views.impl.adapters.singles.EmptyDocumentsAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class DocumentsListFragment : BaseExpertFragment<DocumentsListPresenter>(), DocumentsListView {

    private var binding: FragmentDocumentsListBinding by AutoClearedValue(this)

    override val container: ViewGroup get() {
        return binding.root
    }

    lateinit var documentsAdapter: DocumentListAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter
    lateinit var emptyAdapter: EmptyDocumentsAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_documents_list, container, false)
        // id of the view that is looked up next, reported if it is missing
        var missingId = R.id.b_add_document
        val button: MaterialButton? = ViewBindings.findChildViewById(view, R.id.b_add_document)
        if (button != null) {
            // missingId moves on before the second lookup, so if the recycler view is absent the
            // failure message names it rather than the button, which was already found.
            missingId = R.id.recycle_view_documents
            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recycle_view_documents)
            if (recyclerView != null) {
                binding = FragmentDocumentsListBinding(view as LinearLayout, button, recyclerView)

                documentsAdapter = DocumentListAdapter { requirePresenter().openDocument(it) }
                loadMoreAdapter = LoadMoreAdapter({ requirePresenter().loadMore() })
                // The empty-state adapter gets setShown(false) right away, so the empty state is
                // not shown before any documents have been delivered.
                emptyAdapter = EmptyDocumentsAdapter { BindingInflater(0.toByte()).invoke(it) as ItemEmptyDocumentsBinding }.apply { setShown(false) }

                binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                // ConcatAdapter lays its children out in list order, so the empty state sits at
                // the top, documents in the middle and the load-more row last.
                val config = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
                config.add(emptyAdapter)
                config.add(documentsAdapter)
                config.add(loadMoreAdapter)

                // LoadMoreScrollListener is an inner class created on this loadMoreAdapter
                // instance, so the listener is tied to that adapter and its loadMore callback.
                binding.recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
                binding.recyclerView.adapter = ConcatAdapter(config)

                binding.addDocumentButton.setOnClickListener {
                    requirePresenter().openAddDocument()
                }
                return super.onCreateView(inflater, container, savedInstanceState)
            }
        }
        // Reached only when one of the two lookups returned null; missingId then holds the id of
        // the view that was not found.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

}
