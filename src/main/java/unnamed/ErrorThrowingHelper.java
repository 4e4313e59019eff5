/*
 * Gathers static helpers that each build a message and throw, plus an instance whose byte mode
 * picks what apply does. apply reads one value from an Android system object: the current UI mode
 * type, whether the user is unlocked, a display's real size, or the default display. then turns a
 * messaging registration response bundle into a token string, or passes an error message to Errors
 * for each failure outcome.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.UserManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.huawei.hms.maps.model.RuntimeRemoteException;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.IOException;

/**
 * Static throw helpers, plus one mode-switched object that serves the FunctionWithThrowable,
 * Continuation interfaces.
 */
public final class ErrorThrowingHelper implements FunctionWithThrowable, Continuation {
    /**
     * Selects the apply branch: 1, 7 and 8 have their own cases, and every other value, including
     * the 2 set by the gmsRpc constructor, returns the default display.
     */
    public final byte mode;

    /**
     * Fixes mode to 2, which sends apply to its default branch.
     */
    public ErrorThrowingHelper(Object gmsRpc) {
        this.mode = 2;
    }

    public static void throwMeasurementError() throws IOException {
        throw new IOException();
    }

    public static void throwLengthTooLarge(int i, int i2) {
        // The first int only sets the builder's initial capacity and is not part of the message,
        // e.g. (40, 7) throws "Length too large: 7".
        StringBuilder sb = new StringBuilder(i);
        sb.append("Length too large: ");
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRanOffEnd(int i, int i2, int i3) {
        StringBuilder sb = new StringBuilder(i);
        sb.append("Ran off end of other: 0, ");
        sb.append(i2);
        sb.append(", ");
        sb.append(i3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNullSubfield(int i, int i2, Object obj) {
        StringBuilder sb = new StringBuilder(i);
        sb.append("Source subfield ");
        sb.append(i2);
        sb.append(" is present but null: ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Concatenates obj, i2, obj2 and i3 with no separators, so any spacing must come from the two
     * objects.
     */
    public static void throwIndexOutOfBounds(int i, Object obj, int i2, Object obj2, int i3) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(obj);
        sb.append(i2);
        sb.append(obj2);
        sb.append(i3);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwHuaweiRuntimeRemote(RemoteException remoteException) {
        throw new RuntimeRemoteException(remoteException);
    }

    /**
     * The catch passes the IOException through sneakyThrow, so it leaves this method although no
     * throws clause names it. The message is str followed by obj.
     */
    public static void throwIOException(Object obj, String str) {
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwGmsRuntimeRemote(RemoteException th) {
        throw new com.google.android.gms.maps.model.RuntimeRemoteException(th);
    }

    public static void throwNegativeSerializedSize(int i, int i2) {
        StringBuilder sb = new StringBuilder(i);
        sb.append("serialized size must be non-negative, was ");
        sb.append(i2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwMeasurementErrorWithMessage(String str) throws IOException {
        throw new IOException(str);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                return ((UiModeManager) obj).getCurrentModeType();
            case 7:
                return ((UserManager) obj).isUserUnlocked();
            case 8:
                // A new Point is filled in place by getRealSize and then returned.
                android.graphics.Point size = new android.graphics.Point();
                ((Display) obj).getRealSize(size);
                return size;
            default:
                // The default branch casts obj to WindowManager, so any mode other than 1, 7 and 8
                // needs a WindowManager argument.
                return ((WindowManager) obj).getDefaultDisplay();
        }
    }

    @Override
    public Object then(Task task) {
        Bundle bundle = (Bundle) task.getResult();
        if (bundle != null) {
            // Keys are checked in order, registration_id before unregistered, so a bundle holding
            // both returns the registration id.
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String str = "error";
            String string3 = bundle.getString(str);
            // "RST" is reported as INSTANCE_ID_RESET; any other error string is passed on as its
            // own message.
            if ("RST".equals(string3)) {
                Errors.throwIOExceptionWithMessage("INSTANCE_ID_RESET");
                return null;
            } else if (string3 != null) {
                Errors.throwIOExceptionWithMessage(string3);
                return null;
            } else {
                // A bundle with none of the three keys is logged with a stack trace and then
                // reported as SERVICE_NOT_AVAILABLE, the same outcome as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: ".concat(String.valueOf(bundle)), new Throwable());
                Errors.throwIOExceptionWithMessage("SERVICE_NOT_AVAILABLE");
                return null;
            }
        } else {
            Errors.throwIOExceptionWithMessage("SERVICE_NOT_AVAILABLE");
            return null;
        }
    }

    /**
     * Sets mode from the byte, which picks the branch in apply.
     */
    public ErrorThrowingHelper(byte b) {
        this.mode = b;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
