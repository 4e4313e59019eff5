/*
 * Shows the notification examples screen, where five sample rows each get a
 * NotificationsExamplesClickListener holding this fragment and a distinct index from 0 to 4. The
 * listeners are wired in prepareContent, not onCreateView, so that step relies on the binding
 * having been assigned by then.
 */
package com.alvatra.views.impl.fragments

import unnamed.NotificationsExamplesClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.notification.databinding.FragmentNotificationsExamplesBinding

class NotificationsExamplesFragment : BaseExpertFragment<BasePresenter<*>>() {
    private var binding: FragmentNotificationsExamplesBinding by AutoClearedValue(this)
    override val container: ViewGroup get() = binding.root

    /**
     * Runs super first, then attaches listeners; it reads binding, so it must come after
     * onCreateView.
     */
    override fun prepareContent() {
        super.prepareContent()

        // One listener class serves every row; only the index tells the rows apart.
        binding.toastSimpleText.setOnClickListener(NotificationsExamplesClickListener(this, 0))
        binding.toastLongText.setOnClickListener(NotificationsExamplesClickListener(this, 1))
        binding.toastWithImage.setOnClickListener(NotificationsExamplesClickListener(this, 2))
        binding.toastWithImageAndButton.setOnClickListener(NotificationsExamplesClickListener(this, 3))
        binding.toastWithImageAndManyButtons.setOnClickListener(NotificationsExamplesClickListener(this, 4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationsExamplesBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
