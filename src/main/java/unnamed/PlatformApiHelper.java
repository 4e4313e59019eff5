/*
 * Static wrappers, each forwarding one value to a single Android setter on a view, a
 * StaticLayout.Builder or a JobInfo.Builder. Every method changes the object passed in and returns
 * nothing.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;

public abstract class PlatformApiHelper {
    /**
     * The color is the first parameter and the view the second, the reverse of the usual
     * receiver-first order; the int is a packed ARGB color.
     */
    public static void applyAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void applySpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }

    public static void enableFallbackLineSpacing(StaticLayout.Builder helper) {
        helper.setUseLineSpacingFromFallbacks(true);
    }

    public static void setJobImportantWhileForeground(JobInfo.Builder helper) {
        helper.setImportantWhileForeground(true);
    }

    /**
     * setJobNetworkRequest and setJobRequiredNetwork make the same setRequiredNetwork call, so the
     * last request set on a builder is the one it keeps.
     */
    public static void setJobNetworkRequest(JobInfo.Builder helper, NetworkRequest request) {
        helper.setRequiredNetwork(request);
    }

    public static void setJobRequiredNetwork(JobInfo.Builder helper, NetworkRequest request) {
        helper.setRequiredNetwork(request);
    }
}
