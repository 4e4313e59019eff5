package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.ItemSimpleListBinding
import com.alvatra.presenters.contract.DeliveryFilterSheetPresenter
import com.alvatra.views.contract.DeliveryFilterSheetView
import com.alvatra.views.impl.adapters.DeliveryPickPointsFiltersAdapterDiff
import com.alvatra.views.impl.adapters.singles.AccessibilityAdapter
import com.alvatra.views.impl.adapters.singles.TitleFilterAdapter
import unnamed.setupConcatAdapter

class DeliveryFilterSheetFragment :
	BottomSheetFragment<DeliveryFilterSheetPresenter>(),
	DeliveryFilterSheetView {

	private var binding: ItemSimpleListBinding by AutoClearedValue<ItemSimpleListBinding>(this)

	private lateinit var filtersAdapter: DeliveryPickPointsFiltersAdapterDiff

	private lateinit var accessibilityAdapter: AccessibilityAdapter

	override fun createContentView(): ViewGroup = binding.root

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Assigned before super.onCreateView, since createContentView reads binding.root.
		binding = ItemSimpleListBinding.inflate(inflater, container, false)

		// This one filters instance is shared by every callback below. The accessibility toggle
		// writes into it directly, and apply sends the same object.
		val filters = requirePresenter().filters
		// Worked out once per view creation. The header row is added only when there are filter
		// types; later changes to types don't add or remove it.
		val withFilters = filters.types.isNotEmpty()

		val sections = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

		TitleFilterAdapter {
			requirePresenter().onApplyFilter(withFilters, filters)
		}.let { sections.add(it) }
		if (withFilters) {
			SingleViewAdapter { parent ->
				TitleFilterViewHolder(AchTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			}.let { sections.add(it) }
		}
		filtersAdapter = DeliveryPickPointsFiltersAdapterDiff { type ->
			requirePresenter().onFilterCheckedChanged(filters, type)
		}
		filtersAdapter.submitListWithCallback(filters.types)
		sections.add(filtersAdapter)

		accessibilityAdapter = AccessibilityAdapter(
			{ isChecked -> filters.isOnlyAvailable = isChecked },
			{ requirePresenter().onAccessibilityCheckedChanged() }
		)
		// The adapter starts from the stored value. The payload rebind of item 0 makes the switch
		// show it without a full rebind.
		accessibilityAdapter.isChecked = filters.isOnlyAvailable
		accessibilityAdapter.notifyItemChanged(0, true)
		sections.add(accessibilityAdapter)

		PaddingAdapter(16, 16).let { sections.add(it) }

		binding.rvBody.setupConcatAdapter(LinearLayoutManager(requireContext()), sections, 0)
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
