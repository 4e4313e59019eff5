/*
 * Makes a bottom sheet dialog open fully expanded with a see-through container once it appears on
 * screen. The listener keeps the dialog it was built with, and onShow restyles that dialog's sheet
 * frame before it sets the sheet's behaviour state.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zaldelin.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.reflect.KProperty;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog bottomSheet;

    public BottomSheetShowListener(BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheet = this.bottomSheet;
        // The lookup runs at show time, when the dialog's content exists. A null result only skips
        // the colour change, and the sheet is still expanded.
        View childView = (FrameLayout) bottomSheet.findViewById(R.id.design_bottom_sheet);
        if (childView != null) {
            // This removes the container's background colour.
            childView.setBackgroundColor(Color.TRANSPARENT);
        }

        bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
