// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: the view that
// would show a Huawei map. It draws no tiles but takes the room that it is offered: getMapAsync hands the callback,
// on the next frame, the view's one map, which keeps its markers and camera and draws each marker as a tappable
// child view (HuaweiMap). As the SDK does once a map view is made, it gives the marker images (BitmapDescriptorFactory)
// the application's context.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;

public class MapView extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap(this);

    public MapView(Context context) {
        super(context);
        BitmapDescriptorFactory.setContext(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /** The map's surface takes the room that it is offered, as a plain view does, not the size of its markers. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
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
