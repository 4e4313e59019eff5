/*
 * Base ViewModel holding navigation, back handling and the loading and error state that
 * BaseViewModel.launch and BaseScreen read and write.
 */
package com.alvatra.compose.views

import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseViewModelImpl : ViewModel(), BaseViewModel {
    /**
     * Must be assigned before navigate is called; a lateinit read before assignment throws.
     */
    lateinit var navController: NavHostController

    var launchContext: LaunchContext? = null

    var backHandler: () -> Unit = {}

    /**
     * Null means no launch has set loading yet, as distinct from false after one finishes.
     */
    val isLoading = MutableStateFlow<Boolean?>(null)
    val isOverlayLoading = MutableStateFlow<Boolean?>(null)
    val error = MutableStateFlow<Throwable?>(null)

    fun navigate(route: Any) {
        navController.navigate(route)
    }

    /**
     * LoadingType.Over drives the overlay flag; every other type drives isLoading.
     */
    fun setLoading(loading: Boolean, type: LoadingType) {
        if (type == LoadingType.Over) {
            isOverlayLoading.value = loading
            return
        }
        isLoading.value = loading
    }

    class LaunchContext(
        val silent: Boolean,
        val action: suspend CoroutineScope.() -> Unit,
    )
}
