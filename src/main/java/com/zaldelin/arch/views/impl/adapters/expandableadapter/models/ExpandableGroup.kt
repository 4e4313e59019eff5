/*
 * Group of items whose count is zero when items is null.
 */
package com.zaldelin.arch.views.impl.adapters.expandableadapter.models

interface ExpandableGroup<T> {
    val items: List<T>?
    val itemCount: Int get() = items?.size ?: 0
}
