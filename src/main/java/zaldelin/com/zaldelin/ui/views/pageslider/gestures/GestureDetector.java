/*
 * Contract for a touch detector that consumes motion events, exposes scaling and dragging state,
 * and notifies a gesture listener.
 */
package zaldelin.com.zaldelin.ui.views.pageslider.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent event);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

}
