/*
 * Shows a kit alert whose title, message and two buttons are chosen by the presenter's error type.
 * onCreateView maps that type to texts and visibility flags, hides the parts whose flag is off,
 * and wires the red and white buttons to listeners. After the closing animation, onAnimatedBackEnd
 * checks the presenter's visible flag. For four of the error types it then sends a message tag to
 * the presenter's view, and for the other two it sends nothing.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.modules.cart.databinding.FragmentAlertKitBinding
import com.alvatra.presenters.contract.AlertKitPresenter
import com.alvatra.presenters.impl.AlertKitPresenterImpl
import com.zaldelin.R
import unnamed.AlertKitClickListener

class AlertKitFragment : BaseAlertFragment<AlertKitPresenter>(), BaseView {

    var binding: FragmentAlertKitBinding by AutoClearedValue(this)

    override val contentView: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlertKitBinding.inflate(inflater, container, false)
        // The presenter is cast to its concrete class to read errorType; a presenter of another
        // class throws ClassCastException here.
        val p = presenter as AlertKitPresenterImpl
        // Ошибки и текст
        var sTitle = ""
        var sMessage = ""
        var sAccept = ""
        var sCancel = ""
        var wTitle = false
        var wAccept = false
        var wCancel = false
        // Each branch fills in the texts and the three flags. For example, EXCEED_GOODS_LIMIT
        // shows the title and only the white button, and NOT_ADD shows the title and only the red
        // button. WARNING_FIFTY_SHARE hides the title and shows just the message and the red
        // button.
        when (p.errorType) {
            KitErrorType.EXCEED_GOODS_LIMIT -> {
                sTitle = getString(R.string.label_product_limit_exceeded)
                sMessage = getString(R.string.message_product_limit_exceeded_in_kit)
                sAccept = ""
                sCancel = getString(R.string.button_change_cart)
                wTitle = true
                wAccept = false
                wCancel = true
            }
            KitErrorType.EXCEED_KITS_LIMIT -> {
                sTitle = getString(R.string.label_max_number_of_lists)
                sMessage = getString(R.string.label_to_create_lists)
                sAccept = getString(R.string.button_manage_lists)
                sCancel = getString(R.string.button_close)
                wTitle = true
                wAccept = true
                wCancel = true
            }
            KitErrorType.NOT_ADD -> {
                sTitle = getString(R.string.label_failed_to_add)
                sMessage = getString(R.string.label_no_goods_in_kit)
                sAccept = getString(R.string.button_understandably)
                sCancel = ""
                wTitle = true
                wAccept = true
                wCancel = false
            }
            KitErrorType.WARNING_DELETE -> {
                sTitle = getString(R.string.label_delete_kit)
                sMessage = getString(R.string.label_kit_still_available)
                sAccept = getString(R.string.button_remove)
                sCancel = getString(R.string.button_not_delete)
                wTitle = true
                wAccept = true
                wCancel = true
            }
            KitErrorType.WARNING_FIFTY -> {
                sTitle = getString(R.string.label_kit_too_large)
                sMessage = getString(R.string.label_warning_about_first_fifty_in_kit)
                sAccept = getString(R.string.button_save_anyway)
                sCancel = getString(R.string.button_change_cart)
                wTitle = true
                wAccept = true
                wCancel = true
            }
            KitErrorType.WARNING_FIFTY_SHARE -> {
                sAccept = getString(R.string.button_share_anyway)
                sMessage = getString(R.string.label__only_first_fifty)
                sTitle = ""
                sCancel = ""
                wTitle = false
                wAccept = true
                wCancel = false
            }
        }
        // Заголовок
        binding.tvTitleAlert.visibility = if (wTitle) View.VISIBLE else View.GONE
        if (wTitle) {
            binding.tvTitleAlert.text = sTitle
        }
        // Текст
        binding.tvMessageAlert.text = sMessage
        // Кнопка красная
        binding.bRed.visibility = if (wAccept) View.VISIBLE else View.GONE
        // Text is set only on visible buttons, so the empty strings kept for hidden ones are never
        // shown.
        if (wAccept) {
            binding.bRed.text = sAccept
        }
        // Кнопка белая
        binding.bWhite.visibility = if (wCancel) View.VISIBLE else View.GONE
        if (wCancel) {
            binding.bWhite.text = sCancel
        }
        // Обработчики нажатий
        // Red confirms (sets the presenter's confirmed flag) and closes; white only closes
        // (AlertKitClickListener ids 0 and 1).
        binding.bRed.setOnClickListener(AlertKitClickListener(this, 0))
        binding.bWhite.setOnClickListener(AlertKitClickListener(this, 1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAnimatedBackEnd() {
        (presenter as AlertKitPresenterImpl).apply {
            // visible is read from the presenter; when it is false, no message is sent for any
            // error type.
            if (visible) {
                // EXCEED_GOODS_LIMIT and NOT_ADD fall into the empty else, so those alerts report
                // nothing to the presenter's view on close.
                when (errorType) {
                    KitErrorType.EXCEED_KITS_LIMIT -> {
                        BaseView.showMessage(view, "ALERT_EXCEED_KITS_LIMIT")
                    }
                    KitErrorType.WARNING_FIFTY -> {
                        BaseView.showMessage(view, "ALERT_KIT_FIFTY")
                    }
                    KitErrorType.WARNING_DELETE -> {
                        BaseView.showMessage(view, "ALERT_WARNING_DELETE")
                    }
                    KitErrorType.WARNING_FIFTY_SHARE -> {
                        BaseView.showMessage(view, "ALERT_KIT_FIFTY_SHARE")
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
