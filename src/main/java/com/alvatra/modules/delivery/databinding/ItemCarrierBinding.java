/*
 * Wraps the carrier item layout: a FrameLayout root containing a LinearLayout, a RadioButton, an
 * AppCompatImageView and a TextView. inflate builds the tree from the layout resource and always
 * delegates to bind. bind resolves the four children by ID, in a fixed order, and builds the
 * instance only when all four exist. Otherwise it throws, naming the first ID it could not find.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ItemCarrierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout vCarrier;

  @NonNull
  public final RadioButton rbCarrier;

  @NonNull
  public final AppCompatImageView ivCarrier;

  @NonNull
  public final TextView tvCarrier;

  private ItemCarrierBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vCarrier,
      @NonNull RadioButton rbCarrier, @NonNull AppCompatImageView ivCarrier,
      @NonNull TextView tvCarrier) {
    this.rootView = rootView;
    this.vCarrier = vCarrier;
    this.rbCarrier = rbCarrier;
    this.ivCarrier = ivCarrier;
    this.tvCarrier = tvCarrier;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a parent provide layout parameters without
    // attaching. addView does the attaching below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so at any break it is the ID of the view just found
    // missing.
    int id;
    missingId: {
      // Order of checks: v_carrier, rb_carrier, iv_carrier, tv_carrier. If rb_carrier and
      // tv_carrier are both missing, only rb_carrier is reported.
      id = R.id.v_carrier;
      LinearLayout vCarrier = ViewBindings.findChildViewById(rootView, id);
      if (vCarrier == null) {
        break missingId;
      }

      id = R.id.rb_carrier;
      RadioButton rbCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rbCarrier == null) {
        break missingId;
      }

      id = R.id.iv_carrier;
      AppCompatImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemCarrierBinding((FrameLayout) rootView, vCarrier, rbCarrier, ivCarrier,
          tvCarrier);
    }
    // The message joins the fixed text with the full resource name, for example one ending in
    // id/tv_carrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
