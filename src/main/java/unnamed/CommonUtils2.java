/*
 * Static helpers with no shared state, so they can be called in any order. They cover
 * hash-combining steps, size sums built on a field-number lookup, an integer scaled and clamped
 * from below, string concatenation, passing a built media format to a track output, and releasing
 * a resource.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

import com.google.android.gms.internal.cast.zzxp;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzaef;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils2 {
    /**
     * Folds a double into a running hash: its hash is added to the previous hash and the sum is
     * multiplied, with int arithmetic wrapping on overflow.
     */
    public static int a(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    /**
     * Adds two precomputed counts to the value zzada.b gives for fieldNumber; c does the same with
     * a third count.
     */
    public static int b(int fieldNumber, int first, int second) {
        return zzada.b(fieldNumber) + first + second;
    }

    public static int c(int fieldNumber, int first, int second, int third) {
        return zzada.b(fieldNumber) + first + second + third;
    }

    /**
     * The product value * numerator is formed in int before the truncating division, so it can
     * overflow first. Then offset is added and the result clamped from below: d(10, 3, 2, 1, 20)
     * gives max(15 + 1, 20) = 20, while d(100, 3, 2, 1, 20) gives 151.
     */
    public static int d(int value, int numerator, int denominator, int offset, int minimum) {
        return Math.max(value * numerator / denominator + offset, minimum);
    }

    /**
     * Passes twice the current size to list.x; size + size wraps negative once size exceeds
     * Integer.MAX_VALUE / 2.
     */
    public static zzaef g(zzaef list) {
        int size = list.size();
        return list.x(size + size);
    }

    public static int e(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    /**
     * Same hash step as a, for a boolean: f(0, 31, true) is (1231 + 0) * 31 = 38161, since
     * Boolean.hashCode(true) is 1231.
     */
    public static int f(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * Appends to the caller's builder, changing it in place, and returns all of its content,
     * including anything it held before the call.
     */
    public static String h(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    /**
     * i through m each start a fresh builder from their first argument, so a null first String
     * makes the StringBuilder constructor throw NullPointerException.
     */
    public static String i(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String j(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String k(String prefix, char separator, String suffix) {
        return new StringBuilder(prefix).append(separator).append(suffix).toString();
    }

    public static String l(String first, String second, char last) {
        return new StringBuilder(first).append(second).append(last).toString();
    }

    public static String m(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Turns the builder's current settings into a Format and hands it to the track output as its
     * format.
     */
    public static void n(Format.Builder builder, TrackOutput trackOutput) {
        trackOutput.format(new Format(builder));
    }

    /**
     * Releases the given resource through its close method; any exception from close propagates to
     * the caller.
     */
    public static void o(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (isTerminated) {
                    return;
                }
                executorService.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else {
            PsExtractorFactory.throwIllegalArgument();
        }
    }

    /**
     * Same sum as b, but the field-number value comes from zzxp.o; q adds a third count.
     */
    public static int p(int fieldNumber, int first, int second) {
        return zzxp.o(fieldNumber) + first + second;
    }

    public static int q(int fieldNumber, int first, int second, int third) {
        return zzxp.o(fieldNumber) + first + second + third;
    }
}
