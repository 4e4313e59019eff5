/*
 * Drives the phone-number confirmation screen by showing one of three blocks (verified number,
 * code entry, phone entry) plus a progress block, chosen from cached verification state. The
 * cached fields start from DataManager, updateVerificationState re-reads them, and updateUi
 * renders whatever they hold. Submitting a phone, by button or Enter key, stores it in the
 * presenter and DataManager and moves to code entry. Submitting a code hands it to the presenter
 * and shows progress. showNextFragment then leaves the screen for the main page or the
 * delivery-point list, chosen by flags set beforehand through the two setters.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.presenters.PhoneVerificationPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.deliverypoints.ConsultantDeliveryPointsListFragment;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

public class PhoneVerificationFragmentView
        extends BaseFragment<PhoneVerificationFragmentView, PhoneVerificationPresenter<PhoneVerificationFragmentView>>
        implements PhoneVerificationViewOps {
    private EditText mFieldCode;
    private EditText mFieldPhone;
    private View mPhoneAcceptBlock;
    private View mPhoneSendBlock;
    private View mPhoneVerifiedBlock;
    private View mProgressBarBlock;
    private TextView mPhoneNumber;
    private TextView mPhoneVerifiedText;
    /**
     * Navigation targets for showNextFragment; if both are true the main page wins, and if neither
     * is set showNextFragment does nothing.
     */
    private boolean mToMainPage = false;
    private boolean mToDeliveryPoint = false;
    /**
     * These three fields are read from the DataManager singleton when the fragment is constructed
     * and only refresh through updateVerificationState or sendPhone, so they can lag behind
     * DataManager until one of those runs.
     */
    private boolean mStateVerification = DataManager.getInstance().isPhoneVerified();
    private String mPhoneVerified = DataManager.getInstance().getUserPhone();
    private String mPhoneToVerify = DataManager.getInstance().getUserPhoneToVerify();

    @Override
    public void updateVerificationState() {
        // Only reloads the cached state; nothing on screen changes until updateUi is called
        // afterwards.
        mStateVerification = DataManager.getInstance().isPhoneVerified();
        mPhoneVerified = DataManager.getInstance().getUserPhone();
        mPhoneToVerify = DataManager.getInstance().getUserPhoneToVerify();
    }

    @Override
    public String fragmentTitle() {
        // Depends on the cached flag, so after sendPhone sets it to false the screen counts as
        // unconfirmed and gets the confirm header.
        if (mStateVerification) {
            return Localization.string("SCREEN_CHANGE_PHONE_HEADER_TITLE");
        } else {
            return Localization.string("SCREEN_CONFIRM_HEADER_TITLE");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        super.initPresenter(new GenericClass<>(PhoneVerificationPresenter.class), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_phone_verification_new, container, false);

        try {
            mFieldCode = v.findViewById(R.id.phone_accept_code);
            mFieldPhone = v.findViewById(R.id.phone_number);

            mPhoneAcceptBlock = v.findViewById(R.id.block_phone_accept);
            mPhoneSendBlock = v.findViewById(R.id.block_phone_send);
            mPhoneVerifiedBlock = v.findViewById(R.id.block_phone_verified);
            mProgressBarBlock = v.findViewById(R.id.progress_bar);

            mPhoneNumber = v.findViewById(R.id.phone_accept);
            mPhoneVerifiedText = v.findViewById(R.id.phone_verified);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        // Runs right after the lookups so the block visibility and phone texts match the cached
        // state before any listener can fire.
        updateUi();

        try {
            // Losing focus in either field closes the keyboard, so moving between fields or away
            // from them does not leave it open.
            mFieldPhone.setOnFocusChangeListener((v1, hasFocus) -> {
                if (!hasFocus) {
                    hideSoftKeyboard();
                }
            });

            mFieldCode.setOnFocusChangeListener((v12, hasFocus) -> {
                if (!hasFocus) {
                    hideSoftKeyboard();
                }
            });

            mFieldCode.setOnKeyListener((v13, keyCode, event) -> {
                try {
                    // Only ACTION_DOWN counts, so one Enter press sends the code once rather than
                    // again on key up; returning true consumes the key so the EditText does not
                    // also handle it.
                    if (event != null
                            && event.getAction() == KeyEvent.ACTION_DOWN
                            && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                            || keyCode == KeyEvent.KEYCODE_ENTER)) {
                        sendCode();
                        hideSoftKeyboard();
                        return true;
                    }
                } catch (Exception e) {
                    Logger.e("GenericFragmentTag", e);
                }
                return false;
            });
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        try {
            mFieldPhone.setOnKeyListener((v14, keyCode, event) -> {
                try {
                    if (event != null
                            && event.getAction() == KeyEvent.ACTION_DOWN
                            && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                            || keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // Same Enter/D-pad handling as the code field, but it submits the phone
                        // number instead.
                        sendPhone();
                        hideSoftKeyboard();
                        return true;
                    }
                } catch (Exception e) {
                    Logger.e("GenericFragmentTag", e);
                }
                return false;
            });
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View v = getView();
        // getView can be null here, and in that case no labels or click handlers are set at all.
        if (v != null) {
            TextView label = v.findViewById(R.id.phone_accept_label);
            label.setText(Localization.string("PHONE_VERIFICATION_ENDS"));

            TextView accept = v.findViewById(R.id.accept);
            accept.setText(Localization.string("SCREEN_PROMO_APPROVE"));
            accept.setOnClickListener(v12 -> sendCode());

            TextView acceptChange = v.findViewById(R.id.accept_change);
            acceptChange.setText(Localization.string("PHONE_VERIFICATION_CHANGE"));
            // Switches from code entry back to phone entry without touching cached state; updateUi
            // would restore the code-entry block.
            acceptChange.setOnClickListener(v1 -> {
                mPhoneAcceptBlock.setVisibility(View.GONE);
                mPhoneSendBlock.setVisibility(View.VISIBLE);
            });

            TextView sendLabel = v.findViewById(R.id.change_label);
            sendLabel.setText(Localization.string("PHONE_VERIFICATION_ENTER"));

            TextView send = v.findViewById(R.id.send_code);
            send.setText(Localization.string("SCREEN_CHANGE_PHONE_SEND_SMS_BUTTON_TITLE"));
            send.setOnClickListener(v13 -> sendPhone());

            TextView verifiedLabel = v.findViewById(R.id.phone_verified_label);
            verifiedLabel.setText(Localization.string("PHONE_VERIFICATION_CONFIRMED"));

            TextView changePhoneButton = v.findViewById(R.id.change);
            changePhoneButton.setText(Localization.string("PHONE_VERIFICATION_EDIT"));
            // Switches from the verified block to phone entry so the user can submit a different
            // number.
            changePhoneButton.setOnClickListener(v14 -> {
                mPhoneVerifiedBlock.setVisibility(View.GONE);
                mPhoneSendBlock.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Call before showNextFragment runs; the flag is only read there.
     */
    public void setToMainPage(boolean toMainPage) {
        mToMainPage = toMainPage;
    }

    public void setToDeliveryPoint(boolean toDeliveryPoint) {
        mToDeliveryPoint = toDeliveryPoint;
    }

    private void sendPhone() {
        String phone = mFieldPhone.getText().toString();
        // A code typed for an earlier pending number cannot belong to the new one, so the field is
        // cleared; when no number was pending (null) or it is unchanged, the typed code is kept.
        if (mPhoneToVerify != null && !mPhoneToVerify.equals(phone)) {
            mFieldCode.setText("");
        }
        
        mPhoneToVerify = phone;
        if (getPresenter() != null) {
            getPresenter().setPhone(mPhoneToVerify);
        }
        // The pending number is stored in DataManager as well, so a later updateVerificationState
        // or a new instance of this fragment reads it back.
        DataManager.getInstance().setUserPhoneToVerify(mPhoneToVerify);
        
        // Forcing the unverified state makes updateUi show the code-entry block with the new
        // number in it.
        mStateVerification = false;
        updateUi();
        showAlert(Localization.string("SCREEN_SENDCODE_MESSAGE"));

        // Posted to the handler so the keyboard and focus changes run after the current key or
        // click event has finished.
        getHandler().post(() -> {
            hideSoftKeyboard();
            mFieldPhone.clearFocus();
            mFieldCode.clearFocus();
        });
    }

    /**
     * Hides code entry and shows the progress block. updateUi hides the progress block again.
     */
    private void sendCode() {
        if (getPresenter() != null) {
            getPresenter().setVerificationCode(mFieldCode.getText().toString());
        }

        mProgressBarBlock.setVisibility(View.VISIBLE);
        mPhoneAcceptBlock.setVisibility(View.GONE);
        hideSoftKeyboard();
    }

    @Override
    public void showNextFragment() {
        // Opens the main page in place of this fragment; otherwise, for the delivery-point route,
        // MainActivity's toMainPage flag is set to true before the list opens.
        if (mToMainPage) {
            activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true);
        } else if (mToDeliveryPoint) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.setToMainPage(true);
            }
            activityDelegate.displayContentFragment(new ConsultantDeliveryPointsListFragment(), false, true);
        }
    }

    @Override
    public void updateUi() {
        try {
            // The progress block is hidden on every render, which ends the progress that sendCode
            // started.
            mProgressBarBlock.setVisibility(View.GONE);
            if (mStateVerification) {
                mPhoneVerifiedBlock.setVisibility(View.VISIBLE);
                mPhoneAcceptBlock.setVisibility(View.GONE);
                mPhoneSendBlock.setVisibility(View.GONE);
            } else {
                mPhoneVerifiedBlock.setVisibility(View.GONE);
                mPhoneAcceptBlock.setVisibility(View.VISIBLE);
                mPhoneSendBlock.setVisibility(View.GONE);
            }

            // A pending number wins when it is non-null and non-empty; otherwise the verified
            // number is shown, for example pending "" and verified "123" gives "+ 123" in the
            // code-entry block.
            String phoneToShow = mPhoneToVerify != null && !"".equals(mPhoneToVerify)
                    ? mPhoneToVerify : mPhoneVerified;
            mFieldPhone.setText(phoneToShow);
            mPhoneNumber.setText(String.format("+ %s", phoneToShow));
            mPhoneVerifiedText.setText(String.format("+ %s", mPhoneVerified));
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void onPause() {
        // The keyboard is closed before the fragment pauses so it does not stay open over the next
        // screen.
        hideSoftKeyboard();
        super.onPause();
    }
}
