package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only the LinearLayout root is stored. The two buttons and the text view passed to the
 * constructor cannot be reached through this binding.
 */
public final class FragmentAdvertSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentAdvertSheetBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialButton button, @NonNull final MaterialButton button2, @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
