// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: which map controls
// and gestures are on.
package com.huawei.hms.maps;

public class UiSettings {
    private boolean zoomControlsEnabled;
    private boolean compassEnabled;
    private boolean gesturesEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return gesturesEnabled;
    }
}
