/*
 * Carries an ErrorCodeMessages code and a String message. Both setters are overridden to return
 * this class, so chains keep the concrete type.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class FavouritesMessageContainer extends EventBusMessagesContainer<FavouritesMessageContainer, ErrorCodeMessages, String> {
    
    @Override
    public FavouritesMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    @Override
    public FavouritesMessageContainer setMessage(String message) {
        // Delegates to the base setter, whose generic return is already this class.
        return super.setMessage(message);
    }

}
