package com.alvatra.arch.views.impl.adapters.expandableadapter.models

/**
 * Group info
 *
 * T type of child items
 */
interface ExpandableGroup<T> {

  val items: List<T>

  val itemCount: Int get() = items.size
}
