package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * View binding для содержимого продукта.
 */
public final class ItemProductContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView messageText;

    public ItemProductContentBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    public static ItemProductContentBinding bind(@NonNull View rootView) {
        TextView messageText = (TextView) ViewBindings.a(R.id.tv_message, rootView);
        if (messageText != null) {
            return new ItemProductContentBinding((LinearLayout) rootView, messageText);
        }

        // The message carries the full resource name from getResourceName, in
        // package:id/tv_message form.
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.tv_message))
        );
        return null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
