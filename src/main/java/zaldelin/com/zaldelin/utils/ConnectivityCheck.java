/*
 * Reports the device's connection as off, Wi-Fi or mobile through a lazily created shared
 * instance.
 */
package zaldelin.com.zaldelin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityCheck {
    private static ConnectivityCheck instance = null;
    private static final String TAG = ConnectivityCheck.class.getSimpleName();
    public enum ConnectStatus {
        CONNECT_OFF, CONNECT_WIFI, CONNECT_3G
    }

    public static ConnectivityCheck getInstance() {
        // The instance is created on the first call, and later calls return the same object.
        if (instance == null) {
            instance = new ConnectivityCheck();
        }
        return instance;
    }

    public ConnectStatus getConnectStatus(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo netinfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // For both network types, a connecting state counts the same as a connected one.
                boolean b4G = netinfo != null && netinfo.isConnectedOrConnecting();
                netinfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean wifi = netinfo != null && netinfo.isConnectedOrConnecting();

                if (!b4G && !wifi) {
                    return ConnectStatus.CONNECT_OFF;
                } else {
                    // When mobile and Wi-Fi are both up, mobile wins, so CONNECT_3G is returned.
                    if(b4G){
                        return ConnectStatus.CONNECT_3G;
                    }else{
                        return ConnectStatus.CONNECT_WIFI;
                    }
                }
            }
        }catch (Exception err){
            Logger.e(TAG, err);
        }
        // This is reached when the connectivity service is null or an exception was logged, and in
        // both cases it reports Wi-Fi.
        return ConnectStatus.CONNECT_WIFI;
    }
}
