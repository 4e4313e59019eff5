/*
 * Inflates the test layout by hand, checks that both required children exist, and only then builds
 * the view binding and attaches a click handler to the first button before handing off to the base
 * fragment. A missing child ends creation with an error that names the absent id. After that,
 * container exposes the binding's root.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentTestBinding
import com.zaldelin.R
import unnamed.Errors
import unnamed.SwitchableHandler
import unnamed.ViewClickDispatcher

class TestFragment : BaseExpertFragment<BasePresenter<*>>(), BaseView {

    private var binding: FragmentTestBinding by AutoClearedValue(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_test, container, false)
        // Id reported when a required child view is absent
        var missingId = R.id.button1
        val button = ViewBindings.findChildViewById(rootView, R.id.button1) as Button?
        if (button != null) {
            missingId = R.id.edit_text
            if (ViewBindings.findChildViewById(rootView, R.id.edit_text) as EditText? != null) {
                // Assigned before super.onCreateView so that container, which reads binding,
                // already returns this root.
                binding = FragmentTestBinding(rootView as FrameLayout, button)
                binding.button1.setOnClickListener(ViewClickDispatcher(3, this))
                return super.onCreateView(inflater, container, savedInstanceState)
            }
        }
        // Reached only when a required child is absent; the method has no return after this call,
        // so the call must not complete normally.
        Errors.throwNullPointer(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    override val container: ViewGroup get() {
        return binding.root
    }
}
