/*
 * Banner message container pairing an ErrorCodeMessages code with a String message.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class BannerMessageContainer extends EventBusMessagesContainer<BannerMessageContainer, ErrorCodeMessages, String>{

    /**
     * Calls super and then returns this, so chained calls keep this subclass type.
     */
    @Override
    public BannerMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    @Override
    public BannerMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }
}
