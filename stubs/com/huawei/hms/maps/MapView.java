// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: the view that
// would show a Huawei map. This device has no Huawei Mobile Services, so the view stays empty and
// no map ever becomes ready: getMapAsync keeps its callback without calling it.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private OnMapReadyCallback pendingCallback;

    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallback = callback;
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
        pendingCallback = null;
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
