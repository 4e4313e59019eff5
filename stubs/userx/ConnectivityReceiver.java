// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the receiver of network changes; the stand-in sends nothing, so it has no upload to start.
package userx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
