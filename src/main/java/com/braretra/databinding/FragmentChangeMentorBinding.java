/*
 * Holds the views of a change-mentor form under a ConstraintLayout root: a mentor text field and
 * its TextInputLayout from the Material components library, an error icon and error text, a
 * message text, a find-mentor button and a use-my-number label. inflate delegates to bind, which
 * resolves seven ids in alphabetical order and throws naming the first one it cannot find; all
 * seven are required, so no field is ever null.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangeMentorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView findMentorButton;

    @NonNull
    public final AppCompatImageView errorIcon;

    /**
     * Found by id te_mentor; its companion mentorInputLayout comes from ti_mentor in a separate
     * lookup.
     */
    @NonNull
    public final TextInputEditText mentorInput;

    @NonNull
    public final TextInputLayout mentorInputLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView useMyNumberText;

    private FragmentChangeMentorBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView findMentorButton,
        @NonNull AppCompatImageView errorIcon,
        @NonNull TextInputEditText mentorInput,
        @NonNull TextInputLayout mentorInputLayout,
        @NonNull TextView errorText,
        @NonNull TextView messageText,
        @NonNull TextView useMyNumberText
    ) {
        this.rootView = rootView;
        this.findMentorButton = findMentorButton;
        this.errorIcon = errorIcon;
        this.mentorInput = mentorInput;
        this.mentorInputLayout = mentorInputLayout;
        this.errorText = errorText;
        this.messageText = messageText;
        this.useMyNumberText = useMyNumberText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeMentorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent supplies layout parameters but is not attached to by the inflater; attaching is
        // left to addView below.
        View root = inflater.inflate(R.layout.fragment_change_mentor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeMentorBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; with b_find_mentor and iv_error_mentor found but te_mentor
        // missing, the break leaves id at R.id.te_mentor and the message names it.
        int id;
        missingId: {
            id = R.id.b_find_mentor;
            TextView bfindMentor = ViewBindings.findChildViewById(rootView, id);
            if (bfindMentor == null) {
                break missingId;
            }

            id = R.id.iv_error_mentor;
            // Each assignment to a typed local casts the result, so a view with this id but
            // another class throws ClassCastException rather than the missing-id error.
            AppCompatImageView ivErrorMentor = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorMentor == null) {
                break missingId;
            }

            id = R.id.te_mentor;
            TextInputEditText teMentor = ViewBindings.findChildViewById(rootView, id);
            if (teMentor == null) {
                break missingId;
            }

            id = R.id.ti_mentor;
            TextInputLayout tiMentor = ViewBindings.findChildViewById(rootView, id);
            if (tiMentor == null) {
                break missingId;
            }

            id = R.id.tv_error_mentor;
            TextView tvErrorMentor = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMentor == null) {
                break missingId;
            }

            id = R.id.tv_message_mentor;
            TextView tvMessageMentor = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageMentor == null) {
                break missingId;
            }

            id = R.id.tv_use_my_number;
            TextView tvUseMyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvUseMyNumber == null) {
                break missingId;
            }

            // Locals go in by position; the four TextView arguments share a type, so swapping any
            // two, such as tvErrorMentor and tvMessageMentor, would compile and bind the wrong
            // views.
            return new FragmentChangeMentorBinding((ConstraintLayout) rootView, bfindMentor,
                ivErrorMentor, teMentor, tiMentor, tvErrorMentor, tvMessageMentor, tvUseMyNumber);
        }
        // Reached only by break; getResourceName maps the numeric id to its readable resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
