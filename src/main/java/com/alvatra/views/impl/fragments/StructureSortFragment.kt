/*
 * Lets the user pick a sort field and a direction for the structure list. The direction buttons
 * and the apply button only forward clicks to the presenter. The highlight changes only when
 * `updateDirection` is called, and sort-field clicks go through `StructureSortAdapter`. Sorting
 * takes effect only when the apply button calls `sendResult`.
 */
package com.alvatra.views.impl.fragments

import unnamed.DispatchingLambda2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.StructureSortDirectionType
import com.alvatra.modules.mlm.databinding.FragmentStructureSortBinding
import com.alvatra.presenters.contract.StructureSortPresenter
import com.alvatra.presenters.impl.StructureSortPresenterImpl
import com.alvatra.views.contract.StructureSortView
import com.alvatra.views.impl.adapters.StructureSortAdapter
import com.zaldelin.R

class StructureSortFragment : BaseExpertFragment<StructureSortPresenter>(), StructureSortView {
    private var binding by AutoClearedValue<FragmentStructureSortBinding>(this)

    lateinit var sortAdapter: StructureSortAdapter

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStructureSortBinding.inflate(inflater, container, false)
        // A click does not change the highlight here; the buttons are restyled only through
        // `updateDirection`.
        binding.tvDesc.setOnClickListener {
            (requirePresenter() as StructureSortPresenterImpl).onDescClick()
        }
        binding.tvAsc.setOnClickListener {
            (requirePresenter() as StructureSortPresenterImpl).onAscClick()
        }
        binding.bApplySort.setOnClickListener {
            // `sendResult` is called on the presenter contract, so no cast to the implementation
            // is needed here.
            requirePresenter().sendResult()
        }
        // Choosing a sort field only marks it; the result is sent with the apply button.
        sortAdapter = StructureSortAdapter(DispatchingLambda2(0, this))
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(
                PaddingAdapter(16, 16),
                sortAdapter,
                PaddingAdapter(16, 16)
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Any value other than `DESC` is shown as ascending. For example, with `DESC` the descending
     * button is selected with white text, and the ascending one is unselected with dark gray text.
     */
    fun updateDirection(direction: StructureSortDirectionType){
        val isDesc = direction == StructureSortDirectionType.DESC
        binding.tvDesc.isSelected = isDesc
        binding.tvAsc.isSelected = !isDesc

        // These are color resource ids, which are resolved against the context before they are
        // applied.
        val descColor = if (isDesc) R.color.white else R.color.components_dark_gray
        val ascColor = if (isDesc) R.color.components_dark_gray else R.color.white
        binding.tvDesc.setTextColor(requireContext().getColor(descColor))
        binding.tvAsc.setTextColor(requireContext().getColor(ascColor))
    }
}
