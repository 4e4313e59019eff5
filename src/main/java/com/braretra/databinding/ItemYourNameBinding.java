/*
 * Inflates the name item layout and binds nine required children: an error icon, an edit field and
 * an input layout for each of name, patronymic and surname. inflate builds the tree detached, adds
 * it to the parent when asked and passes it to bind. bind looks the children up by id grouped by
 * widget kind (all icons, then edit fields, then input layouts) and throws on the first one
 * missing, so a returned binding holds all nine.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemYourNameBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivErrorName;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivErrorPatronymic;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivErrorSurname;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputEditText teName;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputEditText tePatronymic;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputEditText teSurname;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputLayout tiName;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputLayout tiPatronymic;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextInputLayout tiSurname;

    /**
     * Parameters come in three same-typed triples ordered name, patronymic, surname. The compiler
     * accepts swaps within a triple, so bind must pass them in exactly this order.
     */
    private ItemYourNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivErrorName, @NonNull AppCompatImageView ivErrorPatronymic,
            @NonNull AppCompatImageView ivErrorSurname, @NonNull TextInputEditText teName,
            @NonNull TextInputEditText tePatronymic, @NonNull TextInputEditText teSurname,
            @NonNull TextInputLayout tiName, @NonNull TextInputLayout tiPatronymic,
            @NonNull TextInputLayout tiSurname) {
        this.rootView = rootView;
        this.ivErrorName = ivErrorName;
        this.ivErrorPatronymic = ivErrorPatronymic;
        this.ivErrorSurname = ivErrorSurname;
        this.teName = teName;
        this.tePatronymic = tePatronymic;
        this.teSurname = teSurname;
        this.tiName = tiName;
        this.tiPatronymic = tiPatronymic;
        this.tiSurname = tiSurname;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYourNameBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and read only after a break, so the exception names
        // the view that failed. For example, if the three icons and te_name resolve but
        // te_patronymic does not, the message reports te_patronymic and the last four lookups are
        // skipped.
        missingId: {
            id = R.id.iv_error_name;
            // Each result is cast to its widget type, so a view of another type under the id
            // throws ClassCastException rather than taking the missing-view path.
            AppCompatImageView ivErrorName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error_name);
            if (ivErrorName == null) {
                break missingId;
            }
            id = R.id.iv_error_patronymic;
            AppCompatImageView ivErrorPatronymic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error_patronymic);
            if (ivErrorPatronymic == null) {
                break missingId;
            }
            id = R.id.iv_error_surname;
            AppCompatImageView ivErrorSurname = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error_surname);
            if (ivErrorSurname == null) {
                break missingId;
            }
            // Edit fields are checked only after all three error icons, so an absent icon is
            // reported ahead of an absent edit field.
            id = R.id.te_name;
            TextInputEditText teName = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.te_name);
            if (teName == null) {
                break missingId;
            }
            id = R.id.te_patronymic;
            TextInputEditText tePatronymic = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.te_patronymic);
            if (tePatronymic == null) {
                break missingId;
            }
            id = R.id.te_surname;
            TextInputEditText teSurname = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.te_surname);
            if (teSurname == null) {
                break missingId;
            }
            // The input layouts come last, so one is reported missing only when the other six
            // views were found.
            id = R.id.ti_name;
            TextInputLayout tiName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ti_name);
            if (tiName == null) {
                break missingId;
            }
            id = R.id.ti_patronymic;
            TextInputLayout tiPatronymic = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ti_patronymic);
            if (tiPatronymic == null) {
                break missingId;
            }
            id = R.id.ti_surname;
            TextInputLayout tiSurname = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ti_surname);
            if (tiSurname == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root; the arguments follow the constructor's triple
            // order.
            return new ItemYourNameBinding((ConstraintLayout) rootView, ivErrorName, ivErrorPatronymic, ivErrorSurname, teName, tePatronymic, teSurname, tiName, tiPatronymic, tiSurname);
        }
        // getResourceName turns the stored id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemYourNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below. With attachToParent true, the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_your_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
