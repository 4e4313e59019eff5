/*
 * Runs the login form. prepareContent wires the buttons, the password eye, focus hints and
 * scrolling, and login requests go through UserLoginPresenterImpl. Fragment results from
 * registration and password restore are registered in onBeforePrepare and cleared in onDestroy.
 * Registration logs in straight away with the credentials it returns. Password restore only stores
 * its message and flag on the presenter. showError and togglePasswordVisibility update the error
 * state and the eye icons.
 */
package com.alvatra.views.impl.fragments

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.arch.views.impl.utils.getTopOffset
import com.alvatra.modules.profile.databinding.FragmentUserLoginBinding
import com.alvatra.presenters.contract.UserLoginPresenter
import com.alvatra.presenters.impl.UserLoginPresenterImpl
import com.alvatra.utils.FormUtils
import com.alvatra.utils.setImageTintColor
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.UserLoginView
import com.zaldelin.R

class UserLoginFragment : BaseExpertFragment<UserLoginPresenter>(), UserLoginView {

    override val container get() = binding.root

    private val bindingHolder = AutoClearedValue<FragmentUserLoginBinding>(this)

    /**
     * Readable from outside, but only this fragment can assign it.
     */
    var binding by bindingHolder
        private set

    /**
     * The triangle hint shows while either input has focus. INVISIBLE keeps its space when focus
     * leaves. The change-password link is removed (GONE) only while the password field has focus.
     */
    private val focusListener = View.OnFocusChangeListener { view, hasFocus ->
        when (view) {
            binding.inputUsername -> {
                if (hasFocus) {
                    binding.ivTriangleHint.visibility = View.VISIBLE
                } else {
                    binding.ivTriangleHint.visibility = View.INVISIBLE
                }
            }
            binding.inputPassword -> {
                if (hasFocus) {
                    binding.ivTriangleHint.visibility = View.VISIBLE
                    binding.changePassword.visibility = View.GONE
                } else {
                    binding.ivTriangleHint.visibility = View.INVISIBLE
                    binding.changePassword.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_login, container, false)
        // The view is inflated by resource ID and then bound, which gives the same binding as
        // calling inflate directly.
        binding = FragmentUserLoginBinding.bind(view)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Both listeners were registered with the activity as owner, so they are cleared here to
        // stop them outliving the fragment.
        parentFragmentManager.clearFragmentResultListener("RECRUIT_REGISTER")
        parentFragmentManager.clearFragmentResultListener("RESTORE_PASSWORD")
        super.onDestroy()
    }

    override fun onBeforePrepare() {
        // A missing login or password reaches the presenter as an empty string, not null.
        parentFragmentManager.setFragmentResultListener(
            "RECRUIT_REGISTER",
            requireActivity()
        ) { _, bundle ->
            val password = bundle.getString(REQ_PASSWORD)
            val login = bundle.getString(REQ_LOGIN)
            // The new consultant is logged in with the credentials the registration gave
            (presenter as UserLoginPresenterImpl).login(login.orEmpty(), password.orEmpty())
        }
        parentFragmentManager.setFragmentResultListener(
            "RESTORE_PASSWORD",
            requireActivity()
        ) { _, bundle ->
            // The restore screen's message shows over this screen when it loads again
            (presenter as UserLoginPresenterImpl).pendingRestoreLogin = bundle.getString("message")
            (presenter as UserLoginPresenterImpl).restoreFlag = bundle.getBoolean("byPhone")
        }
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        (presenter as UserLoginPresenterImpl).cancelLogin()
        return super.onBackPressed(type)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun prepareContent() {

        println("Init login form")

        binding.btnLogin.setOnClickListener {
            (presenter as UserLoginPresenterImpl).login(
                login = binding.inputUsername.text.toString(),
                password = binding.inputPassword.text.toString(),
            )
        }

        binding.inputPasswordEye.setOnClickListener {
            // A null transformation means the password is shown as plain text, so each tap
            // switches between masked and plain text. The cursor is then put back at the end of
            // the text.
            val isEyeOpened = binding.inputPassword.transformationMethod == null
            if (isEyeOpened) {
                binding.inputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.inputPasswordEye.setImageResource(R.drawable.ic_eye_gray_opened)
                binding.inputPassword.setSelection(binding.inputPassword.text.toString().length)
            } else {
                binding.inputPassword.transformationMethod = null
                binding.inputPasswordEye.setImageResource(R.drawable.ic_eye_gray_closed)
                binding.inputPassword.setSelection(binding.inputPassword.text.toString().length)
            }
        }

        // Touching the background hides the keyboard and moves focus to focusView. The listener
        // returns the result of requestFocus, so the touch is consumed only when focus actually
        // moved.
        binding.contentView.setOnTouchListener { v, _ ->
            v.performClick()
            baseActivity!!.hideKeyboard()
            binding.focusView.requestFocus()
        }

        binding.inputPhoneInfo.setOnClickListener {
            presenter.showAuthUser()
        }

        binding.inputUsername.onFocusChangeListener = focusListener
        binding.inputPassword.onFocusChangeListener = focusListener

        // Runs on every layout change, including resizes when the keyboard opens, so focusView is
        // scrolled into view again each time.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scrollToFocusedField()
        }

        println("Init login form 2")

        binding.register.setOnClickListener {
            (presenter as UserLoginPresenterImpl).navigationPresenter.showScreenRegistration()
        }

        binding.changePassword.setOnClickListener {
            presenter.startPassChange(
                login = binding.inputUsername.text.toString()
            )
        }

        binding.containerShareLogin.setOnClickListener {
            // The saved-users container is shown only when the presenter reports users, and it is
            // re-checked on every tap.
            binding.containerUsers.visibility = if (presenter.hasUsers())
                View.VISIBLE
            else
                View.GONE

            presenter.onShareLoginClicked(true)
        }

        binding.cvShareLogin.visibility = View.GONE
        binding.ivTopLogin.setVisible(true)

        // The params are assigned back to focusView because changing topMargin alone does not
        // trigger a new layout.
        val params = binding.focusView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = dpToPx(16f).toInt()
        binding.focusView.layoutParams = params

        // Animates child changes in contentView, such as the visibility changes made by
        // focusListener.
        binding.contentView.layoutTransition = LayoutTransition()

        super.prepareContent()

        println("Init login form 3")
    }

    /**
     * Scrolls so that focusView's bottom lines up with the viewport's bottom. Example: with a
     * scroll height of 800, a view height of 100 and a top offset of 1200, diff is 700 and the
     * target is 500. When the view is taller than the scroll area, diff is negative, becomes 0,
     * and the target is the view's top.
     */
    fun scrollToFocusedField() {
        val scrollHeight = binding.scrollView.height
        val viewHeight = binding.focusView.height
        val topOffset = binding.focusView.getTopOffset(binding.contentView)
        val diff = scrollHeight - viewHeight
        binding.scrollView.smoothScrollTo(0, topOffset - if (diff < 0) 0 else diff)
    }

    /**
     * Passing true applies the password mask and shows the closed-eye icon, and passing false
     * shows plain text with the open eye. When inputPassword is selected, the icons use the red
     * variants and inputPhoneInfo is tinted with the accent colour; otherwise they use gray.
     */
    fun togglePasswordVisibility(visible: Boolean) {
        binding.inputPassword.transformationMethod = if (visible) PasswordTransformationMethod.getInstance() else null
        val isNotSelected = !binding.inputPassword.isSelected
        val eyeOpened = if (isNotSelected) R.drawable.ic_eye_gray_opened else R.drawable.ic_eye_red_opened
        val eyeClosed = if (isNotSelected) R.drawable.ic_eye_gray_closed else R.drawable.ic_eye_red_closed
        val resource = if (visible) eyeClosed else eyeOpened
        binding.inputPasswordEye.setImageResource(resource)
        binding.inputPassword.setSelection(binding.inputPassword.text.toString().length)
        val colorId = if (isNotSelected) R.color.components_mid_gray else R.color.colorAccent
        binding.inputPhoneInfo.setImageTintColor(colorId)
    }

    /**
     * Passes the current masking state back in, so the mask itself stays the same and only the eye
     * icon and tint are refreshed after both fields are marked as errors.
     */
    fun showError(messageId: Int) {
        binding.errorMessage.setText(messageId)
        binding.errorMessage.visibility = View.VISIBLE
        FormUtils.setErrorState(binding.inputUsername, binding.inputUsernameError, true)
        FormUtils.setErrorState(binding.inputPassword, binding.inputPasswordError, true)
        togglePasswordVisibility(binding.inputPassword.transformationMethod != null)
    }

    companion object {
        /** The keys of the credentials in the registration and password restore results. */
        const val REQ_LOGIN = "login"
        const val REQ_PASSWORD = "password"
    }
}
