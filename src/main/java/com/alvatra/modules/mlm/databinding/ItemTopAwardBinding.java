package com.alvatra.modules.mlm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding скрипт элемента награды в списке.
 */
public final class ItemTopAwardBinding implements ViewBinding {
    /**
     * getRoot returns this layout, not awardText. Set award text through its field and attach the
     * item by its root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView awardText;

    public ItemTopAwardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView awardText
    ) {
        this.rootLayout = rootLayout;
        this.awardText = awardText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
