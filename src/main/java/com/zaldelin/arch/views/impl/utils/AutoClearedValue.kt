/*
 * Holds a fragment property's value and drops it when the fragment's view lifecycle is destroyed.
 * The constructor watches the fragment's own lifecycle, and on ON_START it attaches a second
 * observer to the current view lifecycle unless one is already attached. That second observer
 * clears the value and resets the shared flag on ON_DESTROY, so the next view gets its own
 * observer. Reading before a set, or after a clear, throws IllegalStateException.
 */
package com.zaldelin.arch.views.impl.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(private val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: Any? = null

    init {

        // A one-element array lets both observer lambdas read and change the same flag.
        val observerRegistered = booleanArrayOf(false)

        val autoClearedValue = this

        // Clears the value when the fragment's view is destroyed
        val viewObserver =
            LifecycleEventObserver { source: LifecycleOwner, it: Lifecycle.Event ->
                when (it) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // The flag is reset here so the observer is attached again to the next
                        // view lifecycle.
                        observerRegistered[0] = false
                        autoClearedValue.cachedValue = null
                    }
                    else -> {
                    }
                }
            }

        // Attaches the view observer once the fragment's view lifecycle is available
        fragment.lifecycle.addObserver(
            LifecycleEventObserver { source, it ->
                when (it) {
                    Lifecycle.Event.ON_START -> {
                        // ON_START can fire many times for the same view, and this check stops the
                        // view observer from being added twice.
                        if (observerRegistered[0]) return@LifecycleEventObserver
                        fragment.viewLifecycleOwner.lifecycle.addObserver(viewObserver)
                        observerRegistered[0] = true
                    }
                    else -> {}
                }
            }
        )
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The cast is unchecked, and only null is treated as unavailable.
        return cachedValue?.let { it as T }
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
