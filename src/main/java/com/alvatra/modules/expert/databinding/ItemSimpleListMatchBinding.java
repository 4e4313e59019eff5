/*
 * Holds a frame root and the recycler view inside it, both supplied by the caller, since no lookup
 * by id happens here.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSimpleListMatchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemSimpleListMatchBinding(@NonNull final FrameLayout rootView, @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
