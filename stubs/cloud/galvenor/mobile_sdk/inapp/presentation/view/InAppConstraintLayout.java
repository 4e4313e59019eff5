// Stand-in for the customer-data SDK's InAppConstraintLayout (no registry serves the SDK): the root
// of a shown in-app. It reports the back key to its back listener, runs q when the in-app is swiped
// away, and keeps the window insets it was given.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InAppConstraintLayout extends ConstraintLayout implements BackButtonLayout {
    /** Read by the SDK's listeners before they use a layout. */
    public static int t;

    public Function0<Unit> q;
    public InAppInsets insets = new InAppInsets(0f, 0f, 0f, 0f);
    private View.OnClickListener backListener;

    public InAppConstraintLayout(Context context) {
        super(context);
    }

    @Override
    public void setBackListener(View.OnClickListener listener) {
        backListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && backListener != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                backListener.onClick(this);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Keeps the system bar and cutout insets that the layout's view was given. */
    public static void m(InAppConstraintLayout layout, View view, WindowInsetsCompat windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        layout.insets = new InAppInsets(bars.left, bars.top, bars.right, bars.bottom);
    }
}
