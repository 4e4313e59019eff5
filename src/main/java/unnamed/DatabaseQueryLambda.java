/*
 * Single-argument function with six bodies selected by kind, all driven by one long value. Kinds
 * 0, 1 and 4 are Compose helpers. Kind 0 builds a cached drawing of a cursor-handle image tinted
 * from the value. Kind 1 records SelectionHandleInfo semantics for a cursor handle at the value.
 * Kind 4 draws a circle from it. Kinds 2 and 3 delete one row by id from shown_products or
 * shown_stories and return Unit. The default kind reads every matching workspec row enqueued at or
 * after the value and returns them as a list of WorkSpec objects.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryLambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;
    /**
     * What this means depends on kind: the tint input for kind 0, the handle position for kind 1,
     * a row id for kinds 2 and 3, the first drawCircle argument for kind 4, and the lower bound on
     * last_enqueue_time for the default kind.
     */
    public final long value;

    public DatabaseQueryLambda(long value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        long value = this.value;
        switch (b) {
            case 0: {
                CacheDrawScope cacheDrawScope = (CacheDrawScope) arg;
                float handleDimension = AndroidCursorHandle_androidKt.getCursorHandleWidth();
                // Upper 32 bits of the packed size hold the width.
                float radius = ComposeCalls.cacheWidth(cacheDrawScope) / 2.0F;
                // The handle image is created once per cache pass, with half the cached width as
                // its radius; a width of 48 gives a radius of 24. The image, radius and filter are
                // captured by the draw lambda, so each redraw reuses them without building the
                // bitmap again.
                ImageBitmap bitmap = AndroidSelectionHandles_androidKt.createHandleImage(cacheDrawScope, radius);
                BlendModeColorFilter filter = (BlendModeColorFilter) ComposeCalls.tintFilter(value);
                return cacheDrawScope.onDrawWithContent(scope -> { ComposeCalls.drawCursorHandle(scope, radius, bitmap, filter); return Unit.INSTANCE; });
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                SemanticsPropertyKey handleInfoKey = SelectionHandlesKt.getSelectionHandleInfoKey();
                Handle handle = Handle.Cursor;
                SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                long position = this.value;
                // SelectionHandleInfo is built by class name through ComposeCalls.newHidden. The
                // arguments must therefore follow its constructor order: handle, position, anchor,
                // then the boolean.
                receiver.set(handleInfoKey, ComposeCalls.newHidden("androidx.compose.foundation.text.selection.SelectionHandleInfo", handle, position, anchor, true));
                return unit;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                connection.getClass();
                // The id is bound as parameter 1, not concatenated into the SQL. step runs the
                // delete once, and an id with no matching row simply deletes nothing.
                SQLiteStatement statement = connection.prepare("DELETE FROM shown_products WHERE id=?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                connection.getClass();
                // Same bind, step and close pattern as the shown_products delete, applied to
                // shown_stories.
                SQLiteStatement statement = connection.prepare("DELETE FROM shown_stories WHERE id=?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) arg;
                drawScope.getClass();
                // Calls DrawScope's drawCircle default-argument bridge by its name through
                // ComposeCalls.callHidden. The argument list must keep the bridge's exact order,
                // with value first after the receiver.
                ComposeCalls.callHidden(DrawScope.class, "drawCircle-VaOC9Bg$default", drawScope, this.value, 0.0F, 0L, 0.0F, null, null, 0, 126, null);
                return unit;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                connection.getClass();
                // The value is bound as the minimum last_enqueue_time. Rows come back newest first
                // and only in the states listed in the SQL.
                SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                ArrayList workSpecs;
                try {
                    statement.bindLong(1, value);
                    // Each column index is looked up by name once, before the loop. A missing
                    // column throws from getColumnIndexOrThrow, and the finally block still closes
                    // the statement.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                    int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                    int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                    int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                    int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                    int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                    int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                    int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                    int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                    int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                    int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                    int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                    int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                    int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                    int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                    int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                    int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                    int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                    workSpecs = new ArrayList<>();
                    // Each step moves to the next row. If no row matches, an empty list is
                    // returned, not null.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // Integer columns are read with getLong and narrowed to int. State,
                        // backoff policy, out-of-quota policy and network type are then turned
                        // into enums by WorkTypeConverters.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        byte[] inputBlob = statement.getBlob(inputColumn);
                        Data defaultData = Data.EMPTY;
                        // The input and output blobs are each decoded with Data.fromByteArray.
                        Data input = Data.fromByteArray(inputBlob);
                        Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        // Flags stored as integers read as true for any nonzero value: 1 or 2 give
                        // true, and 0 gives false.
                        boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // trace_tag and backoff_on_system_interruptions may be NULL. A SQL NULL
                        // stays null; otherwise the tag is read as text. The interruptions flag
                        // thus has three states: null, false for 0, and true for any other value.
                        boolean traceTagNull = statement.isNull(traceTagColumn);
                        Boolean backoffOnSystemInterruptions = null;
                        String traceTag = traceTagNull ? null : statement.getText(traceTagColumn);
                        Integer backoffOnSystemInterruptionsValue;
                        if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                            backoffOnSystemInterruptionsValue = null;
                        } else {
                            backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                        }
                        if (backoffOnSystemInterruptionsValue != null) {
                            backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue.intValue() != 0;
                        }
                        NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                        // The network request blob is converted by WorkTypeConverters, separately
                        // from the plain network type; both go into Constraints.
                        NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                        boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                        boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                        boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        // Content URI triggers are decoded from a blob into a set.
                        java.util.Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn));
                        // Constraints is built first because WorkSpec takes it as a single
                        // argument. In both constructors the argument order must match exactly,
                        // because many neighbouring parameters share a type such as long or
                        // boolean and would swap silently.
                        Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        workSpecs.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                                flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                } finally {
                    statement.close();
                }
                // This kind returns the list of WorkSpec. The other kinds return Unit or a draw
                // result.
                return workSpecs;
            }
        }
    }
}
