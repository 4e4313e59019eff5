/*
 * Binds a no-argument function to one AndroidComposeView, and each invoke runs the action chosen
 * by the kind byte. Kind 0 builds a Compose LocaleList from the view's configuration, kind 1
 * reacts to the last stored motion event, kind 2 walks a child ViewGroup, and kind 3 enrolls the
 * view in a static list shared by all views. Any other kind reads a snapshot state as a Boolean.
 * Kind 3 also installs a process-wide system-property change hook, using static caches Y0, a1 and
 * c1 that every view sees.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.collection.MutableObjectList;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.intl.Locale;
import androidx.core.os.LocaleListCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ComposeViewFunction implements Function0 {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewFunction(AndroidComposeView androidComposeView, byte kind) {
        this.kind = kind;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch (k) {
            case 0: {
                Class cls = AndroidComposeView.Y0;
                // If c() reports true for the configuration's list, the platform default
                // LocaleList is used instead; d() then bounds the loop.
                LocaleListCompat locales = LocaleListCompat.f(androidComposeView.getConfiguration().getLocales());
                if (locales.c()) {
                    locales = LocaleListCompat.f(LocaleList.getDefault());
                }
                int size = locales.d();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // requireNonNull turns a null entry into a NullPointerException rather than
                    // wrapping null in a Locale.
                    arrayList.add(new Locale(Objects.requireNonNull(locales.b(i))));
                }
                return new androidx.compose.ui.text.intl.LocaleList(arrayList);
            }
            case 1: {
                MotionEvent motionEvent = androidComposeView.D0;
                if (motionEvent != null) {
                    // 9, 7 and 8 are MotionEvent.ACTION_HOVER_ENTER, ACTION_HOVER_MOVE and
                    // ACTION_SCROLL.
                    boolean contains = CollectionsKt.listOf(new Integer[]{9, 7, 8}).contains(Integer.valueOf(motionEvent.getActionMasked()));
                    MotionEvent currentEvent = androidComposeView.D0;
                    boolean noButtons = currentEvent != null && currentEvent.getButtonState() == 0;
                    // Only a hover or scroll event with no buttons pressed records uptimeMillis in
                    // E0 and posts L0. A hover with a mouse button held skips both.
                    if (contains && noButtons) {
                        androidComposeView.E0 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.L0);
                    }
                }
                // R0 runs on every invoke, whether or not a motion event was stored.
                androidComposeView.R0.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ViewGroup viewGroup = androidComposeView.g0;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        viewGroup.getChildAt(i);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Class cls = AndroidComposeView.Y0;
                // Below API 29, or while the view is detached, nothing is registered and Unit is
                // returned.
                if (Build.VERSION.SDK_INT > 28 && androidComposeView.isAttachedToWindow()) {
                    // c1 is assigned before the reflective attempt, so the setup runs at most once
                    // per process, and a failed attempt is never retried.
                    if (AndroidComposeView.c1 == null) {
                        DispatchRunnable6 dispatchRunnable6 = new DispatchRunnable6((byte) 1);
                        AndroidComposeView.c1 = dispatchRunnable6;
                        // The current policy is saved so that the LAX policy set for the lookup is
                        // restored afterwards. The catch below swallows every Throwable, so the
                        // restore still runs.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidComposeView.Y0 == null) {
                                AndroidComposeView.Y0 = Class.forName("android.os.SystemProperties");
                            }
                            Method method = AndroidComposeView.a1;
                            // The reflected method is cached in a1. If the class could not be
                            // loaded, the method stays null and the invoke is skipped.
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class propertiesClass = AndroidComposeView.Y0;
                                if (propertiesClass != null) {
                                    method = propertiesClass.getDeclaredMethod("addChangeCallback", new Class[]{Runnable.class});
                                } else {
                                    method = null;
                                }
                                AndroidComposeView.a1 = method;
                            }
                            if (method != null) {
                                // The method is static, so the receiver is null, and
                                // dispatchRunnable6 is passed as the change callback.
                                method.invoke((Object) null, new Object[]{dispatchRunnable6});
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    MutableObjectList mutableObjectList = AndroidComposeView.b1;
                    // b1 is static and shared by every view, so it is changed only while holding
                    // its lock.
                    synchronized (mutableObjectList) {
                        mutableObjectList.g(androidComposeView);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Class cls = AndroidComposeView.Y0;
                Object value = ((SnapshotMutableStateImpl) androidComposeView.p).getValue();
                // getClass throws NullPointerException if the state holds null, before the Boolean
                // cast is reached.
                value.getClass();
                return (Boolean) value;
            }
        }
    }
}
