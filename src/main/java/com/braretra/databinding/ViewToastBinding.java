/*
 * Binds R.layout.view_toast, rooted in a LinearLayout, to a Flexbox container, a LinearLayout
 * panel, three image views and a text view. bind resolves six ids in nested ifs and builds the
 * binding only when all are found; otherwise it throws with the name of the id it stopped on.
 * inflate creates the layout without attaching, optionally adds it to the parent, then binds it.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ViewToastBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlexboxLayout buttonsContainer;
    @NonNull
    public final LinearLayout buttonsPanel;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView image;

    /**
     * The three image arguments map by position to closeIcon (id close), leadingIcon (id icon) and
     * image (id image), matching the lookup order in bind.
     */
    private ViewToastBinding(@NonNull LinearLayout linearLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.buttonsContainer = flexboxLayout;
        this.buttonsPanel = linearLayout2;
        this.closeIcon = imageView;
        this.leadingIcon = imageView2;
        this.image = imageView3;
        this.messageText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewToastBinding bind(@NonNull View view) {
        // i tracks the current lookup for the error message. For example, if icon is missing,
        // buttons_container, buttons_panel and close have been found, and i is R.id.icon at the
        // throw.
        int i = R.id.buttons_container;
        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.buttons_container);
        if (flexboxLayout != null) {
            i = R.id.buttons_panel;
            // buttons_panel is a second LinearLayout found among the root's children and is a
            // different object from the root passed as rootView.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons_panel);
            if (linearLayout != null) {
                i = R.id.close;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.close);
                if (imageView != null) {
                    i = R.id.icon;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
                    if (imageView2 != null) {
                        i = R.id.image;
                        AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (imageView3 != null) {
                            i = R.id.text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                            if (textView != null) {
                                // Reached only when all six lookups succeeded; the cast requires
                                // the root to be a LinearLayout.
                                return new ViewToastBinding((LinearLayout) view, flexboxLayout, linearLayout, imageView, imageView2, imageView3, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attach false returns the layout root rather than the parent and still
        // applies the parent's layout params.
        View inflate = layoutInflater.inflate(R.layout.view_toast, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
