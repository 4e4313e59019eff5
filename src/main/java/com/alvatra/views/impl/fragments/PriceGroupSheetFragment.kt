/*
 * Hosts a bottom sheet whose body is drawn with Compose. onCreateView inflates the sheet layout
 * into composeBinding before calling the base implementation, and createContentView returns that
 * binding's root. SheetContent is a composable that invokes TaggedLambda with tag 2 and this
 * fragment.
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
import com.alvatra.presenters.contract.PriceGroupSheetPresenter
import com.alvatra.views.contract.PriceGroupSheetView
import unnamed.TaggedLambda

class PriceGroupSheetFragment : BottomSheetFragment<PriceGroupSheetPresenter>(),
    PriceGroupSheetView {

    val binding: AutoClearedValue<FragmentSheetComposeBinding> = AutoClearedValue(this)
    /**
     * Unlike the other sheets' bindings, binding and composeBinding are public, so code outside
     * this class can read the delegate and the inflated binding.
     */
    var composeBinding: FragmentSheetComposeBinding by binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView so that composeBinding is already set if
        // createContentView is read during that call.
        composeBinding = FragmentSheetComposeBinding.inflate(inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView() = composeBinding.root

    // The compiled sheet (TaggedLambda 2: PriceGroupModuleApp with PriceGroupSheetAction 0/1).
    @Composable
    fun SheetContent() {
        TaggedLambda(2, this).invoke(currentComposer, 0)
    }
}
