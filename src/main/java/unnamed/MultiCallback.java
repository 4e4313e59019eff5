/*
 * Bundles five unrelated callbacks in one class that holds three untyped objects. Each interface
 * method casts first, second and third to the types it needs, so an instance works only through
 * the method its constructor arguments fit. The media-event consumer, the data-transport critical
 * section, the task continuation and the in-app click handler ignore kind. onSuccess uses kind to
 * choose between logging a render error and logging a dismissal. A wrong pairing of objects and
 * method shows up only as a ClassCastException when that method runs.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import cloud.galvenor.mobile_sdk.inapp.data.repositories.InAppRepositoryImpl;
import cloud.galvenor.mobile_sdk.inapp.domain.InAppInteractorImpl;
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.InAppInteractor;
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType;
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppClick;
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManagerImpl;
import cloud.galvenor.mobile_sdk.managers.GalvenorEventManager;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.TransportLogger;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.text.StringsKt;

public final class MultiCallback implements Continuation, SynchronizationGuard.CriticalSection, OnInAppClick, Consumer, OnSuccessListener {
    /**
     * Consulted only by onSuccess, where 5 selects the render-error path and every other value
     * selects the dismiss path.
     */
    public final byte kind;
    /**
     * The calling method decides how first, second and third are typed; for example, execute
     * expects a DefaultScheduler, a TransportContext and an EventInternal in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCallback(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Forwards dispatcher.windowIndex, the period id and the load data to the listener given by the
     * dispatcher.
     */
    @Override  // androidx.media3.common.util.Consumer
    public void accept(Object listener) {
        // The cast below fixes the listener type, so any other object passed to accept throws
        // ClassCastException.
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher)this.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId)this.second;
        MediaLoadData loadData = (MediaLoadData)this.third;
        ((MediaSourceEventListener)listener).onUpstreamDiscarded(dispatcher.windowIndex, periodId, loadData);
    }

    /**
     * Stores the event first and then schedules work for the same transport context, passing 1 and
     * false. The stores are the values ComposeCalls.readHidden returns for "eventStore" and
     * "workScheduler". The critical section always returns null.
     */
    @Override  // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler)this.first;
        TransportContext transportContext = (TransportContext)this.second;
        EventInternal event = (EventInternal)this.third;
        ((SQLiteEventStore)ComposeCalls.readHidden(scheduler, "eventStore")).persist(transportContext, event);
        ((JobInfoScheduler)ComposeCalls.readHidden(scheduler, "workScheduler")).schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Checks run in order: the result goes to the source when the task succeeded; otherwise a
     * non-null exception goes to it.
     */
    @Override  // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource)this.first;
        AtomicBoolean flag = (AtomicBoolean)this.second;
        CancellationTokenSource tokenSource = (CancellationTokenSource)this.third;
        // trySetResult and trySetException do nothing once the source has completed, so the first
        // of several continuations feeding one source decides its outcome.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        } else if (flag.getAndSet(true)) {
            tokenSource.cancel();
        }
        // The continuation's own result is a finished task holding null, whichever branch ran.
        return Tasks.forResult(null);
    }

    /**
     * The body is built from the in-app id and click payload. It is sent as "Inapp.Click" only
     * when StringsKt.isBlank(body) is false.
     */
    @Override  // cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppClick
    public void onClick() {
        InAppMessageManagerImpl manager = (InAppMessageManagerImpl)this.first;
        InAppType inAppType = (InAppType)this.second;
        Map payload = (Map)this.third;
        // The interactor and repository are reached by casting to the concrete Impl classes, so
        // any other InAppInteractor implementation throws ClassCastException here.
        InAppInteractor interactor = manager.b;
        String inAppId = inAppType.getInAppId();
        InAppInteractorImpl interactorImpl = (InAppInteractorImpl)interactor;
        InAppRepositoryImpl repository = (InAppRepositoryImpl)interactorImpl.b;
        String body = repository.c.b(inAppId, payload);
        if (!StringsKt.isBlank(body)) {
            GalvenorEventManager eventManager = GalvenorEventManager.a;
            Context context = repository.a;
            // The event is sent with the repository's stored Context a, not with any context held
            // by this callback.
            eventManager.e(context, "Inapp.Click", body);
        }
    }

    @Override  // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        // Both branches take the same steps. They map the display-callback enum through a static
        // table and build CampaignAnalytics for the message and the id delivered as result. They
        // then set the mapped value, serialize it with b() and send the bytes through the logger's
        // transport.
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        MetricsLoggerClient metricsLoggerClient = (MetricsLoggerClient)this.first;
        InAppMessage message = (InAppMessage)second;
        switch(kind) {
            case 5: {
                // For kind 5 the third object must be an error reason; for every other kind it
                // must be a dismiss type.
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason)third;
                String id = (String)result;
                HashMap errorReasons = MetricsLoggerClient.h;
                TransportLogger logger = metricsLoggerClient.a;
                // A reason missing from table h yields null, which is handed to z unchanged.
                RenderErrorReason renderErrorReason = (RenderErrorReason)MetricsLoggerClient.h.get(errorReason);
                CampaignAnalytics analytics = metricsLoggerClient.a(message, id);
                int projectNumberField = CampaignAnalytics.PROJECT_NUMBER_FIELD_NUMBER;
                analytics.z(renderErrorReason);
                byte[] bytes = analytics.b();
                ((Transport)logger.b).send(Event.ofData(bytes));
                return;
            }
            default: {
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType)third;
                String id = (String)result;
                HashMap errorReasons = MetricsLoggerClient.h;
                TransportLogger logger = metricsLoggerClient.a;
                // Dismissals are looked up in table i, not h; as with errors, an unmapped type
                // passes null to v.
                DismissType mappedDismissType = (DismissType)MetricsLoggerClient.i.get(dismissType);
                CampaignAnalytics analytics = metricsLoggerClient.a(message, id);
                int projectNumberField = CampaignAnalytics.PROJECT_NUMBER_FIELD_NUMBER;
                analytics.v(mappedDismissType);
                byte[] bytes = analytics.b();
                ((Transport)logger.b).send(Event.ofData(bytes));
                return;
            }
        }
    }
}
