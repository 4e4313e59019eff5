// Stand-in for Huawei Mobile Services (com.huawei.hms.ads.identifier), which no registry serves: the
// receiver of the ads-identifier service's download broadcasts. With no HMS on the device none
// arrive, so it ignores what it gets.
package com.huawei.hms.ads.identifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class d extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
