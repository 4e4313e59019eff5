/*
 * Shows a sort screen where the user picks one sort field and an ASK or DESC direction, with both
 * choices held by the presenter. onCreateView inflates the binding, wires the direction texts and
 * the apply button, and builds the field list. showSortOptions later fills the list and the
 * direction from the presenter. Direction taps write to the presenter and then restyle the texts.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.models.contract.data.screenhelper.StructureSortDirectionType
import com.braretra.modules.base.R
import com.braretra.modules.mlm.databinding.FragmentStructureSortBinding
import com.braretra.presenters.contract.StructureSortPresenter
import com.braretra.views.contract.StructureSortView
import com.braretra.views.impl.adapters.StructureSortAdapter

internal class StructureSortFragment : BaseZaldelinFragment<StructureSortPresenter>(), StructureSortView {

    /**
     * Assigned only in onCreateView, so showSortOptions must not run before the view exists or
     * this access throws.
     */
    private lateinit var sortAdapter: StructureSortAdapter

    var binding by autoCleared<FragmentStructureSortBinding>()

    override fun getRootLayout(): ConstraintLayout = binding.root

    /**
     * Reads both values back from the presenter, so the screen reflects what the presenter holds
     * rather than any state kept here.
     */
    override fun showSortOptions() {
        sortAdapter.updateItems(presenter.getSortFields())
        updateDirectionUi(presenter.getSortDirection())
    }

    private fun onSortAskClick(v: View) {
        val type = StructureSortDirectionType.ASK
        presenter.setSortDirection(type)
        updateDirectionUi(type)
    }

    private fun onSortDescClick(v: View) {
        val type = StructureSortDirectionType.DESC
        presenter.setSortDirection(type)
        updateDirectionUi(type)
    }

    private fun onApplyClick(v: View) {
        presenter.onApply()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStructureSortBinding.inflate(inflater, container, false)

        binding.firstTextView.setOnClickListener(::onSortAskClick)
        binding.secondTextView.setOnClickListener(::onSortDescClick)
        binding.button.setOnClickListener(::onApplyClick)

        // Moves the selection to the tapped field and refreshes both rows
        sortAdapter = StructureSortAdapter {
            // Flags are flipped in place on the presenter's items, and their indexes in its list
            // are used as adapter positions, so the adapter must show that same list in the same
            // order. Tapping the field that is already selected does nothing.
            val current = presenter.getSortFields()
            val selected = current.firstOrNull { it.isSelected }
            if (selected == it) return@StructureSortAdapter

            selected?.let { sort ->
                sort.isSelected = false
                sortAdapter.notifyItemChanged(current.indexOf(sort), true)
            }
            it.isSelected = true
            sortAdapter.notifyItemChanged(current.indexOf(it), true)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(
                PaddingAdapter(16),
                sortAdapter,
                PaddingAdapter(16)
            )
        }
        // The binding is assigned before this call, so getRootLayout has a root to return if
        // asked.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun updateDirectionUi(direction: StructureSortDirectionType) {
        // Anything but DESC styles the first text as chosen; for DESC, secondTextView gets the
        // selected state and text_selected, and firstTextView gets text_default.
        val isDesc = direction == StructureSortDirectionType.DESC
        binding.secondTextView.isSelected = isDesc
        binding.firstTextView.isSelected = !isDesc

        val activeTextColor = if (isDesc) R.color.text_selected else R.color.text_default
        val inactiveTextColor = if (isDesc) R.color.text_default else R.color.text_selected

        binding.secondTextView.setTextColor(ContextCompat.getColor(requireContext(), activeTextColor))
        binding.firstTextView.setTextColor(ContextCompat.getColor(requireContext(), inactiveTextColor))
    }

}
