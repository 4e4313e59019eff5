package com.braretra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.mlm.R;

/**
 * Binding for layout R.layout.c. bind fills all four child fields, or nothing is built.
 */
public final class FragmentStructureBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Each parameter has a distinct type, so a mixed-up argument order fails to compile rather
     * than binding the wrong view.
     */
    private FragmentStructureBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout linearLayout, @NonNull AppCompatImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentStructureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view the layout root even when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.c, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStructureBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        missingId:
        {
            // Lookups run in this order. When several views are absent, only the first one found
            // missing is named in the exception.
            id = R.id.j;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.H;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.P;
            // The generic result is cast on assignment. A view of another class under R.id.P
            // throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.w0;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new FragmentStructureBinding((ConstraintLayout) rootView, linearLayout, imageView,
                    recyclerView, textView);
        }
        // The label and this local share a name, which is legal because labels have their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
