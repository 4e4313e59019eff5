/*
 * Hosts a bottom sheet whose content view comes from a Compose-backed view binding. onCreateView
 * inflates the binding before calling super, because createContentView hands binding.root to the
 * base sheet. SheetContent renders the sheet body by delegating to a dispatch function.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cmp.databinding.FragmentSheetComposeBinding
import com.alvatra.presenters.contract.StartingProgramSheetPresenter
import com.alvatra.views.contract.StartingProgramSheetView
import unnamed.DispatchFunction2

class StartingProgramSheetFragment : BottomSheetFragment<StartingProgramSheetPresenter>(),
    StartingProgramSheetView {

    var binding: FragmentSheetComposeBinding by AutoClearedValue<FragmentSheetComposeBinding>(this)

    override fun createContentView(): ViewGroup = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to the parent, and it must be assigned
        // before super reads it through createContentView.
        binding = FragmentSheetComposeBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // The compiled sheet (DispatchFunction2 0: StartingProgramModuleApp with StartingProgramSheetAction 0/1).
    @Composable
    fun SheetContent() {
        // Passes the active composer, so this runs only inside a composition.
        DispatchFunction2(0, this).invoke(currentComposer, 0)
    }
}
