/*
 * Message container pairing ErrorCodeMessages codes with String messages.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class ConsDataMessageContainer extends EventBusMessagesContainer<ConsDataMessageContainer, ErrorCodeMessages, String>{
    /**
     * Returns the superclass result, which must already be this container type for the override to
     * compile.
     */
    @Override
    public ConsDataMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }

    @Override
    public ConsDataMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }
}
