package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.SwitchableHandler;

// View binding class for item_your_name.xml
public final class ItemYourNameBinding implements ViewBinding {
    /**
     * Three parallel sets of fields cover name, patronymic and surname, each with an error group,
     * an input, an input layout and an error text.
     */
    public final ConstraintLayout rootView;

    public final Group nameErrorGroup;

    public final Group patronymicErrorGroup;

    public final Group surnameErrorGroup;

    public final TextInputEditText nameInput;

    public final TextInputEditText patronymicInput;

    public final TextInputEditText surnameInput;

    public final TextInputLayout nameLayout;

    public final TextInputLayout patronymicLayout;

    public final TextInputLayout surnameLayout;

    public final TextView nameErrorText;

    public final TextView patronymicErrorText;

    public final TextView surnameErrorText;

    // The error icons are passed in but not kept as fields
    public ItemYourNameBinding(ConstraintLayout rootView,
            Group nameErrorGroup, Group patronymicErrorGroup,
            Group surnameErrorGroup, AppCompatImageView nameErrorIcon,
            AppCompatImageView patronymicErrorIcon,
            AppCompatImageView surnameErrorIcon, TextInputEditText nameInput,
            TextInputEditText patronymicInput, TextInputEditText surnameInput,
            TextInputLayout nameLayout, TextInputLayout patronymicLayout,
            TextInputLayout surnameLayout, TextView nameErrorText,
            TextView patronymicErrorText, TextView surnameErrorText) {
        this.rootView = rootView;
        this.nameErrorGroup = nameErrorGroup;
        this.patronymicErrorGroup = patronymicErrorGroup;
        this.surnameErrorGroup = surnameErrorGroup;
        this.nameInput = nameInput;
        this.patronymicInput = patronymicInput;
        this.surnameInput = surnameInput;
        this.nameLayout = nameLayout;
        this.patronymicLayout = patronymicLayout;
        this.surnameLayout = surnameLayout;
        this.nameErrorText = nameErrorText;
        this.patronymicErrorText = patronymicErrorText;
        this.surnameErrorText = surnameErrorText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_your_name detached from parent. All fifteen views must be present, including
     * the three error icons the binding then drops.
     */
    public static ItemYourNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_your_name, parent, false);
        // Assigned before every break, so after the block it always holds the first missing ID.
        int id;
        // Each failed lookup records the missing view's ID and leaves the block
        missingId: {
            // Checks run by view type, and within each type in name, patronymic, surname order.
            // When several views are missing, the earliest in this order is reported.
            Group nameErrorGroup = (Group) ViewBindings.a(R.id.group_error_name, root);
            if (nameErrorGroup == null) {
                id = R.id.group_error_name;
                break missingId;
            }
            Group patronymicErrorGroup = (Group) ViewBindings.a(R.id.group_error_patronymic, root);
            if (patronymicErrorGroup == null) {
                id = R.id.group_error_patronymic;
                break missingId;
            }
            Group surnameErrorGroup = (Group) ViewBindings.a(R.id.group_error_surname, root);
            if (surnameErrorGroup == null) {
                id = R.id.group_error_surname;
                break missingId;
            }
            // A layout lacking any error icon fails inflation here, even though the icons are not
            // exposed as fields.
            AppCompatImageView nameErrorIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_error_name, root);
            if (nameErrorIcon == null) {
                id = R.id.iv_error_name;
                break missingId;
            }
            AppCompatImageView patronymicErrorIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_error_patronymic, root);
            if (patronymicErrorIcon == null) {
                id = R.id.iv_error_patronymic;
                break missingId;
            }
            AppCompatImageView surnameErrorIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_error_surname, root);
            if (surnameErrorIcon == null) {
                id = R.id.iv_error_surname;
                break missingId;
            }
            TextInputEditText nameInput = (TextInputEditText) ViewBindings.a(R.id.te_name, root);
            if (nameInput == null) {
                id = R.id.te_name;
                break missingId;
            }
            TextInputEditText patronymicInput = (TextInputEditText) ViewBindings.a(R.id.te_patronymic, root);
            if (patronymicInput == null) {
                id = R.id.te_patronymic;
                break missingId;
            }
            TextInputEditText surnameInput = (TextInputEditText) ViewBindings.a(R.id.te_surname, root);
            if (surnameInput == null) {
                id = R.id.te_surname;
                break missingId;
            }
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.a(R.id.ti_name, root);
            if (nameLayout == null) {
                id = R.id.ti_name;
                break missingId;
            }
            TextInputLayout patronymicLayout = (TextInputLayout) ViewBindings.a(R.id.ti_patronymic, root);
            if (patronymicLayout == null) {
                id = R.id.ti_patronymic;
                break missingId;
            }
            TextInputLayout surnameLayout = (TextInputLayout) ViewBindings.a(R.id.ti_surname, root);
            if (surnameLayout == null) {
                id = R.id.ti_surname;
                break missingId;
            }
            TextView nameErrorText = (TextView) ViewBindings.a(R.id.tv_error_name, root);
            if (nameErrorText == null) {
                id = R.id.tv_error_name;
                break missingId;
            }
            TextView patronymicErrorText = (TextView) ViewBindings.a(R.id.tv_error_patronymic, root);
            if (patronymicErrorText == null) {
                id = R.id.tv_error_patronymic;
                break missingId;
            }
            TextView surnameErrorText = (TextView) ViewBindings.a(R.id.tv_error_surname, root);
            if (surnameErrorText == null) {
                id = R.id.tv_error_surname;
                break missingId;
            }
            // Arguments follow the constructor's type-grouped order. Within each group the three
            // same-typed views could be swapped without a compile error.
            return new ItemYourNameBinding((ConstraintLayout) root, nameErrorGroup,
                    patronymicErrorGroup, surnameErrorGroup, nameErrorIcon, patronymicErrorIcon,
                    surnameErrorIcon, nameInput, patronymicInput, surnameInput, nameLayout,
                    patronymicLayout, surnameLayout, nameErrorText, patronymicErrorText,
                    surnameErrorText);
        }
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        // Reached only if the call above returns normally.
        return null;
    }
}
