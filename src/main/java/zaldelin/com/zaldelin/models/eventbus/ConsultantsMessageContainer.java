/*
 * Carries an ErrorCodeMessages code and a String message as one event object, with setMessageCode
 * returning this class so calls chain.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class ConsultantsMessageContainer extends EventBusMessagesContainer<ConsultantsMessageContainer, ErrorCodeMessages, String> {
    
    @Override
    public ConsultantsMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

}
