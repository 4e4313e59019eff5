// Stand-in for the Bridge library (com.livefront.bridge), which no registry serves: the app's hook
// that writes an object's state into a Bundle and reads it back.
package com.livefront.bridge

import android.os.Bundle

interface SavedStateHandler {
    fun saveInstanceState(target: Any, state: Bundle)

    fun restoreInstanceState(target: Any, state: Bundle?)
}
