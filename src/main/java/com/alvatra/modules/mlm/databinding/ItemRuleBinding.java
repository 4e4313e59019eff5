/*
 * Binds the item_rule layout, a LinearLayout root holding one image and two text views. inflate
 * creates the view tree and passes it to bind, which looks up the three children by id and builds
 * the binding; bind can also be used on a view that already exists. A missing child stops binding
 * with an exception naming the absent id.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final TextView titleRule;

  @NonNull
  public final TextView messageRule;

  private ItemRuleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivRule,
      @NonNull TextView titleRule, @NonNull TextView messageRule) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.titleRule = titleRule;
    this.messageRule = messageRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but without attaching, so the inflater can take layout parameters from
    // parent without adding the view; the add is done explicitly below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the id being searched, which the
    // lines after the block turn into the error message.
    missingId: {
      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.title_rule;
      TextView titleRule = ViewBindings.findChildViewById(rootView, id);
      if (titleRule == null) {
        break missingId;
      }

      id = R.id.message_rule;
      TextView messageRule = ViewBindings.findChildViewById(rootView, id);
      if (messageRule == null) {
        break missingId;
      }

      return new ItemRuleBinding((LinearLayout) rootView, ivRule, titleRule, messageRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
