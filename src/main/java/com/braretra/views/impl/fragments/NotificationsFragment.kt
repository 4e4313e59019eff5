/*
 * Lists the presenter's messages in a vertical list, showing an empty state image and text when
 * there are none. The presenter calls showNotifications through the view contract. Deeplink clicks
 * in a row are sent back to the presenter.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentNotificationsBinding
import com.braretra.presenters.contract.NotificationsPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.NotificationsView
import com.braretra.views.impl.adapters.NotificationsAdapter

class NotificationsFragment : BaseZaldelinFragment<NotificationsPresenter>(), NotificationsView {

    private var binding: FragmentNotificationsBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootLayout(): ViewGroup = binding.root

    override fun showNotifications() {
        val notifications = presenter.messages

        // Despite its name, hasAnnounce is true when the list is empty, so the empty state shows
        // only with zero messages.
        val hasAnnounce = notifications.isEmpty()
        binding.ivEmptyAnnounce.setVisible(hasAnnounce)
        binding.tvEmptyAnnounce.setVisible(hasAnnounce)

        // Each call sets a new layout manager and adapter, so calling it again rebuilds the whole
        // list from the current messages.
        binding.announceList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = NotificationsAdapter(
                notifications,
                onDeeplinkClickCallback = { presenter.onDeeplinkClick(it) }
            )
        }
    }
}
