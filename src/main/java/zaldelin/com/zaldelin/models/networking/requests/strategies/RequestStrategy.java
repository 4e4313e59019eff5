/*
 * Runs a network observable on the shared thread pool with retries and turns each outcome into a
 * call on the factory. The result goes to setData, and every failure becomes one ErrorCodeMessages
 * value posted through postErrorViaEventBus. getResultOfRequest maps exception types to error
 * codes, and checkHttpError adds Crashlytics keys and logs the error body for HTTP errors. Because
 * subscribeOn makes subscribe return at once, the outer try covers only the synchronous setup.
 * Request failures arrive in the error callback instead.
 */
package zaldelin.com.zaldelin.models.networking.requests.strategies;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import zaldelin.com.zaldelin.models.exceptions.ServerRequestException;
import zaldelin.com.zaldelin.models.networking.DtoAbstractFactoryInterface;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MemoryState;
import zaldelin.com.zaldelin.utils.RetryWithDelay;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.ExecutorService;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RequestStrategy<DtoDataClass> implements RequestStrategyInterface<DtoDataClass> {

    private final String TAG = RequestStrategy.class.getSimpleName();

    private ExecutorService threadPoolExecutor;

    public RequestStrategy() {
        threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    }

    @Override
    public void getResultOfRequest(final Observable<DtoDataClass> observable, final DtoAbstractFactoryInterface<DtoDataClass> dafi) {
        try {
            // Invalidated before subscribing, so the cache is cleared even when the request later
            // fails.
            dafi.invalidateCache();
            observable.subscribeOn(Schedulers.from(threadPoolExecutor))
                    .unsubscribeOn(Schedulers.from(threadPoolExecutor))
                    .retryWhen(new RetryWithDelay(2, 2000))
                    .subscribe(ret -> {
                        try {
                            // OutOfMemoryError is caught together with exceptions, so any failure
                            // while storing the result is reported as ERROR_INTERNAL.
                            dafi.setData(ret);
                        } catch (OutOfMemoryError | Exception exc) {
                            Logger.e(TAG, exc);
                            dafi.postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                        }
                    }, exc -> {
                        // HTTP status errors are handled separately and always end as
                        // ERROR_EXTERNAL.
                        if (exc instanceof HttpException) {
                            checkHttpError(dafi, ((HttpException) exc));
                        } else if (exc instanceof SocketTimeoutException
                                || exc instanceof UnknownHostException) {
                            // Timeouts and unresolved hosts get the same code as the socket,
                            // protocol and unknown-service failures in the next branch.
                            dafi.postErrorViaEventBus(ErrorCodeMessages.ERROR_NETWORK_INTERNET);
                        } else if (exc instanceof UnknownServiceException
                                || exc instanceof SocketException
                                || exc instanceof ProtocolException) {
                            dafi.postErrorViaEventBus(ErrorCodeMessages.ERROR_NETWORK_INTERNET);
                        } else {
                            // Any other throwable becomes ERROR_EXTERNAL and is logged with the
                            // observable's and the factory's class names so the failing request
                            // can be identified.
                            dafi.postErrorViaEventBus(ErrorCodeMessages.ERROR_EXTERNAL);
                            String message = "Error " + exc.getMessage() + "\n" +
                                    " ErrorType " + ErrorCodeMessages.ERROR_EXTERNAL.toString() + "\n" +
                                    "" + observable.getClass().getSimpleName() + " - " + dafi.getClass().getSimpleName();
                            Logger.e(TAG, new ServerRequestException(message));
                        }
                    });
        } catch (final OutOfMemoryError outOfMemoryError) {
            // An OutOfMemoryError during setup is reported as ERROR_INTERNAL and also recorded in
            // the MemoryState singleton.
            Logger.e(TAG, outOfMemoryError);
            dafi.postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
            MemoryState.getInstance().setOutOfMemory();
        } catch (final Exception ignored) {
            // Any other setup exception, for example from invalidateCache, is reported as
            // ERROR_NETWORK_UNAVAILABLE.
            dafi.postErrorViaEventBus(ErrorCodeMessages.ERROR_NETWORK_UNAVAILABLE);
            Logger.e(TAG, ignored);
        }
    }

    /**
     * Logs diagnostics for an HTTP error and posts ERROR_EXTERNAL at the end whether or not a
     * response is attached; a null response is only logged.
     */
    private void checkHttpError(DtoAbstractFactoryInterface<DtoDataClass> dafi, HttpException data) {
        final Response<?> response = data.response();
        if (response == null) {
            Logger.e(TAG, new ServerRequestException("response is null"));
        } else {
            // The custom keys attach the status code and request URL to later Crashlytics reports;
            // a 404 is stored as the string "404".
            FirebaseCrashlytics.getInstance().setCustomKey("response_code", "" + response.code());
            FirebaseCrashlytics.getInstance().setCustomKey("url", "" + response.raw().request().url().toString());
            try {
                // An IOException while reading the body is logged on its own and does not stop the
                // error post below.
                final String errorMessage = "ErrorBody:" + response.errorBody().string();
                Logger.e(TAG, new ServerRequestException(errorMessage));
            } catch (IOException e) {
                Logger.e(e);
            }
        }

        dafi.postErrorViaEventBus(ErrorCodeMessages.ERROR_EXTERNAL);
    }
}
