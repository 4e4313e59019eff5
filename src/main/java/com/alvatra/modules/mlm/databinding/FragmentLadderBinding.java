package com.alvatra.modules.mlm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding скрипт фрагмента лестницы.
 */
public final class FragmentLadderBinding implements ViewBinding {
    /**
     * Root of the layout and the view getRoot returns. It is final and non-null, so it stays fixed
     * for the binding's life.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView ladderList;

    public FragmentLadderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView ladderList
    ) {
        this.rootLayout = rootLayout;
        this.ladderList = ladderList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
