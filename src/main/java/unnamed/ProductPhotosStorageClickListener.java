/*
 * Responds to the back and photo-action controls of the product photos screen. Action 0 goes back
 * through the hosting activity, and any other value leads to shareCurrentPhoto. Below API 29 that
 * call is gated on the write-storage permission, and the checks run in a fixed order: permission
 * already held, then the rationale dialog, then the system request. Exactly one of these outcomes
 * happens per click.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.views.impl.fragments.ProductPhotosFragment;
import com.zaldelin.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.reflect.KProperty;

/**
 * Click handler for the product photos screen: navigating back, or acting on the
 * current photo once write-storage permission is available (requesting it if needed).
 */
public final class ProductPhotosStorageClickListener implements View.OnClickListener {
    /**
     * 0 navigates back; every other value takes the photo branch.
     */
    public final byte action;
    public final ProductPhotosFragment fragment;

    public ProductPhotosStorageClickListener(ProductPhotosFragment productPhotosFragment, byte action) {
        this.action = action;
        this.fragment = productPhotosFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        ProductPhotosFragment productPhotosFragment = this.fragment;
        switch (action) {
            case 0: {
                BaseActivity hostActivity = productPhotosFragment.getBaseActivity();
                hostActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            default: {
                // Scoped storage: no permission is needed from API 29 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    productPhotosFragment.shareCurrentPhoto();
                    return;
                }
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held,
                // so the photo is shared at once.
                if (ContextCompat.checkSelfPermission(productPhotosFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    productPhotosFragment.shareCurrentPhoto();
                    return;
                } else if (productPhotosFragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(productPhotosFragment.requireActivity(), 0);
                    String message = productPhotosFragment.getString(R.string.message_permission_write_storage);
                    builder.setMessage(message);
                    // The OK button passes the fragment to DialogActionListener with kind 10.
                    // Cancel gets a null listener, so that button only closes the dialog.
                    builder.setPositiveButton(productPhotosFragment.getString(R.string.button_ok), new DialogActionListener((byte) 10, productPhotosFragment));
                    builder.setNegativeButton(productPhotosFragment.getString(R.string.button_cancel), null);
                    builder.show();
                    return;
                } else {
                    // Neither granted nor needing an explanation, so the system permission prompt
                    // is launched. What follows depends on the callback registered with
                    // permissionLauncher.
                    productPhotosFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }
            }
        }
    }
}
