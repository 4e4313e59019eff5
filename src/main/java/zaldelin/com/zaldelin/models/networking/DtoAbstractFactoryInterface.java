/*
 * Declares a contract for a data source of DataType: setData may throw any Exception, errors post
 * either as a container or an ErrorCodeMessages code, and invalidateCache pairs with the
 * conditional fetch.
 */
package zaldelin.com.zaldelin.models.networking;

import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;

public interface DtoAbstractFactoryInterface<DataType> {

    void setData(DataType data) throws Exception;

    void completeParallelRequest();

    void postDataViaEventBus();

    void postErrorViaEventBus(EventBusMessagesContainerOps networkError);

    void postErrorViaEventBus(ErrorCodeMessages errorCodeMessages);

    void invalidateCache();

    void getDataViaEventBus();

    void getDataViaEventBusOnlyIfCacheIsInvalid();

    <errorType extends Throwable> void setNotifyAboutTheInnerError(errorType error);
}
