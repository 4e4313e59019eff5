/*
 * Shows a one-field input alert for a filter. The presenter's filter supplies the field's hint.
 * The buttons and the keyboard search action send clicks through listeners that hold this
 * fragment. When the closing animation finishes, the typed text is written into the filter and
 * published to the presenter's view under the INPUT_FILTER key.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal
import com.alvatra.modules.mlm.databinding.FragmentAlertInputFilterBinding
import com.alvatra.presenters.contract.AlertInputFilterPresenter
import com.alvatra.presenters.impl.AlertInputFilterPresenterImpl
import com.alvatra.utils.serializableToBundle
import com.alvatra.utils.showKeyboard
import com.alvatra.views.contract.AlertInputFilterView
import unnamed.AlertInputFilterClickListener
import unnamed.EditorActionDispatcher

class AlertInputFilterFragment :
    BaseAlertFragment<AlertInputFilterPresenter>(), AlertInputFilterView {

    var binding: FragmentAlertInputFilterBinding by AutoClearedValue(this)

    override val contentView: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // contentView reads binding.root, so the binding is created before super.onCreateView
        // runs.
        binding = FragmentAlertInputFilterBinding.inflate(inflater, container, false)
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // When the presenter has no filter, the hint stays null.
        binding.tiInput.hint = (presenter as AlertInputFilterPresenterImpl).filter?.hint
        // Search stores the trimmed text in the presenter and closes; close just goes back
        // (AlertInputFilterClickListener kinds 0 and 1). The keyboard's search action does the
        // same as the search button (EditorActionDispatcher id 1).
        binding.bClose.setOnClickListener(AlertInputFilterClickListener(this, 1))
        binding.bSearch.setOnClickListener(AlertInputFilterClickListener(this, 0))
        binding.teInput.setOnEditorActionListener(EditorActionDispatcher(1, this))
        // Opens the soft keyboard on the field as soon as the view is built, so typing can start
        // without a tap.
        requireActivity().window.showKeyboard(binding.teInput)
        return v
    }

    override fun onAnimatedBackEnd() {
        (presenter as AlertInputFilterPresenterImpl).apply {
            // With no filter there is nothing to publish. Blank text, such as three spaces, fails
            // isNotBlank and also publishes nothing, so the filter's value is not overwritten.
            val filter = filter ?: return
            if (text.isNotBlank()) {
                filter.value = text
                val bundle = serializableToBundle(filter)
                (view as BaseFragment<*>).publishResult(bundle, "INPUT_FILTER")
            }
        }
    }
}
