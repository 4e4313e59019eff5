/*
 * Maps each error from an RxJava Observable either to a timer, after which the source is tried
 * again, or to an error, which ends the retries. How many retries are allowed depends on the type
 * of the throwable. retryCount is an instance field that is never reset, so one instance spends
 * the same budget across every sequence it is used with.
 */
package zaldelin.com.zaldelin.utils;

import com.google.gson.stream.MalformedJsonException;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
        final String TAG = "RetryWithDelay";
                private final int maxRetries;
                private final int retryDelayMillis;
                private int retryCount;

                public RetryWithDelay(int maxRetries, int retryDelayMillis) {
                this.maxRetries = maxRetries;
                this.retryDelayMillis = retryDelayMillis;
                this.retryCount = 1;
                }

        @Override
        public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(
                        new Func1<Throwable, Observable<?>>() {
                                @Override
                                public Observable<?> call(Throwable throwable) {
                                // retryCount starts at 1 and is raised before the check, so the
                                // first error sees 2. HTTP and malformed JSON errors are retried
                                // once and fail at 3, unknown-host errors are retried twice and
                                // fail at 4, and other errors are retried until the count passes
                                // maxRetries.
                                if (++retryCount <= maxRetries) {
                                if(throwable instanceof UnknownHostException && retryCount>3) {
                                return Observable.error(throwable);
                                }
                                else if((throwable instanceof MalformedJsonException || throwable instanceof HttpException) && retryCount>2) {
                                return Observable.error(throwable);
                                }
                                else {
                                Logger.e(TAG, "retrofit2.adapter.rxjava.HttpException: !");
                                // The delay grows with the count: with 1000 ms, the waits are 2000
                                // ms, then 3000 ms, and so on.
                                return Observable.timer(retryDelayMillis * retryCount, TimeUnit.MILLISECONDS);
                                }
                                }
                                return Observable.error(throwable);
                                }
                                });
                }
}
