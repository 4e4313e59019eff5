package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds 26 views of R.layout.d, but only 25 of them are looked up by id. footerFrame is not a
 * child view: it is the root FrameLayout itself.
 */
public final class FragmentUserLoginBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatSpinner countrySpinner;

    public final TextView titleText;

    public final TextView hintText;

    public final FrameLayout languageFrame;

    public final FrameLayout passwordFrame;

    public final LinearLayout formContainer;

    public final FrameLayout bottomFrame;

    public final ConstraintLayout headerLayout;

    public final CardView loginCard;

    public final TextView forgotText;

    public final ConstraintLayout loginLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneInputLayout;

    public final AppCompatImageView clearPhoneIcon;

    public final AppCompatImageView phoneFlagIcon;

    public final AppCompatImageView phoneHintIcon;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordInputLayout;

    public final AppCompatImageView togglePasswordIcon;

    public final AppCompatImageView clearPasswordIcon;

    public final AppCompatImageView passwordHintIcon;

    public final LinearLayout socialContainer;

    /**
     * This is the same object as rootView and the value of getRoot(), so changes made through
     * either reference affect the same view.
     */
    public final FrameLayout footerFrame;

    public final ScrollView scrollView;

    public final TextView signUpText;

    public final TextView helpText;

    private FragmentUserLoginBinding(FrameLayout rootView, AppCompatSpinner countrySpinner,
                                     TextView titleText, TextView hintText, FrameLayout languageFrame,
                                     FrameLayout passwordFrame, LinearLayout formContainer,
                                     FrameLayout bottomFrame, ConstraintLayout headerLayout, CardView loginCard,
                                     TextView forgotText, ConstraintLayout loginLayout,
                                     TextInputEditText phoneInput, TextInputLayout phoneInputLayout,
                                     AppCompatImageView clearPhoneIcon, AppCompatImageView phoneFlagIcon,
                                     AppCompatImageView phoneHintIcon, TextInputEditText passwordInput,
                                     TextInputLayout passwordInputLayout, AppCompatImageView togglePasswordIcon,
                                     AppCompatImageView clearPasswordIcon, AppCompatImageView passwordHintIcon,
                                     LinearLayout socialContainer, FrameLayout footerFrame, ScrollView scrollView,
                                     TextView signUpText, TextView helpText) {
        this.rootView = rootView;
        this.countrySpinner = countrySpinner;
        this.titleText = titleText;
        this.hintText = hintText;
        this.languageFrame = languageFrame;
        this.passwordFrame = passwordFrame;
        this.formContainer = formContainer;
        this.bottomFrame = bottomFrame;
        this.headerLayout = headerLayout;
        this.loginCard = loginCard;
        this.forgotText = forgotText;
        this.loginLayout = loginLayout;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.clearPhoneIcon = clearPhoneIcon;
        this.phoneFlagIcon = phoneFlagIcon;
        this.phoneHintIcon = phoneHintIcon;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.togglePasswordIcon = togglePasswordIcon;
        this.clearPasswordIcon = clearPasswordIcon;
        this.passwordHintIcon = passwordHintIcon;
        this.socialContainer = socialContainer;
        this.footerFrame = footerFrame;
        this.scrollView = scrollView;
        this.signUpText = signUpText;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the root of R.layout.d and a FrameLayout. Lookups run in the order
     * below, and only the first missing id is reported.
     */
    @NonNull
    public static FragmentUserLoginBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.z;
            AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = R.id.O;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.P;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.U;
            FrameLayout languageFrame = ViewBindings.findChildViewById(rootView, id);
            if (languageFrame == null) {
                break missingId;
            }

            id = R.id.V;
            FrameLayout passwordFrame = ViewBindings.findChildViewById(rootView, id);
            if (passwordFrame == null) {
                break missingId;
            }

            id = R.id.Z;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.a0;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = R.id.b0;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.j0;
            CardView loginCard = ViewBindings.findChildViewById(rootView, id);
            if (loginCard == null) {
                break missingId;
            }

            id = R.id.k0;
            TextView forgotText = ViewBindings.findChildViewById(rootView, id);
            if (forgotText == null) {
                break missingId;
            }

            id = R.id.n0;
            ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.D0;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.E0;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.F0;
            AppCompatImageView clearPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearPhoneIcon == null) {
                break missingId;
            }

            id = R.id.G0;
            AppCompatImageView phoneFlagIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneFlagIcon == null) {
                break missingId;
            }

            id = R.id.H0;
            AppCompatImageView phoneHintIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneHintIcon == null) {
                break missingId;
            }

            id = R.id.I0;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.J0;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.K0;
            AppCompatImageView togglePasswordIcon = ViewBindings.findChildViewById(rootView, id);
            if (togglePasswordIcon == null) {
                break missingId;
            }

            id = R.id.A1;
            AppCompatImageView clearPasswordIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearPasswordIcon == null) {
                break missingId;
            }

            id = R.id.B1;
            AppCompatImageView passwordHintIcon = ViewBindings.findChildViewById(rootView, id);
            if (passwordHintIcon == null) {
                break missingId;
            }

            id = R.id.G1;
            LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
            if (socialContainer == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a FrameLayout fails with
            // ClassCastException before J1, g3 and s3 are looked up, so missing views among those
            // go unreported in that case. The cast result becomes footerFrame.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.J1;
            // R.id.J1 is bound as a ScrollView here and as a NestedScrollView in
            // FragmentUserProfileBinding. The declared type only has to match the view in this
            // layout; a mismatch fails with ClassCastException at this assignment.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.g3;
            TextView signUpText = ViewBindings.findChildViewById(rootView, id);
            if (signUpText == null) {
                break missingId;
            }

            id = R.id.s3;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            // Repeats the cast from above on the same object, so rootView and footerFrame end up
            // as the same FrameLayout.
            return new FragmentUserLoginBinding((FrameLayout) rootView, countrySpinner, titleText, hintText,
                    languageFrame, passwordFrame, formContainer, bottomFrame, headerLayout, loginCard, forgotText,
                    loginLayout, phoneInput, phoneInputLayout, clearPhoneIcon, phoneFlagIcon, phoneHintIcon,
                    passwordInput, passwordInputLayout, togglePasswordIcon, clearPasswordIcon, passwordHintIcon,
                    socialContainer, frameLayout, scrollView, signUpText, helpText);
        }
        // Uses the full resource name of the first missing id for the message. getResourceName
        // throws Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with false so the returned view is the layout root bind expects. parent must be
     * non-null when attachToParent is true, and it keeps root even if bind then throws.
     */
    @NonNull
    public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
