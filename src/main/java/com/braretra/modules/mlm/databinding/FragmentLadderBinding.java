/*
 * Gives typed access to a layout whose ConstraintLayout root holds a single RecyclerView. inflate
 * builds the tree, using parent only for layout params, adds it to parent when asked, and then
 * passes it to bind. bind looks up the one required child and throws NullPointerException with its
 * resource name if it is absent.
 */
package com.braretra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.mlm.R;

public final class FragmentLadderBinding implements ViewBinding {

    /**
     * Kept private, so callers reach the root only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLadderBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLadderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflation and done below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLadderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        missingId:
        {
            id = R.id.S;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Finding the RecyclerView does not check the root; if the root is not a
            // ConstraintLayout, this cast throws ClassCastException.
            return new FragmentLadderBinding((ConstraintLayout) rootView, recyclerView);
        }
        // With only one lookup, id can only be the RecyclerView's id when control reaches this
        // point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
