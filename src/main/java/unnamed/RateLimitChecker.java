/*
 * Implements the Firebase in-app messaging rate limit steps as RxJava Function and Predicate
 * objects, with mode choosing the behaviour. In mode 0, apply takes the stored RateLimit proto,
 * looks up the counter for limit.c(), keeps it only if a mode 1 test passes, otherwise falls back
 * to a counter from client.b(), maps it through a TaggedDispatcher, and returns a Completable that
 * runs a RateLimitHandler on the result. In any other mode apply returns only the looked up
 * counter. The two test branches compare the time since counter.t() with limit.d(), and the
 * default branch also compares counter.u() with limit.b().
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.time.SystemClock;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty;

public final class RateLimitChecker implements Function, Predicate {
    public final byte mode;
    public final RateLimiterClient client;
    public final RateLimit limit;

    public RateLimitChecker(RateLimiterClient client, RateLimit limit, byte mode) {
        this.mode = mode;
        this.client = client;
        this.limit = limit;
    }

    @Override
    public Object apply(Object o) {
        byte mode = this.mode;
        RateLimit limit = this.limit;
        RateLimiterClient client = this.client;
        RateLimitProto$RateLimit proto = (RateLimitProto$RateLimit) o;
        switch(mode) {
            case 0:
                {
                    RateLimitProto$RateLimit defaultLimit = RateLimiterClient.d;
                    // Fails at once with NullPointerException if the client is null, before any
                    // stream is built.
                    client.getClass();
                    // client.b() is the counter used when the proto has no entry for limit.c().
                    RateLimitProto$Counter counter = proto.s(limit.c(), client.b());
                    // ObservableJust rejects null, so a null counter throws here with the message
                    // "item is null".
                    ObjectHelper.requireNonNull(counter, "item is null");
                    ObservableJust just = new ObservableJust<>(counter);
                    // A mode 1 checker serves as the filter predicate, so the looked up counter
                    // passes only while the time since counter.t() is at most limit.d().
                    RateLimitChecker checker = new RateLimitChecker(client, limit, (byte) 1);
                    ObservableFilter filter = new ObservableFilter<>(just, checker);
                    RateLimitProto$Counter counter1 = client.b();
                    ObservableJust just1 = new ObservableJust<>(counter1);
                    // If the filter drops the counter, the stream switches to a counter from
                    // client.b() instead, so exactly one counter always reaches the map.
                    ObservableSwitchIfEmpty empty = new ObservableSwitchIfEmpty<>(filter, just1);
                    TaggedDispatcher dispatcher = new TaggedDispatcher(proto, limit, (byte) 17);
                    ObservableMap map = new ObservableMap<>(empty, dispatcher);
                    RateLimitHandler handler = new RateLimitHandler(client, (byte) 2);
                    // The final false means errors are not delayed: the first failure from the
                    // handler ends the Completable.
                    return new ObservableFlatMapCompletableCompletable(map, handler, false);
                }
            default:
                {
                    RateLimitProto$RateLimit defaultLimit = RateLimiterClient.d;
                    client.getClass();
                    // Same lookup as mode 0 without the filter or the handler.
                    return proto.s(limit.c(), client.b());
                }
        }
    }

    @Override
    public boolean test(Object o) {
        byte mode = this.mode;
        boolean defaultResult = false;
        RateLimit limit = this.limit;
        RateLimiterClient client = this.client;
        RateLimitProto$Counter counter = (RateLimitProto$Counter) o;
        switch(mode) {
            case 1:
                {
                    RateLimitProto$RateLimit defaultLimit = RateLimiterClient.d;
                    ((SystemClock)client.b).getClass();
                    // Uses the wall clock directly; the cast only checks that client.b is a
                    // SystemClock. Example: now minus counter.t() equal to 5000 with limit.d()
                    // equal to 3000 gives false.
                    return !(System.currentTimeMillis() - counter.t() > limit.d() ? true : defaultResult);
                }
            default:
                {
                    RateLimitProto$RateLimit defaultLimit = RateLimiterClient.d;
                    ((SystemClock)client.b).getClass();
                    // True once more than limit.d() milliseconds have passed since counter.t(), or
                    // while counter.u() is below limit.b(); with 1000 elapsed, d 3000, u 2 and b 5
                    // it is true because 2 is below 5.
                    return System.currentTimeMillis() - counter.t() > limit.d() ||
                            counter.u() < limit.b() ? true : defaultResult;
                }
        }
    }
}
