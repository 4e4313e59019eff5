/*
 * Carries an ErrorCodeMessages code and a String message, with setMessageCode returning this class
 * for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class MainpageMessageContainer extends EventBusMessagesContainer<MainpageMessageContainer, ErrorCodeMessages, String> {
    
    /**
     * Calls the base setter, then returns this typed as the subclass.
     */
    @Override
    public MainpageMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

}
