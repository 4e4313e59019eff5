/*
 * Handles phone number setup and verification for the logged-in user: setPhone and
 * setVerificationCode each register on the event bus, send a request with the stored credentials,
 * and wait for a reply event. Both reply types are funnelled into showMessage, which updates the
 * view and then unregisters, so each request expects a single reply. The view type is generic, but
 * every view access casts it to PhoneVerificationViewOps, so the attached view must implement that
 * interface.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.PhoneSettingMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.PhoneVerificationMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.RequestParamsPhoneVerification;
import zaldelin.com.zaldelin.presenters.factories.PhoneFactory;
import zaldelin.com.zaldelin.presenters.factories.phoneVerificationDataModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.PhoneVerificationViewOps;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneVerificationPresenter<V> extends BasePresenter<V>  {
    private String TAG = PhoneVerificationPresenter.class.getSimpleName();
    private DataManager mDataManager = DataManager.getInstance();

    @Override
    public void onCreate(V view) {
        super.onCreate(view);
    }

    /**
     * Errors building or sending the request are only logged; the presenter then stays registered
     * until some reply arrives.
     */
    public void setPhone(String phone) {
        registerEventBus();

        try {
            RequestGenericBuilder requestBuilderImpl =
                    new RequestGenericBuilder()
                            .setParams(
                                    new RequestParamsPhoneVerification()
                                            .setPhone(phone)
                                            .setPassword(mDataManager.getUserPassword())
                                            .setLogin(mDataManager.getUserLogin())
                            );

            PhoneFactory phoneFactory = new PhoneFactory(requestBuilderImpl);
            phoneFactory.setPhone();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public void setVerificationCode(String code) {
        // The progress bar is shown before the try and without a null check, so a view must be
        // attached when this is called.
        registerEventBus();
        ((PhoneVerificationViewOps)getView()).showProgressBar();

        try {
            RequestGenericBuilder requestBuilderImpl =
                    new RequestGenericBuilder()
                            .setParams(
                                    new RequestParamsPhoneVerification()
                                            .setVerificationCode(code)
                                            .setPassword(mDataManager.getUserPassword())
                                            .setLogin(mDataManager.getUserLogin())
                            );

            phoneVerificationDataModel model = new phoneVerificationDataModel(requestBuilderImpl);
            model.verifyPhone();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPhoneVerification(PhoneVerificationMessageContainer item) {
        showMessage(item);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPhone(PhoneSettingMessageContainer message) {
        showMessage(message);
    }

    private void showMessage(EventBusMessagesContainer message) {
        try {
            if (getView() != null) {
                ((PhoneVerificationViewOps)getView()).hideProgressBar();
                // text starts as the event's own message, if any, and is shown as a plain alert
                // after the code-specific handling.
                String text = null;
                if (message.getMessage() != null) text = String.valueOf(message.getMessage());

                // Only events with a code reach the switch and updateUi; codes other than the two
                // below get just the refresh.
                if (message.getMessageCode() != null) {
                    switch ((ErrorCodeMessages)message.getMessageCode()) {
                        // Confirmation shows a titled alert whose button moves to the next screen
                        // and updates the verification state; any message text still follows as a
                        // second alert.
                        case USER_PHONE_CONFIRMED:
                            ((PhoneVerificationViewOps)getView()).showAlert(
                                    Localization.string("SCREEN_CONFIRM_PHONE_TITLE") + " " + Localization.string("USER_PHONE_CONFIRMED"),
                                    (dialog, which) -> ((PhoneVerificationViewOps)getView()).showNextFragment()
                            );
                            ((PhoneVerificationViewOps)getView()).updateVerificationState();
                            break;
                        case USER_PHONE_NOT_CONFIRMED:
                            // A failed confirmation replaces the event text with a title and a
                            // to-do line separated by a blank line.
                            text = Localization.string("USER_PHONE_ERROR_CONFIRMED_TITLE") +
                                    "\n\n" +
                                    Localization.string("USER_PHONE_ERROR_CONFIRMED_TODO");
                            break;
                        default:
                            break;
                    }
                    ((PhoneVerificationViewOps)getView()).updateUi();
                }

                if (text != null) {
                    ((PhoneVerificationViewOps) getView()).showAlert(text);
                }
            }
            // Runs even with no view attached, ending the subscription after each reply; it is
            // skipped if anything above throws.
            unregisterEventBus();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

}
