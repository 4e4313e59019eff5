/*
 * Builds and updates a row of top buttons for order editing from an EditOrderState. bindView shows
 * the back icon and sends taps on the back, edit and delete views to the three callbacks.
 * unbindView picks which edit control appears and sets enabled state and tint for edit and delete.
 * With back shown, edit is the separate third icon; otherwise it is the labeled divider in the
 * button group.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.EditOrderState
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.ItemTopButtonsBinding
import com.alvatra.utils.tintIcon

class TopButtonsAdapter(
    private val state: EditOrderState,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onBack: () -> Unit
) : SingleViewAdapter<ItemTopButtonsBinding>(::inflateBinding) {

    companion object {

        /**
         * The parent supplies layout params, while attachToRoot false leaves attaching to the
         * adapter.
         */
        private fun inflateBinding(viewGroup: ViewGroup): ItemTopButtonsBinding {
            return ItemTopButtonsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        }
    }

    override fun unbindView() {
        val binding = binding

        val editButton = binding.thirdIcon
        val editDeleteGroupButtons = binding.buttonGroup

        // Example: back and edit/delete both on gives a visible third icon and a gone group; back
        // off with edit/delete on hides the icon and shows the group.
        editButton.isVisible = state.isShowBack && state.isShowEditDelete // show if back and edit/delete allowed
        editDeleteGroupButtons.isGone = state.isShowBack || !state.isShowEditDelete // gone if back

        // set delete button visibility and color
        val deleteButton = binding.secondIcon

        deleteButton.isVisible = state.isShowEditDelete
        // When edit/delete is hidden, the enabled flags and tints are left as they were.
        if (!state.isShowEditDelete) return
        val isEnableEdit = state.isEnableEdit
        val isEnableDelete = state.isEnableDelete
        val edit_color = if (isEnableEdit) R.color.color_enabled else R.color.color_disabled
        // edit_color stays a resource id for tintIcon; editColor is the resolved color int that
        // setTextColor and setTint need.
        val editColor = ContextCompat.getColor(binding.root.context, edit_color)
        val delete_color = if (isEnableDelete) R.color.color_enabled else R.color.color_disabled

        if (state.isShowBack) { // set edit button color
            editButton.isEnabled = isEnableEdit // enable or disable
            tintIcon(editButton, edit_color)
        } else { // separate edit and delete buttons
            val labelText = binding.labelText
            binding.dividerView.isEnabled = isEnableEdit // enable or disable
            labelText.setTextColor(editColor)
            // The start drawable is tinted only after the label has been laid out.
            labelText.doOnLayout {
                binding.labelText.compoundDrawables[0].setTint(editColor) // set color on start(left) icon
            }
        }

        deleteButton.isEnabled = isEnableDelete
        tintIcon(deleteButton, delete_color)
    }

    override fun bindView() {
        super.bindView()
        val binding = binding

        binding.firstIcon.isVisible = state.isShowBack
        binding.dividerView.setOnClickListener { onEdit() }
        binding.thirdIcon.setOnClickListener { onEdit() }
        binding.secondIcon.setOnClickListener { onDelete() }
        binding.firstIcon.setOnClickListener { onBack() }
    }
}
