package com.alvatra.modules.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Обертка для разметки переключателя.
 */
public final class ItemSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    public final SwitchMaterial toggleSwitch;

    public ItemSwitchBinding(
            @NonNull ConstraintLayout rootLayout,
            SwitchMaterial toggleSwitch
    ) {
        this.rootLayout = rootLayout;
        this.toggleSwitch = toggleSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
