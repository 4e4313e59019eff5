// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: a failed call to
// the map service, unchecked.
package com.huawei.hms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
