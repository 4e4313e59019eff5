/*
 * Carries an ErrorCodeMessages code and a String message. Both setters return this class, so calls
 * chain without casts.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class PhoneSettingMessageContainer extends EventBusMessagesContainer<PhoneSettingMessageContainer, ErrorCodeMessages, String> {

    @Override
    public PhoneSettingMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    /**
     * Delegates to the base setter, whose generic return type is already this class.
     */
    @Override
    public PhoneSettingMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }

}
