/*
 * One class that implements many single-method callback interfaces, with a kind byte that selects
 * the branch in every method that switches on it. Because all methods share the one byte, a kind
 * value picks a branch in whichever method is called. For example, kind 10 makes apply encode a
 * Crashlytics report, while accept on the same instance falls to its default branch. Methods that
 * do not switch on kind behave the same for every instance. The static helpers build a message by
 * appending values to a prefix, and each one always throws.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.alvatra.views.impl.fragments.DeliveryPickPointsGoogleMapFragment;
import com.alvatra.views.impl.fragments.DocumentFormFragment;
import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.TreeSet;

import kotlin.KotlinNothingValueException;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

public final class SwitchableHandler implements 
        ObjectConstructor,
        Transformer,
        GlShaderProgram.ErrorListener,
        ListenerSet.Event,
        ClusterManager.OnClusterClickListener,
        Consumer,
        Action,
        OnApplyWindowInsetsListener,
        DrmSessionManager.DrmSessionReference,
        Easing
{

    /**
     * Set directly by the byte constructor, or fixed at 29 or 14 by the constructors that take an
     * EventGDTLogger or an EventTime; those constructors ignore their arguments.
     */
    public final byte kind;

    public SwitchableHandler(EventGDTLogger eventGDTLogger) {
        this.kind = 29;
    }
    public SwitchableHandler(byte kind) {
        this.kind = kind;
    }
    public SwitchableHandler(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = 14;
    }
    /**
     * Always throws Kotlin's KotlinNothingValueException.
     */
    static public void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }
    /**
     * The given string comes first with no separator added. For example, "Fragment " and a
     * fragment printing "F{1}" give "Fragment F{1} is already attached to a FragmentManager."
     */
    static public void throwAlreadyAttached(Fragment fragment, String nameOfFragmentManager) {
        throw new IllegalStateException(new StringBuilder(nameOfFragmentManager).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    /**
     * The values are appended in order after stringStart with no separators, so ("a", 1, "x=")
     * gives "x=a1".
     */
    static public void throwIllegalStateWithValues(Object value1, Object value2, String stringStart) {
        throw new IllegalStateException(new StringBuilder(stringStart).append(value1).append(value2).toString());
    }

    static public void throwIllegalArgumentWithValue(Object value, String stringStart) {
        String s = new StringBuilder(stringStart).append(value).toString();
        throw new IllegalArgumentException(s);
    }

    static public void throwNullPointer(String s) {
        throw new NullPointerException(s);
    }

    /**
     * This throws java.lang.Error, which catch (Exception) blocks do not catch. The message ends
     * with ')', so ("f(", 1, ",", 2) gives "f(1,2)".
     */
    static public void throwReflectionErrorInParens(String prefix, Object v1, Object v2, Object v3) {
        String s = new StringBuilder(prefix).append(v1).append(v2).append(v3).append(')').toString();
        throw new Error(s);
    }

    /**
     * Same message building as throwIllegalArgumentWithValue, but it throws IllegalStateException.
     */
    static public void throwIllegalStateWithValue(Object value, String stringStart) {
        String str = new StringBuilder(stringStart).append(value).toString();
        throw new IllegalStateException(str.toString());
    }

    /**
     * Same as throwReflectionErrorInParens, without the closing ')'.
     */
    static public void throwReflectionError(String prefix, Object v1, Object v2, Object v3) {
        String str = new StringBuilder(prefix).append(v1).append(v2).append(v3).toString();
        throw new Error(str.toString());
    }


    @Override
    public void onError(VideoFrameProcessingException exception) {
        Log.e("DebugViewShaderProgram", "Exception caught by errorListener.", exception);
    }

    @Override
    public void accept(Object obj) {
        // The cast runs before the switch, so a non-Throwable argument throws ClassCastException
        // even though neither branch uses it. Kind 21 logs the impression-store failure, and every
        // other kind logs the rate-limiter failure.
        Throwable throwable = (Throwable) obj;
        switch (this.kind) {
            case 21:
                android.util.Log.e("FIAM.Headless", "Impression store write failure");
                return;
            default:
                android.util.Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
        }
    }


    /**
     * Kind 10 turns a CrashlyticsReport into UTF-8 JSON bytes. Any other kind encodes a
     * SessionEvent with the Firebase Sessions encoder and returns its UTF-8 bytes.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 10:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
                return new CrashlyticsReportJsonTransform().reportToJson(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
            default:
                SessionEvent sessionEvent = (SessionEvent) obj;
                String sessionEventMessage = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(sessionEvent);
                // Null checks: a null encoded string or a null event throws NullPointerException
                // before any bytes are produced.
                sessionEventMessage.getClass();
                sessionEvent.getClass();
                EventType eventType = EventType.SESSION_START;
                // This debug log names SESSION_START for every event passed in.
                android.util.Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                byte[] bytes = sessionEventMessage.getBytes(Charsets.UTF_8);
                bytes.getClass();
                return bytes;
        }
    }

    /**
     * Looks up extractor constructors by reflection. Kind 15 returns FlacExtractor's (int)
     * constructor only when FlacLibrary.isAvailable returns TRUE, and returns null otherwise. Any
     * other kind returns MidiExtractor's no-argument constructor. If the module is not on the
     * classpath, Class.forName throws ClassNotFoundException, which reaches the caller.
     */
    public Constructor getConstructor()
            throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException
    {
        switch (this.kind) {
            case 15:
                // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    // asSubclass throws ClassCastException if the loaded class is not an
                    // Extractor.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(null);
        }
    }

    @Override
    public float transform(float f) {
        CubicBezierEasing cubicBezierEasing = (CubicBezierEasing) EasingKt.getFastOutSlowInEasing();
        return f;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat w) {
        v.getClass();

        int bottom = w.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        return w;
    }

    @Override
    public void invoke(Object o) {
        AnalyticsListener analyticsListener = (AnalyticsListener) o;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new TreeSet();
            case 1:
                return new ArrayDeque();
            case 2:
                return new LinkedTreeMap(true);
            case 3:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override
    public void release() {}

    @Override
    public void run() {
        switch (this.kind) {
            case 22:
                Logging.a("Impression store write success");
                return;
            default:
                Logging.a("Rate limiter client write success");
                return;
        }
    }

    @Override
    public boolean onClusterClick(Cluster cluster) {
        int i = DeliveryPickPointsGoogleMapFragment.$stable;
        // A null cluster throws NullPointerException. Otherwise the method returns true, which
        // tells the cluster manager the click was handled, so its default cluster-click behavior
        // does not run.
        cluster.getClass();
        return true;
    }



}
