/*
 * Holds a linear root layout together with two material buttons and a text view, so callers reach
 * them as fields. With no inflate or bind here, whoever builds the layout must look the views up
 * and pass them in.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAdvertSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton bClose;
    @NonNull
    public final MaterialButton bCopyErid;
    @NonNull
    public final AppCompatTextView tvRequisites;

    /**
     * The first button becomes bClose and the second becomes bCopyErid.
     */
    public FragmentAdvertSheetBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialButton button, @NonNull final MaterialButton button2, @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.bClose = button;
        this.bCopyErid = button2;
        this.tvRequisites = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
