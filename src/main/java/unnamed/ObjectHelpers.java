/*
 * Collects small static helpers: string concatenation in fixed orders, hash mixing, logging of
 * remote exceptions, map filling, view inflation, an XML serial-name annotation builder and
 * resource release. The class has no fields, so nothing is shared between the methods and they can
 * be called in any order. The append helpers mutate the StringBuilder passed in. releaseResource
 * picks a shutdown, close, recycle or release step from the object's runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.fragment.app.Fragment;

import com.huawei.hms.maps.utils.LogM;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

import org.threeten.bp.temporal.TemporalField;

public abstract class ObjectHelpers {
    /**
     * Attaches an XmlSerialName instance built at runtime to the descriptor. value() returns
     * localName, namespace() and prefix() return their arguments, and annotationType() reports
     * XmlSerialName.
     */
    public static void addXmlSerialName(String namespace, String prefix, String localName, PluginGeneratedSerialDescriptor descriptor) {
        descriptor.pushAnnotation(new XmlSerialName() {
            public String value() { return localName; }
            public String namespace() { return namespace; }
            public String prefix() { return prefix; }
            public Class<? extends Annotation> annotationType() { return XmlSerialName.class; }
        });
    }

    /**
     * Appends the four strings in argument order and returns nothing; appendFourStringsToString
     * also returns the builder's text.
     */
    public static void appendFourStrings(StringBuilder sb, String s, String str, String str2, String str3) {
        sb.append(s);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * The exception text is appended to the caller's builder, which keeps it afterwards. The whole
     * content of the builder is then logged at debug level under tag str.
     */
    public static void logRemoteExceptionDebug(RemoteException e, StringBuilder sb, String str) {
        sb.append(e.toString());
        LogM.d(str, sb.toString());
    }

    /**
     * The AutoCloseable check comes first, so an object of a later-tested type that also
     * implements AutoCloseable is closed rather than recycled or released.
     */
    public static void releaseResource(Object obj) throws Exception {
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
            return;
        }
        if (obj instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) obj;
            // The common ForkJoinPool is never shut down, and an executor that has already
            // terminated is left alone.
            if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown();
                boolean terminated = false;
                boolean interrupted = false;
                // Waits in one-day slices until the executor terminates. An interrupt does not end
                // the wait: the first one escalates to shutdownNow, and later ones are swallowed
                // until the executor finishes.
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // restore the interrupt flag swallowed while waiting
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
            return;
        }
        if (obj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) obj).release();
        } else if (obj instanceof MediaDrm) {
            ((MediaDrm) obj).release();
        } else {
            // Any type not handled above goes to PsExtractorFactory.throwIllegalArgument.
            PsExtractorFactory.throwIllegalArgument();
        }
    }

    /**
     * Adds i to the float's hash before multiplying, with int wraparound on overflow. For v = 0f,
     * i = 1 and factor = 31 the result is (0 + 1) * 31 = 31; -0f hashes differently from 0f.
     */
    public static int combineFloatHash(int i, int factor, float v) {
        int hash = (Float.valueOf(v).hashCode() + i) * factor;
        return hash;
    }

    /**
     * Integer.hashCode is the value itself, so this computes (i + offset) * factor; for i = 5,
     * offset = 1 and factor = 31 it gives 186.
     */
    public static int combineIntHash(int i, int offset, int factor) {
        int hash = (Integer.valueOf(i).hashCode() + offset) * factor;
        return hash;
    }

    /**
     * Only viewGroup's Context is used. Layout i is inflated into root, and when z is true
     * LayoutInflater attaches the view and returns root instead of the new view.
     */
    public static View inflateView(ViewGroup viewGroup, int i, ViewGroup root, boolean z) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, root, z);
        return view;
    }

    /**
     * Cuts start characters off the front and i characters off the end. For "abcdef" with start 1
     * and i 2 it returns "bcd"; it throws if start exceeds length minus i.
     */
    public static String substringTrimmed(int i, int start, String str) {
        String substring = str.substring(start, str.length() - i);
        return substring;
    }

    /**
     * The output order is str, i, str2, second, which differs from the parameter order.
     */
    public static String concatIntAndInt(int i, String str, int second, String str2) {
        String s = new StringBuilder(str).append(i).append(str2).append(second).toString();
        return s;
    }

    public static String concatLong(long j, String str) {
        String string = new StringBuilder(str).append(j).toString();
        return string;
    }

    public static String concatUri(Uri uri, String str) {
        String string = new StringBuilder(str).append(uri).toString();
        return string;
    }

    public static String concatFragment(String str, Fragment fragment, String suffix) {
        String result = new StringBuilder(str).append(fragment).append(suffix).toString();
        return result;
    }

    public static String concatThree(String str, String str2, String str3) {
        String s = new StringBuilder(str).append(str2).append(str3).toString();
        return s;
    }

    public static String concatFive(String s, String str, String str2, String str3, String str4) {
        String string = new StringBuilder(s).append(str).append(str2).append(str3).append(str4).toString();
        return string;
    }

    /**
     * The list goes between the two strings: str, list, str2.
     */
    public static String concatList(String str, String str2, List list) {
        String result = new StringBuilder(str).append(list).append(str2).toString();
        return result;
    }

    public static String concatTemporalField(String str, TemporalField temporalField) {
        String string = new StringBuilder(str).append(temporalField).toString();
        return string;
    }

    /**
     * This and the other append helpers below write into the caller's builder and return its
     * entire content, not just the appended part.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        String string = sb.toString();
        return string;
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        String string = sb.toString();
        return string;
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        String string = sb.toString();
        return string;
    }

    public static String appendFourStringsToString(StringBuilder sb, String s, String str, String str2, String str3) {
        sb.append(s);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        String string = sb.toString();
        return string;
    }

    public static String appendBoolChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        String string = sb.toString();
        return string;
    }

    /**
     * Passes the element's text and i to JsonExceptionsKt.minify and returns the result as a
     * String.
     */
    public static String jsonPrefix(JsonElement jsonElement, int i) {
        String string = JsonExceptionsKt.minify(jsonElement.toString(), i).toString();
        return string;
    }

    public static StringBuilder buildFloatString(String str, float v, String str2, float v2, String str3) {
        StringBuilder builder = new StringBuilder(str).append(v).append(str2).append(v2).append(str3);
        return builder;
    }

    public static StringBuilder buildFiveStrings(String s, String str, String str2, String str3, String str4) {
        StringBuilder builder = new StringBuilder(s).append(str).append(str2).append(str3).append(str4);
        return builder;
    }

    /**
     * Returns an exception so that callers can write throw at the call site. This line is reached
     * only if the preceding call returns normally.
     */
    public static KotlinNothingValueException throwError(String str) {
        InlineClassHelperKt.throwIllegalStateException(str);
        KotlinNothingValueException kotlinNothingValueException = new KotlinNothingValueException();
        return kotlinNothingValueException;
    }

    public static void verifyKeys(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.Key(first);
        Key_androidKt.Key(second);
        Key_androidKt.Key(third);
        Key_androidKt.Key(fourth);
        Key_androidKt.Key(fifth);
    }

    public static void updateComposer(int i, Composer gapComposer, SwitchLambda2 switchLambda, Composer otherComposer) {
        ComposeCalls.set(gapComposer, i, switchLambda);
        ComposeCalls.reconcile(otherComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }

    /**
     * The ints are boxed into the map. If secondKey equals str, the second put replaces the first
     * value.
     */
    public static void putEntries(int i, HashMap map, String str, int secondValue, String secondKey) {
        map.put(str, i);
        map.put(secondKey, secondValue);
    }

    public static void logRemoteExceptionError(RemoteException e, StringBuilder sb, String str) {
        sb.append(e.toString());
        LogM.e(str, sb.toString());
    }

    /**
     * Null passes silently; any non-null object goes to TaggedDispatcher2.throwClassCast.
     */
    public static void requireNull(Object obj) {
        if (obj == null) {
            return;
        }
        TaggedDispatcher2.throwClassCast();
    }
}
