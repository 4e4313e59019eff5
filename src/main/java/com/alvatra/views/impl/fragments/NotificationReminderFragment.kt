/*
 * Shows the notification reminder screen, whose skip and turn-on buttons forward to the presenter.
 * On back, it asks MainActivity to show the patch note when the presenter reports notifications
 * enabled, publishes false under "STATUS_BAR_COLOR", then lets the base class handle navigation.
 * The binding must be assigned in onCreateView before super runs, because container reads its
 * root.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.notification.databinding.FragmentNotificationReminderBinding
import com.alvatra.presenters.contract.NotificationReminderPresenter
import com.alvatra.presenters.impl.NotificationReminderPresenterImpl
import com.alvatra.utils.booleanToBundle
import com.alvatra.views.contract.NotificationReminderView
import com.alvatra.views.impl.activities.MainActivity

class NotificationReminderFragment : BaseExpertFragment<NotificationReminderPresenter>(), NotificationReminderView {
    /**
     * Delegated to AutoClearedValue bound to this fragment; container reads it, so nothing may
     * read container before onCreateView assigns it.
     */
    private var binding: FragmentNotificationReminderBinding by AutoClearedValue(this)

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The cast to NotificationReminderPresenterImpl throws ClassCastException if the presenter
        // is any other NotificationReminderPresenter implementation.
        val presenter = requirePresenter() as NotificationReminderPresenterImpl
        // The patch note follows the reminder when it is due; the navigation presenter must be
        // MainActivity.
        if (presenter.notificationsEnabled) {
            (presenter.navigationPresenter as MainActivity).showPatchNote()
        }
        (presenter.view as BaseFragment<*>).publishResult(booleanToBundle(false), "STATUS_BAR_COLOR")
        // The patch note and the status-bar result are sent before the base class decides whether
        // the press is consumed, so they happen whatever it returns.
        return super.onBackPressed(type)
    }

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated unattached; the binding is assigned before super.onCreateView, and
        // container returns its root.
        binding = FragmentNotificationReminderBinding.inflate(inflater, container, false)
        // Both listeners look up the presenter at click time rather than capturing it now.
        binding.bSkip.setOnClickListener { requirePresenter().onSkipClicked() }
        binding.bOn.setOnClickListener { requirePresenter().onTurnOnClicked() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
