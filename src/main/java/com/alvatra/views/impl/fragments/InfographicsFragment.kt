/*
 * Hosts a Compose screen inside a fragment. onCreateView inflates a compose binding whose root
 * serves as container, and Content() renders the screen by invoking a LambdaDispatcher that holds
 * this fragment. The presenter type is the generic BasePresenter, so this class makes no
 * screen-specific presenter calls.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cmp.databinding.FragmentComposeBinding
import com.alvatra.views.contract.InfographicsView
import unnamed.LambdaDispatcher

class InfographicsFragment : BaseExpertFragment<BasePresenter<*>>(), InfographicsView {

    private val bindingHolder = AutoClearedValue<FragmentComposeBinding>(this)
    /**
     * This property is not private, so code outside the class can read or replace it, still
     * through bindingHolder.
     */
    var binding: FragmentComposeBinding by bindingHolder

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super.onCreateView because container reads binding.root.
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // The compiled screen (LambdaDispatcher 18: InfographicsModuleApp with its back action).
    @Composable
    fun Content() {
        // The dispatcher is called directly with the current composer and 0, so this only works
        // inside a composition, as @Composable requires.
        LambdaDispatcher(18, this).invoke(currentComposer, 0)
    }
}
