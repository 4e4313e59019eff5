package com.alvatra.arch.views.impl.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference if the Fragment's view is destroyed.
 *
 * NOTE: This class does not have a lifecycle on its own, it assumes the fragment's lifecycle,
 * thus doesn't implement [androidx.lifecycle.LifecycleOwner]
 */
class AutoClearedValue<T : Any>(private val fragment: Fragment) {

  var value: T? = null

  init {
    var observerInitialized = false
    // Clears on every view ON_DESTROY, so the value must be set again for each new view.
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_DESTROY && observerInitialized) value = null
    }

    // The view-lifecycle observer is registered on ON_CREATE; the flag keeps that registration to
    // a single observe call.
    fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_CREATE && !observerInitialized) {
        observerInitialized = true
        // Attach the clearing observer to every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
          owner?.lifecycle?.addObserver(observer)
        }
      }
    })
  }

  /**
   * Throws IllegalStateException if read before being set or after the view was destroyed.
   */
  operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
          value ?: error("should never call auto-cleared-value get when it might not be available")

  operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    this.value = value
  }
}
