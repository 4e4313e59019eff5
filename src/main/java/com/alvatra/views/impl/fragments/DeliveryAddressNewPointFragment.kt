package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.delivery.databinding.FragmentDeliveryPointAddressNewBinding
import com.alvatra.presenters.contract.DeliveryAddressNewPointPresenter
import com.alvatra.views.contract.DeliveryAddressNewPointView
import com.alvatra.views.impl.adapters.AddPontErrorAdapter
import com.alvatra.views.impl.adapters.AddressFieldAdapter
import com.alvatra.views.impl.adapters.CarrierAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TownFieldAdapter
import com.zaldelin.R

class DeliveryAddressNewPointFragment :
	BaseExpertFragment<DeliveryAddressNewPointPresenter>(),
	DeliveryAddressNewPointView {

	private var binding: FragmentDeliveryPointAddressNewBinding by AutoClearedValue<FragmentDeliveryPointAddressNewBinding>(this)

	private lateinit var carrierAdapter: CarrierAdapter

	private lateinit var townAdapter: TownFieldAdapter

	lateinit var fieldAdapter: AddressFieldAdapter

	private lateinit var errorTopPaddingAdapter: PaddingAdapter

	private lateinit var errorMessageAdapter: SingleViewAdapter<Any>

	private lateinit var errorAdapter: AddPontErrorAdapter

	override val container: ViewGroup get() = binding.root

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Assigned before super.onCreateView, because container reads binding.root and would
		// fail on an unset binding.
		binding = FragmentDeliveryPointAddressNewBinding.inflate(inflater, container, false)

		binding.run {
			val sections = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

			PaddingAdapter(32, 32).let { sections.add(it) }
			sections.add(TitleAdapter(getString(R.string.label_carrier)))
			PaddingAdapter(8, 8).let { sections.add(it) }
			carrierAdapter = CarrierAdapter { carrier ->
				requirePresenter().onCarrierSelected(carrier)
			}
			carrierAdapter.submitListWithCallback(requirePresenter().carriers)
			sections.add(carrierAdapter)
			PaddingAdapter(32, 32).let { sections.add(it) }

			sections.add(TitleAdapter(getString(R.string.title_address)))
			townAdapter = TownFieldAdapter(requirePresenter().town) {
				requirePresenter().onChooseTownClick()
			}
			fieldAdapter = AddressFieldAdapter(AddressFieldAdapter.CurrentCallback())
			sections.add(PaddingAdapter(16, 16))
			sections.add(townAdapter)
			PaddingAdapter(8, 8).let { sections.add(it) }
			sections.add(SingleViewAdapter { AddressHintViewHolder.newInstance(it) })
			fieldAdapter.let { sections.add(it) }
			// All three error adapters must exist before notifyAddressFieldChanged runs, since
			// updateErrorSection reads them and an unset lateinit throws.
			errorTopPaddingAdapter = PaddingAdapter(8, 8)
			errorAdapter = AddPontErrorAdapter(AddPontErrorAdapter.CurrentCallback())
			errorMessageAdapter = SingleViewAdapter {
				TitleErrorViewHolder.newInstance(R.string.label_delivery_add_point_error_message, it)
			}
			// The first error-section update happens before the RecyclerView gets its adapter. If
			// the commit callback runs that early, adapter is null and the scroll is skipped.
			notifyAddressFieldChanged()
			errorTopPaddingAdapter.let { sections.add(it) }
			errorAdapter.let { sections.add(it) }
			errorMessageAdapter.let { sections.add(it) }
			PaddingAdapter(16, 16).let { sections.add(it) }

			rvAddressPoint.run {
				layoutManager = LinearLayoutManager(requireActivity())
				adapter = ConcatAdapter(sections)
				// Zero change duration, so in-place field and error updates redraw without a
				// crossfade.
				itemAnimator?.changeDuration = 0
			}

			bNext.setOnClickListener {
				requirePresenter().nextStep()
			}
		}

		return super.onCreateView(inflater, container, savedInstanceState)
	}

	fun notifyAddressFieldChanged() {
		// Rebinds every address field with a non-null payload. The list itself is not replaced.
		fieldAdapter.notifyItemRangeChanged(0, requirePresenter().addressFields.size, true)
		updateErrorSection(true)
	}

	/**
	 * Replacing the whole field list never scrolls. Only notifyAddressFieldChanged asks for the
	 * scroll.
	 */
	override fun updateFieldAdapter() {
		fieldAdapter.submitListWithCallback(requirePresenter().addressFields)
		updateErrorSection(false)
	}

	private fun updateErrorSection(animate: Boolean) {
		val errorTown = requirePresenter().pendingFields
		// With no pending fields, the padding and message are hidden and the error list is empty,
		// so the section takes no space.
		val withError = errorTown.isNotEmpty()
		errorTopPaddingAdapter.isVisible = withError
		errorMessageAdapter.isVisible = withError
		errorAdapter.submitListWithCallback(errorTown) {
			// Once the error list is applied, bring it into view when requested
			if (animate) {
				binding.rvAddressPoint.adapter?.let {
					// The last position of the combined list is the closing padding after the
					// error message, so scrolling there shows the whole error block.
					binding.rvAddressPoint.smoothScrollToPosition(it.itemCount - 1)
				}
			}
		}
	}

}
