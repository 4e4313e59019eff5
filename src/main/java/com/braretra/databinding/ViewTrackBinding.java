/*
 * Binds R.layout.view_track, rooted in a ConstraintLayout, to a button, a Group, a Space and two
 * text views. bind resolves five ids in a fixed order and throws with the resource name of the
 * first missing one. The content field receives the root view itself rather than a looked-up
 * child, so content and the view returned by getRoot are the same object.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ViewTrackBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Group numberGroup;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final MaterialButton trackButton;

    private ViewTrackBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout2, @NonNull Group group, @NonNull Space space, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.trackButton = materialButton;
        this.content = constraintLayout2;
        this.numberGroup = group;
        this.space = space;
        this.numberText = textView;
        this.titleText = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTrackBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. For example, if sp_track is missing, b_track and
        // group_number_track have been found, and i is R.id.sp_track at the throw.
        int i = R.id.b_track;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.b_track);
        if (materialButton != null) {
            // The root is cast once the button is found, and this same object becomes content; a
            // root that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.group_number_track;
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_number_track);
            if (group != null) {
                i = R.id.sp_track;
                Space space = (Space) ViewBindings.findChildViewById(view, R.id.sp_track);
                if (space != null) {
                    i = R.id.tv_number_track;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_number_track);
                    if (textView != null) {
                        i = R.id.tv_title_track;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_track);
                        if (textView2 != null) {
                            // rootView and content both receive view, so the two fields refer to
                            // one ConstraintLayout.
                            return new ViewTrackBinding((ConstraintLayout) view, materialButton, constraintLayout, group, space, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewTrackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so the returned view is the layout root; the optional addView attaches
        // it, and bind then checks its ids.
        View inflate = layoutInflater.inflate(R.layout.view_track, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
