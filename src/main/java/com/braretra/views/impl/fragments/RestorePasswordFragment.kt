/*
 * Shows the password-restore form as one RecyclerView built from a ConcatAdapter (padding, phone
 * input, hidden error row), and checks the phone locally before asking the presenter to restore.
 * Server errors come back through showError, which reveals the error row and marks the phone
 * field. A country picked on another screen returns as a fragment result under the COUNTRY_CODE
 * key; registerCountryListener subscribes to it and onDestroy removes it. showRestoreForm has to
 * run before showError, because that is where the lateinit adapters are created.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentRestorePasswordBinding
import com.braretra.databinding.ItemRestoreErrorBinding
import com.braretra.models.contract.data.gate.Country
import com.braretra.presenters.contract.RestorePasswordPresenter
import com.braretra.utils.htmlToSpanned
import com.braretra.views.contract.RestorePasswordView
import com.braretra.views.impl.adapters.PhoneAdapter

class RestorePasswordFragment : BaseZaldelinFragment<RestorePasswordPresenter>(), RestorePasswordView {

    private var binding: FragmentRestorePasswordBinding by autoCleared()

    private lateinit var phoneAdapter: PhoneAdapter
    private lateinit var errorAdapter: ErrorAdapter

    override fun showRestoreForm() {
        val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

        // The phone row's send action goes to presenter.onSendClick, and choosing a country closes
        // the current screen through the router.
        phoneAdapter = PhoneAdapter(optAction = {
            presenter.onSendClick()
        }, country = presenter.country, onCountrySelect = {
            router.close()
        })
        // The error row starts hidden and is only revealed by showError.
        errorAdapter = ErrorAdapter().apply {
            updateVisibility(false)
        }

        // The order added here is the order on screen: 8 units of padding first, then the phone
        // input, then the error row.
        adapters.add(PaddingAdapter(8))
        adapters.add(phoneAdapter)
        adapters.add(errorAdapter)

        binding.restoreRecyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)
        }

        binding.restorePasswordButton.setOnClickListener {
            // Any earlier error is hidden at the start of every attempt, so an old message never
            // stays next to new input.
            errorAdapter.updateVisibility(false)

            // When the input is invalid, only a toast is shown and the presenter is not called.
            if (phoneAdapter.isValid().not()) {
                router.showToast(getString(R.string.message_check_your_input))

                return@setOnClickListener
            }

            presenter.requestPasswordRestore(phone = phoneAdapter.getPhone())
        }
    }

    override fun showError(error: String, isPhone: Boolean) {
        errorAdapter.updateVisibility(true)
        errorAdapter.setErrorText(error)

        phoneAdapter.setHasError(true)
    }

    override fun registerCountryListener() {
        // The lifecycle owner is the activity, not this fragment's view, so the listener lives on
        // past view recreation until onDestroy clears it.
        parentFragmentManager.setFragmentResultListener(
            ScreenAction.Action.COUNTRY_CODE.name,
            requireActivity()
        ) { _, bundle: Bundle ->
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("result", Country::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("result") as? Country
            }
            presenter.setCountry(country)
        }
    }

    /**
     * Single-row adapter that keeps the latest error text and turns it from HTML into a Spanned
     * each time the row is bound.
     */
    inner class ErrorAdapter :
        SingleViewAdapter<ItemRestoreErrorBinding>({ parent ->
            ItemRestoreErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }) {

        // Stays empty until setErrorText is called, so a bind before any error shows an empty row.
        private var errorText = ""

        override fun invokeOnBind() {
            super.invokeOnBind()

            getBinding().errorTextView.text = htmlToSpanned(errorText)
        }

        fun setErrorText(value: String) {
            errorText = value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding has to be assigned before super.onCreateView, because getContentView reads
        // binding.root.
        binding = FragmentRestorePasswordBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Removes the listener that registerCountryListener tied to the activity's lifecycle.
        parentFragmentManager.clearFragmentResultListener(ScreenAction.Action.COUNTRY_CODE.name)
        super.onDestroy()
    }

    override fun getContentView() = binding.root
}
