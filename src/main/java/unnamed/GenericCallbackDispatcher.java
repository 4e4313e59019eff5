/*
 * One class answers many single-method callback interfaces, and its only state is the immutable
 * byte mode set at construction. invoke, construct and createExtractors switch on mode to pick a
 * colour transfer curve, a fresh collection or a media extractor, and the other callbacks behave
 * the same for every instance. The static helpers build a message and throw, so callers can raise
 * common exceptions in one call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.BackRegistration;

import com.alvatra.views.impl.fragments.AlertFeedbackFragment;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.internal.ObjectConstructor;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.An;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.reflect.KProperty;

import ru.rustore.sdk.core.tasks.OnFailureListener;

public final class GenericCallbackDispatcher implements ComponentFactory, ExtractorsFactory, BackRegistration, OnFailureListener, FunctionWithThrowable, OnApplyWindowInsetsListener, GlShaderProgram.ErrorListener, CacheKeyFactory, CancellationHandle, DoubleFunction, ComponentRegistrarProcessor, ObjectConstructor {
    /**
     * Read by invoke (19 to 23), construct (26 to 28) and createExtractors (1 and 2); in each of
     * these, any other value falls to that method's default branch.
     */
    public final byte mode;

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        byte mode = this.mode;
        switch (mode) {
            // Cases 19 and 20 work on the magnitude of d and restore its sign with copySign, so
            // f(-d) = -f(d); each is linear below its threshold and a power curve above it, and
            // case 19 reverses case 20. Example: case 20 with d = -0.02 stays linear, giving
            // -(0.02 × 0.0773994) ≈ -0.001548; case 19 maps 0.5 to about 0.7354, and case 20 maps
            // 0.7354 back to 0.5.
            case 19: {
                double abs = d < 0.0d ? -d : d;
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d);
            }
            case 20: {
                double abs = d < 0.0d ? -d : d;
                return Math.copySign(abs >= 0.04045
                        ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : abs * 0.07739938080495357, d);
            }
            // Cases 21 to 23 and the default pass d to the library's transfer functions with
            // BT.2020 parameters: 21 and 22 use the HLG OETF and EOTF, 23 uses the ST 2048 OETF,
            // and any mode outside 19 to 23 gets the ST 2048 EOTF.
            case 21:
                return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics(ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics(), d);
            case 22:
                return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics(ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics(), d);
            case 23:
                return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics(ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics(), d);
            default:
                return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics(ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics(), d);
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Each call builds a new, empty collection, so separate results never share state; any
        // mode other than 26, 27 or 28 yields a LinkedHashSet.
        switch (this.mode) {
            case 26:
                return new ArrayList();
            case 27:
                return new ConcurrentHashMap();
            case 28:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashSet();
        }
    }

    public GenericCallbackDispatcher(byte mode) {
        this.mode = mode;
    }

    /**
     * Each static helper below throws; none returns normally.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * For example, expected 2 and provided 3 give "Callable expects 2 arguments, but 3 were
     * provided."
     */
    public static void throwArgumentCountMismatch(int expected, int provided) {
        String message = "Callable expects " + expected + " arguments, but " + provided + " were provided.";
        throw new IllegalArgumentException(message);
    }

    /**
     * capacity only presizes the StringBuilder and does not limit the text; the message is prefix
     * followed by suffix, so prefix "Index: " and suffix 7 give "Index: 7", and a null prefix
     * appears as "null".
     */
    public static void throwIndexOutOfBounds(int capacity, int suffix, Object prefix) {
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(prefix).append(suffix).toString());
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    /**
     * The value is appended after the message, so "Bad state: " with 3 gives "Bad state: 3"; a
     * null message makes the StringBuilder constructor throw NullPointerException instead.
     */
    public static void throwIllegalState(Object value, String message) {
        String fullMessage = new StringBuilder(message).append(value).toString().toString();
        throw new IllegalStateException(fullMessage);
    }

    /**
     * The three objects follow the message with no separators, so "x" with 1, 2 and 3 gives
     * "x123".
     */
    public static void throwIllegalArgument(String message, Object first, Object second, Object third) {
        String fullMessage = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(fullMessage);
    }

    /**
     * toString() runs before the exception is built, so a null message throws NullPointerException
     * rather than IllegalArgumentException.
     */
    public static void throwIllegalArgumentFromValue(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The registrar's component list is returned as is, with no filtering or wrapping.
        return componentRegistrar.getComponents();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Each call makes one new extractor in a one-element array, so no two callers share
        // extractor state; mode 1 gives AC-3, mode 2 gives AC-4, and any other mode gives ADTS
        // with flags 0.
        switch (this.mode) {
            case 1:
                return new Extractor[]{new Ac3Extractor()};
            case 2:
                return new Extractor[]{new Ac4Extractor()};
            default:
                return new Extractor[]{new AdtsExtractor(0)};
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // getClass() works as a null check on view.
        view.getClass();
        // Only the bottom padding changes, set to the navigation bars' bottom inset, and the other
        // three sides keep their padding; because the value is assigned rather than added,
        // repeated inset passes do not pile up padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        // The insets are returned unchanged, not consumed.
        return windowInsetsCompat;
    }

    public final String buildCacheKey(DataSpec dataSpec) {
        // An explicit key wins; without one, the URI string is the key, so two keyless specs for
        // the same URI share a cache entry.
        String str = dataSpec.key;
        return str != null ? str : dataSpec.uri.toString();
    }

    @Override // ru.rustore.sdk.core.tasks.OnFailureListener
    public final void onFailure(Throwable th) {
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        // An AppMetrica impl lambda of another version (An.b(Activity)): this version's An has no
        // such member.
        return null;
    }

    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Shader program errors are only logged with the exception attached; nothing is rethrown.
        Log.e("BaseGlShaderProgram", "Exception caught by default BaseGlShaderProgram errorListener.", videoFrameProcessingException);
    }

    @Override // androidx.compose.runtime.CancellationHandle
    public final void cancel() {
    }

    @Override
    public final void g() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // AbtRegistrar's component factory (its private lambda): the A/B testing component.
        return new com.google.firebase.abt.component.AbtComponent(componentContainer.get(android.content.Context.class),
                componentContainer.getProvider(com.google.firebase.analytics.connector.AnalyticsConnector.class)) {};
    }
}
