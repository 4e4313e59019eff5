/*
 * Shows the signed-in user's profile as a read-only list. It stacks single-view adapters into one
 * RecyclerView, and each adapter reads the user from the presenter when it binds. The view binding
 * must be set in onCreateView before anything touches container or the adapters. A result listener
 * for SHOWCASE_CLOSE is registered in onBeforePrepare and removed in onDestroy. The number's
 * on-screen rectangle, phone edits and logout taps are handed to UserDataEventHandler and
 * MultiStepSupplier. Every presenter access casts to UserDataPresenterImpl, so the screen throws
 * ClassCastException with any other presenter implementation.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.formatDate
import unnamed.MultiStepSupplier
import unnamed.UserDataEventHandler
import unnamed.setupConcatAdapter
import com.alvatra.arch.views.impl.utils.getViewRect
import com.alvatra.models.contract.data.GenderState
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.modules.base.databinding.ItemYourNameBinding
import com.alvatra.modules.profile.databinding.ItemCodewordBinding
import com.alvatra.modules.profile.databinding.ItemEmailBinding
import com.alvatra.modules.profile.databinding.ItemLogoutBinding
import com.alvatra.modules.profile.databinding.ViewNumberUserDataBinding
import com.alvatra.presenters.contract.UserDataPresenter
import com.alvatra.presenters.impl.UserDataPresenterImpl
import com.alvatra.views.contract.UserDataView
import com.alvatra.views.impl.adapters.singles.DateAdapter
import com.alvatra.views.impl.adapters.singles.GenderAdapter
import com.alvatra.views.impl.adapters.singles.ProfilePhoneAdapter
import com.alvatra.views.impl.adapters.singles.SubscriptionsAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R

class UserDataFragment : BaseExpertFragment<UserDataPresenter>(), UserDataView {

    /**
     * Reads binding, so this is only usable after onCreateView has assigned it.
     */
    override val container get() = binding.root

    private val bindingHolder = AutoClearedValue<FragmentSimpleListBinding>(this)

    private var binding by bindingHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before calling super, so container already has a value if the base class reads
        // it during view creation.
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // The listener is registered with the activity as its lifecycle owner, so it would outlive
        // this fragment unless it is cleared here.
        parentFragmentManager.clearFragmentResultListener("SHOWCASE_CLOSE")
        super.onDestroy()
    }

    override fun onBeforePrepare() {
        // When SHOWCASE_CLOSE arrives, the presenter closes the presentation and its flag is set
        // to false, so no further presentations are offered.
        parentFragmentManager.setFragmentResultListener(
            "SHOWCASE_CLOSE",
            requireActivity()
        ) { _, _ ->
            presenter.startPresentationClose()
            (presenter as UserDataPresenterImpl).hasPresentationsToShow = false
        }
    }

    /**
     * The order of the add calls is the order of the rows on screen. A null user never fails:
     * dates become empty strings, gender falls back to NOT, phone confirmation to false, text
     * fields keep their inflated content, and the subscriptions row is left out.
     */
    fun populateList() {
        // This one flag picks the date format for both the registration date and the birth date.
        val isUs = (presenter as UserDataPresenterImpl).isUsCountry
        val adapters = mutableListOf<SingleViewAdapter<*>>().apply {
            // A new handler is built with 0 and this fragment each time a rectangle is reported,
            // and it receives the rectangle.
            add(NumberAdapter { UserDataEventHandler(this@UserDataFragment, 0).invoke(it) })
            add(PaddingAdapter(16, 16))

            // Both date callbacks do nothing, so the registration date is display-only, and a
            // missing regDate is formatted from an empty string.
            add(
                DateAdapter(
                    hint = getString(R.string.label_register_date),
                    date = (presenter as UserDataPresenterImpl).user?.regDate.orEmpty().formatDate(isUs),
                    required = false,
                    onCalendarClick = {},
                    onDateSelected = {}
                )
            )

            add(PaddingAdapter(24, 24))

            add(
                TitleAdapter(getString(R.string.label_your_name))
            )

            add(NameAdapter())
            add(PaddingAdapter(24, 24))

            add(
                TitleAdapter(getString(R.string.label_age_and_gender))
            )

            add(PaddingAdapter(16, 16))

            // The birth date row has no hint, unlike the registration date row above it.
            add(
                DateAdapter(
                    date = (presenter as UserDataPresenterImpl).user?.birthDate.orEmpty().formatDate(isUs),
                    required = false,
                    onCalendarClick = {},
                    onDateSelected = {}
                )
            )

            add(
                GenderAdapter(
                    gender = (presenter as UserDataPresenterImpl).user?.getGender ?: GenderState.NOT,
                    listener = {}
                )
            )

            // The hint shows phoneRequested, and the edit click goes to UserDataEventHandler with
            // 1.
            add(
                ProfilePhoneAdapter(
                    title = getString(R.string.title_contacts),
                    hint = (presenter as UserDataPresenterImpl).user?.phoneRequested,
                    confirmed = (presenter as UserDataPresenterImpl).user?.isPhoneVerified ?: false,
                    phone = (presenter as UserDataPresenterImpl).user?.phoneCell,
                    onEditClick = UserDataEventHandler(this@UserDataFragment, 1)
                )
            )

            add(EmailAdapter())

            add(CodewordAdapter())

            add(PaddingAdapter(24, 24))

            add(
                TitleAdapter(getString(R.string.label_subscriptions))
            )

            (presenter as UserDataPresenterImpl).user?.let {
                // Added only when the user is non-null, so without a user the list goes straight
                // from the subscriptions title to the next rows.
                add(
                    SubscriptionsAdapter(it.isSendEmail, it.isSendSms)
                )
            }
            add(
                SingleViewAdapter(FragmentSimpleListBinding::inflate)
            )

            // A new MultiStepSupplier with 9 and this fragment is built and invoked on every
            // logout tap.
            add(
                LogoutAdapter { MultiStepSupplier(9, this@UserDataFragment).invoke() }
            )

            add(PaddingAdapter(16, 16))

        }

        // LinearLayoutManager defaults to a vertical list, so the adapters stack top to bottom in
        // the order they were added.
        binding.recyclerView.setupConcatAdapter(
            adapters = adapters,
            layoutManager = LinearLayoutManager(requireActivity())
        )
    }

    /**
     * Shows the user's number and passes its measured rectangle to rectCallback.
     */
    private inner class NumberAdapter(
        private val rectCallback: (Rect) -> Unit
    ) : SingleViewAdapter<ViewNumberUserDataBinding>(ViewNumberUserDataBinding::inflate) {

        override fun bindView() {
            (presenter as UserDataPresenterImpl).user?.let {
                binding.tvNumberUser.text = it.number
            }

            // Reports the number's position once the view has been measured
            binding.tvNumberUser.doOnLayout {
                rectCallback(getViewRect(2, it))
            }
        }
    }

    private inner class NameAdapter :
        SingleViewAdapter<ItemYourNameBinding>(ItemYourNameBinding::inflate) {

        override fun bindView() {
            binding.etFirstName.apply {
                // Together with the two lines below, this stops the field taking focus on touch
                // and hides the cursor, so the name is shown but cannot be edited from this
                // screen.
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                isFocusableInTouchMode = false
                isCursorVisible = false
            }
            binding.etSecondName.apply {
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                isFocusableInTouchMode = false
                isCursorVisible = false
            }
            binding.etThirdName.apply {
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                isFocusableInTouchMode = false
                isCursorVisible = false
            }
            (presenter as UserDataPresenterImpl).user?.let {
                // Fields map as first to firstName, second to lastName and third to patronymic.
                binding.etFirstName.setText(it.firstName)
                binding.etSecondName.setText(it.lastName)
                binding.etThirdName.setText(it.patronymic)
            }
        }
    }

    private inner class EmailAdapter :
        SingleViewAdapter<ItemEmailBinding>(ItemEmailBinding::inflate) {

        /**
         * With no user this returns early, so the email text and confirmation badge keep their
         * inflated look.
         */
        override fun bindView() {
            (presenter as UserDataPresenterImpl).user?.let {
                val context = binding.root.context
                binding.tvEmail.text = (presenter as UserDataPresenterImpl).user?.email
                // One isEmailVerified check drives three choices. Verified gives a green stroke,
                // green text and the confirmed label. Unverified gives a red stroke,
                // accent-coloured text and the not-confirmed label.
                val layout = if (it.isEmailVerified) {
                    R.drawable.shape_green_stroke_8
                } else {
                    R.drawable.shape_red_stroke_8
                }
                val color = if (it.isEmailVerified) {
                    R.color.components_green_100
                } else {
                    R.color.colorAccent
                }
                val text = if (it.isEmailVerified) {
                    R.string.label_confirmed
                } else {
                    R.string.label_not_confirmed
                }
                binding.tvConfirmEmail.background = context.getDrawable(layout)
                binding.tvConfirmEmail.setTextColor(context.getColor(color))
                binding.tvConfirmEmail.text = getString(text)
            } ?: return

        }
    }

    private inner class CodewordAdapter :
        SingleViewAdapter<ItemCodewordBinding>(ItemCodewordBinding::inflate) {

        override fun bindView() {
            (presenter as UserDataPresenterImpl).user?.let {
                // The code word is filled in only when a user exists.
                binding.etSecretWord.setText(it.codeWord)
            }
        }
    }

    inner class LogoutAdapter(
        val callback: () -> Unit
    ) : SingleViewAdapter<ItemLogoutBinding>(ItemLogoutBinding::inflate) {
        override fun bindView() {
            super.bindView()
            // Setting the listener on every bind replaces the previous one, so a tap runs callback
            // only once.
            binding.tvLogout.setOnClickListener { callback() }
        }
    }
}
