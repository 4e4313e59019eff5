/*
 * Hosts Compose content inside a FragmentComposeBinding layout whose root serves as the container.
 * Content draws the screen by handing the active composer to a LambdaDispatcher built with this
 * fragment.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cmp.databinding.FragmentComposeBinding
import com.alvatra.views.contract.NotificationsView
import unnamed.LambdaDispatcher

class NotificationsFragment : BaseExpertFragment<BasePresenter<*>>(), NotificationsView {
    /**
     * Public, so code outside the fragment can read it, but only while AutoClearedValue holds a
     * value.
     */
    var binding: FragmentComposeBinding by AutoClearedValue(this)
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // The compiled screen (LambdaDispatcher 26: NotificationsModuleApp with its back and deep-link actions).
    @Composable
    fun Content() {
        // Passes the active composer and a change mask of 0 explicitly, so the dispatched lambda
        // composes in the caller's composition.
        LambdaDispatcher(26, this).invoke(currentComposer, 0)
    }
}
