// Stand-in for the customer-data SDK's InAppInsets (no registry serves the SDK): the window insets
// around an in-app, in pixels: left (a), top (b), right (c), bottom (d).
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

public final class InAppInsets {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public InAppInsets(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
