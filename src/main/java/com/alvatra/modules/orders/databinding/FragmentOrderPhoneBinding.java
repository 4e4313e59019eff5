/*
 * Binds the fragment_order_phone layout: a LinearLayout root with a RecyclerView, a Material
 * button and a TextInputLayout. inflate creates the views and passes them to bind, which finds the
 * three children by id and wraps them. The root is kept private and exposed through getRoot.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOrderPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton bSavePhone;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  private FragmentOrderPhoneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull MaterialButton bSavePhone, @NonNull TextInputLayout etPhoneLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.bSavePhone = bSavePhone;
    this.etPhoneLayout = etPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to parent is done separately below so bind always receives the inflated root; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view; for
    // example, if rv and b_save_phone are found but et_phone_layout is not, the message names
    // et_phone_layout.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.b_save_phone;
      MaterialButton bSavePhone = ViewBindings.findChildViewById(rootView, id);
      if (bSavePhone == null) {
        break missingId;
      }

      id = R.id.et_phone_layout;
      TextInputLayout etPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLayout == null) {
        break missingId;
      }

      return new FragmentOrderPhoneBinding((LinearLayout) rootView, rv, bSavePhone, etPhoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
