package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding фрагмента быстрого поиска.
 */
public final class FragmentQuickSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This field is final, so it stays the same RecyclerView instance for the binding's life. Its
     * adapter and contents can still change.
     */
    @NonNull
    public final RecyclerView searchResultsList;

    public FragmentQuickSearchBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView searchResultsList
    ) {
        this.rootLayout = rootLayout;
        this.searchResultsList = searchResultsList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
