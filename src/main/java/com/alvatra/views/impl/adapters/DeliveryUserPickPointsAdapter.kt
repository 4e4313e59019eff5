/*
 * Lists the user's own pick points with the shared pick point row. After the base bind it swaps in
 * the user point icon, and it sizes default points differently from the others.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.modules.base.R

internal class DeliveryUserPickPointsAdapter(
    items: List<PointOfService>,
    clickListener: ((PointOfService) -> Unit)
) : DeliveryPickPointsAdapterDiff(clickListener) {

    init {
        submitList(items)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base bind runs first so the settings below override what it set.
        super.onBindViewHolder(holder, position)
        holder.binding.medalType.setImageResource(R.drawable.ic_user_delivery_point)
        // Every item must carry a userDeliveryPoint. The !! below throws NullPointerException when
        // it is null.
        val item = getItem(position)
        // Пункт доставки по умолчанию оформляется иначе
        val isDefault = item.userDeliveryPoint!!.isDefault
        // A default point wraps its content and shows the colour chip. Any other point spans the
        // full width with the chip gone.
        holder.binding.root.layoutParams.width = if (isDefault) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT
        holder.binding.chipColor.visibility = if (isDefault) View.VISIBLE else View.GONE
    }

}
