/*
 * Shows a fixed list of toast buttons, each as text, an icon or both, and routes a tap on either
 * view to itemListener with that button's onClick action. The list is handed to BaseAdapter at
 * construction, with no diffing. Each bind reassigns visibility and listeners, so a recycled
 * holder does not keep a view or an action from another button.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.modules.base.databinding.ItemToastButtonBinding
import unnamed.ActivityErrorHandler

class ToastButtonAdapter(
    list: List<ToastButton>,
    val itemListener: ActivityErrorHandler
) : BaseAdapter<ToastButton, ToastButtonAdapter.ViewHolder>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemToastButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        // The button@ label lets the click lambdas pass the ToastButton's action rather than the
        // view: the toast hides, then runs it.
        with(items[position]) button@{
            // A null name hides the text view; otherwise the view is shown, filled with the name
            // and given its own click listener.
            name?.let {
                with(binding.tvTextToast) {
                    visibility = View.VISIBLE
                    text = name
                    setOnClickListener { itemListener(this@button.onClick) }
                }
            } ?: binding.run { tvTextToast.visibility = View.GONE }
            // icon is used as a drawable resource id; a null icon hides the image view.
            icon?.let {
                with(binding.ivImageToast) {
                    visibility = View.VISIBLE
                    setImageResource(it)
                    setOnClickListener { itemListener(this@button.onClick) }
                }
            } ?: binding.run { ivImageToast.visibility = View.GONE }
        }
    }


    class ViewHolder(binding: ItemToastButtonBinding) : BaseViewHolder<ItemToastButtonBinding>(binding)
}
