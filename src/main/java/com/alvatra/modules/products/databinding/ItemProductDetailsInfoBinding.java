/*
 * Binds the item_product_details_info layout: a LinearLayout root containing an arrow image, a
 * FrameLayout, text views for name and content, a Space, a horizontal scroll view, a table and
 * three further text views. inflate produces the tree and passes its root to bind, which resolves
 * all ten children by ID in a fixed order and gives them to the private constructor. The holder
 * either comes back complete, or bind throws naming the first missing ID.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FrameLayout click;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView content;

  /**
   * A Space draws nothing; it only occupies layout room.
   */
  @NonNull
  public final Space spDetailsInfo;

  @NonNull
  public final HorizontalScrollView svProductInfo;

  @NonNull
  public final TableLayout tabContainer;

  @NonNull
  public final TextView tvContentMiddle;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvUsFda;

  private ItemProductDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull FrameLayout click, @NonNull TextView name,
      @NonNull TextView content, @NonNull Space spDetailsInfo,
      @NonNull HorizontalScrollView svProductInfo, @NonNull TableLayout tabContainer,
      @NonNull TextView tvContentMiddle, @NonNull TextView tvOrigin, @NonNull TextView tvUsFda) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.click = click;
    this.name = name;
    this.content = content;
    this.spDetailsInfo = spDetailsInfo;
    this.svProductInfo = svProductInfo;
    this.tabContainer = tabContainer;
    this.tvContentMiddle = tvContentMiddle;
    this.tvOrigin = tvOrigin;
    this.tvUsFda = tvUsFda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the item's LinearLayout; true would return
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.item_product_details_info, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run from arrow to tv_us_fda. For example, a layout missing tab_container passes
    // six lookups and leaves id at R.id.tab_container when it breaks out.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Here click is a FrameLayout, so the layout element with this ID must be a FrameLayout or
      // subclass, otherwise the assignment throws ClassCastException.
      id = R.id.click;
      FrameLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sp_details_info;
      Space spDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (spDetailsInfo == null) {
        break missingId;
      }

      id = R.id.sv_product_info;
      HorizontalScrollView svProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (svProductInfo == null) {
        break missingId;
      }

      id = R.id.tab_container;
      TableLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_content_middle;
      TextView tvContentMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMiddle == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_us_fda;
      TextView tvUsFda = ViewBindings.findChildViewById(rootView, id);
      if (tvUsFda == null) {
        break missingId;
      }

      // All children were found; the root is cast to LinearLayout before the holder is built.
      return new ItemProductDetailsInfoBinding((LinearLayout) rootView, arrow, click, name, content,
          spDetailsInfo, svProductInfo, tabContainer, tvContentMiddle, tvOrigin, tvUsFda);
    }
    // getResourceName turns the ID into a readable name for the message, and throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
