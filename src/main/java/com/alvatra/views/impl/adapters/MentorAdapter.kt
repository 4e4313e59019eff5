/*
 * Adds two things on top of ParentAdapter's row binding: a divider above every row except the
 * first, and a role label chosen from levName.
 */
package com.alvatra.views.impl.adapters

import androidx.core.view.isVisible
import com.alvatra.models.contract.data.gate.ConsParent
import com.alvatra.modules.profile.databinding.ItemParentBinding
import com.zaldelin.R

class MentorAdapter(
    onParentClick: (ConsParent) -> Unit,
    onCallClick: (ConsParent) -> Unit
) : ParentAdapter(onParentClick, onCallClick) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val parent = getItem(position)
        val binding = holder.binding

        binding.divider.isVisible = position != 0
        // The role is hidden when levName is null or blank. Any non-blank value other than
        // "director" gets the mentor label.
        binding.tvRole.isVisible = !parent.levName.isNullOrBlank()

        val title =
            if (parent.levName == "director") R.string.label_director else R.string.label_mentor
        binding.tvRole.text = binding.root.context.getString(title)
    }
}
