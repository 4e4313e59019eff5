/*
 * Binds a layout whose root is a LinearLayout to its single BottomNavigationView child. inflate
 * creates the tree from R.layout.g and passes the root to bind. bind looks up R.id.Z0 and either
 * builds the holder or throws a NullPointerException naming that id's resource.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    private FragmentFooterBinding(
        @NonNull LinearLayout rootView,
        @NonNull BottomNavigationView bottomNavigation
    ) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind receives the layout root rather than
        // parent. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFooterBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.Z0;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        // With only one required view, a plain null check does the job of a labeled block. The
        // LinearLayout cast runs only after the lookup succeeds, so a wrong root type throws a
        // ClassCastException, not the missing-view error.
        if (bottomNavigation != null) {
            return new FragmentFooterBinding((LinearLayout) rootView, bottomNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
