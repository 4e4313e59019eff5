/*
 * Builds a screen where an order recipient is entered, optionally picked from saved recipients,
 * and saved through the presenter. showData assembles a ConcatAdapter from a padding row, a switch
 * row, a single input form and, when saved recipients exist, a history header plus history list.
 * The switch, the header's remove action and history clicks all go back through the presenter and
 * then refresh the history list, header visibility and form fields together. The save button
 * validates the form and hands the built recipient, or null when the form is not editable, to the
 * presenter.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentListBottomButtonBinding
import com.braretra.databinding.ItemRecipientHistoryHeaderBinding
import com.braretra.databinding.ItemRecipientInputBinding
import com.braretra.databinding.ItemSwitchBinding
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.presenters.contract.OrderRecipientPresenter
import com.braretra.utils.FormUtils
import com.braretra.utils.hideKeyboard
import com.braretra.views.contract.OrderRecipientView
import com.braretra.views.impl.adapters.RecipientsHistoryAdapter

class OrderRecipientFragment: BaseZaldelinFragment<OrderRecipientPresenter>(), OrderRecipientView {

    /**
     * Assigned in onCreateView; getContainer dereferences it, so it must be set before anything
     * asks for the container.
     */
    var binding by autoCleared<FragmentListBottomButtonBinding>()
    private lateinit var inputDataAdapter: InputDataAdapter
    /**
     * Both history adapters are initialized only when the presenter has saved recipients at
     * showData time.
     */
    private lateinit var recipientHistoryHeaderAdapter: RecipientsHistoryHeaderAdapter
    private lateinit var recipientsHistoryAdapter: RecipientsHistoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListBottomButtonBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): ViewGroup {
        return binding.root
    }

    /**
     * When presenter.isEditable is false, validation passes without checking any field and
     * buildRecipient returns null, so onRecipientSaved receives null.
     */
    private fun onSaveClick(view: View) {
        if (inputDataAdapter.validateFields(presenter.isEditable)) {
            val recipient = inputDataAdapter.buildRecipient(presenter.isEditable)
            presenter.onRecipientSaved(recipient)
        }
    }

    override fun showData() {
        // Created before the adapter list because the switch callback and the history callbacks
        // below all call into it.
        inputDataAdapter = InputDataAdapter(presenter.isEditable)
        binding.buttonView.text = getString(R.string.button_save)
        binding.buttonView.setOnClickListener { onSaveClick(it) }

        val adapters = mutableListOf<RecyclerView.Adapter<*>>(
            PaddingAdapter(16),
            SwitchAdapter(presenter.isEditable) { isChecked ->
                navigationPresenter.onContentChanged()

                presenter.setDefault(isChecked)

                val hasRecipients = presenter.getRecipients().isNotEmpty()
                // The history adapters are touched only when recipients exist, because otherwise
                // they were never initialized.
                if (hasRecipients) {
                    recipientsHistoryAdapter.setData(if (isChecked) presenter.getRecipients() else listOf()) {
                        recipientHistoryHeaderAdapter.updateVisibility(isChecked)
                        inputDataAdapter.showRecipient(isChecked, null)
                    }
                } else {
                    inputDataAdapter.showRecipient(isChecked, null)
                }
            },
            inputDataAdapter
        )

        // The history section is only shown when there are saved recipients
        if (presenter.getRecipients().isNotEmpty()) {
            // Removing all asks the presenter to delete them, reloads the now current list, and
            // hides the header.
            recipientHistoryHeaderAdapter = RecipientsHistoryHeaderAdapter {
                presenter.removeAll()
                recipientsHistoryAdapter.setData(presenter.getRecipients()) {
                    recipientHistoryHeaderAdapter.updateVisibility(false)
                }
            }.apply {
                // Header visibility and the initial history contents both follow
                // presenter.isRecipientSelected; when it is false the list starts empty.
                setVisible(presenter.isRecipientSelected)
            }

            // The first callback copies a clicked recipient into the expanded form. The second
            // notifies the presenter, reloads the list, and hides the header once no recipients
            // remain.
            recipientsHistoryAdapter = RecipientsHistoryAdapter({ recipient ->
                inputDataAdapter.showRecipient(true, recipient)
            }, { recipient ->
                presenter.onRecipientSelected(recipient)
                recipientsHistoryAdapter.setData(presenter.getRecipients()) {
                    if (presenter.getRecipients().isEmpty()) {
                        recipientHistoryHeaderAdapter.updateVisibility(false)
                    }
                }
            }).apply {
                setData(if (presenter.isRecipientSelected) presenter.getRecipients() else listOf())
            }

            adapters.addAll(
                listOf(
                    PaddingAdapter(8),
                    recipientHistoryHeaderAdapter, recipientsHistoryAdapter
                )
            )
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)
            // With no item animator, row changes from setData and from the form's visibility
            // toggles are applied without animation.
            itemAnimator = null
            m {
                onItemBound(it)
            }
        }
    }

    private fun onItemBound(holder: RecyclerView.ViewHolder) {
        // Position 1 is the switch row
        if (holder.layoutPosition == 1) {
            navigationPresenter.onContentChanged()
        }
    }

    inner class RecipientsHistoryHeaderAdapter(
        private val onRemove: () -> Unit
    ) : SingleViewAdapter<ItemRecipientHistoryHeaderBinding>(
        { ItemRecipientHistoryHeaderBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnCreate() {
            binding.ivRemove.setOnClickListener { onRemove() }
        }

    }

    inner class SwitchAdapter(
        private val isChecked: Boolean, private val onCheckedChange: (Boolean) -> Unit
    ) : SingleViewAdapter<ItemSwitchBinding>(
        { ItemSwitchBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnCreate() {
            binding.itemSwitch.apply {
                // Qualified with this@SwitchAdapter because inside apply the bare name refers to
                // the switch's own property. The initial state is set before the listener is
                // attached, so it does not fire onCheckedChange.
                isChecked = this@SwitchAdapter.isChecked
                setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChange(isChecked)
                }
            }
        }

    }

    inner class InputDataAdapter(
        private val expand: Boolean
    ): SingleViewAdapter<ItemRecipientInputBinding>(
        { ItemRecipientInputBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnCreate() {
            super.invokeOnCreate()
            binding.run {
                // Done on the phone field hides the keyboard and returns true to consume the
                // action; other actions return false and keep their default handling.
                etPhone.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        requireActivity().window.hideKeyboard(etPhone)
                        true
                    } else false
                }
            }

            // The first bind expands the form only when the adapter was built with expand true,
            // and fills it with the presenter's current recipient.
            showRecipient(expand, presenter.getRecipient())
        }

        fun validateFields(isExpand: Boolean): Boolean {
            // Each field is checked into its own val before they are combined, so all three error
            // indicators are updated rather than stopping at the first failure.
            val isFirstNameValid = if (isExpand) FormUtils().checkInput(binding.etFirstName, binding.ivErrorFirstName).isValid() else true
            val isLastNameValid = if (isExpand) FormUtils().checkInput(binding.etLastName, binding.ivErrorLastName).isValid() else true
            val isPhoneValid = if (isExpand) FormUtils().checkInput(binding.etPhone, binding.ivErrorPhone).isValid() else true
            val isValid = isFirstNameValid && isLastNameValid && isPhoneValid

            // When the form is not expanded, this returns true and leaves the summary error view
            // as it is.
            if (isExpand) binding.tvErrorRecipient.visibility = if (isValid) View.GONE else View.VISIBLE
            return isValid
        }

        fun buildRecipient(isOrderForSale: Boolean): OrderRecipient? {
            val phone = binding.etPhone.text.toString()
            return if (isOrderForSale) {
                val firstName = binding.etFirstName.text.toString()
                val lastName = binding.etLastName.text.toString()

                // Each built recipient is stamped with the current epoch time in milliseconds.
                OrderRecipient(firstName = firstName, lastName = lastName, phone = phone, date = System.currentTimeMillis())
            } else {
                null
            }
        }

        // For example, showRecipient(true, null) shows three empty fields, and
        // showRecipient(false, r) hides the fields and clears them even though r is given.
        fun showRecipient(isExpand: Boolean, recipient: OrderRecipient?) {
            binding.run {
                tiFirstName.visibility = if (isExpand) View.VISIBLE else View.GONE
                tiLastName.visibility = if (isExpand) View.VISIBLE else View.GONE
                tiPhone.visibility = if (isExpand) View.VISIBLE else View.GONE
            }
            fillFields(isExpand, recipient)
        }

        // Errors are cleared first, so a previous failed validation does not remain on fields that
        // are being refilled or hidden.
        private fun fillFields(isExpand: Boolean, recipient: OrderRecipient?) {
            binding.run {
                FormUtils.setError(etPhone, ivErrorPhone, false)
                FormUtils.setError(etFirstName, ivErrorFirstName, false)
                FormUtils.setError(etLastName, ivErrorLastName, false)
            }
            // Values come from the recipient only when the form is expanded and a recipient is
            // present; otherwise all three fields become empty strings.
            val phone = if (isExpand && recipient != null) recipient.phone else ""
            val firstName = if (isExpand && recipient != null) recipient.firstName else ""
            val lastName = if (isExpand && recipient != null) recipient.lastName else ""

            binding.etPhone.setText(phone)
            binding.etFirstName.setText(firstName)
            binding.etLastName.setText(lastName)
            binding.tvErrorRecipient.visibility = View.GONE
        }

    }
}
