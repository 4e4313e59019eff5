package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

// View binding class for item_gender.xml
public final class ItemGenderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Group errorGroup;

    public final View separator;

    public final TextView errorText;

    public final TextView femaleLabel;

    public final TextView maleLabel;

    public final TextView titleText;

    public final View errorIndicator;

    public final View femaleIndicator;

    public final View maleIndicator;

    public ItemGenderBinding(ConstraintLayout rootView, Group errorGroup,
            View separator, TextView errorText, TextView femaleLabel,
            TextView maleLabel, TextView titleText, View errorIndicator,
            View femaleIndicator, View maleIndicator) {
        this.rootView = rootView;
        this.errorGroup = errorGroup;
        this.separator = separator;
        this.errorText = errorText;
        this.femaleLabel = femaleLabel;
        this.maleLabel = maleLabel;
        this.titleText = titleText;
        this.errorIndicator = errorIndicator;
        this.femaleIndicator = femaleIndicator;
        this.maleIndicator = maleIndicator;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_gender detached from parent. All nine child views are required, and the first
     * missing one ends the lookup with its ID recorded.
     */
    public static ItemGenderBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_gender, parent, false);
        // Set before every break, so it is definitely assigned when the code after the block reads
        // it.
        int id;
        // Each failed lookup records the missing view's ID and leaves the block
        missingId: {
            // The lookup order decides which ID is reported when several views are missing: the
            // error group is checked first and the male indicator last.
            Group errorGroup = (Group) ViewBindings.a(R.id.group_error_gender, root);
            if (errorGroup == null) {
                id = R.id.group_error_gender;
                break missingId;
            }
            View separator = ViewBindings.a(R.id.separator_gender, root);
            if (separator == null) {
                id = R.id.separator_gender;
                break missingId;
            }
            TextView errorText = (TextView) ViewBindings.a(R.id.tv_error_gender, root);
            if (errorText == null) {
                id = R.id.tv_error_gender;
                break missingId;
            }
            TextView femaleLabel = (TextView) ViewBindings.a(R.id.tv_female, root);
            if (femaleLabel == null) {
                id = R.id.tv_female;
                break missingId;
            }
            TextView maleLabel = (TextView) ViewBindings.a(R.id.tv_male, root);
            if (maleLabel == null) {
                id = R.id.tv_male;
                break missingId;
            }
            TextView titleText = (TextView) ViewBindings.a(R.id.tv_title_gender, root);
            if (titleText == null) {
                id = R.id.tv_title_gender;
                break missingId;
            }
            View errorIndicator = ViewBindings.a(R.id.v_error_gender, root);
            if (errorIndicator == null) {
                id = R.id.v_error_gender;
                break missingId;
            }
            View femaleIndicator = ViewBindings.a(R.id.v_female, root);
            if (femaleIndicator == null) {
                id = R.id.v_female;
                break missingId;
            }
            View maleIndicator = ViewBindings.a(R.id.v_male, root);
            if (maleIndicator == null) {
                id = R.id.v_male;
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. Several share type View or
            // TextView, so a swap still compiles.
            return new ItemGenderBinding((ConstraintLayout) root, errorGroup, separator, errorText,
                    femaleLabel, maleLabel, titleText, errorIndicator, femaleIndicator,
                    maleIndicator);
        }
        // getResourceName gives the full package-qualified name of the first missing view, such as
        // one ending in "id/tv_female".
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        // Reached only if the call above returns normally.
        return null;
    }
}
