/*
 * Callback object for RateLimiterClient's RxJava chains, with switching_field choosing the
 * Consumer behaviour. Value 0 caches a loaded RateLimit in the client's field c as Maybe.just. Any
 * other value replaces that cache with an empty Maybe after an error. apply ignores the field and
 * turns a RateLimit into a Completable that writes it through the storage client and then runs a
 * step given the client.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class RateLimitHandler implements Consumer, Function {
    public final byte switching_field;
    public final RateLimiterClient client;

    public RateLimitHandler(RateLimiterClient client, byte switchingField) {
        this.switching_field = switchingField;
        this.client = client;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                RateLimitProto$RateLimit rateLimit = (RateLimitProto$RateLimit) obj;
                RateLimitProto$RateLimit staticLimit = RateLimiterClient.d;
                // Later readers of c receive this single value without a new load.
                this.client.c = Maybe.just(rateLimit);
                break;
            default:
                Throwable error = (Throwable) obj;
                RateLimitProto$RateLimit staticLimitOnError = RateLimiterClient.d;
                // The Throwable is dropped; an empty Maybe completes without a value, so readers
                // see no cached limit.
                this.client.c = MaybeEmpty.INSTANCE;
                break;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        RateLimitProto$RateLimit rateLimit = (RateLimitProto$RateLimit) obj;
        RateLimitProto$RateLimit staticLimit = RateLimiterClient.d;
        RateLimiterClient rateLimiterClient = this.client;
        ProtoStorageClient protoStorageClient = rateLimiterClient.a;
        protoStorageClient.getClass();
        AsyncLoaderTask asyncLoaderTask = new AsyncLoaderTask(protoStorageClient, rateLimit, (byte) 3);
        // CompletableFromCallable runs AsyncLoaderTask kind 3 only when subscribed. doOnComplete
        // then runs TaggedDispatcher kind 18, which is skipped if the callable fails.
        return new CompletableFromCallable(asyncLoaderTask).doOnComplete(new TaggedDispatcher(rateLimiterClient, rateLimit, (byte) 18));
    }
}
