package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;

/**
 * Holds the six child views of R.layout.e, each looked up once in bind. The root FrameLayout is
 * reachable only through getRoot().
 */
public final class FragmentUserProfileBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout headerSection;

    public final LinearLayout infoSection;

    public final LinearLayout actionsSection;

    public final LinearLayout footerSection;

    public final NestedScrollView contentScroll;

    public final LinearLayout bottomBar;

    private FragmentUserProfileBinding(FrameLayout rootView, LinearLayout headerSection,
                                       LinearLayout infoSection, LinearLayout actionsSection,
                                       LinearLayout footerSection, NestedScrollView contentScroll,
                                       LinearLayout bottomBar) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.infoSection = infoSection;
        this.actionsSection = actionsSection;
        this.footerSection = footerSection;
        this.contentScroll = contentScroll;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.a;
            LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.N;
            LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
            if (infoSection == null) {
                break missingId;
            }

            id = R.id.d0;
            LinearLayout actionsSection = ViewBindings.findChildViewById(rootView, id);
            if (actionsSection == null) {
                break missingId;
            }

            id = R.id.e0;
            LinearLayout footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }

            // The same id is a ScrollView in FragmentUserLoginBinding. Here it must be a
            // NestedScrollView in this layout, or this assignment throws ClassCastException.
            id = R.id.J1;
            NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.p2;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout. This is checked only
            // after all six lookups succeed.
            return new FragmentUserProfileBinding((FrameLayout) rootView, headerSection, infoSection,
                    actionsSection, footerSection, contentScroll, bottomBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with false returns the layout root for bind. parent must be non-null when
     * attachToParent is true, and it keeps root even if bind fails.
     */
    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
