/*
 * Treats a device as a tablet when its screen size class is large or extra large, since the masked
 * value is compared with at least LARGE.
 */
package zaldelin.com.zaldelin.utils;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

public class DeviceInfoHelper {

    public static boolean isTablet(AppCompatActivity activity) {
        return (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
