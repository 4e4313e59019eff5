/*
 * Binds R.layout.view_timer_title, a LinearLayout holding a help icon and a title text view.
 * inflate creates it, and bind resolves the two ids, throwing with the resource name of whichever
 * one is missing first.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewTimerTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView helpIcon;

    private ViewTimerTitleBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.helpIcon = imageView;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTimerTitleBinding bind(@NonNull View view) {
        // iv_help_timer is checked first, so if both ids are absent the message names
        // iv_help_timer; i moves to tv_title_timer only once the icon is found.
        int i = R.id.iv_help_timer;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_help_timer);
        if (imageView != null) {
            i = R.id.tv_title_timer;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_timer);
            if (textView != null) {
                // The root must be a LinearLayout; any other type fails this cast with a
                // ClassCastException.
                return new ViewTimerTitleBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewTimerTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_timer_title, viewGroup, false);
        // When z is true, viewGroup must be non-null, and the view is attached before bind checks
        // its ids.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
