/*
 * Removes the consultant's push token registration. unsetTokenForConsultant sends the unsubscribe
 * request only while the cache strategy is invalid. A true result makes setData store the local
 * metadata, and nothing is posted to the EventBus.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheConsultantUnsetPushV3;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.utils.Logger;

import rx.Observable;

public class ConsultantUnsetPushV3 extends DtoAbstractFactory<ResultResponse, Void, Void> {

    private final String TAG = getClass().getSimpleName();

    public ConsultantUnsetPushV3(RequestGenericBuilder builder){
        try {
            setCacheStrategy(new CacheConsultantUnsetPushV3(mDb, builder));
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    @Override
    public void setData(ResultResponse result) throws Exception {

        // Null responses and server errors end here, with the metadata left unchanged.
        if (null == result || result.getError() != null){
            return;
        }

        // Only true updates the metadata. Unlike the subscribe counterpart, an error from that
        // update is dropped without logging.
        if((boolean) result.getResult()) {
            Observable.just(mCacheStrategy.updateData(mCacheStrategy.getLocalMetadata(), null))
                    .subscribe(b4 -> {
                        Logger.d(TAG, "Push token for buyer was unset");
                    }, e -> {});
        }
    }

    public void unsetTokenForConsultant(){

        try {
            // While the cache is valid, no request is sent. Exceptions from the check or the
            // request go to catchError.
            if(!mCacheStrategy.isValid()) {

                getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().setPush03DeviceUnSubscribe(mCacheStrategy.getRequest()), this);
            }

        } catch (Exception e){
            catchError(TAG, e);
        }
    }

    @Override
    public void getDataViaEventBus() {

    }
}
