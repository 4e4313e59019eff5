/*
 * Restore-password screen: a list made of a padding row, a phone-entry row and a hidden error row,
 * plus a button that asks the presenter to send a pin. The chosen country comes back as a fragment
 * result under "COUNTRY_CODE", which is registered in onBeforePrepare, cleared in onDestroy, and
 * stored in the presenter's selectedCountry. onCreateView binds the views by hand. setupAdapters,
 * also reached through showPhoneMask, builds the adapters that showError later uses, so showError
 * needs setupAdapters to have run first.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.modules.profile.databinding.FragmentRestorePasswordBinding
import com.alvatra.modules.profile.databinding.ItemRestoreErrorBinding
import com.alvatra.presenters.contract.RestorePasswordPresenter
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl
import com.alvatra.utils.htmlToSpanned
import com.alvatra.views.contract.RestorePasswordView
import com.alvatra.views.impl.adapters.singles.PhoneAdapter
import com.zaldelin.R
import unnamed.setupConcatAdapter

class RestorePasswordFragment : BaseExpertFragment<RestorePasswordPresenter>(), RestorePasswordView {
    private var binding by AutoClearedValue<FragmentRestorePasswordBinding>(this)

    override val container: ViewGroup get() = binding.root

    lateinit var phoneAdapter: PhoneAdapter
    lateinit var errorAdapter: ErrorAdapter

    inner class ErrorAdapter(
            function: (LayoutInflater, ViewGroup?, Boolean) -> ItemRestoreErrorBinding
    )  : SingleViewAdapter<ItemRestoreErrorBinding>(function) {
        var errorText: String? = null
        override fun unbindView() {
            super.unbindView()
            // The stored text is parsed as HTML on every call, and a null errorText renders as an
            // empty string.
            binding.errorText.text = errorText.orEmpty().htmlToSpanned()
        }
    }

    /** The phone countries have loaded (SwitchLambda 0): the phone row is rebuilt for the selected one. */
    fun showPhoneMask() = setupAdapters()

    /**
     * Each call replaces both adapters with new ones, so a previously shown error is dropped and
     * the new error row starts hidden with empty text.
     */
    fun setupAdapters() {
        val adapters = ArrayList<RecyclerView.Adapter<*>>()

        // The phone row reads the presenter's phone and selectedCountry only when it is built, so
        // a country stored later by the result listener shows up only after setupAdapters runs
        // again.
        phoneAdapter = PhoneAdapter(
            (presenter as RestorePasswordPresenterImpl).phone,
            "",
            (presenter as RestorePasswordPresenterImpl).selectedCountry,
            false,
            { (presenter as RestorePasswordPresenterImpl).showCountries() },
            { (presenter as RestorePasswordPresenterImpl).help() },
        )

        errorAdapter = ErrorAdapter(ItemRestoreErrorBinding::inflate).apply {
            errorText = ""
            setVisible(false)
        }

        // A padding row comes first, above the phone row.
        adapters.add(PaddingAdapter(8, 8))
        adapters.add(phoneAdapter)
        adapters.add(errorAdapter)


        binding.recyclerView.setupConcatAdapter(LinearLayoutManager(requireActivity()), adapters, 0)

        // setOnClickListener replaces any earlier listener, so repeated setupAdapters calls still
        // leave a single send action.
        binding.button.setOnClickListener {
            (presenter as RestorePasswordPresenterImpl).sendPin()
        }


    }

    override fun onDestroy() {
        // Removes the listener registered in onBeforePrepare under the same key.
        parentFragmentManager.clearFragmentResultListener("COUNTRY_CODE")
        super.onDestroy()
    }

    override fun onBeforePrepare() {
        // The listener's lifecycle owner is the activity, not this fragment, so it could outlive
        // the fragment without the explicit clear in onDestroy.
        parentFragmentManager.setFragmentResultListener(
            "COUNTRY_CODE",
            requireActivity()
        ) { _, bundle ->
            val countryPhone : CountryPhone? = bundle.get("COUNTRY_CODE") as? CountryPhone
            countryPhone?.let {
                (presenter as RestorePasswordPresenterImpl).selectedCountry = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_restore_password, container, false)
        // Binds the layout's views by hand; a missing view is reported by its resource name
        var id = R.id.b_restore_password
        val button = ViewBindings.findChildViewById<TextView>(view, R.id.b_restore_password)
        if (button != null) {
            // id is moved forward before each lookup, so the exception names the first missing
            // view. For example, if the button is present but rv_restore is absent, the message
            // names rv_restore.
            id = R.id.rv_restore
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_restore)
            if (recyclerView != null) {
                // binding is assigned before super.onCreateView because container reads
                // binding.root.
                binding = FragmentRestorePasswordBinding(button, view as ConstraintLayout, recyclerView)
                return super.onCreateView(inflater, container, savedInstanceState)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun showError(text: String) {
        // Uses the lateinit adapters, so calling this before setupAdapters throws
        // UninitializedPropertyAccessException.
        errorAdapter.setVisible(true)
        errorAdapter.errorText = text
        phoneAdapter.setHighlighted(true)
    }
}
