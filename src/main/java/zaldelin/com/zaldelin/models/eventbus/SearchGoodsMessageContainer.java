/*
 * Carries an ErrorCodeMessages code and a String message. Both setters are overridden to return
 * this class for chained calls.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class SearchGoodsMessageContainer extends EventBusMessagesContainer<SearchGoodsMessageContainer, ErrorCodeMessages, String> {
    
    @Override
    public SearchGoodsMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    /**
     * Delegates to the base setter, which already returns this type through generics.
     */
    @Override
    public SearchGoodsMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }

}
