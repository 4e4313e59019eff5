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
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.DeliveryPointsListView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.DeliveryPickPointsAdapterDiff
import com.alvatra.views.impl.adapters.singles.DeliveryPointsEmptyHeader
import com.zaldelin.R
import unnamed.setupConcatAdapter

class DeliveryPointsListFragment : BaseExpertFragment<DeliveryPointsListPresenter>(),
    DeliveryPointsListView, HeaderView.ActionAddListener {

    private var binding: FragmentDeliveryPointsListBinding by AutoClearedValue(this)

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The container getter reads binding.root, so binding has to be assigned before
        // super.onCreateView runs.
        binding = FragmentDeliveryPointsListBinding.inflate(inflater, group, false)
        return super.onCreateView(inflater, group, bundle)
    }

    override fun showData() {
        // Throws if the fragment has no base activity or if its header is not a HeaderFragment.
        val activity = baseActivity!!
        setVisible((activity.header as HeaderFragment).binding.bAdd, true)

        binding.bAdd.setOnClickListener {
            openActions(ScreenAction.Action.STEP_COUNTRY)
        }

        val deliveryPoint = requirePresenter().deliveryPoint
        val pointList = requirePresenter().pointList

        // A null or empty list shows only the empty group, and the RecyclerView gets no adapters
        // in that case.
        if (pointList.isNullOrEmpty()) {
            binding.gEmpty.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
        } else {
            binding.gEmpty.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE

            val pickPoints = pointList.map { it.getSubPoint() }
            val adapters = mutableListOf<RecyclerView.Adapter<*>>()

            // The current point section appears only when a delivery point exists. Tapping it
            // expands it in the map, while tapping a saved point selects it.
            if (deliveryPoint != null) {
                val currentPointAdapter = DeliveryPickPointsAdapterDiff {
                    requirePresenter().expandInMap(it)
                }
                val currentPoint = deliveryPoint.getSubPoint()
                currentPointAdapter.submitList(listOf(currentPoint)) {}

                // Order in the list decides screen order: current title, current point, saved
                // title, then the saved points.
                adapters.add(TitleView(R.string.title_current_delivery_point))
                adapters.add(currentPointAdapter)
            }

            adapters.add(TitleView(R.string.title_saved_delivery_points))

            if (pickPoints.isEmpty()) {
                adapters.add(DeliveryPointsEmptyHeader {
                    requirePresenter().pickPoint()
                })
            } else {
                val savedPointsAdapter = DeliveryPickPointsAdapterDiff {
                    requirePresenter().setPickPoint(it)
                }
                savedPointsAdapter.submitList(pickPoints) {}

                adapters.add(savedPointsAdapter)
                // The bottom padding follows only the saved points list.
                adapters.add(PaddingAdapter(16, 16))
            }

            binding.recycleView.setupConcatAdapter(
                LinearLayoutManager(requireActivity()),
                adapters,
                0
            )
        }
    }

    /**
     * A single-row adapter that shows one section heading from a string resource.
     */
    inner class TitleView(@StringRes val titleRes: Int) :
        SingleViewAdapter<ViewDeliveryPointsTitleBinding>(ViewDeliveryPointsTitleBinding::inflate) {
        override fun bindView() {
            binding.title.setText(titleRes)
        }
    }
}
