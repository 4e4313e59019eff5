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

/**
 * Диалоговое окно с фильтром текста
 *
 */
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
        // Assigned before super.onCreateView, because contentView reads binding.root and must not
        // be read before the binding exists.
        binding = FragmentAlertInputFilterBinding.inflate(inflater, container, false)
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.tiInput.hint = (presenter as AlertInputFilterPresenterImpl).filter.hint
        binding.bClose.setOnClickListener { baseActivity!!.back() }
        binding.bSearch.setOnClickListener { (presenter as AlertInputFilterPresenterImpl).search() }
        // Any editor action runs the search; returning true marks the action as handled.
        binding.teInput.setOnEditorActionListener { _, _, _ ->
            (presenter as AlertInputFilterPresenterImpl).search()
            true
        }
        requireActivity().window.showKeyboard(binding.teInput)
        return v
    }

    override fun onAnimatedBackEnd() {
        (presenter as AlertInputFilterPresenterImpl).apply {
            val filter = filter
            // Blank or whitespace-only text closes the dialog without publishing a result.
            // Otherwise the presenter's filter is changed in place and sent back under the key
            // "INPUT_FILTER".
            if (text.isNotBlank()) {
                filter.value = text
                val bundle = filter.serializableToBundle<StructureFilterLocal>()
                (view as BaseFragment<*>).publishResult(bundle, "INPUT_FILTER")
            }
        }
    }
}
