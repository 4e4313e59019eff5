/*
 * Inflates the resident item layout and binds seven required children: a barrier, an error icon, a
 * switch, a separator, a text input with its edit field, and a label. inflate creates the tree
 * without attaching, adds it to the parent on request and hands it to bind. bind resolves the
 * children by id one after another and throws on the first that is absent, so a returned binding
 * always holds all seven.
 */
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemTurkishResidentBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final Barrier bResident;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivErrorResident;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final View separatorTop;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final SwitchCompat scResident;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputEditText teResident;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputLayout tiResident;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView tvResident;

    /**
     * Parameter order puts scResident before separatorTop, unlike the field order. bind passes its
     * arguments in this constructor order.
     */
    private ItemTurkishResidentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier bResident, @NonNull AppCompatImageView ivErrorResident,
            @NonNull SwitchCompat scResident, @NonNull View separatorTop,
            @NonNull TextInputEditText teResident, @NonNull TextInputLayout tiResident,
            @NonNull TextView tvResident) {
        this.rootView = rootView;
        this.bResident = bResident;
        this.ivErrorResident = ivErrorResident;
        this.scResident = scResident;
        this.separatorTop = separatorTop;
        this.teResident = teResident;
        this.tiResident = tiResident;
        this.tvResident = tvResident;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTurkishResidentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup and read only after a break, so it always names the
        // view that failed. For example, if b_resident and iv_error_resident resolve but
        // sc_resident does not, the exception reports sc_resident and the remaining four lookups
        // are skipped.
        missingId: {
            id = R.id.b_resident;
            Barrier bResident = (Barrier) ViewBindings.findChildViewById(rootView, R.id.b_resident);
            if (bResident == null) {
                break missingId;
            }
            id = R.id.iv_error_resident;
            AppCompatImageView ivErrorResident = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error_resident);
            if (ivErrorResident == null) {
                break missingId;
            }
            id = R.id.sc_resident;
            SwitchCompat scResident = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.sc_resident);
            if (scResident == null) {
                break missingId;
            }
            id = R.id.separator_top;
            // Taken as a plain View with no cast, so any view type with this id satisfies it.
            View separatorTop = ViewBindings.findChildViewById(rootView, R.id.separator_top);
            if (separatorTop == null) {
                break missingId;
            }
            id = R.id.te_resident;
            // The edit field and the input layout are resolved by separate ids, and both are
            // required.
            TextInputEditText teResident = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.te_resident);
            if (teResident == null) {
                break missingId;
            }
            id = R.id.ti_resident;
            TextInputLayout tiResident = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ti_resident);
            if (tiResident == null) {
                break missingId;
            }
            id = R.id.tv_resident;
            TextView tvResident = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_resident);
            if (tvResident == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root. The arguments follow the constructor's
            // order, not the field order.
            return new ItemTurkishResidentBinding((ConstraintLayout) rootView, bResident, ivErrorResident, scResident, separatorTop, teResident, tiResident, tvResident);
        }
        // getResourceName turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTurkishResidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps one code path for both attach
        // choices. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_turkish_resident, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
