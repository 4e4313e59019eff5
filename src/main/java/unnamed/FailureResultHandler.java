/*
 * One class serves many callback interfaces: Firebase component factories, an SDK version
 * extractor, Task continuations and listeners, media extractor and ID3 frame hooks, Volley
 * listeners, a Glide supplier and an ExoPlayer listener event. The byte passed to the constructor
 * picks the branch in extract, create, createExtractors, then and invoke, while the other
 * callbacks ignore it. The static helpers each build an exception from their arguments and always
 * throw it. Through sneakyThrow, checked exceptions escape methods that do not declare them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class FailureResultHandler implements ComponentFactory, ListenerSet.Event, Continuation, LibraryVersionComponent.VersionExtractor<Context>, OnFailureListener, OnSuccessListener, ExtractorsFactory, Response.Listener, Response.ErrorListener, GlideSuppliers.GlideSupplier, Id3Decoder.FramePredicate {
    /**
     * A value that no branch names falls through to the default case, so extract returns installer
     * text and create returns the sessions object for such an id.
     */
    public final byte actionId;

    public FailureResultHandler(byte actionId) {
        this.actionId = actionId;
    }

    /**
     * The code is appended after the message, so (5, "bad status ") gives "bad status 5". The
     * IOException leaves through sneakyThrow and is not declared.
     */
    public static void throwIoExceptionWithCode(int code, String message) {
        throw sneakyThrow(new IOException(message + code));
    }

    /**
     * The message is followed by the value and then the int as a char, so (46, "got ", 3) gives
     * "got 3.".
     */
    public static void throwIllegalArgumentWithChar(int ch, String message, Object value) {
        throw new IllegalArgumentException(message + value + (char) ch);
    }

    public static void throwIllegalArgumentConcat(Object first, Object second) {
        // The leading "" makes + build a string from two Objects; a null argument is printed as
        // "null".
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwFileNotFound(Object value, String message) {
        // The message comes first and the value after it. The FileNotFoundException stays checked
        // but is not declared here.
        throw sneakyThrow(new FileNotFoundException(message + value));
    }

    public static void throwIoException(String message) {
        throw sneakyThrow(new IOException(message));
    }

    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    @Override
    public String extract(Context context) {
        switch (this.actionId) {
            case 8:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 9:
                ApplicationInfo appInfo = context.getApplicationInfo();
                return appInfo != null ? String.valueOf(appInfo.minSdkVersion) : "";
            case 10:
                // The checks run in a fixed order and the first match wins, so a device that
                // reports both television and watch features gives "tv".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                // The embedded feature is checked only on API 26 (O) and above; on older devices
                // this case ends with "".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
            default:
                // A null installer package gives empty text; otherwise spaces and slashes in the
                // name become underscores, as the registrar's own value does.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return installerPackageName.replace(' ', '_').replace('/', '_');
                }
                return "";
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Ids 0 to 2 look up the ScheduledExecutorService bound under the Background, Blocking and
        // Lightweight qualifiers. Id 3 returns the shared UiExecutor. Id 14 gets the installations
        // instance for the container's FirebaseApp. Id 15 returns the sessions component, and any
        // other id the sessions object it provides.
        switch (this.actionId) {
            case 0:
                return componentContainer.get(com.google.firebase.components.Qualified.qualified(com.google.firebase.annotations.concurrent.Background.class, ScheduledExecutorService.class));
            case 1:
                return componentContainer.get(com.google.firebase.components.Qualified.qualified(com.google.firebase.annotations.concurrent.Blocking.class, ScheduledExecutorService.class));
            case 2:
                return componentContainer.get(com.google.firebase.components.Qualified.qualified(com.google.firebase.annotations.concurrent.Lightweight.class, ScheduledExecutorService.class));
            case 3:
                return UiExecutor.INSTANCE;
            case 14:
                return com.google.firebase.installations.FirebaseInstallations.getInstance(componentContainer.get(com.google.firebase.FirebaseApp.class));
            case 15:
                return componentContainer.get(com.google.firebase.sessions.FirebaseSessionsComponent.class);
            default:
                return componentContainer.get(com.google.firebase.sessions.FirebaseSessionsComponent.class).getFirebaseSessions();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        switch (this.actionId) {
            case 17:
                return new Extractor[]{new FlacExtractor()};
            default:
                return new Extractor[]{new FlvExtractor()};
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Logger.getLogger().e("Error fetching settings.", exc);
    }

    @Override
    public Object then(Task task) {
        switch (this.actionId) {
            case 5:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Object get() {
        boolean needsWorkaround = true;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source bitmap is recycled right after the copy, and the copy only after the
            // result is logged. Neither bitmap outlives this call.
            createBitmap.recycle();
            if (copy != null) {
                needsWorkaround = false;
            }
            // Level 2 is Log.VERBOSE, so the result is printed only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (copy != null) {
                copy.recycle();
            }
            return Boolean.valueOf(needsWorkaround);
        }
        return Boolean.FALSE;
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        switch (this.actionId) {
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error", "Sending logs was failure with exception", volleyError);
    }

    @Override
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        Log.d("Success", "Sending logs success");
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        Logging.b("Starting InAppMessaging runtime with Installation ID " + str);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees that the method ends there.
        throw (T) thrown;
    }
}
