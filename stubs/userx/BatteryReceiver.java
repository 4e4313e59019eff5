// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the receiver of battery changes; the stand-in records nothing of them.
package userx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
