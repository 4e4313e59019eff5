/*
 * Packs several unrelated deferred jobs into one Runnable: the four generic object slots are cast
 * to different types depending on taskNumber, so the creator must fill them in the order the
 * chosen case expects or run throws ClassCastException. Case 0 schedules a datatransport event on
 * its backend and reports the outcome to a callback, case 3 cancels and reschedules a WorkManager
 * work item, and the default case fits a warning message into its text view and may add a
 * read-more link.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.alvatra.arch.views.impl.utils.SpannableKt;
import com.alvatra.models.contract.data.gate.WarningMessage;
import com.alvatra.modules.cart.databinding.ViewWarningMessageBinding;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.impl.adapters.WarningMessagesAdapter;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.List;
import java.util.logging.Logger;

import kotlin.text.StringsKt;

/**
 * Runnable that runs one of several small tasks, selected by {@code taskNumber}.
 */
public final class MultiTaskRunnable implements Runnable {

    public final Object object1;
    public final Object object2;
    public final Object object3;
    public final Object object4;
    public final byte taskNumber;

    public MultiTaskRunnable(Object object1, Object object2, Object object3, Object object4, byte taskNumber) {
        this.taskNumber = taskNumber;
        this.object1 = object1;
        this.object2 = object2;
        this.object3 = object3;
        this.object4 = object4;
    }

    @Override
    public final void run() {
        switch (taskNumber) {
            case 0: {
                DefaultScheduler scheduler = (DefaultScheduler) object1;
                TransportContext context = (TransportContext) object2;
                TransportScheduleCallback callback = (TransportScheduleCallback) object3;
                EventInternal event = (EventInternal) object4;
                // The logger is named after TransportRuntime, so warnings here appear under that
                // class's name rather than this one.
                Logger logger = Logger.getLogger(com.google.android.datatransport.runtime.TransportRuntime.class.getName());
                try {
                    // The scheduler's backendRegistry and guard are read through ComposeCalls by
                    // name, and the backend is looked up with the context's backend name.
                    TransportBackend backend = ((com.google.android.datatransport.runtime.backends.BackendRegistry) ComposeCalls.readHidden(scheduler, "backendRegistry")).get(context.getBackendName());
                    // No backend for that name is an error: it is logged and handed to the
                    // callback as IllegalArgumentException, and nothing is stored.
                    if (backend == null) {
                        String errorMessage = "Transport backend '" + context.getBackendName() + "' is not registered";
                        logger.warning(errorMessage);
                        callback.onSchedule(new IllegalArgumentException(errorMessage));
                    } else {
                        // The backend decorates the event first, and it is the decorated event,
                        // not the original, that goes into the critical section.
                        EventInternal decoratedEvent = backend.decorate(event);
                        SynchronizationGuard guard = (SynchronizationGuard) ComposeCalls.readHidden(scheduler, "guard");
                        SynchronizationGuard.CriticalSection<Object> task = () -> ComposeCalls.callHiddenOn(scheduler, "lambda$schedule$0", context, decoratedEvent);
                        // The scheduler's lambda$schedule$0 runs inside the guard's critical
                        // section with the context and decorated event; success is reported with a
                        // null error only after that section returns.
                        guard.runCriticalSection(task);
                        callback.onSchedule(null);
                    }
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    callback.onSchedule(exception);
                }
                break;
            }

            case 1: {
                // AppMetrica impl of another version (I0.a(I0, String, String, String)): the served I0 has no such member; nothing builds this kind.
                break;
            }

            case 2: {
                // AppMetrica impl of another version (O0.a(O0, String, String, PluginErrorDetails)): no counterpart in the served O0.
                break;
            }

            case 3: {
                List schedulers = (List) object1;
                WorkGenerationalId id = (WorkGenerationalId) object2;
                Configuration configuration = (Configuration) object3;
                WorkDatabase database = (WorkDatabase) object4;
                // Every scheduler cancels the work by its spec id before Schedulers.schedule runs
                // with the same list, configuration and database.
                for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                    scheduler.cancel(id.getWorkSpecId());
                }
                Schedulers.schedule(configuration, database, schedulers);
                break;
            }

            default: {
                // object1 to object4 must be the message TextView, the adapter, its ViewHolder and
                // the WarningMessage, in that order.
                TextView textMessageView = (TextView) object1;
                WarningMessagesAdapter adapter = (WarningMessagesAdapter) object2;
                ViewWarningMessageBinding holderBinding =
                        (ViewWarningMessageBinding) ((WarningMessagesAdapter.ViewHolder) object3).getBinding();
                WarningMessage message = (WarningMessage) object4;
                int lineCount = textMessageView.getLineCount();
                int maxLines = textMessageView.getMaxLines();
                // Only text with more lines than the view's maxLines is cut; the line examined is
                // index adapter.maxLines - 1, e.g. the third line when adapter.maxLines is 3.
                if (lineCount > maxLines) {
                    int endOffset = textMessageView.getLayout().getLineEnd(adapter.maxLines - 1);
                    int startOffset = textMessageView.getLayout().getLineStart(adapter.maxLines - 1);
                    CharSequence seq = textMessageView.getText().subSequence(startOffset, endOffset);
                    // If that last visible line is blank, the text stays whole and the view-more
                    // button is shown instead of an inline link.
                    if (!StringsKt.isBlank(seq)) {
                        // Cut the text at the last visible line and append an ellipsis with a clickable "read more".
                        holderBinding.btnViewMore.setVisibility(View.GONE);
                        CharSequence text = textMessageView.getText();
                        // The cut leaves room for the link: with endOffset 120 and a
                        // truncatedReadMore of length 12, characters 0 to 107 are kept, then
                        // adapter.ellipsis and a clickable readMoreText follow.
                        String truncated = text.subSequence(0, endOffset - adapter.truncatedReadMore.length()).toString();
                        textMessageView.setText(SpannableKt.concatSpannable(
                                SpannableKt.concatSpannable(SpannableKt.toSpannable(truncated),
                                        SpannableKt.toSpannable(adapter.ellipsis)),
                                SpannableKt.clickable(adapter.readMoreText, true,
                                        (kotlin.jvm.functions.Function0) new MultiActionLambda(adapter, message, (byte) 6))));
                    } else {
                        ViewUtilsKt.setVisible(holderBinding.btnViewMore, true);
                    }
                } else {
                    // Text that fits is given at least adapter.maxLines lines and the view-more
                    // button is hidden.
                    textMessageView.setMinLines(adapter.maxLines);
                    holderBinding.btnViewMore.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
