package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

import unnamed.SwitchableHandler;

public final class ItemEmptyWebinarsBinding implements ViewBinding {
    public final MaterialButton archiveButton;
    public final ConstraintLayout rootView;

    public ItemEmptyWebinarsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.archiveButton = materialButton;
    }

    /**
     * Binds an already inflated view. All four lookups must return non-null, and the view must be
     * a ConstraintLayout or the cast fails.
     */
    public static ItemEmptyWebinarsBinding bind(View view) {
        // i follows the lookup in progress, so the message names the first id that came back null.
        int i = R.id.b_archive;
        MaterialButton materialButton = (MaterialButton) ViewBindings.a(R.id.b_archive, view);
        if (materialButton != null) {
            i = R.id.iv_calendar;
            // The image and both text views are checked only for presence; the binding keeps just
            // the button.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.a(R.id.iv_calendar, view);
            if (appCompatImageView != null) {
                i = R.id.tv_description;
                TextView textView = (TextView) ViewBindings.a(R.id.tv_description, view);
                if (textView != null) {
                    i = R.id.tv_label;
                    TextView textView2 = (TextView) ViewBindings.a(R.id.tv_label, view);
                    if (textView2 != null) {
                        return new ItemEmptyWebinarsBinding((ConstraintLayout) view, materialButton);
                    }
                }
            }
        }
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
