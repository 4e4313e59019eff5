package com.braretra.modules.profile.databinding;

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

import com.braretra.modules.profile.R;

/**
 * View binding for the restore password fragment layout.
 * An instance is obtained through {@link #inflate(LayoutInflater, ViewGroup, boolean)} or by
 * passing an already inflated {@link View} to {@link #bind(View)}.
 */
public final class FragmentRestorePasswordBinding implements ViewBinding {
    /**
     * The root view of the bound layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both fields are assigned only from lookups that returned non-null, so neither is ever null
     * on a constructed instance.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView resultsList;

    private FragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView messageText, @NonNull RecyclerView resultsList) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.resultsList = resultsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates an instance of the FragmentRestorePasswordBinding class from the provided view.
     * This method attempts to locate and assign each required view in the provided view hierarchy,
     * based on specific identifiers.
     * If any of the required views are missing, the method will throw a NullPointerException.
     *
     * @param rootView The root view from which the FragmentRestorePasswordBinding is to be built.
     * @return A fully initialized FragmentRestorePasswordBinding instance.
     * @throws NullPointerException if any required view is not found in the provided rootView.
     */
    @NonNull
    public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.J;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.H1;
            // The RecyclerView is bound as found. No adapter or layout manager is set here, so
            // callers must set them before it shows items.
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout. This is checked
            // only after both lookups succeed, so a wrong root whose children are present fails
            // here.
            return new FragmentRestorePasswordBinding((ConstraintLayout) rootView, messageText, resultsList);
        }
        // Builds the message from the full resource name of the first missing id. getResourceName
        // throws Resources.NotFoundException if rootView's resources do not contain that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of the FragmentRestorePasswordBinding using the provided LayoutInflater.
     * Optionally, it can attach the inflated layout to the given parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the fragment layout.
     * @param parent   Optional view that will be the parent of the generated hierarchy.
     *                 This can be null if no parent should be used during inflation.
     * @param attachToParent A boolean indicating whether the inflated layout should
     *                       be attached to the parent ViewGroup.
     *
     * @return A new instance of the FragmentRestorePasswordBinding with views bound to their respective variables.
     * @throws NullPointerException if the inflated layout is missing any specific required view.
     */
    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the layout root that bind expects. Attaching
        // happens before bind, so a bind failure leaves root inside parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
