/*
 * Shows a list of ConsParent contacts, one row per item with its name, number, phone, email and
 * town. Items reach the rows through the BaseAdapterDiff base, which uses CurrentCallback to
 * decide whether a row must be rebound. onBindViewHolder hides each optional text view whose value
 * is null or blank. The call and messenger buttons hand the bound item to the onCallClick and
 * onParentClick lambdas given by the owner.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.ConsParent
import com.alvatra.modules.profile.databinding.ItemParentBinding
import com.zaldelin.R

open class ParentAdapter(
    val onParentClick: (ConsParent) -> Unit,
    val onCallClick: (ConsParent) -> Unit,
) : BaseAdapterDiff<ConsParent, ParentAdapter.ViewHolder>(CurrentCallback()) {

    /**
     * Declared final, so subclasses of this open adapter cannot change how rows are inflated.
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).run {
            with(holder.binding) {
                tvNameParent.text = fullName.orEmpty()
                // The separator is hidden only on the first row, so a list of three parents shows
                // it above rows 1 and 2.
                spParent.isVisible = position != 0
                tvNumberParent.let {
                    val isVisible = !number.isNullOrBlank()
                    it.isVisible = isVisible
                    if (isVisible)
                        it.text = number
                }
                tvPhoneParent.let {
                    val isVisible = !phone.isNullOrBlank()
                    it.isVisible = isVisible
                    // Phone presence drives three views at once. With a phone, the button row
                    // shows and the bottom spacer hides. With no phone, the spacer takes the
                    // buttons' place.
                    llButtons.isVisible = isVisible
                    spaceBottom.isVisible = !isVisible
                    if (isVisible) {
                        it.text = phone
                        // this@run is the bound ConsParent, so each button passes its own row's
                        // item. The listeners are attached only when a phone is present.
                        tvCall.setOnClickListener { onCallClick(this@run) }
                        tvMessenger.setOnClickListener { onParentClick(this@run) }
                    }
                }
                tvEmailParent.let {
                    val isVisible = !email.isNullOrBlank()
                    it.isVisible = isVisible
                    if (isVisible) {
                        it.text = email
                    }
                }
                tvTownParent.let {
                    val isVisible = !town.isNullOrBlank()
                    it.isVisible = isVisible
                    if (isVisible) {
                        it.text = town
                    }
                }
            }
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ConsParent>() {
        /**
         * Items count as the same content when their id and every field shown in the row are
         * equal.
         */
        override fun isSameContent(oldItem: ConsParent, newItem: ConsParent): Boolean {
            return oldItem.id == newItem.id &&
                oldItem.fullName == newItem.fullName &&
                oldItem.number == newItem.number &&
                oldItem.phone == newItem.phone &&
                oldItem.email == newItem.email &&
                oldItem.town == newItem.town &&
                oldItem.levName == newItem.levName
        }
    }

    class ViewHolder(binding: ItemParentBinding) : BaseViewHolder<ItemParentBinding>(binding)
}
