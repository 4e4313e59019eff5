/*
 * Catalog message container typed with ErrorCodeMessages codes. setMessageCode calls super and
 * returns this so chaining keeps this type.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class CatalogsMessageContainer extends EventBusMessagesContainer<CatalogsMessageContainer, ErrorCodeMessages, String> {

    @Override
    public CatalogsMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }
}
