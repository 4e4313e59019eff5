/*
 * Carries an ErrorCodeMessages code and a String message. Both setters return this class, so a
 * sender can chain them in any order.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class PaymentMessageContainer extends EventBusMessagesContainer<PaymentMessageContainer, ErrorCodeMessages, String> {

    @Override
    public PaymentMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    /**
     * Delegates to the base setter, which already returns this type through generics.
     */
    @Override
    public PaymentMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }

}
