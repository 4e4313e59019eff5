package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.InputEditTextBackPressed;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for item_familiar_registration. All ten child views are required, and bind fails on the
 * first one missing.
 */
public final class ItemFamiliarRegistrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from id b_familiar. The field name does not follow the id.
     */
    @NonNull
    public final Barrier familiarBarrier;

    @NonNull
    public final ConstraintLayout containerCons;

    @NonNull
    public final AppCompatImageView ivBusinessTop;

    @NonNull
    public final AppCompatImageView ivErrorConsultant;

    /**
     * Bound from id sc_have_consultant.
     */
    @NonNull
    public final SwitchCompat switchHaveConsultant;

    @NonNull
    public final View separatorTop;

    /**
     * The layout must declare this id as InputEditTextBackPressed. A different view type under
     * this id is not a null lookup.
     */
    @NonNull
    public final InputEditTextBackPressed teConsultantNumber;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextInputLayout tiConsultantNumber;

    @NonNull
    public final TextView tvConsultant;

    /**
     * Private. Instances come only from bind, after every argument has been null-checked.
     */
    private ItemFamiliarRegistrationBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Barrier familiarBarrier,
                                            @NonNull ConstraintLayout containerCons,
                                            @NonNull AppCompatImageView ivBusinessTop,
                                            @NonNull AppCompatImageView ivErrorConsultant,
                                            @NonNull SwitchCompat switchHaveConsultant,
                                            @NonNull View separatorTop,
                                            @NonNull InputEditTextBackPressed teConsultantNumber,
                                            @NonNull TextView textView,
                                            @NonNull TextInputLayout tiConsultantNumber,
                                            @NonNull TextView tvConsultant) {
        this.rootView = rootView;
        this.familiarBarrier = familiarBarrier;
        this.containerCons = containerCons;
        this.ivBusinessTop = ivBusinessTop;
        this.ivErrorConsultant = ivErrorConsultant;
        this.switchHaveConsultant = switchHaveConsultant;
        this.separatorTop = separatorTop;
        this.teConsultantNumber = teConsultantNumber;
        this.textView = textView;
        this.tiConsultantNumber = tiConsultantNumber;
        this.tvConsultant = tvConsultant;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamiliarRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the parent's layout params apply. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_familiar_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamiliarRegistrationBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the error names the first missing view in the order
        // below.
        int id;
        missingId: {
            // A Barrier is a view in the tree, so it is found and required like any visible child.
            id = R.id.b_familiar;
            Barrier familiarBarrier = ViewBindings.findChildViewById(rootView, id);
            if (familiarBarrier == null) {
                break missingId;
            }

            id = R.id.container_cons;
            // containerCons is a nested ConstraintLayout below the root, not the root itself.
            ConstraintLayout containerCons = ViewBindings.findChildViewById(rootView, id);
            if (containerCons == null) {
                break missingId;
            }

            id = R.id.iv_business_top;
            AppCompatImageView ivBusinessTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessTop == null) {
                break missingId;
            }

            id = R.id.iv_error_consultant;
            AppCompatImageView ivErrorConsultant = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorConsultant == null) {
                break missingId;
            }

            id = R.id.sc_have_consultant;
            SwitchCompat switchHaveConsultant = ViewBindings.findChildViewById(rootView, id);
            if (switchHaveConsultant == null) {
                break missingId;
            }

            id = R.id.separator_top;
            View separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop == null) {
                break missingId;
            }

            id = R.id.te_consultant_number;
            InputEditTextBackPressed teConsultantNumber = ViewBindings.findChildViewById(rootView, id);
            if (teConsultantNumber == null) {
                break missingId;
            }

            // This id is spelled textView in camel case, unlike the snake_case ids around it.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.ti_consultant_number;
            TextInputLayout tiConsultantNumber = ViewBindings.findChildViewById(rootView, id);
            if (tiConsultantNumber == null) {
                break missingId;
            }

            id = R.id.tv_consultant;
            TextView tvConsultant = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultant == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Another root type throws ClassCastException.
            return new ItemFamiliarRegistrationBinding((ConstraintLayout) rootView, familiarBarrier,
                    containerCons, ivBusinessTop, ivErrorConsultant, switchHaveConsultant,
                    separatorTop, teConsultantNumber, textView, tiConsultantNumber, tvConsultant);
        }
        // The message uses the resource name, for example "<package>:id/container_cons", not the
        // raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
