/*
 * Lets the user pick a location and then a delivery kind: pickup point types or address delivery
 * by carrier. `onCreateView` creates every section adapter once, calls `updateViews` with the
 * presenter's `pendingLoad`, and then stacks the adapters in a fixed order in one RecyclerView.
 * `updateViews` only toggles visibility and refreshes contents from the presenter's `town`,
 * `country`, `availablePointTypes` and `deliveryType`, so the list structure never changes after
 * creation. Result listeners are registered in `onBeforePrepare`. Because the adapters are
 * `lateinit`, `updateViews` must not run before `onCreateView` has assigned them.
 */
package com.alvatra.views.impl.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.delivery.databinding.FragmentDeliveryTypesBinding
import com.alvatra.modules.delivery.databinding.ItemDeliverySelectTownBinding
import com.alvatra.presenters.contract.DeliveryTypesPresenter
import com.alvatra.presenters.impl.DeliveryTypesPresenterImpl
import com.alvatra.views.contract.DeliveryTypesView
import com.alvatra.views.impl.adapters.singles.AddressButtonAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryRegionAdapter
import com.alvatra.views.impl.adapters.singles.PointTypesAdapter
import com.alvatra.views.impl.adapters.singles.PointsButtonsAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import unnamed.ClickDispatcher
import unnamed.DeliveryLocationResultListener
import unnamed.DeliveryTypeAction
import unnamed.setupConcatAdapter

class DeliveryTypesFragment : BaseExpertFragment<DeliveryTypesPresenter>(), DeliveryTypesView {

    /**
     * Public, auto-cleared layout binding, assigned first thing in `onCreateView`.
     */
    var binding: FragmentDeliveryTypesBinding by AutoClearedValue(this)

    override val container: ViewGroup
        get() = binding.root

    /**
     * These adapters are kept as fields so `updateViews` can show, hide or refresh each section in
     * place. Reading any of them before `onCreateView` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var regionAdapter: DeliveryRegionAdapter
    private lateinit var selectTownAdapter: SingleViewAdapter<ItemDeliverySelectTownBinding>
    private lateinit var pointsTitleAdapter: TitleAdapter
    private lateinit var pointsTitlePaddingAdapter: PaddingAdapter
    private lateinit var pointTypesAdapter: PointTypesAdapter
    private lateinit var pointTypesPaddingAdapter: PaddingAdapter
    /**
     * Unlike the other section adapters, this one and `addressButtonAdapter` are not private.
     */
    lateinit var pointsButtonsAdapter: PointsButtonsAdapter
    private lateinit var pointsButtonsPaddingAdapter: PaddingAdapter
    private lateinit var addressTitleAdapter: TitleAdapter
    private lateinit var addressTitlePaddingAdapter: PaddingAdapter
    private lateinit var addressTypesAdapter: PointTypesAdapter
    private lateinit var addressTypesPaddingAdapter: PaddingAdapter
    lateinit var addressButtonAdapter: AddressButtonAdapter

    override fun onBeforePrepare() {
        // The picked country, town, or country/region/town is stored in the presenter
        // (DeliveryLocationResultListener kinds 0, 1, 2); setInteractive then reloads the point
        // types and redraws.
        registerResultListener(ScreenAction.Action.STEP_COUNTRY, DeliveryLocationResultListener(this, 0))
        registerResultListener(ScreenAction.Action.SELECT_TOWN_SEARCH, DeliveryLocationResultListener(this, 1))
        registerResultListener(ScreenAction.Action.SELECT_TOWN_STEP, DeliveryLocationResultListener(this, 2))
    }

    /**
     * The getter resolves and casts the presenter on every read, and it throws if a different
     * implementation is bound.
     */
    private val impl get() = requirePresenter() as DeliveryTypesPresenterImpl

    /**
     * Derives each section's state from the presenter. For example, with a town set, no load
     * pending, 2 `typePOS` entries and no carriers: the points section and type list show,
     * `listVisible` is true, `mapVisible` is false and the address section is hidden. With no
     * `typePOS` and no carriers, the type list hides, `mapVisible` becomes true and `listVisible`
     * false.
     */
    fun updateViews(pendingLoad: Boolean) {
        val town = impl.town
        val townName = town?.name ?: ""
        // A null town and a blank name are treated alike, as no town chosen.
        val townEmpty = townName.isBlank()
        // While a load is pending, both the points and the address sections are hidden even if a
        // town is set.
        val pointVisible = !townEmpty && !pendingLoad
        val pointTypesVisible = pointVisible && impl.availablePointTypes?.typePOS.orEmpty().isNotEmpty()
        // Address delivery needs at least one carrier; a null `availablePointTypes` counts as
        // none.
        val addressVisible = impl.availablePointTypes?.carriers.orEmpty().isNotEmpty() && !townEmpty && !pendingLoad
        val deliveryType = impl.deliveryType
        val countryName = impl.country?.name ?: ""
        regionAdapter.topText = countryName
        regionAdapter.bottomText = townName
        // Each single-row adapter is told that its row 0 changed after its fields are set, so the
        // new values reach the bound view.
        regionAdapter.notifyItemChanged(0)
        // The select-town prompt shows only when no town is chosen and nothing is loading.
        selectTownAdapter.setVisible(townEmpty && !pendingLoad)
        pointsTitleAdapter.setVisible(pointVisible)
        pointsTitlePaddingAdapter.setVisible(pointVisible)
        pointTypesAdapter.setVisible(pointTypesVisible)
        pointTypesAdapter.types = impl.availablePointTypes?.typePOS.orEmpty()
        pointTypesAdapter.notifyItemChanged(0, true)
        pointTypesPaddingAdapter.setVisible(pointTypesVisible)
        pointsButtonsAdapter.setVisible(pointVisible)
        // The map choice is offered only when there are neither carriers nor point types.
        pointsButtonsAdapter.mapVisible = impl.availablePointTypes?.carriers.orEmpty().isEmpty() && !pointTypesVisible
        pointsButtonsAdapter.listVisible = pointTypesVisible
        pointsButtonsAdapter.deliveryType = deliveryType
        pointsButtonsAdapter.notifyItemChanged(0, true)
        pointsButtonsPaddingAdapter.setVisible(pointVisible)
        addressTitleAdapter.setVisible(addressVisible)
        addressTitlePaddingAdapter.setVisible(addressVisible)
        addressTypesAdapter.setVisible(addressVisible)
        addressTypesAdapter.types = impl.availablePointTypes?.carriers.orEmpty()
        addressTypesAdapter.notifyItemChanged(0, true)
        addressTypesPaddingAdapter.setVisible(addressVisible)
        addressButtonAdapter.setVisible(addressVisible)
        addressButtonAdapter.deliveryType = deliveryType
        addressButtonAdapter.notifyItemChanged(0, true)
        // The Next button is greyed out and disabled only when no town is set, and `pendingLoad`
        // does not affect it.
        binding.bNext.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(if (townEmpty) R.color.components_one_more_gray else R.color.colorAccent))
        binding.bNext.setTextColor(requireContext().getColor(if (townEmpty) R.color.components_mid_gray else R.color.white))
        binding.bNext.isEnabled = !townEmpty
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = FragmentDeliveryTypesBinding.inflate(inflater, group, false)

        // Opens the map, the list or the address form for the chosen delivery type.
        binding.bNext.setOnClickListener(ClickDispatcher(7, this))

        val concatAdapterList = mutableListOf<RecyclerView.Adapter<*>>()

        // Country row opens the country step, town row the town selection.
        regionAdapter = DeliveryRegionAdapter(DeliveryTypeAction(this, 0), DeliveryTypeAction(this, 1))

        // A plain single-view adapter, with no click handler attached here.
        selectTownAdapter = SingleViewAdapter(ItemDeliverySelectTownBinding::inflate)

        pointsTitleAdapter = TitleAdapter(requireNotNull(getString(R.string.label_delivery_points)))
        pointsTitlePaddingAdapter = PaddingAdapter(16, 16)

        pointTypesAdapter = PointTypesAdapter()
        pointTypesPaddingAdapter = PaddingAdapter(16, 16)

        pointsButtonsAdapter = PointsButtonsAdapter(DeliveryTypeAction(this, 2), DeliveryTypeAction(this, 3))
        pointsButtonsPaddingAdapter = PaddingAdapter(32, 32)

        addressTitleAdapter = TitleAdapter(requireNotNull(getString(R.string.label_address_delivery)))
        addressTitlePaddingAdapter = PaddingAdapter(16, 16)

        addressTypesAdapter = PointTypesAdapter()
        addressTypesPaddingAdapter = PaddingAdapter(16, 16)

        addressButtonAdapter = AddressButtonAdapter(DeliveryTypeAction(this, 4))

        // This call must come after every adapter assignment above, because `updateViews` touches
        // them all. It runs before the list is attached, so the first layout already has the right
        // visibility.
        updateViews(impl.pendingLoad)

        // Fixed order: locality header, region row, points section, address section, then the
        // select-town prompt last. Hidden sections keep their place.
        concatAdapterList.add(PaddingAdapter(16, 16))
        concatAdapterList.add(TitleAdapter(requireNotNull(getString(R.string.label_locality))))
        concatAdapterList.add(PaddingAdapter(16, 16))
        concatAdapterList.add(regionAdapter)
        concatAdapterList.add(PaddingAdapter(32, 32))

        concatAdapterList.add(pointsTitleAdapter)
        concatAdapterList.add(pointsTitlePaddingAdapter)
        concatAdapterList.add(pointTypesAdapter)
        concatAdapterList.add(pointTypesPaddingAdapter)
        concatAdapterList.add(pointsButtonsAdapter)
        concatAdapterList.add(pointsButtonsPaddingAdapter)

        concatAdapterList.add(addressTitleAdapter)
        concatAdapterList.add(addressTitlePaddingAdapter)
        concatAdapterList.add(addressTypesAdapter)
        concatAdapterList.add(addressTypesPaddingAdapter)
        concatAdapterList.add(addressButtonAdapter)
        concatAdapterList.add(selectTownAdapter)

        // Every section is placed in one RecyclerView, with the layout manager built on the
        // fragment's context.
        binding.rvDelivery.setupConcatAdapter(
            LinearLayoutManager(requireContext()),
            concatAdapterList,
            0
        )

        return super.onCreateView(inflater, group, bundle)
    }
}
