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
 * Binding for item_simple_list: a FrameLayout root holding one RecyclerView under rv_item.
 */
public final class ItemSimpleListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView list;

    public ItemSimpleListBinding(FrameLayout rootView,
            RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached from parent. A binding is returned only when rv_item is found; otherwise
     * the missing-view report follows.
     */
    public static ItemSimpleListBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_simple_list, parent, false);
        RecyclerView list = (RecyclerView) ViewBindings.a(R.id.rv_item, root);
        if (list != null) {
            return new ItemSimpleListBinding((FrameLayout) root, list);
        }
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.id.rv_item)));
        // Reached only if the call above returns normally.
        return null;
    }
}
