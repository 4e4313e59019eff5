package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the LinearLayout root and the title view as given; getRoot exposes the root only.
 */
public final class ViewDeliveryPointsTitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;

    public ViewDeliveryPointsTitleBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.title = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
