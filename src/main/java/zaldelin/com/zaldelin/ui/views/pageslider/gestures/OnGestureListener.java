package zaldelin.com.zaldelin.ui.views.pageslider.gestures;

/**
 * Basic callback interface that combines scale, drag and fling gestures.
 */
public interface OnGestureListener {

    /**
     * Each gesture type is delivered through its own callback.
     */
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
