// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: a change of the
// camera, applied to a position.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, Projection projection);
}
