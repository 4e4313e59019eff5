/*
 * Carries an ErrorCodeMessages code and a String message. Both setters return this class, so a
 * sender can chain the code and the text.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class PrintedCatalogGoodsMessageContainer extends EventBusMessagesContainer<PrintedCatalogGoodsMessageContainer, ErrorCodeMessages, String> {

    @Override
    public PrintedCatalogGoodsMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }

    /**
     * Delegates to the base setter, whose generic return already has this type.
     */
    @Override
    public PrintedCatalogGoodsMessageContainer setMessage(String message) {
        return super.setMessage(message);
    }

}
