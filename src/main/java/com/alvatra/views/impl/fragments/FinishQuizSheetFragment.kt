/*
 * Provides the content of a bottom sheet shown before a quiz is finished. It inflates the layout,
 * checks that a finish button, a list image and two text views exist, and binds only the finish
 * button. Tapping that button calls back() on the hosting activity; nothing in this class passes a
 * result to the presenter.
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
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.education.databinding.FragmentFinishQuizSheetBinding
import com.alvatra.presenters.contract.FinishQuizSheetPresenter
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class FinishQuizSheetFragment : BottomSheetFragment<FinishQuizSheetPresenter>(), BaseView {

    /**
     * Reads binding.root, so it only works after onCreateView has assigned binding.
     */
    override fun createContentView(): ConstraintLayout = binding.root

    private var binding by AutoClearedValue<FragmentFinishQuizSheetBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_finish_quiz_sheet, container, false)
        // Example: if b_finish is found but iv_list is not, missingId is iv_list when the checks
        // stop, and that name goes into the error.
        var missingId = R.id.b_finish
        val bFinish = ViewBindings.findChildViewById<MaterialButton>(v, R.id.b_finish)
        if (bFinish != null) {
            missingId = R.id.iv_list
            // iv_list, tv_before_finish and tv_title only have to be present; they are not kept in
            // the binding.
            if (ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.iv_list) != null) {
                missingId = R.id.tv_before_finish
                if (ViewBindings.findChildViewById<TextView>(v, R.id.tv_before_finish) != null) {
                    missingId = R.id.tv_title
                    if (ViewBindings.findChildViewById<TextView>(v, R.id.tv_title) != null) {
                        binding = FragmentFinishQuizSheetBinding(v as ConstraintLayout, bFinish)
                        binding.bFinish.setOnClickListener { baseActivity!!.back() }
                        // Only the path where every view was found reaches the base class's
                        // onCreateView.
                        return super.onCreateView(inflater, container, savedInstanceState)
                    }
                }
            }
        }
        // A missing view ends here: the failure is reported with the resource name and the method
        // returns null instead of a view.
        Errors.fail("Missing required view with ID: " + v.resources.getResourceName(missingId))
        return null
    }

}
