/*
 * Static checks and requests for Android runtime permissions. The have* methods compare
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. The request methods ask through a
 * fragment or an activity and pass a request code, so the answer can be matched in that
 * component's onRequestPermissionsResult.
 */
package zaldelin.com.zaldelin.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import zaldelin.com.zaldelin.ui.BaseFragment;

public class PermissionsHelper {

    private static final String TAG = "PermissionsHelper";

    private PermissionsHelper() {

    }

    /**
     * Separate codes let the result callback tell a location answer (1) from a storage answer (4).
     */
    public static final int PERMISSION_REQUEST_CODE_LOCATION = 1;
    public static final int PERMISSION_REQUEST_CODE_STORAGE = 4;

    public static boolean haveLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for fine and coarse location together, although haveLocationPermission checks only fine
     * location.
     */
    public static void requestLocationPermissions(BaseFragment fragment) {
        fragment.requestPermissions(
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                },
                PERMISSION_REQUEST_CODE_LOCATION);
    }

    public static boolean haveSmsPermission(Context context) {
        boolean result = false;
        // Unlike the other checks, this one catches any exception, logs it and reports the
        // permission as not granted.
        try {
            result = ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    public static boolean haveSmsReadPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_SMS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean haveContactsReadPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the user has refused contacts access before without choosing never to be asked
     * again, so an explanation can be shown before the next request.
     */
    public static boolean shouldShowContactsPermissionRationale(BaseFragment fragment) {
        return fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
    }

    public static boolean haveStorageWritePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStorageWritePermission(AppCompatActivity activity) {
        // Runtime permission requests exist only from API 23; on older versions nothing is
        // requested here, because permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE_STORAGE);
        }
    }
}
