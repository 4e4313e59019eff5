/*
 * Binds the item_chip layout, whose root is a LinearLayout, to the container_chip layout, the
 * spaces sp_top and sp_bottom and the text view tv_chip. inflate inflates against the parent
 * without attaching, attaches by hand when asked and passes the root to bind. bind finds the four
 * ids under the root in that order and builds the binding only when every one is present; the root
 * itself must be a LinearLayout for the cast.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerChip;

  @NonNull
  public final Space spTop;

  @NonNull
  public final TextView tvChip;

  @NonNull
  public final Space spBottom;

  private ItemChipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerChip,
      @NonNull Space spTop, @NonNull TextView tvChip, @NonNull Space spBottom) {
    this.rootView = rootView;
    this.containerChip = containerChip;
    this.spTop = spTop;
    this.tvChip = tvChip;
    this.spBottom = spBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view: with tv_chip
    // absent, sp_top was found and sp_bottom is never searched.
    missingId: {
      id = R.id.container_chip;
      LinearLayout containerChip = ViewBindings.findChildViewById(rootView, id);
      if (containerChip == null) {
        break missingId;
      }

      id = R.id.sp_top;
      Space spTop = ViewBindings.findChildViewById(rootView, id);
      if (spTop == null) {
        break missingId;
      }

      id = R.id.tv_chip;
      TextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      return new ItemChipBinding((LinearLayout) rootView, containerChip, spTop, tvChip, spBottom);
    }
    // getResourceName gives the full package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
