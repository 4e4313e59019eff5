/*
 * Shows the user's delivery points as one scrolling list, or an empty-state panel when there are
 * none. showPoints reads the default point, the selected point and the stored points from the
 * presenter and turns each into its sub point. It then stacks title, list and footer adapters into
 * one ConcatAdapter. Every add action, whether the panel button, the list footer or the header,
 * ends in presenter.onAddPoint.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.MixedAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentDeliveryPointsListBinding
import com.braretra.databinding.ViewDeliveryPointsFooterBinding
import com.braretra.databinding.ViewDeliveryPointsTitleBinding
import com.braretra.models.contract.data.getSubPoint
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.presenters.contract.DeliveryPointsListPresenter
import com.braretra.views.contract.DeliveryPointsListView
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.OnClickListener
import com.braretra.views.impl.adapters.DeliveryAddressPointsAdapter
import com.braretra.views.impl.adapters.DeliveryUserPickPointsAdapter
import com.braretra.views.impl.adapters.singles.DeliveryPointsEmptyHeader

class DeliveryPointsListFragment : BaseZaldelinFragment<DeliveryPointsListPresenter>(),
    DeliveryPointsListView, HeaderView.ActionAddListener {

    var binding by autoCleared<FragmentDeliveryPointsListBinding>()

    override fun getRootView(): ViewGroup = binding.root

    /**
     * Rebuilds the whole list on each call, replacing the layout manager and adapter instead of
     * updating the old ones.
     */
    override fun showPoints() {
        navigationPresenter.getHeader().clearSearch()

        binding.addPoint.setOnClickListener { presenter.onAddPoint() }

        val selectedPoint = presenter.getDefaultPoint()
        val savedPoint = presenter.getSelectedPoint()
        val userPoints = presenter.getPoints()
        // The empty panel depends only on the stored points and the selected point, so a default
        // point on its own still yields the empty panel.
        if ((userPoints.isNullOrEmpty()) && savedPoint == null) {
            binding.emptyListPanel.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
        } else {
            binding.emptyListPanel.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
            // The selected point comes first, then the stored points in presenter order; for
            // example, a selected point plus two stored points gives three entries. The list is
            // typed Any so the mixed adapter can hold both point kinds.
            val points = mutableListOf<Any>()
            if (savedPoint != null) {
                points.add(savedPoint.getSubPoint())
            }
            if (userPoints != null) {
                for (point in userPoints) {
                    points.add(point.getSubPoint())
                }
            }


            // Sections appear in the order added: an optional current-point title and row, then
            // the saved-points title, then the saved list and its footer.
            val items = mutableListOf<RecyclerView.Adapter<*>>()
            if (selectedPoint != null) {
                items.add(TitleView(R.string.title_current_delivery_point))
                items.add(DeliveryUserPointsAdapter(listOf(selectedPoint.getSubPoint())))
            }

            items.add(TitleView(R.string.title_saved_delivery_points))
            if (points.isEmpty()) {
                items.add(DeliveryPointsEmptyHeader(
                    OnClickListener {
                        presenter.onAddPoint()
                    }
                ))
            } else {
                items.add(DeliveryUserPointsAdapter(points))
                // Добавляем кнопку для добавление новой точки в конец списка
                val footer: RecyclerView.Adapter<*> = Footer()
                items.add(footer)
            }
            val adapter = ConcatAdapter(items)
            binding.recycleView.layoutManager = LinearLayoutManager(requireActivity())
            binding.recycleView.adapter = adapter
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the base call so that getRootView, which reads it, has a
        // view to return.
        binding = FragmentDeliveryPointsListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Single-row section header whose text is set from the given string resource once its view is
     * created.
     */
    inner class TitleView(@StringRes private val titleResId: Int) :
        SingleViewAdapter<ViewDeliveryPointsTitleBinding>({
            ViewDeliveryPointsTitleBinding.inflate(LayoutInflater.from(it.context), it, false)
        }) {
        override fun invokeOnCreate() {
            binding.title.setText(titleResId)
        }
    }

    inner class Footer : SingleViewAdapter<ViewDeliveryPointsFooterBinding>({
        ViewDeliveryPointsFooterBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {
        override fun invokeOnCreate() {
            binding.addPoint.setOnClickListener {
                presenter.onAddPoint()
            }
        }
    }

    /**
     * Pairs each item class with an adapter: PointOfService with the pick-point adapter and
     * PointOfServiceAddress with the address adapter. Both adapters are created empty and are
     * given only a click handler.
     */
    inner class DeliveryUserPointsAdapter(points: List<Any>) : MixedAdapter(
        points, mapOf(
            PointOfService::class.java to DeliveryUserPickPointsAdapter(emptyList()) {
                /**
                 * The !! throws NullPointerException if a tapped item has no userDeliveryPoint.
                 */
                presenter.onPointClick(it.userDeliveryPoint!!)
            },
            PointOfServiceAddress::class.java to DeliveryAddressPointsAdapter(emptyList()) {
                presenter.onPointClick(it.userDeliveryPoint!!)
            }
        )
    )

    /**
     * Add action from the header bar, routed to the same presenter call as the on-screen add
     * buttons.
     */
    override fun onAddClick() {
        presenter.onAddPoint()
    }
}
