/*
 * Binds the fragment_order_recipient layout, a LinearLayout root that holds two RecyclerViews and
 * two Material buttons. inflate builds the tree and calls bind. bind looks up rv, recycler_view,
 * b_save_phone and button_submit in that order and returns a binding only when all four exist;
 * otherwise it throws naming the first one missing. The root is private and returned by getRoot.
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

public final class FragmentOrderRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rv and recyclerView are two separate lists found under different ids, so code using this
   * binding must pick the field for the list it means.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton bSavePhone;

  @NonNull
  public final MaterialButton buttonSubmit;

  private FragmentOrderRecipientBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton bSavePhone,
      @NonNull MaterialButton buttonSubmit) {
    this.rootView = rootView;
    this.rv = rv;
    this.recyclerView = recyclerView;
    this.bSavePhone = bSavePhone;
    this.buttonSubmit = buttonSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is always the inflated root, which is what bind
    // expects; attaching happens just below when requested.
    View root = inflater.inflate(R.layout.fragment_order_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRecipientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.b_save_phone;
      MaterialButton bSavePhone = ViewBindings.findChildViewById(rootView, id);
      if (bSavePhone == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      return new FragmentOrderRecipientBinding((LinearLayout) rootView, rv, recyclerView,
          bSavePhone, buttonSubmit);
    }
    // Only reached from a break in the block, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
