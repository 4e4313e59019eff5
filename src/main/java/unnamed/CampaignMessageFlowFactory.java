/*
 * Serves two unrelated roles, depending on which constructor built it. Built from an in-app
 * message stream manager, an event name and three mappers, it is an RxJava Function that turns a
 * fetched campaigns response into a Maybe holding at most one message for that event. Built from
 * an Executor, a Tracer, a name, a Kotlin callback and a MutableLiveData, it is a
 * CallbackToFutureAdapter resolver that hands these to a TracedTaskRunnable on the executor. Each
 * role casts the shared Object fields back to the types its own constructor stored. Calling the
 * other role's method on an instance therefore throws ClassCastException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Tracer;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.Internal;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableElementAtMaybe;
import io.reactivex.internal.operators.flowable.FlowableFilter;
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatten;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CampaignMessageFlowFactory implements Function, CallbackToFutureAdapter.Resolver {
    // The fields hold the Rx mapping's dependencies or the future resolver's, depending on the constructor used
    public final Object callback;
    /**
     * Used by both roles: it is the trigger event for the Rx mapping and the name passed to the
     * traced task for the resolver.
     */
    public final String eventName;
    public final Object executor;
    public final Object liveData;
    public final Object tracer;

    public CampaignMessageFlowFactory(InAppMessageStreamManager inAppMessageStreamManager, String str, InAppMessageHandler inAppMessageHandler, ThickContentMapper thickContentMapper, CampaignEventHandler campaignEventHandler) {
        this.executor = inAppMessageStreamManager;
        this.eventName = str;
        this.tracer = inAppMessageHandler;
        this.callback = thickContentMapper;
        this.liveData = campaignEventHandler;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // These casts succeed only on instances built with the first constructor.
        InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) this.executor;
        InAppMessageHandler inAppMessageHandler = (InAppMessageHandler) this.tracer;
        ThickContentMapper thickContentMapper = (ThickContentMapper) this.callback;
        CampaignEventHandler campaignEventHandler = (CampaignEventHandler) this.liveData;
        FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
        // getClass() acts as a null check, throwing NullPointerException if the stream manager is
        // null.
        inAppMessageStreamManager.getClass();
        Internal.ProtobufList t = fetchEligibleCampaignsResponse.t();
        int i = Flowable.bufferSize();
        // Throws NullPointerException with "source is null" if the campaign list is null.
        ObjectHelper.requireNonNull(t, "source is null");
        // Keeps the campaigns that pass the stream manager's InAppMessageHandler filter (mode 2)
        // and match eventName through CampaignTriggerFilter. Each survivor is then flat-mapped
        // through the handler, the content mapper and the event handler, in that order. Any step
        // can drop an item by returning an empty Maybe.
        Flowable b = new FlowableFilter(new FlowableFilter(new FlowableFromIterable(t), new InAppMessageHandler(inAppMessageStreamManager, (byte) 2)), new CampaignTriggerFilter(this.eventName)).flatMapMaybe(inAppMessageHandler).flatMapMaybe(thickContentMapper).flatMapMaybe(campaignEventHandler);
        ObjectHelper.verifyPositive(Flowable.bufferSize(), "bufferSize");
        // Gathers all surviving items into one list, sorts it with TypedComparator mode 10,
        // flattens it back and takes element 0, so only the first item in sorted order goes on. An
        // empty list gives an empty Maybe. That element is then flattened through a
        // ThickContentMapper bound to the stream manager and eventName.
        return new MaybeFlatten(new FlowableElementAtMaybe(new FlowableFlattenIterable(new FlowableMap(new FlowableToListSingle(b).fuseToFlowable(), Functions.listSorter(new TypedComparator((byte) 10))), Functions.identity(), Flowable.bufferSize()), 0L), new ThickContentMapper(inAppMessageStreamManager, this.eventName, (byte) 0));
    }

    /**
     * Runs the traced task on the executor and passes it the completer so the task can settle the
     * future. The returned Unit serves only as the future's debug label.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((Executor) this.executor).execute(new TracedTaskRunnable((Tracer) this.tracer, this.eventName, (Function0) this.callback, (MutableLiveData) this.liveData, completer, (byte) 0));
        return Unit.INSTANCE;
    }

    /**
     * Instances built here support only attachCompleter.
     */
    public CampaignMessageFlowFactory(Executor executor, Tracer tracer, String str, Function0 function0, MutableLiveData mutableLiveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.eventName = str;
        this.callback = function0;
        this.liveData = mutableLiveData;
    }
}
