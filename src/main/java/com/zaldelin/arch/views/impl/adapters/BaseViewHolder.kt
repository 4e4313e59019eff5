/*
 * Holds a view binding and uses its root as the holder's item view.
 */
package com.zaldelin.arch.views.impl.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<T : ViewBinding>(
    val binding: T
) : RecyclerView.ViewHolder(binding.root)
