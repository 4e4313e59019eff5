/*
 * Sends the user's phone number to the API for verification, using basic-auth credentials read
 * from remote config. A response whose result is true stores the requested phone in DataManager as
 * the phone to verify. Server errors and non-boolean results are posted as
 * PhoneVerificationMessageContainer text. Missing or failing responses are posted as
 * PhoneSettingMessageContainer error codes.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.PhoneSettingMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.PhoneVerificationMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.RequestParamsPhoneVerification;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.networking.RemoteConfigsHelper;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class PhoneFactory extends DtoAbstractFactory<ResultResponse, Void, Void> {

    private final String mLogTag = this.getClass().getSimpleName();

    /**
     * setData casts this request's params to RequestParamsPhoneVerification to read the phone
     * number.
     */
    private final RequestGenericBuilder mRequest;

    public PhoneFactory(RequestGenericBuilder mRequest) {
        this.mRequest = mRequest;
    }

    @Override
    public void getDataViaEventBus() {
    }

    public void postErrorViaEventBus(String error) {
        if (EventBus.getDefault().hasSubscriberForEvent(PhoneVerificationMessageContainer.class)) {
            EventBus.getDefault().post(new PhoneVerificationMessageContainer()
                    .setMessage(error));
        }
    }

    @Override
    public void postErrorViaEventBus(ErrorCodeMessages error) {
        if (EventBus.getDefault().hasSubscriberForEvent(PhoneSettingMessageContainer.class)) {
            EventBus.getDefault().post(new PhoneSettingMessageContainer()
                    .setMessageCode(error));
        }
    }

    @Override
    public void setData(ResultResponse input) throws Exception {

        try {
            if (input != null) {
                if (input.getError() == null && input.getResult() != null) {
                    try {
                        // A false result posts nothing; a non-boolean result, such as a map, fails
                        // the cast and falls into the catch below, which extracts error text from
                        // it.
                        if (input.getResult() != null && (boolean) input.getResult()) {
                            DataManager.getInstance().setUserPhoneToVerify(((RequestParamsPhoneVerification) mRequest.getParams()).getPhone());
                        }
                    } catch (Exception e) {
                        if (input.getResult() != null) {
                            postErrorViaEventBus(getErrorFromResult(input));
                        } else {
                            postErrorViaEventBus(ErrorCodeMessages.ERROR_EXTERNAL);
                        }
                        Logger.e(mLogTag, e);
                    }
                } else {
                    // Also reached when both error and result are null; then getError().toString()
                    // throws, and the outer catch posts ERROR_INTERNAL.
                    postErrorViaEventBus(input.getError().toString());
                }
            } else {
                postErrorViaEventBus(ErrorCodeMessages.ERROR_EXTERNAL);
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    public void setPhone() {

        // Credentials arrive asynchronously, so the request is sent only inside the callback once
        // the config has been fetched.
        RemoteConfigsHelper.fetchConfigured(remoteConfig -> {
            String username = remoteConfig.getString("baseAuth_username");
            String password = remoteConfig.getString("baseAuth_password");

            try {

                // A new basic-auth service is built from the fetched username and password for
                // each call.
                getRequestStrategy().getResultOfRequest(
                        ApiServiceFactory.getInstanceNewBasic(username, password).setPhone(mRequest), this);

            } catch (Exception e) {
                catchError(mLogTag, e);
            }
        });
    }

    private String getErrorFromResult(ResultResponse input) {
        String error = null;

        try {
            // A result printing as {error=Invalid phone} becomes "Invalid phone"; every "}" is
            // removed, not just the last, and a null result leaves error null.
            error = input.getResult().toString().replace("{error=", "").replace("}", "");

        } catch (Exception e) {
            if (input.getResult() != null) {
                error = input.getResult().toString();
            }
        }

        return error;
    }
}
