package com.braretra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.mlm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout R.layout.d. Every public field is non-null after bind returns.
 */
public final class FragmentStructureSortBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondTextView;

    /**
     * firstTextView and secondTextView share a type, so only argument order keeps each on its own
     * field. dividerView comes last here but is declared second among the fields.
     */
    private FragmentStructureSortBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton button, @NonNull RecyclerView recyclerView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull View dividerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentStructureSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means bind always receives the layout root itself.
        View root = inflater.inflate(R.layout.d, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStructureSortBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        missingId:
        {
            // The first lookup to return null ends the block. Later ids are not checked, so the
            // message names one view only.
            id = R.id.a;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.Q;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.g0;
            // Any TextView subclass under R.id.g0 passes this check.
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.j0;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // Typed as View, so any view class under R.id.O0 satisfies this lookup. Only its
            // absence fails.
            id = R.id.O0;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise ClassCastException is thrown here.
            return new FragmentStructureSortBinding((ConstraintLayout) rootView, button, recyclerView,
                    firstTextView, secondTextView, dividerView);
        }
        // Missing views surface as NullPointerException, so callers catching another type will not
        // see them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
