package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayout; emptyText is the second constructor argument and is stored without
 * any check.
 */
public final class ViewDeliveryPointsListEmptyBinding implements ViewBinding {
    public final AppCompatTextView emptyText;
    public final LinearLayout rootView;

    public ViewDeliveryPointsListEmptyBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.emptyText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
