package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding скрипт для фрагмента топ списка категорий.
 */
public final class FragmentCategoriesTopListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView categoriesList;

    public FragmentCategoriesTopListBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView categoriesList) {
        this.rootLayout = rootLayout;
        this.categoriesList = categoriesList;
    }

    /**
     * Returns the FrameLayout, not categoriesList, so whatever attaches the fragment view gets the
     * frame.
     */
    @NonNull
    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
