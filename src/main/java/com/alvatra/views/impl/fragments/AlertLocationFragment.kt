/*
 * Shows a location-permission alert with one continue button that hands off to the presenter's
 * handlerLocation. It tells the presenter's view ALERT_LOCATION once the closing animation ends.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.delivery.databinding.FragmentAlertLocationPermissionsBinding
import com.alvatra.presenters.contract.AlertLocationPresenter
import com.alvatra.presenters.impl.AlertLocationPresenterImpl

/**
 * Диалоговое окно о разрешении на геолокацию
 *
 */
class AlertLocationFragment : BaseAlertFragment<AlertLocationPresenter>(), BaseView {

    private var binding: FragmentAlertLocationPermissionsBinding by AutoClearedValue(this)

    override val contentView: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created before super.onCreateView because contentView reads binding.root.
        binding = FragmentAlertLocationPermissionsBinding.inflate(inflater, container, false)
        // Обработчики нажатий
        binding.bContinueAlertLocation.setOnClickListener {
            (presenter as AlertLocationPresenterImpl).handlerLocation()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAnimatedBackEnd() {
        // Sent on every close, however the alert was dismissed, so the receiving view cannot tell
        // from this tag alone whether the button was pressed.
        BaseView.showMessage((presenter as AlertLocationPresenterImpl).view, "ALERT_LOCATION")
    }
}
