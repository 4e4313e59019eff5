/*
 * Builds the screen for adding a new delivery point as one vertical list: a ConcatAdapter joins
 * spacers, titles, the carrier list, the town row, a hint row, the address fields and an error
 * section. All data is read from the presenter through impl: carriers, town, addressFields and
 * pendingFields. Both update methods end by rebuilding the error section from pendingFields. They
 * need the lateinit adapters, so they must run only after onCreateView has set them.
 */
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
import com.alvatra.modules.delivery.databinding.ViewDeliveryMessageBinding
import com.alvatra.modules.delivery.databinding.ViewErrorMessageBinding
import com.alvatra.presenters.contract.DeliveryAddressNewPointPresenter
import com.alvatra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.alvatra.views.contract.DeliveryAddressNewPointView
import com.alvatra.views.impl.adapters.AddPontErrorAdapter
import com.alvatra.views.impl.adapters.AddressFieldAdapter
import com.alvatra.views.impl.adapters.CarrierAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TownFieldAdapter
import com.zaldelin.R
import unnamed.ClickDispatcher
import unnamed.DispatchLambda
import unnamed.FragmentActionRunner
import unnamed.SwitchableFunction0
import unnamed.ViewBindingFactory5

class DeliveryAddressNewPointFragment :
	BaseExpertFragment<DeliveryAddressNewPointPresenter>(),
	DeliveryAddressNewPointView {

	var binding: FragmentDeliveryPointAddressNewBinding by AutoClearedValue<FragmentDeliveryPointAddressNewBinding>(this)

	lateinit var carrierAdapter: CarrierAdapter

	private lateinit var townAdapter: TownFieldAdapter

	lateinit var fieldAdapter: AddressFieldAdapter

	private lateinit var errorTopPaddingAdapter: PaddingAdapter

	private lateinit var errorMessageAdapter: SingleViewAdapter<ViewErrorMessageBinding>

	private lateinit var errorAdapter: AddPontErrorAdapter

	override val container: ViewGroup get() = binding.root

	/**
	 * The as cast throws ClassCastException when the presenter is any other
	 * DeliveryAddressNewPointPresenter implementation, and each access runs requirePresenter and
	 * the cast again.
	 */
	private val impl get() = requirePresenter() as DeliveryAddressNewPointPresenterImpl

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Assigned before super.onCreateView, because container reads binding.root and would
		// fail on an unset binding.
		binding = FragmentDeliveryPointAddressNewBinding.inflate(inflater, container, false)

		binding.run {
			// ConcatAdapter shows its adapters in list order, so the order of the add calls below
			// is the on-screen order from top to bottom.
			val sections = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

			PaddingAdapter(32, 32).let { sections.add(it) }
			sections.add(TitleAdapter(getString(R.string.label_carrier)))
			PaddingAdapter(8, 8).let { sections.add(it) }
			// Moves the check to the tapped carrier (DispatchLambda kind 8).
			val onCarrier = DispatchLambda(8, this@DeliveryAddressNewPointFragment)
			carrierAdapter = CarrierAdapter { carrier -> onCarrier(carrier) }
			carrierAdapter.submitListWithCallback(impl.carriers)
			sections.add(carrierAdapter)
			PaddingAdapter(32, 32).let { sections.add(it) }

			sections.add(TitleAdapter(getString(R.string.title_address)))
			// The town row leaves this screen to pick another town (SwitchableFunction0 kind 0).
			townAdapter = TownFieldAdapter(impl.town, SwitchableFunction0(0, this@DeliveryAddressNewPointFragment))
			fieldAdapter = AddressFieldAdapter(AddressFieldAdapter.CurrentCallback())
			// Creation order and add order differ here: only the add calls place this padding
			// above the town row and fieldAdapter below the hint row.
			sections.add(PaddingAdapter(16, 16))
			sections.add(townAdapter)
			PaddingAdapter(8, 8).let { sections.add(it) }
			// The hint row is view_delivery_message (ViewBindingFactory5 kind 9).
			sections.add(SingleViewAdapter(ViewBindingFactory5<ViewDeliveryMessageBinding>(9)))
			fieldAdapter.let { sections.add(it) }
			// All three error adapters must exist before notifyAddressFieldChanged below, which
			// touches each of them; calling it earlier throws
			// UninitializedPropertyAccessException.
			errorTopPaddingAdapter = PaddingAdapter(8, 8)
			errorAdapter = AddPontErrorAdapter(AddPontErrorAdapter.CurrentCallback())
			// The error text row is view_error_message (ViewBindingFactory5 kind 10).
			errorMessageAdapter = SingleViewAdapter(ViewBindingFactory5<ViewErrorMessageBinding>(10))
			// Sets the first state of the error section from pendingFields before the list is
			// attached; with none pending, the padding and message rows start hidden.
			notifyAddressFieldChanged()
			errorTopPaddingAdapter.let { sections.add(it) }
			errorAdapter.let { sections.add(it) }
			errorMessageAdapter.let { sections.add(it) }
			PaddingAdapter(16, 16).let { sections.add(it) }

			rvAddressPoint.run {
				layoutManager = LinearLayoutManager(requireActivity())
				adapter = ConcatAdapter(sections)
				// A zero change duration makes item change animations end at once, so rows changed
				// by the update methods are redrawn without a visible transition.
				itemAnimator?.changeDuration = 0
			}

			// Marks blank required fields, or adds the point when all are filled (ClickDispatcher
			// kind 2).
			bNext.setOnClickListener(ClickDispatcher(2, this@DeliveryAddressNewPointFragment))
		}

		return super.onCreateView(inflater, container, savedInstanceState)
	}

	/**
	 * Rebinds rows 0 until addressFields.size with payload true instead of replacing the list, so
	 * three fields refresh rows 0, 1 and 2; then refreshes the error section with animate true.
	 */
	fun notifyAddressFieldChanged() {
		fieldAdapter.notifyItemRangeChanged(0, impl.addressFields.size, true)
		updateErrorSection(true)
	}

	/**
	 * Replaces the field list as a whole, unlike notifyAddressFieldChanged, and refreshes the
	 * error section with animate false.
	 */
	override fun updateFieldAdapter() {
		fieldAdapter.submitListWithCallback(impl.addressFields)
		updateErrorSection(false)
	}

	/**
	 * Called when the field list for the chosen carrier arrives (CallbackDispatcher2 kind 16).
	 */
	fun showFields() = updateFieldAdapter()

	private fun updateErrorSection(animate: Boolean) {
		val errors = impl.pendingFields
		// An empty pendingFields hides the padding and message rows, and errorAdapter still
		// receives the empty list.
		val withError = errors.isNotEmpty()
		errorTopPaddingAdapter.setVisible(withError)
		errorMessageAdapter.setVisible(withError)
		// Once the error list is applied, it is brought into view when requested
		// (FragmentActionRunner kind 2).
		errorAdapter.submitListWithCallback(errors, FragmentActionRunner(2, this, animate))
	}

}
