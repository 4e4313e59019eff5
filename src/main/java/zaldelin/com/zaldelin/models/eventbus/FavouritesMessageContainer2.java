/*
 * Carries an ErrorCodeMessages code and a String message, with setMessageCode returning this class
 * so calls can chain.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class FavouritesMessageContainer2 extends EventBusMessagesContainer<FavouritesMessageContainer2, ErrorCodeMessages, String> {
    
    /**
     * Calls the base setter, then returns this typed as the subclass.
     */
    @Override
    public FavouritesMessageContainer2 setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

}
