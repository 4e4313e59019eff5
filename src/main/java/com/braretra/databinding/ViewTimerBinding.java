package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Typed references to the countdown view. It has three columns for days, hours and minutes, each
 * with a value text, a title text and a plain View.
 */
public final class ViewTimerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView daysTitle;
    @NonNull
    public final TextView daysValue;
    @NonNull
    public final TextView hoursTitle;
    @NonNull
    public final TextView hoursValue;
    @NonNull
    public final TextView minutesTitle;
    @NonNull
    public final TextView minutesValue;
    @NonNull
    public final View daysView;
    @NonNull
    public final View hoursView;
    @NonNull
    public final View minutesView;

    /**
     * The order is the three values, then the three titles, then the three views. bind passes them
     * in that order, and a mix-up between same-typed arguments still compiles.
     */
    private ViewTimerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = constraintLayout;
        this.daysValue = textView;
        this.hoursValue = textView2;
        this.minutesValue = textView3;
        this.daysTitle = textView4;
        this.hoursTitle = textView5;
        this.minutesTitle = textView6;
        this.daysView = view;
        this.hoursView = view2;
        this.minutesView = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTimerBinding bind(@NonNull View view) {
        // tv_days, tv_hours and tv_minutes feed the value fields, while the tv_title_ ids feed the
        // title fields.
        int i = R.id.tv_days;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_days);
        if (textView != null) {
            i = R.id.tv_hours;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hours);
            if (textView2 != null) {
                i = R.id.tv_minutes;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_minutes);
                if (textView3 != null) {
                    i = R.id.tv_title_days;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_days);
                    if (textView4 != null) {
                        i = R.id.tv_title_hours;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_hours);
                        if (textView5 != null) {
                            i = R.id.tv_title_minutes;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_minutes);
                            if (textView6 != null) {
                                i = R.id.v_days;
                                View findViewById = ViewBindings.findChildViewById(view, R.id.v_days);
                                if (findViewById != null) {
                                    i = R.id.v_hours;
                                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.v_hours);
                                    if (findViewById2 != null) {
                                        i = R.id.v_minutes;
                                        View findViewById3 = ViewBindings.findChildViewById(view, R.id.v_minutes);
                                        if (findViewById3 != null) {
                                            return new ViewTimerBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, textView6, findViewById, findViewById2, findViewById3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewTimerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_timer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
