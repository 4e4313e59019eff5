/*
 * Binds the item_refill_type layout, rooted at a CardView, exposing its inner ConstraintLayout
 * container, logo and next icons, two Space views and two text views. inflate creates the tree and
 * bind looks up each of the seven children in turn. The binding is built only when all of them
 * exist; otherwise bind throws an exception that names the first missing ID.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRefillTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatImageView nextIcon;

  /**
   * Space views draw nothing and only take up room in the layout.
   */
  @NonNull
  public final Space endSpace;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView providerText;

  private ItemRefillTypeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView logoIcon, @NonNull AppCompatImageView nextIcon,
      @NonNull Space endSpace, @NonNull Space topSpace, @NonNull TextView messageText,
      @NonNull TextView providerText) {
    this.rootView = rootView;
    this.container = container;
    this.logoIcon = logoIcon;
    this.nextIcon = nextIcon;
    this.endSpace = endSpace;
    this.topSpace = topSpace;
    this.messageText = messageText;
    this.providerText = providerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout parameters; attaching with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.item_refill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefillTypeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out past the return, skips the remaining lookups, and
    // leaves id holding the ID that failed.
    missingId: {
      id = R.id.container_refill;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_logo_pay_refill;
      AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.iv_next_refill;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.sp_end_refill;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.sp_top_refill;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_message_refill;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_provider_refill;
      TextView providerText = ViewBindings.findChildViewById(rootView, id);
      if (providerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemRefillTypeBinding((CardView) rootView, container, logoIcon, nextIcon, endSpace,
          topSpace, messageText, providerText);
    }
    // Builds the message from the full resource name; for example, if the top Space is absent, the
    // text ends with the resource name of sp_top_refill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
