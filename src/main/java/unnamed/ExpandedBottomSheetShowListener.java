/*
 * When a bottom sheet dialog is shown, this makes it open fully expanded over a half-dimmed
 * background, with its frame made transparent, and then asks the layout to take window insets
 * again. The kind byte is stored, but both switch branches run the same steps in the same order,
 * so every kind behaves the same. Null checks on the window and the sheet frame let the rest still
 * run when either is absent.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.alvatra.views.impl.fragments.DocumentFormFragment;
import com.zaldelin.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

public final class ExpandedBottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Only picks a switch branch; it changes nothing, because the branches match.
     */
    public final byte kind;
    public final BottomSheetDialog dialog;
    public final LinearLayout layout;

    public ExpandedBottomSheetShowListener(BottomSheetDialog bottomSheetDialog, LinearLayout linearLayout, byte i) {
        this.kind = i;
        this.dialog = bottomSheetDialog;
        this.layout = linearLayout;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                View view = this.layout;
                BottomSheetDialog dialog = this.dialog;
                Window window = dialog.getWindow();
                if (window != null) {
                    // With dim amount 0.5 the content behind the sheet
                    // is half darkened. Without a window, these steps are skipped.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(0.5f);
                }
                // design_bottom_sheet is the id of the Material sheet container, looked up in the
                // dialog and cast to FrameLayout.
                FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    // Only the sheet's own layout background
                    // shows. If the frame is missing, nothing is changed.
                    frameLayout.setBackgroundColor(Color.TRANSPARENT);
                }
                BottomSheetBehavior behavior = dialog.getBehavior();
                // With the collapsed state skipped, the sheet goes straight from expanded to
                // hidden when it is dismissed.
                behavior.setSkipCollapsed(true);
                // The sheet is expanded at once on show instead of opening at its peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Asks for insets to be dispatched again to the layout, after the window and sheet
                // state have been changed above.
                view.requestApplyInsets();
                return;
            // Repeats the steps of case 0 for any other kind, with the same dim amount of 0.5 and
            // the same expanded state.
            default:
                LinearLayout linearLayout = this.layout;
                BottomSheetDialog dialog2 = this.dialog;
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window2.setDimAmount(0.5f);
                }
                FrameLayout frameLayout2 = (FrameLayout) dialog2.findViewById(R.id.design_bottom_sheet);
                if (frameLayout2 != null) {
                    frameLayout2.setBackgroundColor(Color.TRANSPARENT);
                }
                BottomSheetBehavior behavior2 = dialog2.getBehavior();
                behavior2.setSkipCollapsed(true);
                behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                // As in case 0, this runs last, so the insets request comes after the state
                // change.
                linearLayout.requestApplyInsets();
                return;
        }
    }
}
