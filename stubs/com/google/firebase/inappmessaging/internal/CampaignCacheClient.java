// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the last campaign answer (d), kept in memory and
// in a file (a), with the app (b) and clock (c) that tell whether it is still fresh.
package com.google.firebase.inappmessaging.internal;

import android.app.Application;

import com.google.firebase.inappmessaging.internal.time.SystemClock;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {
    public final ProtoStorageClient a;
    public final Application b;
    public final SystemClock c;
    public FetchEligibleCampaignsResponse d;

    public CampaignCacheClient(ProtoStorageClient storage, Application application, SystemClock clock) {
        a = storage;
        b = application;
        c = clock;
    }
}
