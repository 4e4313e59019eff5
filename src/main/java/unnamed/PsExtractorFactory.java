/*
 * Collects static helpers that each build an exception message from their arguments and throw it,
 * so none of them returns normally. Alongside them are small implementations of four callback
 * interfaces. The extractor factory yields a fresh PsExtractor on each call, and the deferred
 * handler resolves the provider and then throws ClassCastException. The color-space function
 * returns its input unchanged, and the fragment result listener ignores every result.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.PsExtractor;

import com.alvatra.views.impl.fragments.RegionSettingsFragment;
import com.google.firebase.components.DependencyException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.InvalidObjectException;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import org.threeten.bp.DateTimeException;

public final class PsExtractorFactory implements ExtractorsFactory, FragmentResultListener, Deferred.DeferredHandler, DoubleFunction {
    public static void throwIllegalStateObject(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalStateInt(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwInvalidObject(int i, String str) throws InvalidObjectException {
        // A checked exception, so callers must declare it; (3, "Bad count ") yields "Bad count 3."
        // with a closing period.
        throw new InvalidObjectException(new StringBuilder(str).append(i).append('.').toString());
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateIndexed(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalArgumentChar(int i, String str, Object obj) {
        // The int is appended as a char, not as digits, after obj.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    /**
     * Appends to the caller's builder, which stays changed after the throw.
     */
    public static void throwIndexOutOfBoundsBuilder(int i, StringBuilder sb) {
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwNotSet(Object obj) {
        // The object's string form comes first: "Context" gives "Context must be set".
        throw new IllegalStateException(obj + " must be set");
    }

    public static void throwIllegalStateCause(Object obj, Object obj2, Object obj3, Throwable th) {
        // The three parts are joined without separators, and th is kept as the cause.
        throw new IllegalStateException(((("" + obj) + obj2) + obj3).toString(), th);
    }

    public static void throwDependencyError(Object obj, Object obj2, String str) {
        throw new DependencyException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateQuoted(Object obj, String str) {
        // Adds a closing single quote after obj: ("x", "Unknown name '") gives "Unknown name 'x'".
        throw new IllegalStateException(new StringBuilder(str).append(obj).append('\'').toString().toString());
    }

    public static void throwRuntimeCause(Object obj, String str, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwDateTime(String str) {
        throw new DateTimeException(str);
    }

    public static void throwIllegalArgumentFloats(String str, float f, Object obj, float f2) {
        // Appends str, f, obj and f2 in that order, so obj is the text that appears between the
        // two floats.
        throw new IllegalArgumentException(new StringBuilder(str).append(f).append(obj).append(f2).toString().toString());
    }

    public static void throwIllegalArgumentMixed(String str, float f, Object obj, float f2, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(f).append(obj).append(f2).append(obj2).toString());
    }

    public static void throwIllegalStateMixed(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalArgumentValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    public static void throwRuntimeWrapped(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalStateCommaList(StringBuilder sb, Object obj) {
        // Appends ", " and obj to the caller's builder before throwing.
        sb.append(", ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwIllegalStateBuilderPair(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwIllegalStateWrapped(Throwable th) {
        // With only a cause given, the cause's toString() becomes the message.
        throw new IllegalStateException(th);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateCount(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwIllegalArgumentPair(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Returns a one-element array holding a new PsExtractor, so calls share no extractor
        // instance.
        return new Extractor[]{new PsExtractor()};
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        provider.get();
        // Thrown after every provider resolution, so the handler never completes normally.
        throw new ClassCastException();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Identity transfer function: 0.25 maps to 0.25.
        return d;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
    }
}
