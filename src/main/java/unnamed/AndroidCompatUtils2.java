/*
 * Static pass-through helpers. Each one calls a single Android, java.nio or java.time API:
 * clearing decode fields on BitmapFactory.Options, building vibration effects, creating
 * directories, formatting a date, enabling a StrictMode check and converting an Instant to UTC.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class AndroidCompatUtils2 {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static VibrationEffect createDefaultVibration() {
        // A 20 ms one-shot at amplitude 85, inside VibrationEffect's 1–255 amplitude range.
        return VibrationEffect.createOneShot(20, 85);
    }

    public static VibrationEffect createOneShotVibration(int i, long j) {
        // The parameters are in the reverse order from createOneShot: i is the amplitude and j is
        // the duration in milliseconds.
        return VibrationEffect.createOneShot(j, i);
    }

    public static VibrationEffect createWaveformVibration(long[] jArr, int[] iArr) {
        // A repeat index of -1 plays the waveform once. jArr holds the segment timings and iArr
        // holds one amplitude per segment, so both arrays must have the same length or the
        // platform call throws.
        return VibrationEffect.createWaveform(jArr, iArr, -1);
    }

    public static void createDirectories(Path path, FileAttribute[] fileAttributeArr) throws IOException {
        Files.createDirectories(path, fileAttributeArr);
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE drops the time part and writes only year-month-day.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }
}
