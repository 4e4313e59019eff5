/*
 * Dialog button handler whose behaviour is picked by the variant byte given at construction; the
 * index of the clicked button is never consulted.
 */
package unnamed;

import android.content.DialogInterface;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.WebViewInAppViewHolder;

import com.alvatra.views.impl.fragments.PromotionProductsListFragment;

import kotlin.reflect.KProperty;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final byte variant;

    public DialogDismissListener(byte b) {
        this.variant = b;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Variants 0 and 1 leave the dialog open, and every other value dismisses it, so a click
        // either does nothing or closes the dialog.
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
