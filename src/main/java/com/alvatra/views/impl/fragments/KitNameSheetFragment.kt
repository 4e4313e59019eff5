/*
 * Runs a bottom sheet for entering a kit name, prefilled from the presenter's kitName, with create
 * labels for a blank name and edit labels otherwise. A text watcher keeps the character counter
 * and the save button's state and colors in step with the field. When slide-up is clicked, a
 * non-blank kitName is published as a "result" string bundle under "SHEET_KIT" through the
 * presenter's view. On expansion the keyboard opens once, guarded by the presenter's visible flag.
 */
package com.alvatra.views.impl.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentCreateKitSheetBinding
import com.alvatra.presenters.contract.KitNameSheetPresenter
import com.alvatra.presenters.impl.KitNameSheetPresenterImpl
import com.alvatra.utils.showKeyboard
import com.alvatra.views.contract.KitNameSheetView
import com.zaldelin.R
import unnamed.ClickDispatcher
import unnamed.StringUtils

class KitNameSheetFragment: BottomSheetFragment<KitNameSheetPresenter>(), KitNameSheetView {

    var binding: FragmentCreateKitSheetBinding by AutoClearedValue<FragmentCreateKitSheetBinding>(this)

    /**
     * Reads binding, so it is valid only after onCreateView has assigned it, which happens before
     * super.onCreateView runs.
     */
    override fun createContentView(): ViewGroup {
        return binding.root
    }

    /**
     * The base behavior runs first, then the navigation activity is marked initialized whether or
     * not anything is published; a null or blank kitName publishes nothing.
     */
    override fun onSlideUpClick() {
        super.onSlideUpClick()
        val presenter = requirePresenter() as KitNameSheetPresenterImpl
        (presenter.navigationPresenter as BaseActivity).initialized = true
        val kitName = presenter.kitName.orEmpty()
        if (kitName.isNotBlank())
            (presenter.view as BaseFragment<*>).publishResult(
            StringUtils.buildStringBundle("result",kitName),
            "SHEET_KIT"
        )
    }

    /**
     * Null, empty or whitespace-only text such as "   " disables save with gray text and a gray
     * tint; anything else enables it with white text on the accent tint.
     */
    fun updateSaveButton(editable: Editable?){
        val isGood = editable != null && editable.isNotBlank()
        binding.bSave.isEnabled = isGood
        val textColor = if (isGood)
            R.color.white
        else R.color.components_mid_gray
        binding.bSave.setTextColor(
            requireContext().getColor(textColor)
        )
        val backColor = if (isGood)
            R.color.colorAccent
        else R.color.components_one_more_gray
        binding.bSave.backgroundTintList = ColorStateList.valueOf(
            requireContext().getColor(backColor)
        )
    }

    /**
     * Shows the raw length, spaces included, out of 200: "ab " gives "3/200" and null gives
     * "0/200".
     */
    fun updateCounter(editable: Editable?){
        val value = editable?.length?:0
        binding.tvCount.text = "$value/200"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_create_kit_sheet, container, false)
        binding = FragmentCreateKitSheetBinding.bind(view)
        val res =  super.onCreateView(inflater, container, savedInstanceState)
        val kitName = (requirePresenter() as KitNameSheetPresenterImpl).kitName.orEmpty()

        // The prefill is set before the watcher is attached, so it does not trigger the watcher;
        // the counter and button are synced by hand once the watcher is in place.
        this.binding.teTitle.setText(kitName)
        if (kitName.isBlank()) {
            this.binding.bSave.text = getString(R.string.button_save)
            this.binding.tvLabelCreate.text = getString(R.string.label_create_set)
        }else{
            this.binding.bSave.text = getString(R.string.button_ready)
            this.binding.tvLabelCreate.text = getString(R.string.label_edit_kit_title)
        }

        this.binding.teTitle.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCounter(s)
                updateSaveButton(s)
            }
        })

        val value = this.binding.teTitle.text
        updateCounter(value)
        updateSaveButton(value)
        // Save stores the trimmed name and closes the sheet (ClickDispatcher kind 23); the name is
        // published from onSlideUpClick.
        this.binding.bSave.setOnClickListener(ClickDispatcher(23, this))
        return res
    }

    override fun onSheetExpanded() {
        val presenter = requirePresenter() as KitNameSheetPresenterImpl
       // One-shot: clearing visible before showing the keyboard means later expansions leave the
       // keyboard closed until the presenter sets the flag again.
       if (presenter.visible){
           presenter.visible = false
           requireActivity().window.showKeyboard(binding.teTitle)
       }
    }
}
