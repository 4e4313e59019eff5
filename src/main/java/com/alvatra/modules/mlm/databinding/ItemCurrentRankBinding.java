package com.alvatra.modules.mlm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding скрипт элемента текущего ранга.
 */
public final class ItemCurrentRankBinding implements ViewBinding {
    /**
     * getRoot returns this LinearLayout. rankIcon is a separate final reference and is never
     * returned as the root.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView rankIcon;

    public ItemCurrentRankBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView rankIcon
    ) {
        this.rootLayout = rootLayout;
        this.rankIcon = rankIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
