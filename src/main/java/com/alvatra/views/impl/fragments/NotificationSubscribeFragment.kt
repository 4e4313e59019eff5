/*
 * Shows a notification subscribe screen with no presenter logic of its own: skip goes back through
 * the hosting activity and turn-on opens the system notification settings.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.modules.notification.databinding.FragmentNotificationSubscribeBinding

class NotificationSubscribeFragment : BaseExpertFragment<BasePresenter<*>>(), BaseView {
    private var binding: FragmentNotificationSubscribeBinding by AutoClearedValue(this)
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationSubscribeBinding.inflate(inflater, container, false)
        // baseActivity!! throws NullPointerException if the click arrives while no base activity
        // is attached.
        binding.bSkip.setOnClickListener { baseActivity!!.back() }
        binding.bOn.setOnClickListener { IntentUtils.openNotificationSettings() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
