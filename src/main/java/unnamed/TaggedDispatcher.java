/*
 * One object implements many single-method callback interfaces from media, Firebase, RxJava,
 * Volley, WorkManager and an in-app back-navigation layer, and it holds two untyped references and
 * a kind byte. Each callback casts first and second to the types its use needs. Where one
 * interface serves several uses, a switch on kind picks the branch, and unmatched kinds fall to
 * the default. Several callbacks ignore kind entirely, so whoever constructs an instance must pair
 * the kind and both objects with the interface the instance is handed to; a wrong pairing surfaces
 * as a ClassCastException when the callback runs. All three fields are final and set once in the
 * constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Trace;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.DirectExecutor;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.BackButtonLayout;
import cloud.galvenor.mobile_sdk.inapp.presentation.view.BackRegistration;
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout;
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl;
import cloud.galvenor.mobile_sdk.managers.GatewayManager;

import com.android.volley.Response;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.Internal;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.maybe.MaybePeek;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TaggedDispatcher implements BackRegistration, Action, ComponentFactory, ListenerSet.IterationFinishedEvent, OnCompleteListener, FirebaseInAppMessagingDisplay, Response.Listener, Function, CallbackToFutureAdapter.Resolver, Consumer, Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    /**
     * Selects the branch inside attachCompleter, apply, execute, g and run; the other callbacks
     * never read it.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaggedDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // first is cast to Executor ahead of the switch, so both kinds need an Executor there,
        // whatever second holds.
        Executor executor = (Executor) obj2;
        switch (b) {
            case 14:
                MultiActionRunnable future = (MultiActionRunnable) obj;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                Runnable listener = () -> atomicBoolean.set(true);
                Executor executor2 = DirectExecutor.INSTANCE;
                CallbackToFutureAdapter.Completer abstractResolvableFuture = completer;
                // The flag starts false and only the cancellation listener sets it, running on
                // DirectExecutor. The listener is registered before the work is submitted, so a
                // cancel that comes first is already visible to DispatchRunnable2. With a null
                // completer no listener is added and the flag stays false.
                if (abstractResolvableFuture != null) {
                    abstractResolvableFuture.addCancellationListener(listener, executor2);
                }
                executor.execute(new DispatchRunnable2(atomicBoolean, completer, future, (byte) 5));
                // The returned value is only the debug label that CallbackToFutureAdapter attaches
                // to the future, not its result; the default branch returns Unit for the same
                // slot.
                return "setForegroundAsync";
            default:
                Function0 future2 = (Function0) obj;
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                Runnable listener2 = () -> atomicBoolean2.set(true);
                Executor executor3 = DirectExecutor.INSTANCE;
                CallbackToFutureAdapter.Completer abstractResolvableFuture2 = completer;
                if (abstractResolvableFuture2 != null) {
                    abstractResolvableFuture2.addCancellationListener(listener2, executor3);
                }
                // Same steps as kind 14, but wrapping a Function0 and handing DispatchRunnable2
                // kind 9.
                executor.execute(new DispatchRunnable2(atomicBoolean2, completer, future2, (byte) 9));
                return Unit.INSTANCE;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Ignores kind: first must be the event dispatcher whose window index and media period id
        // are forwarded, and second the MediaLoadData, to each listener passed in.
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
        ((MediaSourceEventListener) obj).onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (MediaLoadData) this.second);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        byte b = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            // The list that gets persisted is a new instance built from the incoming one plus the
            // impression. It is written through AsyncLoaderTask kind 3 inside
            // CompletableFromCallable, so nothing is stored until the returned Completable is
            // subscribed. doOnComplete runs ImpressionSaveAction kind 0 only after that write
            // finishes without error.
            case 10:
                ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient) obj3;
                CampaignImpression impression = (CampaignImpression) obj2;
                CampaignImpressionList impressionList = (CampaignImpressionList) obj;
                CampaignImpressionList defaultInstance = ImpressionStorageClient.c;
                impressionStorageClient.getClass();
                CampaignImpressionList impressionListResult = CampaignImpressionList.t();
                impressionListResult.s().addAll(impressionList.s());
                impressionListResult.r(impression);
                ProtoStorageClient protoStorageClient = impressionStorageClient.a;
                protoStorageClient.getClass();
                return new CompletableFromCallable(new AsyncLoaderTask(protoStorageClient, impressionListResult, (byte) 3)).doOnComplete(new ImpressionSaveAction(impressionStorageClient, impressionListResult, (byte) 0));
            case 11:
                ImpressionStorageClient impressionStorageClient2 = (ImpressionStorageClient) obj3;
                HashSet impressionIds = (HashSet) obj2;
                CampaignImpressionList oldList = (CampaignImpressionList) obj;
                CampaignImpressionList defaultInstance2 = ImpressionStorageClient.c;
                impressionStorageClient2.getClass();
                Logging.a("Existing impressions: ".concat(oldList.toString()));
                CampaignImpressionList newList = CampaignImpressionList.t();
                // An impression is kept only when impressionIds lacks its r() value. With ids
                // {"x"} and stored impressions giving "x" and "y", only the one giving "y"
                // survives, and an empty set keeps every impression.
                Iterator it = oldList.s().iterator();
                while (it.hasNext()) {
                    CampaignImpression next = (CampaignImpression) it.next();
                    if (!impressionIds.contains(next.r())) {
                        newList.r(next);
                    }
                }
                Logging.a("New cleared impression list: ".concat(newList.toString()));
                ProtoStorageClient protoStorageClient2 = impressionStorageClient2.a;
                protoStorageClient2.getClass();
                // Same write-then-save order as kind 10, with ImpressionSaveAction kind 1 running
                // after the cleared list is stored.
                return new CompletableFromCallable(new AsyncLoaderTask(protoStorageClient2, newList, (byte) 3)).doOnComplete(new ImpressionSaveAction(impressionStorageClient2, newList, (byte) 1));
            case 12:
                InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) obj3;
                Maybe impressionsRepository = (Maybe) obj2;
                CampaignImpressionList impressionList2 = (CampaignImpressionList) obj;
                // When n.a() is false no fetch chain is built, and the caller gets an immediate
                // response with v(1L) set instead.
                if (!inAppMessageStreamManager.n.a()) {
                    Logging.b("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    FetchEligibleCampaignsResponse emptyResponse = new FetchEligibleCampaignsResponse();
                    emptyResponse.v(1L);
                    return Maybe.just(emptyResponse);
                }
                // Whether the impressions value reaches the fetch depends on the filter from b and
                // the mapping from c. If either step yields nothing, switchIfEmpty substitutes a
                // response with v(1L).
                MaybeFilter filtered = new MaybeFilter<>(impressionsRepository, new com.google.firebase.inappmessaging.internal.b());
                MaybeMap responseMaybe = new MaybeMap<>(filtered, new com.google.firebase.inappmessaging.internal.c(inAppMessageStreamManager, impressionList2));
                FetchEligibleCampaignsResponse fallbackResponse = new FetchEligibleCampaignsResponse();
                fallbackResponse.v(1L);
                Maybe withFallback = responseMaybe.switchIfEmpty(Maybe.just(fallbackResponse));
                // The success hooks run in the order they are attached, and each sees the same
                // response, whether it was fetched or is the fallback.
                Maybe peek = withFallback.doOnSuccess(new CampaignEventHandler((byte) 8));
                Maybe peek2 = peek.doOnSuccess(new InAppMessageHandler(inAppMessageStreamManager, (byte) 0));
                Maybe peek3 = peek2.doOnSuccess(new TaggedCallback3((byte) 6, inAppMessageStreamManager.j));
                Maybe peek4 = peek3.doOnSuccess(new TaggedCallback3((byte) 7, inAppMessageStreamManager.k));
                // Errors go to CampaignEventHandler kind 9 and are then swallowed:
                // onErrorResumeNext turns them into an empty Maybe, so subscribers see completion
                // with no value rather than an error.
                Maybe peek5 = peek4.doOnError(new CampaignEventHandler((byte) 9));
                return peek5.onErrorResumeNext(Functions.justFunction(MaybeEmpty.INSTANCE));
            default:
                RateLimitProto$RateLimit rateLimitProto$RateLimit = (RateLimitProto$RateLimit) obj3;
                RateLimit limitToAgg = (RateLimit) obj2;
                RateLimitProto$Counter rateLimitProto$Counter = (RateLimitProto$Counter) obj;
                RateLimitProto$RateLimit defaultInstance3 = RateLimiterClient.d;
                // The count goes up by one and the start time stays: for example, 4 becomes 5.
                long count = rateLimitProto$Counter.u();
                RateLimitProto$Counter currentCounter = new RateLimitProto$Counter(count + 1, rateLimitProto$Counter.t());
                RateLimitProto$RateLimit newLimit = RateLimitProto$RateLimit.r();
                // Existing entries are copied first, so the put below replaces only the counter
                // under this limit's id, and the counters of other limits carry over unchanged.
                newLimit.t().putAll(rateLimitProto$RateLimit.t());
                String limitId = limitToAgg.c();
                // A null id throws NullPointerException here, after the copy but before the new
                // counter is stored.
                limitId.getClass();
                newLimit.t().put(limitId, currentCounter);
                return newLimit;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Ignores kind. The Events passed to each listener are built from the iteration's FlagSet
        // and the SparseArray that ComposeCalls.readHidden returns for eventTimes on the collector
        // in first, and the Player comes from second.
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.first;
        Player player = (Player) this.second;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onEvents(player, new AnalyticsListener.Events(flagSet, (android.util.SparseArray) ComposeCalls.readHidden(defaultAnalyticsCollector, "eventTimes")));
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Ignores kind: first is the trace section name and second the wrapped component.
        String str = (String) this.first;
        Component component = (Component) this.second;
        try {
            // The finally block ends the section even when the wrapped factory throws, so
            // beginSection and endSection stay paired on this thread.
            Trace.beginSection(str);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public final void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.first;
        Activity activity = (Activity) this.second;
        // Only one message is shown at a time. The message and callbacks are stored in j and k
        // before b(activity) runs, and while j is non-null a later trigger is logged and dropped,
        // not queued.
        if (firebaseInAppMessagingDisplay.j == null) {
            firebaseInAppMessagingDisplay.a.getClass();
            firebaseInAppMessagingDisplay.j = inAppMessage;
            firebaseInAppMessagingDisplay.k = firebaseInAppMessagingDisplayCallbacks;
            firebaseInAppMessagingDisplay.b(activity);
            return;
        }
        com.google.firebase.inappmessaging.display.internal.Logging.a("Active FIAM exists. Skipping trigger");
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        byte b = this.kind;
        Object obj = this.second;
        // first is cast to Uploader before the switch, so both kinds need one.
        Uploader uploader = (Uploader) this.first;
        switch (b) {
            case 20:
                Iterable iterable = (Iterable) obj;
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) ComposeCalls.readHidden(uploader, "eventStore");
                sQLiteEventStore.getClass();
                // An empty batch skips recordSuccess, so nothing is written for it.
                if (iterable.iterator().hasNext()) {
                    sQLiteEventStore.recordSuccess(iterable);
                }
                return null;
            default:
                // Each map entry becomes one dropped-event record: an entry "src" to 3 calls
                // recordLogEventDropped(3, INVALID_PAYLOD, "src"), with the Integer widened to
                // long. The store is looked up again on every pass, and an empty map records
                // nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore) ComposeCalls.readHidden(uploader, "clientHealthMetricsStore");
                    long intValue = ((Integer) entry.getValue()).intValue();
                    String str = (String) entry.getKey();
                    ((SQLiteEventStore) metricsStore).recordLogEventDropped(intValue, LogEventDropped.Reason.INVALID_PAYLOD, str);
                }
                return null;
        }
    }

    @Override // cloud.galvenor.mobile_sdk.inapp.presentation.view.BackRegistration
    public final void g() {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            // Clears the layout's back listener before calling g on the registration in second.
            // That registration can be another instance of this class, so removal can proceed
            // through a chain of registrations.
            case 0:
                BackButtonLayout inAppConstraintLayout = (InAppConstraintLayout) obj2;
                BackRegistration registration = (BackRegistration) obj;
                inAppConstraintLayout.setBackListener(null);
                registration.g();
                return;
            default:
                ((Activity) obj2).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback((android.window.OnBackInvokedCallback) obj);
                return;
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler) this.first).handle(provider);
        ((Deferred.DeferredHandler) this.second).handle(provider);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Ignores kind and the task's outcome: finishTask runs for the intent in second whether
        // the task succeeded, failed or was cancelled.
        EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.first;
        Intent intent = (Intent) this.second;
        // finishTask is private to EnhancedIntentService (the service's own completion step).
        try {
            java.lang.reflect.Method finishTask = EnhancedIntentService.class.getDeclaredMethod("finishTask", Intent.class);
            finishTask.setAccessible(true);
            finishTask.invoke(enhancedIntentService, intent);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible method surfaces as an IllegalStateException that wraps the
            // reflection error.
            throw new IllegalStateException(e);
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Ignores kind. After logging against the gateway manager, the response body reaches
        // onSuccess as its JSON string; a null response throws NullPointerException at toString
        // before the callback runs.
        GatewayManager gatewayManager = (GatewayManager) this.first;
        Function1 onSuccess = (Function1) this.second;
        JSONObject result = (JSONObject) obj;
        GalvenorLoggerImpl.a.getClass();
        GalvenorLoggerImpl.b(gatewayManager, "Event from background successful sent");
        String jSONObject = result.toString();
        jSONObject.getClass();
        onSuccess.invoke(jSONObject);
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 2:
                ((CampaignCacheClient) obj2).d = (FetchEligibleCampaignsResponse) obj;
                return;
            case 5:
                DisplayCallbacksImpl displayCallbacksImpl = (DisplayCallbacksImpl) obj2;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason inAppMessagingErrorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) obj;
                MetricsLoggerClient metricsLoggerClient = displayCallbacksImpl.f;
                InAppMessage inAppMessage = displayCallbacksImpl.h;
                metricsLoggerClient.getClass();
                // The installation-id lookup and its MultiCallback kind 5 are skipped when
                // inAppMessage.b.c is true. Otherwise the callback runs on executor g, and only
                // once the id task succeeds.
                if (!inAppMessage.b.c) {
                    ((FirebaseInstallations) metricsLoggerClient.c).getId().addOnSuccessListener(metricsLoggerClient.g, new MultiCallback(metricsLoggerClient, inAppMessage, inAppMessagingErrorReason, (byte) 5));
                }
                Iterator listeners = metricsLoggerClient.f.d.values().iterator();
                if (listeners.hasNext()) {
                    throw Errors.unexpectedElement(listeners);
                }
                return;
            case 6:
                DisplayCallbacksImpl displayCallbacksImpl2 = (DisplayCallbacksImpl) obj2;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType inAppMessagingDismissType = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) obj;
                MetricsLoggerClient metricsLoggerClient2 = displayCallbacksImpl2.f;
                InAppMessage inAppMessage2 = displayCallbacksImpl2.h;
                metricsLoggerClient2.getClass();
                if (!inAppMessage2.b.c) {
                    ((FirebaseInstallations) metricsLoggerClient2.c).getId().addOnSuccessListener(metricsLoggerClient2.g, new MultiCallback(metricsLoggerClient2, inAppMessage2, inAppMessagingDismissType, (byte) 6));
                    // Unlike kind 5, kind 6 also calls c with the dismiss event name and false,
                    // inside the same check, so nothing is logged for it when the flag is set.
                    metricsLoggerClient2.c(inAppMessage2, "fiam_dismiss", false);
                }
                Iterator listeners2 = metricsLoggerClient2.f.c.values().iterator();
                if (listeners2.hasNext()) {
                    throw Errors.unexpectedElement(listeners2);
                }
                return;
            default:
                RateLimiterClient rateLimiterClient = (RateLimiterClient) obj2;
                RateLimitProto$RateLimit rateLimitProto$RateLimit = (RateLimitProto$RateLimit) obj;
                RateLimitProto$RateLimit defaultInstance = RateLimiterClient.d;
                rateLimiterClient.getClass();
                // Replaces c with a Maybe that emits this limit, so subscribers of c from now on
                // get the updated value.
                rateLimiterClient.c = Maybe.just(rateLimitProto$RateLimit);
                return;
        }
    }
}
