/*
 * Runs a stored byte against one of two targets when executed, with mode choosing the target. Mode
 * 0 treats the target as a ResourcesCompat.FontCallback and passes the byte to its b. Any other
 * mode treats it as a SideSheetBehavior and calls z on the sheet view held in p, if one is there.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredCallbackRunnable implements Runnable {
    public final Object target;
    public final byte value;
    public final byte mode;

    public DeferredCallbackRunnable(Object object, int value, byte mode) {
        this.mode = mode;
        this.target = object;
        // The int is narrowed to a byte, so only values from -128 to 127 survive unchanged; for
        // example, 130 is stored as -126.
        this.value = (byte) value;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        byte remainder = this.value;
        Object object = this.target;
        switch (mode) {
            // The target's cast must match the mode, or run() throws ClassCastException.
            case 0:
                ((ResourcesCompat.FontCallback) object).b(remainder);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) object;
                Reference reference = sideSheetBehavior.p;
                // A null reference or an empty one both give a null view, and then the run does
                // nothing.
                View sheet = reference != null ? (View) reference.get() : null;
                if (sheet != null) {
                    // Passes the byte widened back to int, together with false.
                    sideSheetBehavior.z(sheet, (int) remainder, false);
                    return;
                }
                return;
        }
    }
}
