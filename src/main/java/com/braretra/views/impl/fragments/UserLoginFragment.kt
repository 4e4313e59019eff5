/*
 * Drives a login screen. loadData wires the form's click, focus and layout listeners, submitLogin
 * checks the two fields locally, and the presenter receives the credentials and calls back through
 * the show methods to report errors, saved users or denied access. The binding is set in
 * onCreateView and every other method reads it, so none of them may run before inflation or after
 * the view is cleared. Results from the register and restore-password screens arrive through
 * fragment result listeners set up in beforeLoad and are passed on to the presenter.
 */
package com.braretra.views.impl.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.zaldelin.arch.views.impl.utils.getTopRelativeTo
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentUserLoginBinding
import com.braretra.models.contract.data.AuthUser
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.UserLoginPresenter
import com.braretra.utils.FormUtils
import com.braretra.utils.isVisible
import com.braretra.utils.setTint
import com.braretra.utils.setVisible
import com.braretra.views.contract.UserLoginView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UserLoginFragment : BaseZaldelinFragment<UserLoginPresenter>(), UserLoginView {

    private var binding: FragmentUserLoginBinding by autoCleared()
    /**
     * Both input fields share this listener. On gaining focus it scrolls the form to the focus
     * view. For the username field only, it also shows the login hint and sets remember-me to
     * true, but only while the presenter reports the login as not valid.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->

        if (hasFocus) {
            scrollToFocusedField()
            if (view == binding.inputUsername && !presenter.isLoginValid()) {
                setLoginHintVisible(true)
                presenter.setRememberMe(true)
            }
        }
    }

    /**
     * Both fields and their icons are marked as errored together, because the message does not say
     * which field failed. The password refresh runs last because it picks red or gray icons from
     * the field's error state.
     */
    override fun showMessage(messageResId: Int) {
        binding.errorMessage.setText(messageResId)
        binding.errorMessage.visibility = View.VISIBLE
        FormUtils.setError(binding.inputUsername, binding.usernameErrorIcon, true)
        FormUtils.setError(binding.inputPassword, binding.passwordErrorIcon, true)
        updatePasswordVisibility(isPasswordVisible())
    }

    override fun getContainer(): ViewGroup {
        return binding.root
    }

    /**
     * Calls w with the same two action names that beforeLoad registers result listeners under,
     * before the base teardown.
     */
    override fun onDestroy() {
        parentFragmentManager.w(ScreenAction.Action.RECRUIT_REGISTER.name)
        parentFragmentManager.w(ScreenAction.Action.RESTORE_PASSWORD.name)
        super.onDestroy()
    }

    override fun loadData() {
        println("Init login form")

        binding.loginButton.setOnClickListener {
            println("Login on click")
            submitLogin()
        }

        binding.passwordEyeIcon.setOnClickListener {
            updatePasswordVisibility(!isPasswordVisible())
        }

        // Returning false leaves the touch unconsumed, so the content view still scrolls and
        // clicks after the keyboard is hidden.
        binding.contentView.setOnTouchListener { _, _ ->
            keyboardController.hideKeyboard()
            false
        }

        binding.inputPhoneInfo.setOnClickListener {
            setLoginHintVisible(!binding.tvLoginHint.isVisible)
        }

        binding.inputUsername.onFocusChangeListener = focusChangeListener
        binding.inputPassword.onFocusChangeListener = focusChangeListener
        // Any layout change of the root re-runs the scroll, which keeps the focus view in place
        // after a resize.
        binding.rootContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scrollToFocusedField()
        }

        println("Init login form 2")

        binding.registerPanel.setOnClickListener {
            presenter.onRegisterClick()
        }

        binding.changePassword.setOnClickListener {
            presenter.onRestoreClick()
        }

        binding.shareLoginContainer.setOnClickListener {
            presenter.onConsentClick()
        }

        // With remember-me set, the share-login card replaces the top image and the focus view
        // moves down 80dp instead of 16dp. The margin is converted to pixels before it is written
        // back into the layout params.
        binding.cvShareLogin.setVisible(presenter.isRememberMe)
        binding.ivTopLogin.setVisible(!presenter.isRememberMe)
        val margin = if (presenter.isRememberMe) 80f else 16f
        val params = binding.focusView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = margin.dpToPx().toInt()
        binding.focusView.layoutParams = params

        // Animates visibility changes inside the content view, such as the hint and the error
        // message appearing.
        binding.contentView.layoutTransition = LayoutTransition()


        super.loadData()

        println("Init login form 3")
    }

    /**
     * Uses the rooted-device wording when the flag is set and the generic access-denied text
     * otherwise. The close button is given no listener.
     */
    override fun showRootedCoworker(isRootedCoworker: Boolean) {
        val message =
            if (isRootedCoworker) R.string.message_access_denied_rooted_coworker else R.string.message_access_denied
        MaterialAlertDialogBuilder(requireActivity())
            .l(R.string.title_access_denied)
            .d(message)
            .setNegativeButton(R.string.button_close, null)
            .m()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the base onCreateView call because getContainer, which
        // returns the binding's root, reads it.
        binding = FragmentUserLoginBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun beforeLoad() {
        // The listeners are keyed by action name and tied to the activity's lifecycle. Each result
        // must carry the expected keys: a missing "login", "password" or "message" string throws
        // at the non-null assertion.
        parentFragmentManager.setFragmentResultListener(
            ScreenAction.Action.RECRUIT_REGISTER.name,
            requireActivity(),
        ) { _, result ->
            val login: String = result.getString("login")!!
            val password: String = result.getString("password")!!
            presenter.loginWithCredentials(login, password)
        }
        parentFragmentManager.setFragmentResultListener(
            ScreenAction.Action.RESTORE_PASSWORD.name,
            requireActivity(),
        ) { _, result ->
            val message: String = result.getString("message")!!
            // If "byPhone" is absent, Bundle.getBoolean passes false.
            presenter.showMessage(message, result.getBoolean("byPhone"))
        }
    }

    /**
     * An empty list hides the saved-users container and returns before the spinner is touched.
     * Otherwise the spinner shows user names, and selecting position pos fills both fields from
     * users[pos]. This relies on the adapter keeping the list's order.
     */
    override fun showUsers(users: List<AuthUser>) {
        binding.containerUsers.setVisible(users.isNotEmpty())

        if (users.isEmpty()) return

        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            users.map { it.name }
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.authUsers.adapter = adapter
        binding.authUsers.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                pos: Int,
                id: Long
            ) {
                binding.inputUsername.setText(users[pos].username)
                binding.inputPassword.setText(users[pos].password)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing.
            }
        }
    }

    /**
     * Tells the presenter first, then lets the base class decide whether the back press is
     * handled.
     */
    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        presenter.onForgotPasswordClick()
        return super.handleBackButton(type)
    }

    /**
     * Scrolls so the focus view's bottom lines up with the scroll view's bottom. Example: scroll
     * height 600, focus height 200 and top 900 give a delta of 400, so the scroll goes to 500 and
     * the viewport shows 500 to 1100. If the focus view is taller than the scroll view, the
     * negative delta is clamped to 0 and the scroll goes to the view's top.
     */
    private fun scrollToFocusedField() {
        val parentHeight = binding.scrollView.height
        val focusHeight = binding.focusView.height
        val y = binding.focusView.getTopRelativeTo(binding.contentView)
        val delta = parentHeight - focusHeight
        binding.scrollView.smoothScrollTo(0, y - if (delta < 0) 0 else delta)
    }

    /**
     * A true argument installs the password transformation and false removes it. The eye icon and
     * the phone-info tint follow the field's current error state: red when it has an error, gray
     * otherwise. The cursor is then put back at the end of the text.
     */
    private fun updatePasswordVisibility(showPassword: Boolean) {
        binding.inputPassword.transformationMethod =
            if (showPassword) PasswordTransformationMethod.getInstance() else null
        val isValid = FormUtils.hasNoError(binding.inputPassword)
        val openEye = if (isValid) R.drawable.ic_eye_gray_opened else R.drawable.ic_eye_red_opened
        val closeEye = if (isValid) R.drawable.ic_eye_gray_closed else R.drawable.ic_eye_red_closed
        binding.passwordEyeIcon.setImageResource(if (showPassword) closeEye else openEye)
        binding.inputPassword.setSelection(binding.inputPassword.text.toString().length)
        val colorId = if (isValid) R.color.gray_a2 else R.color.red_1
        binding.inputPhoneInfo.setTint(colorId)
    }

    private fun setLoginHintVisible(isVisible: Boolean) {
        binding.tvLoginHint.setVisible(isVisible)
        binding.ivTriangleHint.setVisible(isVisible)
    }

    /**
     * True whenever any transformation is set, which is what updatePasswordVisibility installs for
     * a true argument. The eye click passes the negation to toggle it.
     */
    private fun isPasswordVisible() = binding.inputPassword.transformationMethod != null

    /**
     * The fields are checked in a chain, so each gets its own error icon before the combined
     * result is read. The refresh runs after the checks so the eye colour matches the new error
     * state. Only the username is trimmed; the password is sent exactly as typed.
     */
    private fun submitLogin() {
        val isValid = FormUtils()
            .checkInput(binding.inputUsername, binding.usernameErrorIcon)
            .checkInput(binding.inputPassword, binding.passwordErrorIcon)
            .isValid
        updatePasswordVisibility(isPasswordVisible())
        if (isValid) {
            val username = binding.inputUsername.text.toString().trim()
            val password = binding.inputPassword.text.toString()
            presenter.login(username, password)
        } else {
            showMessage(R.string.message_login_empty_fields)
        }
    }
}
