/*
 * Shows invite links as cards with a title, the link text, a share button and a copy area. The two
 * callbacks given to the constructor each take a String and are kept as fields. The listeners for
 * the share button and the copy area are created once per holder in onCreateViewHolder.
 * onBindViewHolder only fills the two texts, and rows with equal InviteLink values are treated as
 * unchanged.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.InviteLink
import com.alvatra.modules.mlm.databinding.ItemInviteBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import unnamed.InviteLinkClickListener

class InviteLinkAdapter(
    @JvmField val onShareClick: (String) -> Any?,
    @JvmField val onCopyClick: (String) -> Any?
) : BaseAdapterDiff<InviteLink, InviteLinkAdapter.ViewHolder>(CurrentCallback())  {
    class CurrentCallback: DiffCallback<InviteLink>() {
        override fun isSameContent(oldItem: InviteLink, newItem: InviteLink): Boolean =
            oldItem == newItem
    }

    class ViewHolder(ViewBinding: ItemInviteBinding) : BaseViewHolder<ItemInviteBinding>(ViewBinding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invite, parent, false)
        /**
         * missingId is moved forward before each lookup, so the exception below names the first of
         * the five views that was not found.
         */
        var missingId = R.id.b_share
        val shareButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_share)
        if (shareButton != null) {
            missingId = R.id.iv_copy
            // The copy icon is only checked for presence and is not kept in the binding. Copy
            // clicks are taken from the v_copy view instead.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_copy) != null) {
                missingId = R.id.tv_link
                val linkText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_link)
                if (linkText != null) {
                    missingId = R.id.tv_title
                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (titleText != null) {
                        missingId = R.id.v_copy
                        val copyView = ViewBindings.findChildViewById<View>(view, R.id.v_copy)
                        if (copyView != null) {
                            // The cast runs only after every child was found, and it requires the
                            // layout root to be a MaterialCardView, which also serves as the
                            // binding's root.
                            val cardView = view as MaterialCardView
                            val binding = ItemInviteBinding(cardView, shareButton, linkText, titleText, copyView)
                            val holder = ViewHolder(binding)
                            // Kind 0 shares and kind 1 copies the row's link.
                            holder.binding.shareButton.setOnClickListener(InviteLinkClickListener(holder, this, 0))
                            holder.binding.copyView.setOnClickListener(InviteLinkClickListener(holder, this, 1))
                            return holder
                        }
                    }
                }
            }
        }
        /**
         * This is reached only when a lookup returned null, and the stored id is reported by its
         * resource name.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Title and link are replaced on every bind, so a recycled card never keeps the previous
        // row's text.
        with(holder.binding) {
            titleText.text = item.title
            linkText.text = item.link
        }
    }
}
