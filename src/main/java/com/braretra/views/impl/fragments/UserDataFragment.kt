/*
 * Shows the user's profile read-only as one scrolling list. showUserData builds an ordered set of
 * row adapters from presenter.user and joins them with a ConcatAdapter. Each inner adapter
 * inflates a single row and fills it in invokeOnCreate. onCreateView must assign the list binding
 * before the base class runs, because getContainer reads it. A fragment-result listener re-runs
 * presenter.onStart when a showcase closes, and onDestroy removes that listener.
 */
package com.braretra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.getViewRect
import com.zaldelin.arch.views.impl.utils.toPickerDate
import com.braretra.Prefs
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.databinding.ItemBottomUserDataBinding
import com.braretra.databinding.ItemCodewordBinding
import com.braretra.databinding.ItemEmailBinding
import com.braretra.databinding.ItemLogoutBinding
import com.braretra.databinding.ItemYourNameBinding
import com.braretra.databinding.ViewNumberUserDataBinding
import com.braretra.models.contract.data.GenderState
import com.braretra.presenters.contract.UserDataPresenter
import com.braretra.views.contract.UserDataView
import com.braretra.views.impl.adapters.DateAdapter
import com.braretra.views.impl.adapters.GenderAdapter
import com.braretra.views.impl.adapters.ProfilePhoneAdapter
import com.braretra.views.impl.adapters.SubscriptionsAdapter
import com.braretra.views.impl.adapters.TitleAdapter
import com.google.android.material.textfield.TextInputEditText

class UserDataFragment : BaseZaldelinFragment<UserDataPresenter>(), UserDataView {
    private val bindingHolder = autoCleared<FragmentSimpleListBinding>(this)
    private var binding by bindingHolder

    /**
     * The listener is keyed by the SHOWCASE_CLOSE action name and tied to the activity's
     * lifecycle. Any result posted under that key restarts the presenter, and onDestroy clears the
     * same key.
     */
    override fun registerShowcaseCloseListener() {
        parentFragmentManager.setFragmentResultListener(
            Action.SHOWCASE_CLOSE.name,
            requireActivity()
        ) { _, _ ->
            presenter.onStart()
        }
    }


    /**
     * Rows appear in the order they are added. When presenter.user is null the list still builds:
     * dates get an empty string, gender falls back to NOT, phone verification to false, and the
     * subscriptions row is left out.
     */
    override fun showUserData() {

        val adapters = mutableListOf<RecyclerView.Adapter<*>>().apply {
            // The visible rect of the number is reported to the presenter only while the
            // copy-order-number showcase flag is false. When the flag is true, the callback
            // returns without doing anything.
            add(NumberAdapter { rect ->
                if (Prefs.instance.isShowcaseCopyOrderNumber()) {
                    return@NumberAdapter
                }
                presenter.onVisibleRectChanged(rect)
            })
            add(PaddingAdapter(16))

            // The registration date is display-only here: the flag is false and both callbacks are
            // no-ops.
            add(DateAdapter(false, getString(R.string.label_register_date), presenter.user?.regDate.orEmpty().toPickerDate(), {}, {}))
            add(PaddingAdapter(24))
            add(TitleAdapter(getString(R.string.label_your_name)))
            add(NameAdapter())
            add(PaddingAdapter(24))
            add(TitleAdapter(getString(R.string.label_age_and_gender)))
            add(PaddingAdapter(16))
            // Birth date row. The title argument is omitted, and the calendar-tap and date-change
            // callbacks do nothing.
            add(
                DateAdapter(
                    false,
                    date = presenter.user?.birthDate.orEmpty().toPickerDate(),
                    onCalendarTap = {},
                    onDateChanged = {},
                )
            )
            // Gender is shown but cannot be changed. It defaults to GenderState.NOT when there is
            // no user.
            add(
                GenderAdapter(
                    isGenderChangeEnable = false,
                    isBlocked = false,
                    currentItem = presenter.user?.getGender ?: GenderState.NOT,
                    onStateChanged = {},
                )
            )

            // Apart from logout, this is the only row that talks back to the presenter. Its edit
            // callback forwards its argument to onEditPhoneClick.
            add(
                ProfilePhoneAdapter(
                    getString(R.string.title_contacts),
                    presenter.user?.phoneCell,
                    presenter.user?.isPhoneVerified ?: false,
                    presenter.user?.phoneRequested,
                    20f,
                    { presenter.onEditPhoneClick(it) }
                )
            )
            add(EmailAdapter())
            add(CodewordAdapter())
            add(PaddingAdapter(24))
            add(TitleAdapter(getString(R.string.label_subscriptions)))

            // Added only for a non-null user, so without one the list has one row fewer.
            presenter.user?.let {
                add(
                    SubscriptionsAdapter(
                        it.isSendSms,
                        it.isSendEmail,
                        false
                    )
                )
            }
            add(SingleViewAdapter<ItemBottomUserDataBinding>({ ItemBottomUserDataBinding.inflate(LayoutInflater.from(it.context), it, false) }))
            // A tap on the logout row's button runs presenter.onSaveClick.
            add(LogoutAdapter { presenter.onSaveClick() })
            add(PaddingAdapter(16))
        }

        // Each call installs a fresh layout manager and ConcatAdapter. Calling showUserData again
        // rebuilds every row rather than updating rows in place.
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)
        }
    }

    /**
     * One row showing the user's number. It reports the on-screen rect of that text view exactly
     * once through onCalcView.
     */
    inner class NumberAdapter(
        val onCalcView: (Rect) -> Unit
    ) : SingleViewAdapter<ViewNumberUserDataBinding>(
        inflate = { ViewNumberUserDataBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnCreate() {
            with(binding) {
                presenter.user?.let {
                    tvConsultantNumber.text = it.number
                }
                with(tvConsultantNumber) {
                    // If the view is already laid out and no new layout is pending, its rect is
                    // valid now. Otherwise the rect is read on the next layout pass.
                    if (!isLayoutRequested && ViewCompat.isLaidOut(this)) {
                        onCalcView(getViewRect())
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so later relayouts, for
                                // example while scrolling, do not report again.
                                view.removeOnLayoutChangeListener(this)
                                onCalcView(view.getViewRect())
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Shows the first name, surname and patronymic in edit fields that cannot be edited.
     */
    inner class NameAdapter() : SingleViewAdapter<ItemYourNameBinding>(
        inflate = { ItemYourNameBinding.inflate(LayoutInflater.from(it.context), it, false) },
    ) {

        override fun invokeOnCreate() {
            with(binding) {
                teName.setupEditText()
                teSurname.setupEditText()
                tePatronymic.setupEditText()

                // The fields are locked before text is put in. With no user they stay empty.
                presenter.user?.let {
                    teName.setText(it.firstName)
                    teSurname.setText(it.lastName)
                    tePatronymic.setText(it.patronymic)
                }
            }
        }


        // Makes the field read-only
        private fun TextInputEditText.setupEditText() {
            // Together with turning off touch-mode focus and hiding the cursor, a tap cannot place
            // a caret or start typing.
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            isFocusableInTouchMode = false
            isCursorVisible = false
        }

    }


    inner class EmailAdapter : SingleViewAdapter<ItemEmailBinding>({ ItemEmailBinding.inflate(LayoutInflater.from(it.context), it, false) }) {
        override fun invokeOnCreate() {
            with(binding) {
                // With no user the row keeps the values from its layout.
                val user = presenter.user ?: return
                val context = binding.root.context

                tvEmailUser.text = presenter.user?.email

                // The verified flag picks one of two style sets. Verified gives a green stroke,
                // green text and the confirmed label; unverified gives a red stroke, the accent
                // color and the not-confirmed label.
                val (accentRes, colorRes, stringRes) = if (user.isEmailVerified) {
                    Triple(R.drawable.shape_green_stroke_8, R.color.green_3, R.string.label_confirmed)
                } else {
                    Triple(R.drawable.shape_red_stroke_8, R.color.colorAccent, R.string.label_not_confirmed)
                }

                tvEmailStatus.background = ContextCompat.getDrawable(context, accentRes)
                tvEmailStatus.setTextColor(ContextCompat.getColor(context, colorRes))
                tvEmailStatus.text = getString(stringRes)
            }
        }
    }

    /**
     * Fills the codeword field from the user. With no user the field keeps its layout value.
     */
    inner class CodewordAdapter : SingleViewAdapter<ItemCodewordBinding>({ ItemCodewordBinding.inflate(LayoutInflater.from(it.context), it, false) }) {
        override fun invokeOnCreate() {
            with(binding) {
                presenter.user?.let {
                    codewordEditText.setText(it.codeWord)
                }
            }
        }
    }

    inner class LogoutAdapter(
        private val onLogOut: () -> Unit
    ) : SingleViewAdapter<ItemLogoutBinding>({ ItemLogoutBinding.inflate(LayoutInflater.from(it.context), it, false) }) {
        override fun invokeOnCreate() {
            // The base setup runs before the click listener is attached.
            super.invokeOnCreate()
            with(binding) {
                bLogout.setOnClickListener { onLogOut() }
            }
        }
    }

    /**
     * Removes the listener set in registerShowcaseCloseListener before the fragment is torn down.
     */
    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener(Action.SHOWCASE_CLOSE.name)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getContainer reads binding, so it is assigned here before super.onCreateView runs.
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): ViewGroup = binding.root
}
