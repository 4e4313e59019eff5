/*
 * Registers the device push token for the buyer. setTokenToBuyer sends the cache strategy's
 * request, and once the server confirms, setData records the result in that strategy's metadata.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheBuyerSetPush;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.utils.Logger;

import rx.Observable;

public class BuyerSetPush extends DtoAbstractFactory<ResultResponse, Void, Void> {
    private final String TAG = getClass().getSimpleName();

    /**
     * If the cache strategy cannot be built, ERROR_INTERNAL is posted and mCacheStrategy is not
     * set here.
     */
    public BuyerSetPush(RequestGenericBuilder request) {
        try {
                setCacheStrategy(new CacheBuyerSetPush(mDb, request));
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    @Override
    public void setData(ResultResponse result) throws Exception {
        if (result != null) { // do nothing when we have some error
            // Anything but an error-free true result leaves the metadata alone; a null result
            // throws when it is unboxed.
            if (result.getError() != null || !(Boolean) result.getResult()) return;

            // updateData runs before subscribe, which only logs the outcome.
            Observable.just(mCacheStrategy.updateData(mCacheStrategy.getLocalMetadata(), null))
                    .subscribe(b -> Logger.d(TAG, "Push token for buyer was set"),
                            e -> Logger.e(TAG, e));
        }
    }

    @Override
    public void getDataViaEventBus() {
    }

    public void setTokenToBuyer() {
        getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().setPush01DeviceRegister(mCacheStrategy.getRequest()), this);
    }
}
