package com.alvatra.modules.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding скрипт фрагмента выбора фильтра статуса заказа.
 */
public final class FragmentStatusFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView statusList;

    public FragmentStatusFilterBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView statusList
    ) {
        this.rootLayout = rootLayout;
        this.statusList = statusList;
    }

    /**
     * The fully qualified return type is the same View as the import. The override returns the
     * ConstraintLayout, never statusList.
     */
    @NonNull
    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
