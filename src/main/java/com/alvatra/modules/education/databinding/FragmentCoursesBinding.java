package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class FragmentCoursesBinding implements ViewBinding {
    public final LinearLayout containerEmpty;
    public final FrameLayout rootView;
    public final RecyclerView rv;

    public FragmentCoursesBinding(FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.containerEmpty = linearLayout;
        this.rv = recyclerView;
    }

    public static FragmentCoursesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Left unattached; viewGroup only supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.fragment_courses, viewGroup, false);
        // i tracks the id being checked, so the error names the first missing view. For example,
        // if container_empty is found but rv is absent, the message reports rv.
        int i = R.id.container_empty;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.a(R.id.container_empty, view);
        if (linearLayout != null) {
            i = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.a(R.id.rv, view);
            if (recyclerView != null) {
                // The layout root must be a FrameLayout, or this cast throws ClassCastException.
                return new FragmentCoursesBinding((FrameLayout) view, linearLayout, recyclerView);
            }
        }
        // If this call returns, inflate yields null.
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
