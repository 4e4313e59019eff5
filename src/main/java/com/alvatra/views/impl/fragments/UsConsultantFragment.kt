/*
 * Inflates the list-with-bottom-button layout, checks for its button and RecyclerView children,
 * and wraps them in a binding whose root serves as the fragment's container. A missing child stops
 * creation with an error naming the id, so the base fragment is never reached with a partial
 * binding.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentListBottomButtonBinding
import com.alvatra.presenters.contract.UsConsultantPresenter
import com.alvatra.views.contract.UsConsultantView
import com.alvatra.views.impl.adapters.singles.SSNAdapter
import com.alvatra.views.impl.adapters.singles.UsAgreementRoleAdapter
import com.zaldelin.R
import unnamed.Errors
import unnamed.SwitchableHandler

class UsConsultantFragment : BaseExpertFragment<UsConsultantPresenter>(), UsConsultantView {

    var binding: FragmentListBottomButtonBinding by AutoClearedValue(this)

    var usAgreementRoleAdapter: UsAgreementRoleAdapter? = null
    var ssnAdapter: SSNAdapter? = null

    /**
     * Reads binding, so it is only meaningful after onCreateView has assigned it.
     */
    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_list_bottom_button, container, false)
        // Id reported when a required child view is absent
        var missingId = R.id.button
        val button = ViewBindings.findChildViewById(root, R.id.button) as TextView?
        if (button != null) {
            val layout = root as ConstraintLayout
            val rv = ViewBindings.findChildViewById(root, R.id.rv) as RecyclerView?
            if (rv != null) {
                // The root ConstraintLayout fills two binding slots: the root and a layout field.
                binding = FragmentListBottomButtonBinding(layout, button, layout, rv)
                return super.onCreateView(inflater, container, savedInstanceState)
            }
            missingId = R.id.rv
        }
        Errors.throwNullPointer(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }
}
