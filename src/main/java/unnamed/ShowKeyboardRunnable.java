/*
 * Runnable for a view. Type 0 asks the parents to bring the view's full bounds into sight. Type 1
 * and any other value request the soft keyboard for the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;

import kotlin.reflect.KProperty;

public final class ShowKeyboardRunnable implements Runnable {

    public final byte type;
    public final View view;

    public ShowKeyboardRunnable(View view, byte b) {
        this.type = b;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                View view = this.view;
                // The rectangle is in the view's own coordinates, from (0,0) to its width and
                // height. True asks for an immediate scroll rather than an animated one.
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                return;
            case 1:
                ((InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.view, 0);
                return;
            default:
                Object systemService = this.view.getContext().getSystemService(InputMethodManager.class);
                ((InputMethodManager) systemService).showSoftInput(this.view, 1);
                return;
        }
    }
}
