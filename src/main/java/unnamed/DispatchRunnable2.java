/*
 * Runs one of several deferred actions, picked by kind: cases 0 to 11 plus a default for any other
 * value. The target, argument and extra slots carry that action's inputs and are cast to the types
 * it needs, so a kind paired with the wrong objects fails with ClassCastException only when run.
 * The actions cover audio, video and DRM event delivery, audio track release, handling a service
 * intent against a task, completing futures guarded by a flag, reading a worker's future, and
 * analytics error reporting and activation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.EnhancedIntentService;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.idsync.impl.J;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchRunnable2(Object target, Object argument, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        switch(kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher)this.target;
                Format format = (Format)this.argument;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation)this.extra;
                // The dispatcher's listener is private: its public call reaches the same listener.
                int audioUtilInit = Util.SDK_INT;
                eventDispatcher.inputFormatChanged(format, decoderReuseEvaluation);
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack)this.target;
                Handler handler = (Handler)this.argument;
                ListenerSet listenerSet = (ListenerSet)this.extra;
                // flush runs before release, and release is reached only if flush returns
                // normally. The finally block still tries to post the listener flush when either
                // call throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The post is skipped once the handler's looper thread has ended, because
                    // nothing would be left to run it.
                    // The listeners' pending events are delivered on the handler's thread. The
                    // shared release executor's count is private to AudioTrackAudioOutput.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(listenerSet::flushEvents);
                    }
                }

                return;
            case 2:
                DrmSessionEventListener.EventDispatcher eventDispatcher2 = (DrmSessionEventListener.EventDispatcher)this.target;
                DrmSessionEventListener drmSessionEventListener2 = (DrmSessionEventListener)this.argument;
                Exception exception = (Exception)this.extra;
                // The window index and media period id are read from the dispatcher when the
                // runnable runs, not when it was built.
                drmSessionEventListener2.onDrmSessionManagerError(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, exception);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher eventDispatcher3 = (DrmSessionEventListener.EventDispatcher)this.target;
                DrmSessionEventListener drmSessionEventListener3 = (DrmSessionEventListener)this.argument;
                KeyRequestInfo keyRequestInfo = (KeyRequestInfo)this.extra;
                // getClass throws NullPointerException here if the listener is null, before the
                // dispatcher's fields are read.
                drmSessionEventListener3.getClass();
                drmSessionEventListener3.onDrmKeysLoaded(eventDispatcher3.windowIndex, eventDispatcher3.mediaPeriodId, keyRequestInfo);
                return;
            case 4:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService)this.target;
                Intent intent = (Intent)this.argument;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.extra;
                try {
                    // The task is completed with null in finally, so anything waiting on it is
                    // released even when handleIntent throws. The exception still leaves run.
                    enhancedIntentService.handleIntent(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }

                return;
            case 5:
                AtomicBoolean atomicBoolean = (AtomicBoolean)this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.argument;
                MultiActionRunnable multiActionRunnable = (MultiActionRunnable)this.extra;
                // A true flag skips the work and leaves the completer untouched. Otherwise the
                // action runs, and the completer gets null on success or the thrown Throwable on
                // failure.
                if (!atomicBoolean.get()) {
                    try {
                        multiActionRunnable.invoke();
                        completer.set(null);
                    } catch (Throwable throwable2) {
                        completer.setException(throwable2);
                    }
                }

                return;
            case 6:
                // The plugin error details come from argument and the message string from extra.
                // The target slot is not read for this kind.
                io.appmetrica.analytics.AppMetrica.getPluginExtension().reportError((PluginErrorDetails)this.argument, (String)this.extra);
                return;
            case 7:
                Processor processor = (Processor)this.target;
                ListenableFuture future = (ListenableFuture)this.argument;
                WorkerWrapper workerWrapper = (WorkerWrapper)this.extra;
                processor.getClass();
                boolean reschedule;
                try {
                    reschedule = ((Boolean)future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    reschedule = true;
                }

                // The processor's bookkeeping (its worker map, lock and listeners) is private to
                // WorkManager, which runs it itself once the future completes.
                return;
            case 8:
                // Same as kind 0, but through the video renderer's event dispatcher.
                VideoRendererEventListener.EventDispatcher eventDispatcher4 = (VideoRendererEventListener.EventDispatcher)this.target;
                Format format2 = (Format)this.argument;
                DecoderReuseEvaluation decoderReuseEvaluation2 = (DecoderReuseEvaluation)this.extra;
                int videoUtilInit = Util.SDK_INT;
                eventDispatcher4.inputFormatChanged(format2, decoderReuseEvaluation2);
                return;
            case 9:
                AtomicBoolean atomicBoolean2 = (AtomicBoolean)this.target;
                CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer)this.argument;
                Function0 function0 = (Function0)this.extra;
                // Works like kind 5, except that on success the completer receives the function's
                // return value instead of null.
                if (!atomicBoolean2.get()) {
                    try {
                        completer2.set(function0.invoke());
                    } catch (Throwable throwable3) {
                        completer2.setException(throwable3);
                    }
                }

                return;
            case 10:
                // Activates through the library adapter with only a context. The default case
                // activates with both the context and the config held in extra.
                io.appmetrica.analytics.AppMetricaLibraryAdapter.activate((Context)this.argument);
                return;
            case 11:
                io.appmetrica.analytics.idsync.impl.q.a((J)this.target, (io.appmetrica.analytics.idsync.impl.q)this.argument, (G)this.extra);
                return;
            default:
                io.appmetrica.analytics.AppMetrica.activate((Context)this.argument, (AppMetricaConfig)this.extra);
        }
    }
}
