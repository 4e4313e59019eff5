package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

/**
 * Holds typed references to the bottom sheet layout's views. Every public field is non-null,
 * because bind constructs an instance only after all seven lookups succeed.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView buttonClose;
    @NonNull
    public final FrameLayout containerMain;
    @NonNull
    public final LinearLayout layoutBottomLeft;
    @NonNull
    public final LinearLayout layoutMiddleCenter;
    @NonNull
    public final LinearLayout layoutTopRight;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textHandle;

    /**
     * The constructor is private and unchecked. Four parameters share LinearLayout or TextView
     * types, so a reordered call in bind would compile and mismatch fields.
     */
    private FragmentBottomSheetBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull AppCompatImageView buttonClose,
        @NonNull FrameLayout containerMain,
        @NonNull LinearLayout layoutBottomLeft,
        @NonNull LinearLayout layoutMiddleCenter,
        @NonNull LinearLayout layoutTopRight,
        @NonNull TextView textTitle,
        @NonNull TextView textHandle
    ) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.containerMain = containerMain;
        this.layoutBottomLeft = layoutBottomLeft;
        this.layoutMiddleCenter = layoutMiddleCenter;
        this.layoutTopRight = layoutTopRight;
        this.textTitle = textTitle;
        this.textHandle = textHandle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the layout's own root is returned rather than parent, which
        // bind needs. parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup, so a failure reports the first missing view in this
        // order.
        int id;
        id = R.id.w;
        AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose != null) {
            id = R.id.z;
            FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
            if (containerMain != null) {
                id = R.id.A;
                LinearLayout layoutBottomLeft = ViewBindings.findChildViewById(rootView, id);
                if (layoutBottomLeft != null) {
                    id = R.id.v0;
                    LinearLayout layoutMiddleCenter = ViewBindings.findChildViewById(rootView, id);
                    if (layoutMiddleCenter != null) {
                        id = R.id.P1;
                        LinearLayout layoutTopRight = ViewBindings.findChildViewById(rootView, id);
                        if (layoutTopRight != null) {
                            id = R.id.Q1;
                            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                            if (textTitle != null) {
                                id = R.id.s2;
                                TextView textHandle = ViewBindings.findChildViewById(rootView, id);
                                if (textHandle != null) {
                                    // rootView must be a CoordinatorLayout. The cast runs only
                                    // after every lookup succeeds, so a missing child is reported
                                    // before a wrong root type raises ClassCastException.
                                    return new FragmentBottomSheetBinding((CoordinatorLayout) rootView, buttonClose, containerMain, layoutBottomLeft, layoutMiddleCenter, layoutTopRight, textTitle, textHandle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the missing ID goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
