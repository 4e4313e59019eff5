/*
 * Article message container pairing an ErrorCodeMessages code with a String message.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class ArticleMessageContainer extends EventBusMessagesContainer<ArticleMessageContainer, ErrorCodeMessages, String> {

    /**
     * Calls super and then returns this, so chained calls keep this subclass type.
     */
    @Override
    public ArticleMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    @Override
    public ArticleMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }
}
