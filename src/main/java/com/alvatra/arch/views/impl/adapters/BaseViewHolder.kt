/*
 * Keeps a row's view binding and gives its root view to RecyclerView as the item view.
 */
package com.alvatra.arch.views.impl.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<T : ViewBinding>(open val binding: T) : RecyclerView.ViewHolder(binding.root)
