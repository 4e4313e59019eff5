package com.alvatra.modules.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding фрагмента-оповещения об оплате при получении.
 */
public final class FragmentAlertCashOnDeliveryBinding implements ViewBinding {
    /**
     * getRoot returns this layout. confirmButton is held separately, so the button is reached
     * through its field without a view lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton confirmButton;

    public FragmentAlertCashOnDeliveryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton confirmButton
    ) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
