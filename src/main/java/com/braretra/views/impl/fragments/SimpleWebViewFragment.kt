/*
 * Shows a web screen with a payment action button and forwards both the button click and the
 * payment outcome to the presenter. The outcome arrives as a fragment result on the parent
 * fragment manager under the ON_PAYMENT_ONLINE action name. The listener is registered in
 * beforeLoad, and onDestroy calls into the same manager with that key.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import com.braretra.presenters.contract.SimpleWebViewPresenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentWebViewBinding

class SimpleWebViewFragment : BaseZaldelinFragment<SimpleWebViewPresenter>() {

    private var binding: FragmentWebViewBinding by autoClearedValue()

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // The click listener is wired at inflation, so the button works as soon as the view
        // exists.
        binding.actionWeb.setOnClickListener { this.onPaymentClick(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun beforeLoad() {
        // The activity is the lifecycle owner, so this registration is tied to the activity rather
        // than to this fragment's view, and registering again for the same key replaces the
        // earlier listener.
        parentFragmentManager.setFragmentResultListener(
            ScreenAction.Action.ON_PAYMENT_ONLINE.name,
            requireActivity()
        ) { requestKey, result ->
            this.onPaymentResult(requestKey, result)
        }
    }

    override fun onDestroy() {
        parentFragmentManager.w(
            ScreenAction.Action.ON_PAYMENT_ONLINE.name,
        )
        super.onDestroy()
    }

    private fun onPaymentClick(view: View?) {
        presenter.onButtonClicked()
    }

    private fun onPaymentResult(requestKey: String, result: Bundle) {
        // Bundle.getBoolean returns false when the "result" key is absent, so a result without
        // that key reaches the presenter as false.
        presenter.onResult(result.getBoolean("result"))
    }
}
