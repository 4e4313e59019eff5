package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Same shape as ItemSimpleListBinding but inflates item_simple_list_wrap_width. Both layouts use
 * the ID rv_item for their list.
 */
public final class ItemSimpleListWrapWidthBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView list;

    public ItemSimpleListWrapWidthBinding(FrameLayout rootView,
            RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params. The view is not attached, so the caller or adapter
     * must add getRoot() itself.
     */
    public static ItemSimpleListWrapWidthBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_simple_list_wrap_width, parent, false);
        RecyclerView list = (RecyclerView) ViewBindings.a(R.id.rv_item, root);
        if (list != null) {
            return new ItemSimpleListWrapWidthBinding((FrameLayout) root, list);
        }
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.id.rv_item)));
        // Reached only if the call above returns normally.
        return null;
    }
}
