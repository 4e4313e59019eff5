/*
 * An adapter that shows at most one row built from a binding factory. It keeps the binding of the
 * last created holder for subclasses and sets it up once in bindView at creation. Each later bind
 * calls unbindView. setVisible adds or removes the row by updating shown before notifying.
 */
package com.alvatra.arch.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class SingleViewAdapter<T : ViewBinding>(
    private val bindingFactory: (ViewGroup) -> T,
) : BaseAdapter<Any, BaseViewHolder<T>>(listOf()) {

    /**
     * Takes a binding's three-argument inflate, e.g. ItemBinding::inflate; the row is inflated
     * into the parent without attaching.
     */
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : this({ parent: ViewGroup ->
        inflate(LayoutInflater.from(parent.context), parent, false)
    })

    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var binding: T
    /** Null until the row has been created once. */
    val bindingOrNull: T? get() = if (::binding.isInitialized) binding else null
    fun requireBinding(): T = binding
    /**
     * Both actions are empty, so bindView and unbindView do nothing unless a subclass overrides
     * them.
     */
    private val bindAction: T.() -> Unit = {}
    private val unbindAction: T.() -> Unit = {}
    private var shown: Boolean = true

    open fun bindView() {
        bindAction(binding)
    }

    open fun unbindView() {
        unbindAction(binding)
    }

    fun setVisible(visible: Boolean) {
        // Showing a row that is already shown rebinds it with payload true; hiding a hidden row
        // does nothing.
        if (isShown() == visible) {
            if (visible) {
                notifyItemChanged(0, true)
            }
            return
        }
        // shown changes before the notify, so getItemCount already returns the new count of 0 or
        // 1.
        setShown(visible)
        if (visible) {
            notifyItemInserted(0)
        } else {
            notifyItemRemoved(0)
        }
    }

    open fun setShown(visible: Boolean) {
        shown = visible
    }

    open fun isShown(): Boolean = shown

    final override fun getItemId(position: Int): Long {
        // The single row's id is the adapter's view type, which stays constant for the adapter's
        // lifetime.
        return viewType.toLong()
    }

    final override fun getItemCount(): Int = when {
        isShown() -> 1
        else -> 0
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // Each new holder replaces binding, so only the most recently created row's binding can be
        // reached.
        binding = bindingFactory(parent)
        val holder = BaseViewHolder(binding)
        bindView()
        return holder
    }

    final override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        unbindView()
    }

}
