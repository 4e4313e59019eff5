// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: told when a map
// is ready to use.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
