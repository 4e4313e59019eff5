// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: the view that
// would show a Huawei map. It draws no tiles: getMapAsync hands the callback, on the next frame, the view's
// one map, which keeps its markers and camera and draws each marker as a tappable child view (HuaweiMap).
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap(this);

    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
