package com.alvatra.modules.delivery.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the ConstraintLayout root; getRoot returns exactly that instance.
 */
public final class ViewChooseTownBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ViewChooseTownBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
