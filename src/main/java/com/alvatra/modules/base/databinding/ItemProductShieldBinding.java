/*
 * Gives typed access to the item_product_shield layout: its root LinearLayout, the shield image
 * and the shield name text. A caller either calls inflate, which builds the view tree and passes
 * it to bind, or calls bind on a root it has already inflated. Either way the result is a holder
 * whose three fields never change after construction.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemProductShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView shieldImage;

  @NonNull
  public final AppCompatTextView shieldName;

  private ItemProductShieldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView shieldImage, @NonNull AppCompatTextView shieldName) {
    this.rootView = rootView;
    this.shieldImage = shieldImage;
    this.shieldName = shieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is done separately by addView, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_product_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShieldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching. A break out of this labeled block
    // therefore leaves id on the first view that was not found, and the exception below names that
    // view. For example, a layout that has shield_image but no shield_name reports shield_name.
    missingId: {
      id = R.id.shield_image;
      AppCompatImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
      if (shieldImage == null) {
        break missingId;
      }

      id = R.id.shield_name;
      AppCompatTextView shieldName = ViewBindings.findChildViewById(rootView, id);
      if (shieldName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemProductShieldBinding((LinearLayout) rootView, shieldImage, shieldName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
