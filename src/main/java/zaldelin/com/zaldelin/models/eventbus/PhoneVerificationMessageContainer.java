/*
 * Carries an ErrorCodeMessages code and a String message. Both setters are overridden to return
 * this class, so chained calls keep the concrete type.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class PhoneVerificationMessageContainer extends EventBusMessagesContainer<PhoneVerificationMessageContainer, ErrorCodeMessages, String> {

    @Override
    public PhoneVerificationMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    /**
     * Delegates to the base setter, which returns this through the generic parameter.
     */
    @Override
    public PhoneVerificationMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }

}
