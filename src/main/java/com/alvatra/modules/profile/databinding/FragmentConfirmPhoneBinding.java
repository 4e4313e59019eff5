/*
 * Binds the phone-confirmation layout, a ScrollView tree with 22 required child views, to typed
 * final fields. inflate builds R.layout.fragment_confirm_phone and delegates to bind. bind
 * resolves each view by ID in declaration order and constructs the binding only once all of them
 * are found. The first absent ID ends the search and is reported in a NullPointerException.
 * messageText is a second name for the code message view, not a separate view.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentConfirmPhoneBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout containerConfirm;

  /**
   * A ConstraintLayout Group has no children of its own; the views it references follow its
   * visibility and elevation, so hiding a Group hides those views as well.
   */
  @NonNull
  public final Group gYourPhone;

  @NonNull
  public final TextView tvYourPhone;

  /**
   * Typed only as View, like bConfirmPhone, bChosenType, bSendCode and bGetAgain, so callers get
   * just the base View API from it. Reaching anything more specific needs a cast to whatever
   * widget the layout declares.
   */
  @NonNull
  public final View bEditPhoneConfirm;

  @NonNull
  public final Group gInputNumber;

  @NonNull
  public final FrameLayout containerPhoneConfirm;

  @NonNull
  public final View bConfirmPhone;

  @NonNull
  public final TextView tvConfirmPhone;

  @NonNull
  public final CardView cvChooseType;

  @NonNull
  public final Group gChooseType;

  @NonNull
  public final FrameLayout containerConfirmType;

  @NonNull
  public final Group gChosenType;

  @NonNull
  public final TextView tvChosenType;

  @NonNull
  public final View bChosenType;

  @NonNull
  public final CardView cvInputCode;

  @NonNull
  public final TextView tvTitleCode;

  @NonNull
  public final TextView tvCodeMessage;

  @NonNull
  public final FrameLayout containerConfirmCode;

  @NonNull
  public final View bSendCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final View bGetAgain;

  @NonNull
  public final TextView tvGetAgain;

  /**
   * Not a constructor parameter: the constructor sets it to the same object as tvCodeMessage, so
   * text or visibility changed through either name affects one view.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Private, so only bind creates instances, after every view has been found. The 23 arguments are
   * positional, and many share a type (View, TextView, Group, FrameLayout), so a swapped pair
   * still compiles; keep the order in step with the call in bind.
   */
  private FragmentConfirmPhoneBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerConfirm, @NonNull Group gYourPhone,
      @NonNull TextView tvYourPhone, @NonNull View bEditPhoneConfirm, @NonNull Group gInputNumber,
      @NonNull FrameLayout containerPhoneConfirm, @NonNull View bConfirmPhone,
      @NonNull TextView tvConfirmPhone, @NonNull CardView cvChooseType, @NonNull Group gChooseType,
      @NonNull FrameLayout containerConfirmType, @NonNull Group gChosenType,
      @NonNull TextView tvChosenType, @NonNull View bChosenType, @NonNull CardView cvInputCode,
      @NonNull TextView tvTitleCode, @NonNull TextView tvCodeMessage,
      @NonNull FrameLayout containerConfirmCode, @NonNull View bSendCode,
      @NonNull TextView tvSendCode, @NonNull View bGetAgain, @NonNull TextView tvGetAgain) {
    this.rootView = rootView;
    this.containerConfirm = containerConfirm;
    this.gYourPhone = gYourPhone;
    this.tvYourPhone = tvYourPhone;
    this.bEditPhoneConfirm = bEditPhoneConfirm;
    this.gInputNumber = gInputNumber;
    this.containerPhoneConfirm = containerPhoneConfirm;
    this.bConfirmPhone = bConfirmPhone;
    this.tvConfirmPhone = tvConfirmPhone;
    this.cvChooseType = cvChooseType;
    this.gChooseType = gChooseType;
    this.containerConfirmType = containerConfirmType;
    this.gChosenType = gChosenType;
    this.tvChosenType = tvChosenType;
    this.bChosenType = bChosenType;
    this.cvInputCode = cvInputCode;
    this.tvTitleCode = tvTitleCode;
    this.tvCodeMessage = tvCodeMessage;
    this.containerConfirmCode = containerConfirmCode;
    this.bSendCode = bSendCode;
    this.tvSendCode = tvSendCode;
    this.bGetAgain = bGetAgain;
    this.tvGetAgain = tvGetAgain;
    this.messageText = tvCodeMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // The explicit addView that follows does the attaching, and bind always gets the new root.
    View root = inflater.inflate(R.layout.fragment_confirm_phone, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still set to that view's ID. For example,
    // if cv_choose_type is absent, the eight lookups before it succeed, id holds
    // R.id.cv_choose_type when the break happens, and the thirteen remaining lookups are skipped.
    missingId: {
      id = R.id.container_confirm;
      // findChildViewById looks only among the views below rootView, so an ID placed on the root
      // itself would not be found.
      LinearLayout containerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirm == null) {
        break missingId;
      }

      id = R.id.g_your_phone;
      Group gYourPhone = ViewBindings.findChildViewById(rootView, id);
      if (gYourPhone == null) {
        break missingId;
      }

      id = R.id.tv_your_phone;
      TextView tvYourPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPhone == null) {
        break missingId;
      }

      id = R.id.b_edit_phone_confirm;
      View bEditPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bEditPhoneConfirm == null) {
        break missingId;
      }

      id = R.id.g_input_number;
      Group gInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (gInputNumber == null) {
        break missingId;
      }

      id = R.id.container_phone_confirm;
      FrameLayout containerPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneConfirm == null) {
        break missingId;
      }

      id = R.id.b_confirm_phone;
      View bConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (bConfirmPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm_phone;
      TextView tvConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPhone == null) {
        break missingId;
      }

      id = R.id.cv_choose_type;
      CardView cvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseType == null) {
        break missingId;
      }

      id = R.id.g_choose_type;
      Group gChooseType = ViewBindings.findChildViewById(rootView, id);
      if (gChooseType == null) {
        break missingId;
      }

      id = R.id.container_confirm_type;
      FrameLayout containerConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmType == null) {
        break missingId;
      }

      id = R.id.g_chosen_type;
      Group gChosenType = ViewBindings.findChildViewById(rootView, id);
      if (gChosenType == null) {
        break missingId;
      }

      id = R.id.tv_chosen_type;
      TextView tvChosenType = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenType == null) {
        break missingId;
      }

      id = R.id.b_chosen_type;
      View bChosenType = ViewBindings.findChildViewById(rootView, id);
      if (bChosenType == null) {
        break missingId;
      }

      id = R.id.cv_input_code;
      CardView cvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (cvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_title_code;
      TextView tvTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCode == null) {
        break missingId;
      }

      id = R.id.tv_code_message;
      TextView tvCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeMessage == null) {
        break missingId;
      }

      id = R.id.container_confirm_code;
      FrameLayout containerConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmCode == null) {
        break missingId;
      }

      id = R.id.b_send_code;
      View bSendCode = ViewBindings.findChildViewById(rootView, id);
      if (bSendCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.b_get_again;
      View bGetAgain = ViewBindings.findChildViewById(rootView, id);
      if (bGetAgain == null) {
        break missingId;
      }

      id = R.id.tv_get_again;
      TextView tvGetAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAgain == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentConfirmPhoneBinding((ScrollView) rootView, containerConfirm, gYourPhone,
          tvYourPhone, bEditPhoneConfirm, gInputNumber, containerPhoneConfirm, bConfirmPhone,
          tvConfirmPhone, cvChooseType, gChooseType, containerConfirmType, gChosenType,
          tvChosenType, bChosenType, cvInputCode, tvTitleCode, tvCodeMessage, containerConfirmCode,
          bSendCode, tvSendCode, bGetAgain, tvGetAgain);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
