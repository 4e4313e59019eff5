/*
 * Shows at most one row, inflated through the supplied onInflateBinding, with one hook run when
 * the row is created and another on each bind. The binding is stored before the create hook runs,
 * so both hooks and any subclass overrides work on that same object.
 */
package com.zaldelin.arch.views.impl.adapters

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

open class SingleViewAdapter<T : ViewBinding>(
    private val onInflateBinding: (parent:ViewGroup) -> ViewBinding,
    private val onCreateLambda:(binding:ViewBinding) -> Unit = { },
    private val onBindLambda:(binding:ViewBinding) -> Unit = {}
) : BaseAdapter<Any, BaseViewHolder<T>>(listOf()) {

    // Set only in onCreateViewHolder. Reading it before the first create throws, and hasBinding
    // lets callers check for that.
    lateinit var binding: ViewBinding
    open var isVisible = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<T> {
        binding = onInflateBinding(parent) as T
        return BaseViewHolder<T>(binding).also {
            invokeOnCreate()
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        invokeOnBind()
    }

    override fun getItemId(position: Int): Long = instanceId

    // The item count follows isVisible directly, which is why updateVisibility changes the flag
    // before it sends the remove or insert notification.
    override fun getItemCount(): Int = if (isVisible) 1 else 0

    open fun invokeOnCreate() {
        onCreateLambda.invoke(binding)
    }

    open fun invokeOnBind() {
        onBindLambda.invoke(binding)
    }

    fun updateVisibility(isVisible: Boolean) {
        // When the state does not change, a visible row is refreshed with a payload and a hidden
        // row gets no notification at all.
        if (this.isVisible == isVisible) {
            if (isVisible) {
                notifyItemChanged(0, true)
            }
        } else {
            this.isVisible = isVisible
            if (!isVisible)
                notifyItemRemoved(0)
            else
                notifyItemInserted(0)
        }
    }

    fun hasBinding(): Boolean {
        return ::binding.isInitialized

    }
}
