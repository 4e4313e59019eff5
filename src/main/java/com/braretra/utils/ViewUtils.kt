/*
 * Extensions that let a RecyclerView adapter fill a plain ViewGroup, plus helpers for bitmap
 * capture, inflation, visibility and tint. refillViews inflates, binds and tags one child per
 * item. rebindChildren finds holders through those tags, so it depends on refillViews having run
 * and on child order still matching adapter positions.
 */
package com.braretra.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 *    Обновление ViewHolder а для всех дочерних вьюшек
 */
fun RecyclerView.Adapter<RecyclerView.ViewHolder>.rebindChildren(viewGroup: ViewGroup) {
    // The child index serves as the adapter position; children whose tag is not a ViewHolder are
    // skipped.
    for (i in 0 until viewGroup.childCount) {
        val holder = viewGroup.getChildAt(i).tag as? RecyclerView.ViewHolder
        holder?.let { onBindViewHolder(it, i) }
    }
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.refillViews(viewGroup: ViewGroup) {
    // There is no recycling: every call discards all children and creates a holder for each item.
    viewGroup.removeAllViews()
    val itemCount = this.itemCount
    for (i in 0 until itemCount) {
        val itemViewType = this.getItemViewType(i)
        val holder = this.createViewHolder(viewGroup, itemViewType)
        this.bindViewHolder(holder, i)
        // The tag is the only link rebindChildren uses to get back to the holder.
        holder.itemView.tag = holder
        viewGroup.addView(holder.itemView)
    }
}

fun captureBitmap(view: View): Bitmap {
    // Must be called after layout, since createBitmap throws IllegalArgumentException for zero
    // width or height.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

fun View.isVisible() = visibility == View.VISIBLE

fun ViewGroup.inflateLayout(@LayoutRes layoutId: Int, attachToRoot: Boolean): View {
    val layoutInflater = LayoutInflater.from(context)
    return layoutInflater.inflate(layoutId, this, attachToRoot)
}

fun View.setInvisible(value: Boolean) {
    // INVISIBLE keeps the view's space, whereas setVisible(false) uses GONE and frees it.
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

fun ImageView.setTint(@ColorRes colorRes: Int?) {
    // Null clears any tint.
    if (colorRes == null) {
        ImageViewCompat.setImageTintList(this, null)
    } else {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }
}

fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}
