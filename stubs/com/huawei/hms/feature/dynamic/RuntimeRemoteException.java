// Stand-in for Huawei Mobile Services (com.huawei.hms.feature.dynamic), which no registry serves: a failed
// call to a dynamically loaded HMS module, unchecked.
package com.huawei.hms.feature.dynamic;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(Exception cause) {
        super(cause);
    }
}
