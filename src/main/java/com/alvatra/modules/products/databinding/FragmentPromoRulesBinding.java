package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding фрагмента правил продвижения.
 */
public final class FragmentPromoRulesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rulesList;

    /**
     * Both references must be non-null. rulesList is kept apart from the root so callers reach it
     * without a view lookup.
     */
    public FragmentPromoRulesBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView rulesList
    ) {
        this.rootLayout = rootLayout;
        this.rulesList = rulesList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
