/*
 * Shows the saved delivery points and, when one exists, the current one. `showData` reads
 * `pointList` and `deliveryPoint` from the presenter, which must be a
 * `DeliveryPointsListPresenterImpl`. If `pointList` is null or empty, it shows the empty group and
 * hides the list. Otherwise it builds one concatenated RecyclerView in on-screen order:
 * current-point title and row, saved-points title, then either an empty row or the saved rows plus
 * padding. `binding` is assigned in `onCreateView`, so `showData` and `container` depend on that
 * having run first.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.getSubPoint
import com.alvatra.modules.delivery.databinding.FragmentDeliveryPointsListBinding
import com.alvatra.modules.delivery.databinding.ViewDeliveryPointsTitleBinding
import com.alvatra.presenters.contract.DeliveryPointsListPresenter
import com.alvatra.presenters.impl.DeliveryPointsListPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.DeliveryPointsListView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.OnClickListener
import com.alvatra.views.impl.adapters.DeliveryPickPointsAdapterDiff
import com.alvatra.views.impl.adapters.singles.DeliveryPointsEmptyHeader
import com.zaldelin.R
import unnamed.ClickDispatcher
import unnamed.PointOfServiceHandler
import unnamed.setupConcatAdapter

class DeliveryPointsListFragment : BaseExpertFragment<DeliveryPointsListPresenter>(),
    DeliveryPointsListView, HeaderView.ActionAddListener {

    /**
     * Holds the inflated layout through `AutoClearedValue` tied to this fragment, and it is
     * reassigned on every `onCreateView`.
     */
    private var binding: FragmentDeliveryPointsListBinding by AutoClearedValue(this)

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = FragmentDeliveryPointsListBinding.inflate(inflater, group, false)
        // `binding` is assigned before `super.onCreateView` runs, so `container` already resolves
        // to the new root if it is read there.
        return super.onCreateView(inflater, group, bundle)
    }

    override fun showData() {
        // `baseActivity!!` throws when the fragment is not hosted by a base activity, and the
        // header add action is turned on for every data refresh.
        val activity = baseActivity!!
        activity.header.binding.actionAdd.setVisible(true)

        // Adding a point starts with the delivery type choice (ClickDispatcher kind 6).
        binding.bAdd.setOnClickListener(ClickDispatcher(6, this))

        // The cast throws `ClassCastException` if a different presenter implementation is bound.
        val presenter = requirePresenter() as DeliveryPointsListPresenterImpl
        val deliveryPoint = presenter.deliveryPoint
        val pointList = presenter.pointList

        // In the empty branch, `deliveryPoint` is ignored, so no current-point section appears
        // even when one is set.
        if (pointList.isNullOrEmpty()) {
            binding.gEmpty.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
        } else {
            binding.gEmpty.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE

            // Entries whose `getSubPoint()` is null are dropped. For example, 3 points with one
            // null sub-point give 2 saved rows, and 3 all-null sub-points give 0 rows, which takes
            // the empty-row path while the list stays visible.
            val pickPoints = pointList.mapNotNull { it.getSubPoint() }
            val adapters = mutableListOf<RecyclerView.Adapter<*>>()

            // The current point section appears only when a delivery point exists. Tapping the
            // current or a saved point selects it (PointOfServiceHandler kinds 0 and 1).
            if (deliveryPoint != null) {
                val currentPointAdapter = DeliveryPickPointsAdapterDiff(PointOfServiceHandler(this, 0))
                val currentPoint = deliveryPoint.getSubPoint()
                // If the current point has no sub-point, the title is still added above an adapter
                // holding nothing.
                currentPointAdapter.submitList(listOfNotNull(currentPoint)) {}

                adapters.add(TitleView(R.string.title_current_delivery_point))
                adapters.add(currentPointAdapter)
            }

            adapters.add(TitleView(R.string.title_saved_delivery_points))

            if (pickPoints.isEmpty()) {
                // With no saved points, the empty row starts adding one.
                adapters.add(DeliveryPointsEmptyHeader(OnClickListener<Unit> { presenter.openDeliveryTypes() }))
            } else {
                val savedPointsAdapter = DeliveryPickPointsAdapterDiff(PointOfServiceHandler(this, 1))
                savedPointsAdapter.submitList(pickPoints) {}

                adapters.add(savedPointsAdapter)
                // Bottom padding is added only after a non-empty saved list, not after the empty
                // row.
                adapters.add(PaddingAdapter(16, 16))
            }

            // The adapters list order is the display order, so current point, saved title, and
            // saved rows or the empty row appear top to bottom.
            binding.recycleView.setupConcatAdapter(
                LinearLayoutManager(requireActivity()),
                adapters,
                0
            )
        }
    }

    /**
     * A single-row header whose text is read from the string resource each time it binds.
     */
    inner class TitleView(@StringRes val titleRes: Int) :
        SingleViewAdapter<ViewDeliveryPointsTitleBinding>(ViewDeliveryPointsTitleBinding::inflate) {
        override fun bindView() {
            binding.title.setText(titleRes)
        }
    }
}
