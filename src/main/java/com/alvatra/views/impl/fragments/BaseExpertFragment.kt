/*
 * Restarts initialization whenever shared app state changes. In onCreate the fragment collects
 * three DataStore flows (eventFlow, userChangedFlow and countryFlow), and any emission from any of
 * them calls initialized(false). Whether retry is allowed follows hasValidSignature.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.hasValidSignature
import kotlinx.coroutines.launch

abstract class BaseExpertFragment<Presenter: BasePresenter<*>>: BaseFragment<Presenter>() {
    final override fun showLoadingState() {
        BaseApp.getInstance()
    }

    final override fun updateErrorHeader() {
        BaseApp.getInstance()
    }

    final override fun isRetryAllowed() = hasValidSignature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each flow gets its own coroutine because collect suspends until its flow ends, so
        // collecting them in sequence would never reach the later flows; all three stop when
        // lifecycleScope is cancelled.
        lifecycleScope.launch {
            DataStore.eventFlow.collect {
                initialized(false)
            }
        }

        lifecycleScope.launch {
            DataStore.userChangedFlow.collect {
                initialized(false)
            }
        }

        lifecycleScope.launch {
            DataStore.countryFlow.collect {
                initialized(false)
            }
        }
    }
}
