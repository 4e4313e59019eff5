/*
 * Binds the messenger list sheet layout, a LinearLayout root holding six TextViews with ids from
 * tv_name down to tv_copy. inflate builds the tree from R.layout.fragment_messenger_list_sheet and
 * passes it to bind. bind finds the six views in that order and hands them to the private
 * constructor. A missing view ends in a NullPointerException naming its id.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentMessengerListSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView tvCopy;

  /**
   * Private, so the only way to get an instance is through inflate or bind.
   */
  private FragmentMessengerListSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSms,
      @NonNull TextView tvTelegram, @NonNull TextView tvWhatsapp, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSms = tvSms;
    this.tvTelegram = tvTelegram;
    this.tvWhatsapp = tvWhatsapp;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument inflate here, so callers always pass a parent and an attach flag.
   * When attachToParent is true, parent must be non-null, since the view is added with addView
   * after being inflated detached.
   */
  @NonNull
  public static FragmentMessengerListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messenger_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessengerListSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id set to the failing resource. For example, a
    // layout lacking tv_sms stops after tv_name and tv_phone were found and reports tv_sms.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_telegram;
      TextView tvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new FragmentMessengerListSheetBinding((LinearLayout) rootView, tvName, tvPhone, tvSms,
          tvTelegram, tvWhatsapp, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
