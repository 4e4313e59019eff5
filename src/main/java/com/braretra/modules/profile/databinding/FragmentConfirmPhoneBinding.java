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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;

/**
 * View binding for the phone confirmation fragment layout.
 * An instance is obtained through {@link #inflate(LayoutInflater, ViewGroup, boolean)} or by
 * passing an already inflated {@link View} to {@link #bind(View)}.
 */
public final class FragmentConfirmPhoneBinding implements ViewBinding {
    /**
     * The root view of the bound layout.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The dividers are typed as plain View, so the layout may use any view class for them without
     * a change here.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerStart;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final FrameLayout phoneFrame;

    @NonNull
    public final FrameLayout codeFrame;

    @NonNull
    public final FrameLayout resendFrame;

    @NonNull
    public final CardView phoneCard;

    @NonNull
    public final CardView codeCard;

    /**
     * The four Group fields are ConstraintLayout helper views. They are looked up by id like any
     * other child, and a missing one fails bind the same way.
     */
    @NonNull
    public final Group phoneGroup;

    @NonNull
    public final Group codeGroup;

    @NonNull
    public final Group resendGroup;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final AppCompatImageView phoneIcon;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView label8;

    @NonNull
    public final TextView label9;

    @NonNull
    public final TextView label10;

    private FragmentConfirmPhoneBinding(@NonNull ScrollView rootView, @NonNull View dividerTop,
                                        @NonNull View dividerMiddle, @NonNull View dividerBottom,
                                        @NonNull View dividerStart, @NonNull View dividerEnd,
                                        @NonNull LinearLayout buttonContainer, @NonNull FrameLayout phoneFrame,
                                        @NonNull FrameLayout codeFrame, @NonNull FrameLayout resendFrame,
                                        @NonNull CardView phoneCard, @NonNull CardView codeCard,
                                        @NonNull Group phoneGroup, @NonNull Group codeGroup,
                                        @NonNull Group resendGroup, @NonNull Group errorGroup,
                                        @NonNull AppCompatImageView phoneIcon,
                                        @NonNull AppCompatImageView checkIcon, @NonNull TextView titleText,
                                        @NonNull TextView subtitleText, @NonNull TextView label1,
                                        @NonNull TextView label2, @NonNull TextView label3,
                                        @NonNull TextView label4, @NonNull TextView label5,
                                        @NonNull TextView label6, @NonNull TextView label7,
                                        @NonNull TextView label8, @NonNull TextView label9,
                                        @NonNull TextView label10) {
        // The constructor is private and only bind calls it, always with non-null views. Every
        // @NonNull field therefore holds a view once an instance exists.
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.buttonContainer = buttonContainer;
        this.phoneFrame = phoneFrame;
        this.codeFrame = codeFrame;
        this.resendFrame = resendFrame;
        this.phoneCard = phoneCard;
        this.codeCard = codeCard;
        this.phoneGroup = phoneGroup;
        this.codeGroup = codeGroup;
        this.resendGroup = resendGroup;
        this.errorGroup = errorGroup;
        this.phoneIcon = phoneIcon;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
    }

    /**
     * Returns the ScrollView that bind received, which is the layout root and not a looked-up
     * child.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Creates an instance of the FragmentConfirmPhoneBinding class from the provided view.
     * This method attempts to locate and assign each required view in the provided view hierarchy,
     * based on specific identifiers.
     * If any of the required views are missing, the method will throw a NullPointerException.
     *
     * @param rootView The root view from which the FragmentConfirmPhoneBinding is to be built.
     * @return A fully initialized FragmentConfirmPhoneBinding instance.
     * @throws NullPointerException if any required view is not found in the provided rootView.
     */
    @NonNull
    public static FragmentConfirmPhoneBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        // The 29 lookups run in this fixed order. When several views are missing, only the
        // earliest is reported, so reordering changes which id appears in the message but not
        // whether bind fails.
        missingId: {
            id = R.id.C;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            id = R.id.D;
            View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (dividerMiddle == null) {
                break missingId;
            }
            id = R.id.E;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = R.id.H;
            View dividerStart = ViewBindings.findChildViewById(rootView, id);
            if (dividerStart == null) {
                break missingId;
            }
            id = R.id.L;
            View dividerEnd = ViewBindings.findChildViewById(rootView, id);
            if (dividerEnd == null) {
                break missingId;
            }
            id = R.id.Q;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }
            id = R.id.R;
            FrameLayout phoneFrame = ViewBindings.findChildViewById(rootView, id);
            if (phoneFrame == null) {
                break missingId;
            }
            id = R.id.S;
            FrameLayout codeFrame = ViewBindings.findChildViewById(rootView, id);
            if (codeFrame == null) {
                break missingId;
            }
            id = R.id.W;
            FrameLayout resendFrame = ViewBindings.findChildViewById(rootView, id);
            if (resendFrame == null) {
                break missingId;
            }
            id = R.id.f0;
            CardView phoneCard = ViewBindings.findChildViewById(rootView, id);
            if (phoneCard == null) {
                break missingId;
            }
            id = R.id.g0;
            CardView codeCard = ViewBindings.findChildViewById(rootView, id);
            if (codeCard == null) {
                break missingId;
            }
            id = R.id.p0;
            Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
            if (phoneGroup == null) {
                break missingId;
            }
            id = R.id.q0;
            Group codeGroup = ViewBindings.findChildViewById(rootView, id);
            if (codeGroup == null) {
                break missingId;
            }
            id = R.id.u0;
            Group resendGroup = ViewBindings.findChildViewById(rootView, id);
            if (resendGroup == null) {
                break missingId;
            }
            id = R.id.C0;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }
            id = R.id.p1;
            AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }
            id = R.id.q1;
            AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.B2;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.C2;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.E2;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.b3;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.Q3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.S3;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }
            id = R.id.T3;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }
            id = R.id.U3;
            TextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }
            id = R.id.W3;
            TextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }
            id = R.id.X3;
            TextView label8 = ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }
            id = R.id.b4;
            TextView label9 = ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missingId;
            }
            id = R.id.l4;
            TextView label10 = ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ScrollView. This check only runs
            // after all 29 lookups have succeeded, so a wrong root with every child present fails
            // here rather than with the missing-view message.
            return new FragmentConfirmPhoneBinding((ScrollView) rootView, dividerTop, dividerMiddle, dividerBottom,
                    dividerStart, dividerEnd, buttonContainer, phoneFrame, codeFrame, resendFrame, phoneCard, codeCard,
                    phoneGroup, codeGroup, resendGroup, errorGroup, phoneIcon, checkIcon, titleText, subtitleText,
                    label1, label2, label3, label4, label5, label6, label7, label8, label9, label10);
        }
        // Turns the numeric id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException instead if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of the FragmentConfirmPhoneBinding using the provided LayoutInflater.
     * Optionally, it can attach the inflated layout to the given parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the fragment layout.
     * @param parent   Optional view that will be the parent of the generated hierarchy.
     *                 This can be null if no parent should be used during inflation.
     * @param attachToParent A boolean indicating whether the inflated layout should
     *                       be attached to the parent ViewGroup.
     *
     * @return A new instance of the FragmentConfirmPhoneBinding with views bound to their respective variables.
     * @throws NullPointerException if the inflated layout is missing any specific required view.
     */
    @NonNull
    public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, which bind needs, and parent still
        // supplies the layout params. The view is attached before bind runs, so if bind throws,
        // root is left added to parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
