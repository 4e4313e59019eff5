/*
 * Carries an ErrorCodeMessages code and a String message. Both setters return this class, so a
 * sender can chain code and text.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class GoodsMessageContainer extends EventBusMessagesContainer<GoodsMessageContainer, ErrorCodeMessages, String> {

    @Override
    public GoodsMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    /**
     * The base setter already yields this type through the generic parameter; this only delegates.
     */
    @Override
    public GoodsMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }

}
