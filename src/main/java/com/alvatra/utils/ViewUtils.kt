package com.alvatra.utils

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

// Inflates every adapter item into the group, keeping its holder in the view tag.
fun RecyclerView.Adapter<RecyclerView.ViewHolder>.populateViews(root: ViewGroup) {
    // Cleared first so a repeated call replaces the children instead of appending a second set.
    root.removeAllViews()
    repeat(itemCount) { index ->
        val viewHolder = onCreateViewHolder(root, getItemViewType(index))
        val itemView = viewHolder.itemView
        onBindViewHolder(viewHolder, index)
        // Stored in the tag so rebindChildViews can recover the holder from the child view.
        itemView.tag = viewHolder
        root.addView(itemView)
    }
}

// Binds again the holders that populateViews stored in the children's tags.
fun RecyclerView.Adapter<RecyclerView.ViewHolder>.rebindChildViews(root: ViewGroup) {
    repeat(root.childCount) { index ->
        val itemView = root.getChildAt(index)
        // Children without a holder tag are skipped. The child index is used as the adapter
        // position, so the children must come from populateViews.
        val viewHolder = itemView.tag as? RecyclerView.ViewHolder
        viewHolder?.let { holder ->
            bindViewHolder(holder, index)
        }
    }
}

/**
 * Returns NO_POSITION when the layout manager is not a LinearLayoutManager or no view is snapped.
 */
fun SnapHelper.getSnappedPosition(recyclerView: RecyclerView): Int {
    return (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
        findSnapView(layoutManager)?.let { snapView ->
            layoutManager.getPosition(snapView)
        }
    } ?: RecyclerView.NO_POSITION
}

var View.isVisible
    get() = getVisibility() == View.VISIBLE
    set(value) {
        // False maps to GONE, not INVISIBLE. The getter reports false for both.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun ImageView.setImageTintColor(@ColorRes colorResId: Int?) {
    // A null resource clears the tint.
    imageTintList = colorResId?.let { ColorStateList.valueOf(context.getColor(it)) }
}
