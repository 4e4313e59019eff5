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
import com.alvatra.modules.delivery.databinding.ItemFiltersTypeBinding
import com.alvatra.presenters.contract.DeliveryFilterSheetPresenter
import com.alvatra.presenters.impl.DeliveryFilterSheetPresenterImpl
import com.alvatra.views.contract.DeliveryFilterSheetView
import com.alvatra.views.impl.adapters.DeliveryPickPointsFiltersAdapterDiff
import com.alvatra.views.impl.adapters.singles.AccessibilityAdapter
import com.alvatra.views.impl.adapters.singles.TitleFilterAdapter
import unnamed.ActionLambda
import unnamed.CallbackDispatcher2
import unnamed.SwitchableFunction0
import unnamed.ViewBindingFactory5
import unnamed.setupConcatAdapter

class DeliveryFilterSheetFragment :
	BottomSheetFragment<DeliveryFilterSheetPresenter>(),
	DeliveryFilterSheetView {

	private var binding: ItemSimpleListBinding by AutoClearedValue<ItemSimpleListBinding>(this)

	lateinit var filtersAdapter: DeliveryPickPointsFiltersAdapterDiff

	lateinit var accessibilityAdapter: AccessibilityAdapter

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
		val filters = (requirePresenter() as DeliveryFilterSheetPresenterImpl).filters
		// Worked out once per view creation. The header row is added only when there are filter
		// types; later changes to types don't add or remove it.
		val withFilters = filters.types.isNotEmpty()

		val sections = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

		// The title resets the filters: all types checked when there are types, "only available"
		// cleared (ActionLambda kind 2).
		TitleFilterAdapter(ActionLambda(filters, this, withFilters, 2)).let { sections.add(it) }
		if (withFilters) {
			// The types header row is item_filters_type (ViewBindingFactory5 kind 12).
			SingleViewAdapter(ViewBindingFactory5<ItemFiltersTypeBinding>(12)).let { sections.add(it) }
		}
		// A type row flips its check (CallbackDispatcher2 kind 17).
		val onTypeClick = CallbackDispatcher2(this, filters, 17)
		filtersAdapter = DeliveryPickPointsFiltersAdapterDiff { type -> onTypeClick(type) }
		filtersAdapter.submitListWithCallback(filters.types)
		sections.add(filtersAdapter)

		// Tapping the row flips the switch; the switch writes its state into the shared filters.
		accessibilityAdapter = AccessibilityAdapter(
			{ accessibilityAdapter.binding.sv.toggle() },
			{ isChecked -> filters.isOnlyAvailable = isChecked }
		)
		// The adapter starts from the stored value. The payload rebind of item 0 makes the switch
		// show it without a full rebind.
		accessibilityAdapter.checked = filters.isOnlyAvailable
		accessibilityAdapter.notifyItemChanged(0, true)
		sections.add(accessibilityAdapter)

		PaddingAdapter(16, 16).let { sections.add(it) }

		binding.rvBody.setupConcatAdapter(LinearLayoutManager(requireContext()), sections, 0)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	/**
	 * Hiding the sheet leaves the screen and publishes the filters to the caller
	 * (SwitchableFunction0 kind 1).
	 */
	override fun onSlideUpClick() {
		SwitchableFunction0(1, this).invoke()
	}
}
