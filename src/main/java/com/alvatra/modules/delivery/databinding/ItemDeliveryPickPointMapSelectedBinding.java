/*
 * Wraps the layout shown for a selected pick point on a map: two MaterialButtons, four
 * ShapeableImageViews, three TextViews and a plain View under a ConstraintLayout root. bind finds
 * the ten children by ID in a fixed order and hands them to a public constructor. The constructor
 * stores each of the ten views in two fields under different names. inflate builds the tree, and
 * its one-argument overload does so without any parent. A missing child makes bind throw, naming
 * its resource.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDeliveryPickPointMapSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ShapeableImageView image3;

  @NonNull
  public final ShapeableImageView pointsImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final TextView typeText;

  /**
   * moreView is bound from v_more and is the same object as bCloseMap.
   */
  @NonNull
  public final View moreView;

  @NonNull
  public final MaterialButton bSelect;

  /**
   * Same object as moreButton, bound from b_more.
   */
  @NonNull
  public final MaterialButton bViewCard;

  /**
   * Holds the v_more view, the same object as moreView.
   */
  @NonNull
  public final View bCloseMap;

  @NonNull
  public final ShapeableImageView ivMedal1;

  @NonNull
  public final ShapeableImageView ivMedal2;

  @NonNull
  public final ShapeableImageView ivMedal3;

  @NonNull
  public final ShapeableImageView ivAdditionalMedals;

  @NonNull
  public final TextView tvPointAddress;

  @NonNull
  public final TextView tvPointTypeName;

  @NonNull
  public final TextView tvType;

  public ItemDeliveryPickPointMapSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton moreButton, @NonNull MaterialButton selectButton,
      @NonNull ShapeableImageView image1, @NonNull ShapeableImageView image2,
      @NonNull ShapeableImageView image3, @NonNull ShapeableImageView pointsImage,
      @NonNull TextView addressText, @NonNull TextView typeNameText, @NonNull TextView typeText,
      @NonNull View moreView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.selectButton = selectButton;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.pointsImage = pointsImage;
    this.addressText = addressText;
    this.typeNameText = typeNameText;
    this.typeText = typeText;
    this.moreView = moreView;
    // Each second name is given the same argument as its first name. For example, bSelect and
    // selectButton both point to the b_select button, so a change made through one is seen through
    // the other.
    this.bSelect = selectButton;
    this.bViewCard = moreButton;
    this.bCloseMap = moreView;
    this.ivMedal1 = image1;
    this.ivMedal2 = image2;
    this.ivMedal3 = image3;
    this.ivAdditionalMedals = pointsImage;
    this.tvPointAddress = addressText;
    this.tvPointTypeName = typeNameText;
    this.tvType = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryPickPointMapSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent.
    // Callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryPickPointMapSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_pick_point_map_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryPickPointMapSelectedBinding bind(@NonNull View rootView) {
    // Set before every lookup, so at a break it is the ID of the first view not found.
    int id;
    missingId: {
      // Ten lookups in this order, stopping at the first miss. For example, if iv_2 is absent, id
      // ends as R.id.iv_2 and iv_3 through v_more are never searched.
      id = R.id.b_more;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.b_select;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // R.id values are shared across layouts, but the search is limited to the views under this
      // rootView.
      id = R.id.iv_1;
      ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_points;
      ShapeableImageView pointsImage = ViewBindings.findChildViewById(rootView, id);
      if (pointsImage == null) {
        break missingId;
      }

      id = R.id.tv_point_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_point_type_name;
      TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
      if (typeNameText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.v_more;
      View moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      // Reached only with all ten views found; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemDeliveryPickPointMapSelectedBinding((ConstraintLayout) rootView, moreButton,
          selectButton, image1, image2, image3, pointsImage, addressText, typeNameText, typeText,
          moreView);
    }
    // The full resource name of the stored id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
