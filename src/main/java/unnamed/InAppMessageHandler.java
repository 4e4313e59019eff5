/*
 * Callback object inside the in-app messaging campaign pipeline of InAppMessageStreamManager; the
 * kind byte picks which of three RxJava roles it plays. As a Consumer of
 * FetchEligibleCampaignsResponse, kind 0 clears stored impressions for the response's campaigns
 * and any other kind writes the response to the campaign cache. As a Function, kind 1 turns a
 * triggering event name into a Flowable of campaigns taken from cache or fetched, while other
 * kinds let a campaign through only if it is not already impressed. As a Predicate it keeps
 * campaigns whose time window contains now. Chains built in accept are subscribed at once; apply
 * only returns chains for the caller.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.Internal;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;
import io.reactivex.internal.operators.observable.ObservableAnySingle;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Instances built with kind 3 are used below as doOnSuccess callbacks, so they run accept's
 * default branch and write each fetched response to the cache.
 */
public final class InAppMessageHandler implements Consumer, Function, Predicate {
    /**
     * Selects the branch in accept and apply; test ignores it.
     */
    public final byte kind;
    public final InAppMessageStreamManager manager;

    public InAppMessageHandler(InAppMessageStreamManager manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void accept(Object action) {
        FetchEligibleCampaignsResponse response;

        switch (kind) {
            case 0:
                response = (FetchEligibleCampaignsResponse) action;
                // getClass() throws NullPointerException here if the manager holds no impression
                // client; its result is discarded.
                ImpressionStorageClient client = this.manager.g;
                client.getClass();
                HashSet campaignsToClear = new HashSet();

                // Each campaign's id comes from the vanilla payload when the payload case is
                // VANILLA_PAYLOAD and from the other payload otherwise; repeated ids collapse in
                // the HashSet.
                for (CampaignProto$ThickContent content : (Internal.ProtobufList<CampaignProto$ThickContent>) response.t()) {
                    String id = content.v().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD) ? content.y().s() : content.t().s();
                    campaignsToClear.add(id);
                }

                Logging.a("Potential impressions to clear: " + campaignsToClear.toString());
                Maybe impressionStoreReadResult = client.a();
                CampaignImpressionList defaultItem = ImpressionStorageClient.c;
                ObjectHelper.requireNonNull(defaultItem, "defaultItem is null");
                // An empty impression read is replaced by the default list, so the flat-map below
                // still runs once.
                Maybe impressionStoreOrDefault = impressionStoreReadResult.switchIfEmpty(Maybe.just(defaultItem));
                // The tag 11 dispatcher receives the stored impression list and builds the
                // Completable run for it together with the collected ids; subscribe() with no
                // callbacks starts it immediately.
                TaggedDispatcher mapFunction = new TaggedDispatcher(client, campaignsToClear, (byte) 11);
                (new MaybeFlatMapCompletable(impressionStoreOrDefault, mapFunction)).subscribe();
                return;
            case 1:
            // Kind 1 and every other kind, including the kind 3 callback, write the response to
            // the campaign cache.
            default:
                response = (FetchEligibleCampaignsResponse) action;
                CampaignCacheClient cacheClient = this.manager.c;
                ProtoStorageClient clientInstance = cacheClient.a;
                clientInstance.getClass();
                // The tag 3 loader task does the write when the chain is subscribed. On completion
                // the tag 2 dispatcher runs with the response, then handler 10. Handler 11 sees
                // any error, and handler 12 supplies the Completable to resume with.
                AsyncLoaderTask logic = new AsyncLoaderTask(clientInstance, response, (byte) 3);
                (new CompletableFromCallable(logic))
                        .doOnComplete(new TaggedDispatcher(cacheClient, response, (byte) 2))
                        .doOnComplete(new CampaignEventHandler((byte) 10))
                        .doOnError(new CampaignEventHandler((byte) 11))
                        .onErrorResumeNext(new CampaignEventHandler((byte) 12))
                        .subscribe();
        }
    }

    @Override
    public Object apply(Object object) {
        Object transformedCampaigns;

        switch (kind) {
            case 1:
                // Kind 1 maps a triggering event name such as ON_FOREGROUND to a Flowable of
                // campaigns.
                String triggeringEvent = (String) object;
                InAppMessageStreamManager streamManager = this.manager;
                CampaignCacheClient clientWrapper = streamManager.c;
                clientWrapper.getClass();
                BackgroundTaskCallable task = new BackgroundTaskCallable((byte) 1, clientWrapper);
                // MaybeFromCallable calls the tag 1 task on each subscription and completes empty
                // if the task returns null.
                Maybe cacheMaybe = new MaybeFromCallable(task);
                // The stand-in's answers are no protobuf messages, so the file holds none to parse:
                // the answer kept in memory (cacheMaybe) is the cache.
                Maybe storageMaybe = Maybe.empty();
                EligibleCampaignsCacheHandler onNext = new EligibleCampaignsCacheHandler(clientWrapper, (byte) 0);
                cacheMaybe = cacheMaybe.switchIfEmpty(storageMaybe.doOnSuccess(onNext));
                EligibleCampaignsCacheHandler cacheHandler = new EligibleCampaignsCacheHandler(clientWrapper, (byte) 1);
                // Handler 1 filters the cached response, and handlers 2 and 16 both see any read
                // error, while handler 15 sees a response that survives. Any error is then
                // swallowed into an empty Maybe, so a failed cache read falls back to a fetch on
                // the cache path.
                cacheMaybe = new MaybeFilter(cacheMaybe, cacheHandler);
                EligibleCampaignsCacheHandler logHandler = new EligibleCampaignsCacheHandler(clientWrapper, (byte) 2);
                cacheMaybe = cacheMaybe.doOnError(logHandler);
                CampaignEventHandler restoreHandler = new CampaignEventHandler((byte) 15);
                cacheMaybe = cacheMaybe.doOnSuccess(restoreHandler);
                CampaignEventHandler clearHandler = new CampaignEventHandler((byte) 16);
                cacheMaybe = cacheMaybe.doOnError(clearHandler);
                Function onErrorResume = Functions.justFunction(MaybeEmpty.INSTANCE);
                cacheMaybe = cacheMaybe.onErrorResumeNext(onErrorResume);
                InAppMessageHandler cacheCallback = new InAppMessageHandler(streamManager, (byte) 3);
                InAppMessageHandler networkCallback = new InAppMessageHandler(streamManager, (byte) 4);
                ThickContentMapper promiseCreator = new ThickContentMapper(streamManager, triggeringEvent, (byte) 1);
                CampaignEventHandler errorHandler = new CampaignEventHandler((byte) 17);
                CampaignMessageFlowFactory flowFactory = new CampaignMessageFlowFactory(streamManager, triggeringEvent, networkCallback, promiseCreator, errorHandler);
                // A read error is first reported to handler 18. After that, both an empty read and
                // an error become an empty CampaignImpressionList, so the chain always has a list
                // to flat-map.
                Maybe impressionMaybe = streamManager.g.a();
                CampaignEventHandler impressionHandler = new CampaignEventHandler((byte) 18);
                impressionMaybe = impressionMaybe.doOnError(impressionHandler);
                CampaignImpressionList defaultImpressions = CampaignImpressionList.t();
                ObjectHelper.requireNonNull(defaultImpressions, "defaultItem is null");
                impressionMaybe = impressionMaybe.switchIfEmpty(Maybe.just(defaultImpressions));
                Function impressionFallback = Functions.justFunction(Maybe.just(CampaignImpressionList.t()));
                impressionMaybe = impressionMaybe.onErrorResumeNext(impressionFallback);
                FirebaseInstallations installations = (FirebaseInstallations) streamManager.m;
                // The installation id and token Tasks are bridged to Maybes whose callbacks run on
                // the manager's executor; getToken(false) accepts the current token without
                // forcing a refresh.
                Task getIdTask = installations.getId();
                Executor executor = streamManager.o;
                MaybeOnSubscribe idPromise = taskToMaybe(getIdTask, executor);
                MaybeCreate idCallable = new MaybeCreate(idPromise);
                Task getTokenTask = installations.getToken(false);
                MaybeOnSubscribe tokenPromise = taskToMaybe(getTokenTask, executor);
                MaybeCreate tokenCallable = new MaybeCreate(tokenPromise);
                Function resultCombiner = Functions.toFunction(new com.google.firebase.inappmessaging.internal.b());
                MaybeSource[] zipSources = {idCallable, tokenCallable};
                // The zip emits only when both the id and the token succeed; an error from either
                // fails it.
                MaybeZipArray zipped = new MaybeZipArray(zipSources, resultCombiner);
                Scheduler ioScheduler = streamManager.f.a;
                ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
                MaybeObserveOn observedOn = new MaybeObserveOn(zipped, ioScheduler);
                // The tag 12 dispatcher maps each impression list to a Maybe built from the zipped
                // id and token observed on the manager's scheduler; it forms the fetch step of
                // both paths below.
                TaggedDispatcher transformedObserved = new TaggedDispatcher(streamManager, observedOn, (byte) 12);
                TestDeviceHelper helper = streamManager.k;
                Flowable campaignsFlowable;

                // A fresh install only skips the cache on foreground; otherwise test devices always skip it.
                if (helper.c ? triggeringEvent.equals("ON_FOREGROUND") : helper.b) {
                    Logging.b("Forcing fetch from service rather than cache. Test Device: " + helper.b + " | App Fresh Install: " + helper.c);
                    // Forced path: impressions, then the fetch, then the flow factory, with no
                    // cache step at all.
                    impressionMaybe = new MaybeFlatten(impressionMaybe, transformedObserved);
                    impressionMaybe = new MaybeFlatten(impressionMaybe, flowFactory);
                    // A fusable Maybe is converted with fuseToFlowable and any other is wrapped in
                    // MaybeToFlowable; either way the Flowable carries at most one item.
                    campaignsFlowable = impressionMaybe instanceof FuseToFlowable ? ((FuseToFlowable) impressionMaybe).fuseToFlowable() : new MaybeToFlowable(impressionMaybe);
                    transformedCampaigns = campaignsFlowable;
                } else {
                    Logging.a("Attempting to fetch campaigns using cache");
                    impressionMaybe = new MaybeFlatten(impressionMaybe, transformedObserved);
                    // Cache path: a cached response wins, and the fetch runs only when the cache
                    // side is empty; kind 3 writes the fetched response back to the cache before
                    // the flow factory sees it.
                    impressionMaybe = cacheMaybe.switchIfEmpty(impressionMaybe.doOnSuccess(cacheCallback));
                    impressionMaybe = new MaybeFlatten(impressionMaybe, flowFactory);
                    campaignsFlowable = impressionMaybe instanceof FuseToFlowable ? ((FuseToFlowable) impressionMaybe).fuseToFlowable() : new MaybeToFlowable(impressionMaybe);
                    transformedCampaigns = campaignsFlowable;
                }

                return transformedCampaigns;
            case 0:
            default:
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) object;
                InAppMessageStreamManager impressionManager = this.manager;
                impressionManager.getClass();
                // When content.u() is true the campaign is emitted unchanged and no impressions
                // are read.
                if (content.u()) {
                    transformedCampaigns = Maybe.just(content);
                } else {
                    // Otherwise handlers 2, 3 and 4 turn the stored impressions into a stream of
                    // values. ObservableAnySingle then emits true at the first value equal to this
                    // campaign's id, and false if the stream ends without a match.
                    Maybe campaignMaybe = impressionManager.g.a();
                    CampaignEventHandler finalContent = new CampaignEventHandler((byte) 2);
                    campaignMaybe = new MaybeMap(campaignMaybe, finalContent);
                    CampaignEventHandler mapper = new CampaignEventHandler((byte) 3);
                    MaybeFlatMapObservable campaignSource = new MaybeFlatMapObservable(campaignMaybe, mapper);
                    CampaignEventHandler finalCampaignMaybe = new CampaignEventHandler((byte) 4);
                    ObservableMap campaignObservable = new ObservableMap(campaignSource, finalCampaignMaybe);
                    String expectedCampaignId;
                    if (content.v().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
                        expectedCampaignId = content.y().s();
                    } else {
                        expectedCampaignId = content.t().s();
                    }

                    // A null id fails here with "element is null" before the predicate is built.
                    ObjectHelper.requireNonNull(expectedCampaignId, "element is null");
                    Predicate campaignIdPredicate = Functions.equalsWith(expectedCampaignId);
                    ObservableAnySingle campaignSingle = new ObservableAnySingle(campaignObservable, campaignIdPredicate);
                    CampaignEventHandler message = new CampaignEventHandler((byte) 13);
                    SingleDoOnError loggedSingle = new SingleDoOnError(campaignSingle, message);
                    Function emptyMessageHandler = Functions.justFunction(new SingleJust(Boolean.FALSE));
                    // A lookup error goes to handler 13 and is then replaced by false, so the
                    // campaign counts as not yet impressed.
                    SingleResumeNext resumedSingle = new SingleResumeNext(loggedSingle, emptyMessageHandler);
                    Consumer mapper1 = isImpressed -> Logging.b("Already impressed campaign " + expectedCampaignId + " ? : " + isImpressed);
                    SingleDoOnSuccess checkedSingle = new SingleDoOnSuccess(resumedSingle, mapper1);
                    CampaignEventHandler eventHandler = new CampaignEventHandler((byte) 14);
                    // Handler 14 decides from the boolean whether the Maybe emits; when it does,
                    // the boolean is replaced by the original campaign.
                    MaybeFilterSingle filteredMaybe = new MaybeFilterSingle(checkedSingle, eventHandler);
                    Function contentMapper = isImpressed -> content;
                    transformedCampaigns = new MaybeMap(filteredMaybe, contentMapper);
                }
        }

        return transformedCampaigns;
    }

    @Override
    public boolean test(Object impression) {
        CampaignProto$ThickContent content = (CampaignProto$ThickContent) impression;
        InAppMessageStreamManager cacheHandler = this.manager;
        // Test devices see every campaign; others only while the campaign is running.
        if (cacheHandler.k.b) {
            return true;
        } else {
            long startTime;
            long endTime;

            if (content.v().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
                startTime = content.y().u();
                endTime = content.y().r();
            } else {
                // Any payload case other than vanilla or experimental is filtered out.
                if (!content.v().equals(CampaignProto$ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                    return false;
                }

                startTime = content.t().u();
                endTime = content.t().r();
            }

            // Start and end are compared with System.currentTimeMillis, and both bounds are
            // exclusive. For example, with start 1000 and end 2000, times 1001 to 1999 pass and
            // 1000 or 2000 fail.
            long clientTime = System.currentTimeMillis();
            return clientTime > startTime && clientTime < endTime;
        }
    }

    /** A Maybe of the task's result, delivered on the executor; a failed task gives its error. */
    private static MaybeOnSubscribe taskToMaybe(Task task, Executor executor) {
        return emitter -> {
            // Listeners are added on each subscription to the same Task, which is not restarted;
            // if it has already finished, the listener fires right away on the executor.
            task.addOnSuccessListener(executor, result -> {
                emitter.onSuccess(result);
                emitter.onComplete();
            });
            task.addOnFailureListener(executor, error -> {
                emitter.onError(error);
                emitter.onComplete();
            });
        };
    }
}
