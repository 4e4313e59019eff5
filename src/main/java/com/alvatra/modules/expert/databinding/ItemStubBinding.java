package com.alvatra.modules.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as plain View, so any view type can back it.
 */
public final class ItemStubBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ItemStubBinding(@NonNull final View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
