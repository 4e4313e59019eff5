/*
 * Binds R.layout.view_success_register_to, rooted in a ConstraintLayout, to typed fields: a card,
 * an email Group, three icons and eight text views. bind walks thirteen ids in nested ifs in a
 * fixed order and constructs the binding only when every lookup is non-null. Otherwise it throws
 * with the resource name of the id it stopped on. inflate builds the layout detached, optionally
 * adds it to the parent, then binds it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewSuccessRegisterToBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group is a helper that references other views rather than drawing
     * anything; it is found by id like any other child.
     */
    @NonNull
    public final Group emailGroup;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView emailTitle;
    @NonNull
    public final TextView fioText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView phoneTitle;
    @NonNull
    public final TextView successTitle;
    @NonNull
    public final TextView uidText;
    @NonNull
    public final AppCompatImageView emailIcon;
    @NonNull
    public final AppCompatImageView phoneIcon;
    @NonNull
    public final AppCompatImageView successIcon;
    @NonNull
    public final CardView userCard;

    /**
     * Parameter order follows the lookup order in bind, not the field order. The card comes first,
     * then the group, the three icons, and the eight text views from tv_email_register to
     * tv_uid_register, each assigned by position below.
     */
    private ViewSuccessRegisterToBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull Group group, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = constraintLayout;
        this.userCard = cardView;
        this.emailGroup = group;
        this.emailIcon = imageView;
        this.phoneIcon = imageView2;
        this.successIcon = imageView3;
        this.emailText = textView;
        this.fioText = textView2;
        this.messageText = textView3;
        this.phoneText = textView4;
        this.emailTitle = textView5;
        this.phoneTitle = textView6;
        this.successTitle = textView7;
        this.uidText = textView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSuccessRegisterToBinding bind(@NonNull View view) {
        // i names the lookup in progress, and each failed if drops straight to the throw. For
        // example, a missing tv_phone_register leaves i equal to R.id.tv_phone_register after the
        // card, the group, the three icons and the first three text views were found.
        int i = R.id.cv_user_register;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cv_user_register);
        if (cardView != null) {
            i = R.id.g_email;
            // The cast applies to whatever view carries that id; a view of another type fails with
            // a ClassCastException instead of the missing-id message.
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.g_email);
            if (group != null) {
                i = R.id.iv_email_register;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_email_register);
                if (imageView != null) {
                    i = R.id.iv_phone_register;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_phone_register);
                    if (imageView2 != null) {
                        i = R.id.iv_success_register;
                        AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_success_register);
                        if (imageView3 != null) {
                            i = R.id.tv_email_register;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email_register);
                            if (textView != null) {
                                i = R.id.tv_fio_success_register;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fio_success_register);
                                if (textView2 != null) {
                                    i = R.id.tv_message_register;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message_register);
                                    if (textView3 != null) {
                                        i = R.id.tv_phone_register;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_register);
                                        if (textView4 != null) {
                                            i = R.id.tv_title_email_register;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_email_register);
                                            if (textView5 != null) {
                                                i = R.id.tv_title_phone_register;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_phone_register);
                                                if (textView6 != null) {
                                                    i = R.id.tv_title_success_register;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_success_register);
                                                    if (textView7 != null) {
                                                        i = R.id.tv_uid_register;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_uid_register);
                                                        if (textView8 != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the root must be a ConstraintLayout or this cast
                                                            // throws.
                                                            return new ViewSuccessRegisterToBinding((ConstraintLayout) view, cardView, group, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts i to its full package:type/entry name, so the message
        // identifies the first id that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSuccessRegisterToBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attach false returns the layout root itself and still applies the
        // parent's layout params.
        View inflate = layoutInflater.inflate(R.layout.view_success_register_to, viewGroup, false);
        if (z) {
            // If z is true, viewGroup must be non-null or addView throws a NullPointerException;
            // bind then runs on the already attached view.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
