/*
 * Card message container pairing an ErrorCodeMessages code with a String message.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class CardMessageContainer extends EventBusMessagesContainer<CardMessageContainer, ErrorCodeMessages, String> {

    /**
     * Calls super and then returns this, so chained calls keep this subclass type.
     */
    @Override
    public CardMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    @Override
    public CardMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }
}
