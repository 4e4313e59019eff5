/*
 * Helpers that let a RecyclerView adapter fill an ordinary ViewGroup without a RecyclerView, plus
 * small setters for visibility and image or progress tint. populateViews creates and binds a
 * holder for each item and keeps that holder in the child's tag. rebindChildViews later reads
 * those tags back to bind again in place, so it only works on groups filled by populateViews. The
 * populate aliases forward to populateViews, and the tint aliases forward to setImageTintColor.
 */
package com.alvatra.utils

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

// Inflates every adapter item into the group, keeping its holder in the view tag.
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.populateViews(root: ViewGroup) {
    // Clearing first means a second call replaces the children instead of adding duplicates after
    // them.
    root.removeAllViews()
    repeat(itemCount) { index ->
        val viewHolder = onCreateViewHolder(root, getItemViewType(index))
        val itemView = viewHolder.itemView
        onBindViewHolder(viewHolder, index)
        // The tag is how rebindChildViews finds the holder again; if other code overwrites a
        // child's tag, that child is no longer rebound.
        itemView.tag = viewHolder
        root.addView(itemView)
    }
}

// Binds again the holders that populateViews stored in the children's tags.
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.rebindChildViews(root: ViewGroup) {
    // The child index is used as the adapter position, so children must still be in the order
    // populateViews added them; binding goes through the adapter's public bindViewHolder, which in
    // turn calls onBindViewHolder.
    repeat(root.childCount) { index ->
        val itemView = root.getChildAt(index)
        @Suppress("UNCHECKED_CAST")
        val viewHolder = itemView.tag as? RecyclerView.ViewHolder as VH?
        viewHolder?.let { holder ->
            bindViewHolder(holder, index)
        }
    }
}

/**
 * Gives the adapter position of the view the snap helper would snap to, or NO_POSITION if the
 * layout manager is not a LinearLayoutManager or no snap view is found, as with an empty list.
 */
fun SnapHelper.getSnappedPosition(recyclerView: RecyclerView): Int {
    return (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
        findSnapView(layoutManager)?.let { snapView ->
            layoutManager.getPosition(snapView)
        }
    } ?: RecyclerView.NO_POSITION
}

/**
 * The getter treats INVISIBLE as not visible, and the setter hides with GONE, so the view also
 * gives up its layout space.
 */
var View.isVisible
    get() = getVisibility() == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun ImageView.setImageTintColor(@ColorRes colorResId: Int?) {
    // Passing null clears the tint instead of setting one.
    imageTintList = colorResId?.let { ColorStateList.valueOf(context.getColor(it)) }
}

// Java reaches the same through the isVisible setter
@JvmName("setVisibleOrGone")
fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * The sense is inverted: true hides the view but keeps its layout space, and false shows it.
 */
fun View.setInvisible(value: Boolean) {
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

fun ImageView.setTint(@ColorRes colorRes: Int?) = setImageTintColor(colorRes)

fun setImageTint(view: ImageView, @ColorRes colorRes: Int?) = view.setImageTintColor(colorRes)

fun tintIcon(view: ImageView, @ColorRes colorRes: Int?) = view.setImageTintColor(colorRes)

/**
 * Unlike setImageTintColor, a colour resource is required, so there is no way to clear the tint
 * here.
 */
fun ProgressBar.setVisualProgressColor(@ColorRes colorRes: Int) {
    progressTintList = ColorStateList.valueOf(context.getColor(colorRes))
}

fun ViewGroup.inflateLayout(@LayoutRes layoutId: Int, attachToRoot: Boolean): View {
    val layoutInflater = LayoutInflater.from(context)
    // With attachToRoot false, this group only supplies layout params and the inflated view is
    // returned; with true, the view is added and the group itself is returned.
    return layoutInflater.inflate(layoutId, this, attachToRoot)
}

// The adapter's items become the children of the group, see populateViews
@Suppress("UNCHECKED_CAST")
fun RecyclerView.Adapter<*>.populate(root: ViewGroup) =
    (this as RecyclerView.Adapter<RecyclerView.ViewHolder>).populateViews(root)

/**
 * The extension populateViews compiles to the same JVM signature (adapter, group), so this
 * function needs a distinct JVM name.
 */
@JvmName("populateAdapterViews")
fun populateViews(adapter: RecyclerView.Adapter<*>, root: ViewGroup) = adapter.populate(root)

/**
 * fillLayout, attachTo, bindAdapter and attachAdapter behave exactly like populate.
 */
fun RecyclerView.Adapter<*>.fillLayout(root: ViewGroup) = populate(root)

fun RecyclerView.Adapter<*>.attachTo(root: ViewGroup) = populate(root)

fun bindAdapter(adapter: RecyclerView.Adapter<*>, root: ViewGroup) = adapter.populate(root)

fun attachAdapter(adapter: RecyclerView.Adapter<*>, root: ViewGroup) = adapter.populate(root)
