/*
 * Gives every view model a launch helper that runs a suspend action in the ViewModel's scope while
 * driving the loading and error flows of BaseViewModelImpl.
 */
package com.alvatra.compose.views

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface BaseViewModel {
    fun launch(
        silent: Boolean = false,
        loadingType: LoadingType = LoadingType.Internal,
        action: suspend CoroutineScope.() -> Unit
    ) {
        // Implementers must extend BaseViewModelImpl or this cast throws.
        val impl = this as BaseViewModelImpl

        // A non-silent launch shows its loading kind and clears any earlier error before the
        // action starts.
        if (!silent) {
            impl.setLoading(true, loadingType)

            impl.error.value = null
        }

        impl.viewModelScope.launch {
            try {
                action()

                if (!silent)
                    impl.setLoading(false, loadingType)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only the latest failed action and its silent flag are kept, so the same action
                // can be run again later.
                impl.launchContext = BaseViewModelImpl.LaunchContext(silent, action)

                if (!silent) {
                    impl.setLoading(false, loadingType)

                    impl.error.value = e
                }

                e.printStackTrace()
            }
        }
    }
}
