// Stand-in for RuStore analytics SDK's trackEvent callback binder (no registry serves the RuStore
// SDK): the local binder that AnalyticsProvider.Stub.Proxy hands to the RuStore app with an event.
package ru.rustore.sdk.analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class AnalyticsProviderServiceConnection$onServiceConnected$callback$1 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
