/*
 * Catalog-page message container typed with ErrorCodeMessages codes. setMessageCode calls super
 * and returns this so chaining keeps this type.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;

public class CatalogsPagesMessageContainer extends EventBusMessagesContainer<CatalogsPagesMessageContainer, ErrorCodeMessages, String> {

    @Override
    public CatalogsPagesMessageContainer setMessageCode(ErrorCodeMessages messageCode) {
        super.setMessageCode(messageCode);
        return this;
    }
}
