/*
 * Registers the device's push token for the consultant. setTokenToConsultant always sends the
 * subscribe request, and a true result makes setData store the cache strategy's local metadata.
 * Nothing is posted to the EventBus.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheConsultantSetPushV3;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.utils.Logger;

import rx.Observable;

public class ConsultantSetPushV3 extends DtoAbstractFactory<ResultResponse, Void, Void> {

    private final String TAG = getClass().getSimpleName();

    public ConsultantSetPushV3(RequestGenericBuilder builder){
        try {
            setCacheStrategy(new CacheConsultantSetPushV3(mDb, builder));
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    @Override
    public void setData(ResultResponse result) throws Exception {

        // A null response or a server error is dropped silently, leaving the metadata unchanged.
        if (null == result || result.getError() != null){
            return;
        }

        // The result is cast to boolean; only true triggers the metadata update, whose outcome is
        // logged.
        if((boolean) result.getResult()) {
            Observable.just(mCacheStrategy.updateData(mCacheStrategy.getLocalMetadata(), null))
                    .subscribe(b4 -> {
                        Logger.d(TAG, "Push token for buyer was set");
                    }, e -> Logger.e(TAG, e));
        }
    }

    /**
     * Sends without checking cache validity; exceptions go to catchError.
     */
    public void setTokenToConsultant(){

        try {
            getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().setPush02DeviceSubscribe(mCacheStrategy.getRequest()), this);
        } catch (Exception e){
            catchError(TAG, e);
        }
    }

    @Override
    public void getDataViaEventBus() {

    }
}
