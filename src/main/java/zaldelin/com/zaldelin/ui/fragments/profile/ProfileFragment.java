/*
 * Shows the signed-in user's profile. onCreateView builds the screen, wires its navigation taps
 * and starts a CardsPeriodPresenter request. onActivityCreated then fills in the name, login,
 * avatar and default delivery point from dataManager, and refetches consultant info when the
 * cached copy for the current language has expired. The presenter's result arrives in
 * updateCardsBlock, which shows the activate-card block only for a period that covers today. The
 * consultant-info callback stores the assembled name and pushes it back into the screen through
 * setName. The presenter's create() runs in onResume and its destroy() in onPause, so the two
 * calls always come in pairs with the fragment's visible lifetime.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import static zaldelin.com.zaldelin.Localization.string;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DatumCardsPeriod;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.presenters.CardsPeriodPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.AppTerminatedDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.CardsPeriodViewOps;
import zaldelin.com.zaldelin.ui.fragments.PhoneVerificationFragmentView;
import zaldelin.com.zaldelin.ui.fragments.addmoney.BalanceFragment;
import zaldelin.com.zaldelin.ui.fragments.deliverypoints.ConsultantDeliveryPointsListFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements CardsPeriodViewOps so the presenter created in onCreateView can deliver card periods
 * back through updateCardsBlock.
 */
public class ProfileFragment extends BaseFragment implements CardsPeriodViewOps {

    /**
     * Bundle key under which consultantBalance is written in onSaveInstanceState and read back in
     * onCreate.
     */
    public static final String KEY_CONSULTANT_BALANCE = "KEY_CONSULTANT_BALANCE";
    public static final String SIDEMENU_PUSH = "SIDEMENU_PUSH";
    public static final String SCREEN_PROFILE_TITLE = "SCREEN_PROFILE_TITLE";
    public static final String SCREEN_PROFILE_LIST_TITLE = "SCREEN_PROFILE_LIST_TITLE";
    public static final String SCREEN_PROFILE_DRAFT_LIST_TITLE = "SCREEN_PROFILE_DRAFT_LIST_TITLE";
    public static final String SCREEN_APPROVED_ORDER_NOT_PAID = "SCREEN_APPROVED_ORDER_NOT_PAID";
    public static final String SCREEN_APPROVED_ORDER_PAID = "SCREEN_APPROVED_ORDER_PAID";
    public static final String SCREEN_DELIVERY_POINTS_TITLE = "SCREEN_DELIVERY_POINTS_TITLE";
    public static final String SCREEN_PROFILE_ORDER_STATUS = "SCREEN_PROFILE_ORDER_STATUS";
    public static final String SCREEN_PROFILE_ORDER_NUMBER = "SCREEN_PROFILE_ORDER_NUMBER";
    public static final String SCREEN_PROFILE_ORDER_SUM = "SCREEN_PROFILE_ORDER_SUM";
    public static final String SCREEN_PROFILE_USER_NUMBER = "SCREEN_PROFILE_USER_NUMBER";
    public static final String SCREEN_PROFILE_DEFAULT_DELIVERY_ADDRESS = "SCREEN_PROFILE_DEFAULT_DELIVERY_ADDRESS";
    public static final String SCREEN_PROFILE_DELIVERY_ADDRESS_UNDEFINE = "SCREEN_PROFILE_DELIVERY_ADDRESS_UNDEFINE";
    public static final String SCREEN_PROFILE_BTN_EXIT = "SCREEN_PROFILE_BTN_EXIT";
    private View mBalance;

    /**
     * Carried across recreation of the fragment: restored in onCreate and saved in
     * onSaveInstanceState.
     */
    private HashMap<String, String> consultantBalance = null;
    private TextView tvUserName;
    private TextView tvIdUser;
    private TextView tvDefaultDeliveryPoint;
    private ImageView mAvatar;

    private TextView mChangePhone;
    private View mChangePhoneBlock;

    private View mContentFrame;

    /**
     * Image URL of the card period that covers today, or null when none does. The activate-card
     * click reads it when the tap happens, so it always passes the value from the latest
     * updateCardsBlock.
     */
    private String mCardImage;
    private LinearLayout llActivateCard;
    private CardsPeriodPresenter mPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The unchecked cast relies on onSaveInstanceState having stored a HashMap under this key.
        // The containsKey test keeps a fresh start, or a bundle without the key, at null.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONSULTANT_BALANCE)) {
            consultantBalance = (HashMap<String, String>) savedInstanceState.getSerializable(KEY_CONSULTANT_BALANCE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        setHasOptionsMenu(true);

        mBalance = view.findViewById(R.id.ll_balance);
        tvUserName = view.findViewById(R.id.profile_user_name);
        tvIdUser = view.findViewById(R.id.profile_id);
        mAvatar = view.findViewById(R.id.profile_avatar);

        TextView activateCardTitle = view.findViewById(R.id.activate_card);
        activateCardTitle.setText(string("SCREEN_PROFILE_ACTIVATE_BONUS_CARD"));

        llActivateCard = view.findViewById(R.id.activate_card_block);
        llActivateCard.setOnClickListener(v -> getActivityDelegate().displayDetailsFragment(BonusCardsFragment.getInstance(mCardImage)));

        TextView personalAccountTitle = view.findViewById(R.id.tv_personal_account_title);
        personalAccountTitle.setText(string("SCREEN_PROFILE_PERSONAL_ACCOUNT"));

        mContentFrame = view.findViewById(R.id.content_frame);

        mChangePhone = view.findViewById(R.id.change_phone);
        mChangePhoneBlock = view.findViewById(R.id.layout_check_phone);
        // Employees never get the phone-change block. Its click listener is still attached below
        // but can't be reached while the block is gone.
        if (dataManager.isEmployee()) {
            mChangePhoneBlock.setVisibility(View.GONE);
        }

        mBalance.setOnClickListener(v -> activityDelegate.displayContentFragment(new BalanceFragment()));

        tvDefaultDeliveryPoint = view.findViewById(R.id.profile_screen_default_delivery_point);
        view.findViewById(R.id.ll_address)
                .setOnClickListener(v -> activityDelegate.displayContentFragment(new ConsultantDeliveryPointsListFragment()));

        mChangePhoneBlock.setOnClickListener(
                v -> activityDelegate.displayContentFragment(new PhoneVerificationFragmentView())
        );

        // Verified users see a neutral "change phone" label; unverified users see a confirm label
        // in the base colour.
        if (dataManager.isPhoneVerified()) {
            mChangePhone.setText(string("SCREEN_PROFILE_CHANGE_PHONE"));
            setColorToTextView(mChangePhone, R.color.redesign_dark_gray);
        } else {
            mChangePhone.setText(string("SCREEN_CONFIRM_CONFIRM_BUTTON_TITLE"));
            setColorToTextView(mChangePhone, R.color.redesign_base_colour);
            // The first time an unverified user opens the profile, the app jumps straight to phone
            // verification. Setting the asked flag right after makes this redirect happen only
            // once, and later visits just show the confirm label.
            if (!dataManager.isAskedPhoneVerified()) {
                PhoneVerificationFragmentView fragment = new PhoneVerificationFragmentView();
                fragment.setToMainPage(true);
                activityDelegate.displayContentFragment(fragment);
                dataManager.setAskedPhoneVerify(true);
            }
        }

        TextView exitBtn = view.findViewById(R.id.profile_exit_btn);
        exitBtn.setText(string(SCREEN_PROFILE_BTN_EXIT));
        // Logging out clears the user first and then posts the side-menu update event, so the menu
        // rebuilds for the logged-out state. Only after that does it switch to LoginFragment. The
        // cast assumes the hosting activity is MainActivity.
        exitBtn.setOnClickListener(v -> {
            dataManager.logoutUser();
            EventBus.getDefault().post("EVENT_KEY_UPDATE_SIDEMENU");
            ((MainActivity) getActivity()).displayContentFragment(new LoginFragment(), false, true);
        });

        // A new presenter is made each time the view is created. getCardsPeriod answers
        // asynchronously through updateCardsBlock, which touches llActivateCard, so this must run
        // after that view is looked up.
        mPresenter = new CardsPeriodPresenter();
        mPresenter.setView(this);
        mPresenter.getCardsPeriod();

        return view;
    }

    /**
     * On API 23 and up, getColor takes the theme so themed colour resources resolve correctly;
     * older devices use the single-argument form.
     */
    private void setColorToTextView(TextView view, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextColor(getContext().getResources().getColor(color, getContext().getTheme()));
        } else {
            view.setTextColor(getContext().getResources().getColor(color));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null name is shown as empty text. A null login is replaced before concatenation,
        // because joining null would print the word "null" after the label.
        String userFullName = dataManager.getUserFullname();
        if (userFullName == null) {
            userFullName = "";
        }
        tvUserName.setText(userFullName);

        String userId = dataManager.getUserLogin();

        if (userId == null) {
            userId = "";
        }
        String userIdString = string(SCREEN_PROFILE_USER_NUMBER) + " " + userId;
        tvIdUser.setText(userIdString);

        updateAvatar();

        String defaultDeliveryPointName = dataManager.getUserDefaultDeliveryPointName();
        String defaultDeliveryPointNameTitleText = string(SCREEN_PROFILE_DEFAULT_DELIVERY_ADDRESS);
        // With no default point, the label is followed by the localized "undefined" text instead
        // of a name.
        if (defaultDeliveryPointName == null) {
            tvDefaultDeliveryPoint.setText(defaultDeliveryPointNameTitleText + " " + string(SCREEN_PROFILE_DELIVERY_ADDRESS_UNDEFINE));
        } else {
            tvDefaultDeliveryPoint.setText(defaultDeliveryPointNameTitleText + " " + defaultDeliveryPointName);
        }

        // The expiry is tracked per language acronym. GetConsultantInfoCallback records the fetch
        // time, so this request only repeats once that stamp is out of date.
        if (dataManager.isConsultantInfoExpire(dataManager.getCurrentLanguageAcronym())) {
            dataManager.getConsultantInfo(new GetConsultantInfoCallback(this));
        }

        // The tip stays until the user dismisses it. The dialog can't be cancelled, so OK is the
        // only way out, and OK switches the tip off for good.
        if (!dataManager.isPushListTipSwitchedOff()) {
            new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment))
                    .setMessage(string("PUSH_LIST_MOVED_TIP"))
                    .setCancelable(false)
                    .setPositiveButton(string("OK"), (dialog, which) -> DataManager.getInstance().switchOffPushListTip()).create().show();
        }

    }

    /**
     * An empty or null URL leaves the avatar view as the layout defines it. Otherwise a failed or
     * cancelled load falls back to the default consultant drawable.
     */
    private void updateAvatar() {
        String avatarUrl = dataManager.getUserImage();
        String avatarUrlWithHost;
        if (!TextUtils.isEmpty(avatarUrl)) {
            // relative image paths are served by the image host
            if (!avatarUrl.contains("https")) {
                avatarUrlWithHost = "http://images.example/" + avatarUrl;
            } else
                avatarUrlWithHost = avatarUrl;

            ImageLoader.getInstance().displayImage(avatarUrlWithHost, mAvatar, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mAvatar.setImageResource(R.drawable.my_consultant_man);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    mAvatar.setImageResource(R.drawable.my_consultant_man);
                }
            });
        }
    }

    /**
     * Called from GetConsultantInfoCallback. The null check covers a response that arrives before
     * onCreateView has looked up the view.
     */
    public void setName(String fullname) {

        if (tvUserName != null) {
            tvUserName.setText(fullname);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CONSULTANT_BALANCE, consultantBalance);
    }

    /**
     * The content frame is hidden while the base progress bar shows and shown again in
     * hideProgressBar. The null checks cover calls made before the view exists.
     */
    @Override
    public void showProgressBar() {
        super.showProgressBar();

        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return string(SCREEN_PROFILE_TITLE);
    }

    @Override
    public void updateCardsBlock(List<DatumCardsPeriod> periods) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        // Reset before scanning so a card from an earlier response doesn't survive when no period
        // matches now.
        mCardImage = null;
        for (DatumCardsPeriod period : periods) {
            try {
                Date dateFrom = sdf.parse(period.getDateFrom());
                Date dateTo = sdf.parse(period.getDateTo());
                Date current = new Date();
                Calendar dayAfterTo = Calendar.getInstance();
                dayAfterTo.setTime(dateTo);
                dayAfterTo.add(Calendar.DAY_OF_MONTH, 1);
                if (dateFrom.getTime() <= current.getTime() && current.getTime() < dayAfterTo.getTimeInMillis()) {
                    mCardImage = period.getImage();
                    break;
                }
            } catch (ParseException e) {
                Logger.e("GenericFragmentTag", e);
            }
        }
        // An empty list, or one where no period matches, hides the block, so tapping it can never
        // open BonusCardsFragment with a null image.
        if (mCardImage == null) {
            llActivateCard.setVisibility(View.GONE);
        } else {
            llActivateCard.setVisibility(View.VISIBLE);
            final ImageView imageCard = llActivateCard.findViewById(R.id.iv_card_activate);
            // A failed or cancelled card image load shows the built-in bonus picture instead of
            // leaving the view blank.
            ImageLoader.getInstance().displayImage(mCardImage, imageCard, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    imageCard.setImageResource(R.drawable.pic_bonus);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    imageCard.setImageResource(R.drawable.pic_bonus);
                }
            });
        }
    }

    /**
     * The null check guards against onResume running when onCreateView never created a presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.create();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    /**
     * Static so it holds no implicit reference to the enclosing fragment; the fragment is reached
     * only through getReferent().
     */
    private static class GetConsultantInfoCallback extends FragmentRequestCallback<JSONObject, ProfileFragment> {

        GetConsultantInfoCallback(ProfileFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(JSONObject object, Exception e) {
            // Errors and null responses are dropped without action. The expiry stamp is then left
            // alone, so the next onActivityCreated asks again.
            if (e == null && object != null) {
                StringBuilder fullName = new StringBuilder();
                // optString returns the text "null" for a JSON null, and each part maps that to
                // empty. The single-space separators are always added, so a response with only
                // SNAME set to "A" gives " A ".
                String lastName = object.optString("SLASTNAME");
                lastName = "null".equals(lastName) ? "" : lastName;
                String name = object.optString("SNAME");
                name = "null".equals(name) ? "" : name;
                String patronymic = object.optString("SPATRONYMIC");
                patronymic = "null".equals(patronymic) ? "" : patronymic;

                fullName.append(lastName).append(" ").append(name).append(" ").append(patronymic);

                DataManager dataManager = DataManager.getInstance();
                dataManager.saveUserInfo(fullName.toString(), object.optString("SEMAIL"));
                // Stamps now for the current language, which is what isConsultantInfoExpire checks
                // before the next fetch.
                dataManager.setConsultantInfoExpire(dataManager.getCurrentLanguageAcronym(), new Date().getTime());
                EventBus.getDefault().post("EVENT_KEY_UPDATE_SIDEMENU");

                // The same assembled string that was saved is shown at once, without waiting for
                // onActivityCreated to reread it.
                getReferent().setName(fullName.toString());

                AppTerminatedDialogFragment.checkAppTerminated(getReferent().getActivity());
            }
        }
    }
}
