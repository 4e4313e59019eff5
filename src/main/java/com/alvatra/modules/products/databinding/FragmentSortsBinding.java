package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding фрагмента сортировки продуктов.
 */
public final class FragmentSortsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView sortsList;

    public FragmentSortsBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView sortsList) {
        this.rootLayout = rootLayout;
        this.sortsList = sortsList;
    }

    /**
     * Returns the LinearLayout root, never sortsList. The fully qualified return type is the same
     * View as the import.
     */
    @NonNull
    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
