package com.braretra.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.MaxHeightScrollView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the showcase alert layout's views. Each field is set once from bind
 * and never reassigned, so it stays tied to the view tree it was bound from.
 */
public final class ViewShowcaseAlertBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final MaxHeightScrollView alertScroll;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View backView;
    @NonNull
    public final View triangleBottomView;
    @NonNull
    public final View triangleTopView;
    @NonNull
    public final AppCompatImageView triangleBottomIcon;
    @NonNull
    public final AppCompatImageView triangleTopIcon;

    /**
     * Arguments are positional and ordered differently from the field declarations. Several share
     * a type, so swapping two TextViews or two Views still compiles but binds the wrong widget.
     */
    private ViewShowcaseAlertBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2, @NonNull Space space, @NonNull MaxHeightScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = constraintLayout;
        this.continueButton = materialButton;
        this.content = constraintLayout2;
        this.triangleBottomIcon = imageView;
        this.triangleTopIcon = imageView2;
        this.bottomSpace = space;
        this.alertScroll = scrollView;
        this.messageText = textView;
        this.titleText = textView2;
        this.backView = view;
        this.triangleBottomView = view2;
        this.triangleTopView = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewShowcaseAlertBinding bind(@NonNull View view) {
        // i always holds the id about to be searched, so the exception names exactly the first
        // missing view. Keep each assignment before its lookup.
        int i = R.id.b_continue_showcase;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.b_continue_showcase);
        if (materialButton != null) {
            // The root doubles as the content view, so content and getRoot() return the same
            // object.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.iv_triangle_bottom;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_triangle_bottom);
            if (imageView != null) {
                i = R.id.iv_triangle_top;
                AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_triangle_top);
                if (imageView2 != null) {
                    i = R.id.s_bottom_showcase;
                    Space space = (Space) ViewBindings.findChildViewById(view, R.id.s_bottom_showcase);
                    if (space != null) {
                        i = R.id.sv_alert;
                        MaxHeightScrollView scrollView = (MaxHeightScrollView) ViewBindings.findChildViewById(view, R.id.sv_alert);
                        if (scrollView != null) {
                            i = R.id.tv_message_showcase;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message_showcase);
                            if (textView != null) {
                                i = R.id.tv_title_showcase;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_showcase);
                                if (textView2 != null) {
                                    i = R.id.v_back_showcase;
                                    View view2 = ViewBindings.findChildViewById(view, R.id.v_back_showcase);
                                    if (view2 != null) {
                                        i = R.id.v_triangle_bottom;
                                        View findViewById = ViewBindings.findChildViewById(view, R.id.v_triangle_bottom);
                                        if (findViewById != null) {
                                            i = R.id.v_triangle_top;
                                            View findViewById2 = ViewBindings.findChildViewById(view, R.id.v_triangle_top);
                                            if (findViewById2 != null) {
                                                return new ViewShowcaseAlertBinding((ConstraintLayout) view, materialButton, constraintLayout, imageView, imageView2, space, scrollView, textView, textView2, view2, findViewById, findViewById2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
