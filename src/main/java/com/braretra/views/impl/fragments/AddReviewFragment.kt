/*
 * Lets the user write and send a review, or shows a log-in prompt instead, depending on
 * showNeedLogIn. The button and the keyboard's send action both run the same check in
 * submitComment before the presenter sends the trimmed text. While allowBack is true and the input
 * holds text, a back press opens a discard dialog. Confirming it clears allowBack through
 * setSending and navigates back.
 */
package com.braretra.views.impl.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAddReviewBinding
import com.braretra.presenters.contract.AddReviewPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.AddReviewView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AddReviewFragment : BaseZaldelinFragment<AddReviewPresenter>(), AddReviewView {

	private var binding by autoCleared<FragmentAddReviewBinding>()
	/**
	 * Read by onBackPressed and changed only through setSending.
	 */
	private var allowBack = true

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentAddReviewBinding.inflate(inflater, container, false)
		with(binding) {
			saveReviewButton.setOnClickListener(this@AddReviewFragment::onSubmitClick)
			addReviewScroll.setOnTouchListener(touchListener)
			logInAddReviewButton.setOnClickListener(this@AddReviewFragment::onCancelClick)
			with(addReviewInput) {
				imeOptions = EditorInfo.IME_ACTION_SEND
				rawInputType = InputType.TYPE_CLASS_TEXT
				setOnEditorActionListener(this@AddReviewFragment::onEditorAction)
			}
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	private fun onSubmitClick(view: View) {
		submitComment()
	}

	private fun onCancelClick(view: View) {
		presenter().onLogInClick()
	}

	private fun submitComment() {
		val value = binding.addReviewInput.text.toString().trim()
		when {
			value.isEmpty() -> navigationPresenter().showToast(getString(R.string.message_need_fill_comment))
			// Length is measured after trimming, so "  abcd " counts as 4 characters and is
			// rejected, while "abcde" is sent.
			value.length < 5 -> navigationPresenter().showToast(getString(R.string.message_minimal_comment_length))
			else -> presenter().sendReview(value)
		}
	}

	private fun hasText() : Boolean {
		return binding.addReviewInput.text.toString().trim().isNotEmpty()
	}

	private fun onEditorAction(
		view: TextView,
		actionId: Int,
		event: KeyEvent?
	): Boolean {
		// Returning true reports the send action as handled; any other action returns false and
		// falls through to default handling.
		return if (actionId == EditorInfo.IME_ACTION_SEND) {
			submitComment()
			true
		} else {
			false
		}
	}

	/**
	 * Initialised at construction, before onCreateView attaches it to the scroll view. Any touch
	 * on the scroll view calls close and clears the input's focus. Returning false leaves the
	 * touch for the scroll view to handle.
	 */
	private val touchListener =
		View.OnTouchListener { _, _ ->
			navigationPresenter().close()
			binding.addReviewInput.clearFocus()
			false
		}

	override fun getContainerView(): ViewGroup = binding.root

	override fun showNeedLogIn(isNeedLogIn: Boolean) {
		binding.groupNeedLogIn.setVisible(isNeedLogIn)
		binding.groupContentAddReview.setVisible(!isNeedLogIn)
	}

	fun allowsBack() = allowBack

	override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
		// Returns true only when back is allowed and the trimmed input is non-empty, after showing
		// the exit dialog; every other case returns false.
		return if (!allowsBack()) {
			false
		} else if (hasText()) {
			showExitDialog()
			true
		} else {
			false
		}
	}

	private fun showExitDialog() {
		MaterialAlertDialogBuilder(requireActivity())
			.setTitle(getString(R.string.title_changed_your_mind_to_leave_review))
			.u(getString(R.string.message_if_you_leave_this_screen))
			.B(getString(R.string.button_delete_written), this::onDiscardConfirmed)
			.w(getString(R.string.button_stay_here), null)
			.m()
	}

	private fun onDiscardConfirmed(di: DialogInterface, i: Int) {
		// Clearing allowBack first means the following back navigation falls through onBackPressed
		// without reopening the dialog.
		setSending(false)
		navigationPresenter().back()
	}

	override fun showProgress(value: Boolean) {
		super.showProgress(value)
	}

	override fun setSending(sending: Boolean) {
		allowBack = sending
	}
}
