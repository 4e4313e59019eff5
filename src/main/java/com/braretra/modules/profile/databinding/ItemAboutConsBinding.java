package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;

/**
 * Binding for the R.layout.f item: a ConstraintLayout root with six Group, five divider View and
 * twelve TextView children. The constructor is private, so instances come only from inflate or
 * bind, and every field is non-null.
 */
public final class ItemAboutConsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final Group thirdGroup;

    @NonNull
    public final Group fourthGroup;

    @NonNull
    public final Group fifthGroup;

    @NonNull
    public final Group sixthGroup;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View fifthDivider;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final TextView eighthLabel;

    @NonNull
    public final TextView ninthLabel;

    @NonNull
    public final TextView tenthLabel;

    @NonNull
    public final TextView eleventhLabel;

    @NonNull
    public final TextView twelfthLabel;

    /**
     * The argument order must match the call at the end of bind. Most parameters share a type, so
     * swapping two would still compile and bind the wrong views.
     */
    private ItemAboutConsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Group firstGroup,
                                 @NonNull Group secondGroup,
                                 @NonNull Group thirdGroup,
                                 @NonNull Group fourthGroup,
                                 @NonNull Group fifthGroup,
                                 @NonNull Group sixthGroup,
                                 @NonNull View firstDivider,
                                 @NonNull View secondDivider,
                                 @NonNull View thirdDivider,
                                 @NonNull View fourthDivider,
                                 @NonNull View fifthDivider,
                                 @NonNull TextView firstLabel,
                                 @NonNull TextView secondLabel,
                                 @NonNull TextView thirdLabel,
                                 @NonNull TextView fourthLabel,
                                 @NonNull TextView fifthLabel,
                                 @NonNull TextView sixthLabel,
                                 @NonNull TextView seventhLabel,
                                 @NonNull TextView eighthLabel,
                                 @NonNull TextView ninthLabel,
                                 @NonNull TextView tenthLabel,
                                 @NonNull TextView eleventhLabel,
                                 @NonNull TextView twelfthLabel) {
        this.rootView = rootView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.fifthGroup = fifthGroup;
        this.sixthGroup = sixthGroup;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the item root rather than the
        // parent. The parent still supplies layout params. Adding the view by hand afterwards lets
        // bind always receive the item root.
        View root = inflater.inflate(R.layout.f, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutConsBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each lookup either yields a view or breaks out of this block with id still holding the
        // failed id. Only the first missing view in this order is reported.
        missingId:
        {
            id = R.id.o0;
            // findChildViewById searches only below rootView, so the root itself never matches. A
            // root that is not a ViewGroup makes every lookup return null, and the first id is the
            // one reported.
            Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = R.id.t0;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = R.id.y0;
            Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdGroup == null) {
                break missingId;
            }

            id = R.id.z0;
            Group fourthGroup = ViewBindings.findChildViewById(rootView, id);
            if (fourthGroup == null) {
                break missingId;
            }

            id = R.id.A0;
            Group fifthGroup = ViewBindings.findChildViewById(rootView, id);
            if (fifthGroup == null) {
                break missingId;
            }

            id = R.id.B0;
            Group sixthGroup = ViewBindings.findChildViewById(rootView, id);
            if (sixthGroup == null) {
                break missingId;
            }

            id = R.id.M1;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.Q1;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.T1;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.i2;
            View fourthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fourthDivider == null) {
                break missingId;
            }

            id = R.id.m2;
            View fifthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fifthDivider == null) {
                break missingId;
            }

            id = R.id.z2;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.A2;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.J2;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.K2;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.V2;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.W2;
            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.L3;
            TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = R.id.M3;
            TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = R.id.d4;
            TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }

            id = R.id.e4;
            TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }

            id = R.id.j4;
            TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (eleventhLabel == null) {
                break missingId;
            }

            id = R.id.k4;
            TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
            if (twelfthLabel == null) {
                break missingId;
            }

            // The cast runs after all lookups. A root of another type fails with
            // ClassCastException only once every child has been found.
            return new ItemAboutConsBinding((ConstraintLayout) rootView, firstGroup, secondGroup,
                    thirdGroup, fourthGroup, fifthGroup, sixthGroup, firstDivider, secondDivider,
                    thirdDivider, fourthDivider, fifthDivider, firstLabel, secondLabel, thirdLabel,
                    fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel,
                    tenthLabel, eleventhLabel, twelfthLabel);
        }
        // getResourceName throws Resources.NotFoundException for an id unknown to these resources,
        // which replaces the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
