/*
 * Result screen shown after an external payment: a done button and the first back press both send
 * the user to the home page. Later back presses go to the base fragment's handling. onCreateView
 * checks that the layout's button, image and two text views exist, builds the binding from the
 * root and the button, and wires the button before handing off to the base fragment, whose
 * container reads that binding.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.payment.databinding.FragmentResultExternalPayBinding
import com.alvatra.views.contract.ResultExternalPayView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton

class ResultExternalPayFragment : BaseExpertFragment<BasePresenter<*>>(), ResultExternalPayView {
    private var binding by AutoClearedValue<FragmentResultExternalPayBinding>(this)

    override val container: ViewGroup get() = binding.rootLayout
    /**
     * Starts false and becomes true on the first back press; nothing in this class resets it.
     */
    var backPressed = false
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The first call returns true, the value just set, after going home. Every later call
        // delegates to super.
        return if(!backPressed) {
            backPressed = true
            // The !! operator throws NullPointerException if baseActivity is null at this point.
            baseActivity!!.showScreenHomePage()
            baseActivity!!.showScreenHomePage()
            backPressed
        } else super.onBackPressed(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_result_external_pay, container, false)
        // Binds the layout's views by hand; a missing view is reported by its resource name
        var id = R.id.b_continue_result
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_continue_result)
        if (button != null) {
            id = R.id.iv_result_sbp
            // The image and both text views are only checked for presence; the binding keeps just
            // the root layout and the button.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_result_sbp) != null) {
                id = R.id.tv_result_await
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_result_await) != null) {
                    id = R.id.tv_thanks
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_thanks) != null) {
                        binding = FragmentResultExternalPayBinding(view as ConstraintLayout, button)

                        // The done button goes home directly and leaves backPressed unchanged.
                        binding.doneButton.setOnClickListener {
                            baseActivity!!.showScreenHomePage()
                        }

                        // binding is assigned above because container reads binding.rootLayout
                        // during the base call.
                        return super.onCreateView(inflater, container, savedInstanceState)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
