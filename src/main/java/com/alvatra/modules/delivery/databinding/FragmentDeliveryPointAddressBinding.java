/*
 * Binds the fragment_delivery_point_address layout: a LinearLayout root holding a delivery-mode
 * text, a town value, a container with id delivery_address_point_otl, title and value text views
 * for street name, street number, building, appartment and zip, and a comment text. inflate
 * creates the tree and passes its root to bind. bind searches fourteen ids in order and either
 * builds the binding through the private constructor or throws NullPointerException naming the
 * first id it could not find. Fields are final, so each binding reflects one inflated tree.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class FragmentDeliveryPointAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryAddressPointTownValue;

  /**
   * deliveryAddressPointOtl is the only child field typed LinearLayout; the other thirteen are
   * TextViews.
   */
  @NonNull
  public final LinearLayout deliveryAddressPointOtl;

  @NonNull
  public final TextView deliveryModeText;

  /**
   * Street name, street number, building, appartment and zip each have a Title and a Value
   * TextView, found under ids ending in _title and _value.
   */
  @NonNull
  public final TextView deliveryAddressPointStreetNameTitle;

  @NonNull
  public final TextView deliveryAddressPointStreetNameValue;

  @NonNull
  public final TextView deliveryAddressPointStreetNumberTitle;

  @NonNull
  public final TextView deliveryAddressPointStreetNumberValue;

  @NonNull
  public final TextView deliveryAddressPointBuildingTitle;

  @NonNull
  public final TextView deliveryAddressPointBuildingValue;

  @NonNull
  public final TextView deliveryAddressPointAppartmentTitle;

  @NonNull
  public final TextView deliveryAddressPointAppartmentValue;

  @NonNull
  public final TextView deliveryAddressPointZipTitle;

  @NonNull
  public final TextView deliveryAddressPointZipValue;

  /**
   * deliveryAddressPointComment is the last lookup in bind, so it is reported missing only when
   * all thirteen earlier ids were found.
   */
  @NonNull
  public final TextView deliveryAddressPointComment;

  /**
   * Private: instances come only from bind, which passes views in the same order as these
   * parameters. Most parameters share the TextView type, so swapping two of them would still
   * compile but bind the wrong views.
   */
  private FragmentDeliveryPointAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryAddressPointTownValue,
      @NonNull LinearLayout deliveryAddressPointOtl, @NonNull TextView deliveryModeText,
      @NonNull TextView deliveryAddressPointStreetNameTitle,
      @NonNull TextView deliveryAddressPointStreetNameValue,
      @NonNull TextView deliveryAddressPointStreetNumberTitle,
      @NonNull TextView deliveryAddressPointStreetNumberValue,
      @NonNull TextView deliveryAddressPointBuildingTitle,
      @NonNull TextView deliveryAddressPointBuildingValue,
      @NonNull TextView deliveryAddressPointAppartmentTitle,
      @NonNull TextView deliveryAddressPointAppartmentValue,
      @NonNull TextView deliveryAddressPointZipTitle,
      @NonNull TextView deliveryAddressPointZipValue,
      @NonNull TextView deliveryAddressPointComment) {
    this.rootView = rootView;
    // Each assignment stores the argument as it is; the binding keeps references to views owned by
    // the inflated tree and makes no copies.
    this.deliveryAddressPointTownValue = deliveryAddressPointTownValue;
    this.deliveryAddressPointOtl = deliveryAddressPointOtl;
    this.deliveryModeText = deliveryModeText;
    this.deliveryAddressPointStreetNameTitle = deliveryAddressPointStreetNameTitle;
    this.deliveryAddressPointStreetNameValue = deliveryAddressPointStreetNameValue;
    this.deliveryAddressPointStreetNumberTitle = deliveryAddressPointStreetNumberTitle;
    this.deliveryAddressPointStreetNumberValue = deliveryAddressPointStreetNumberValue;
    this.deliveryAddressPointBuildingTitle = deliveryAddressPointBuildingTitle;
    this.deliveryAddressPointBuildingValue = deliveryAddressPointBuildingValue;
    this.deliveryAddressPointAppartmentTitle = deliveryAddressPointAppartmentTitle;
    this.deliveryAddressPointAppartmentValue = deliveryAddressPointAppartmentValue;
    this.deliveryAddressPointZipTitle = deliveryAddressPointZipTitle;
    this.deliveryAddressPointZipValue = deliveryAddressPointZipValue;
    this.deliveryAddressPointComment = deliveryAddressPointComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching, if requested, happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_point_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPointAddressBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this labeled block skips the return and falls through to the throw, with
    // id still set to the view just searched.
    missingId: {
      // Ids are checked in the constructor's order, town value first. For example, if both
      // delivery_mode_text and the zip value are absent, delivery_mode_text is reported because it
      // comes earlier.
      id = R.id.delivery_address_point_town_value;
      TextView deliveryAddressPointTownValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointTownValue == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_otl;
      LinearLayout deliveryAddressPointOtl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointOtl == null) {
        break missingId;
      }

      id = R.id.delivery_mode_text;
      TextView deliveryModeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeText == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_street_name_title;
      TextView deliveryAddressPointStreetNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointStreetNameTitle == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_street_name_value;
      TextView deliveryAddressPointStreetNameValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointStreetNameValue == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_street_number_title;
      TextView deliveryAddressPointStreetNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointStreetNumberTitle == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_street_number_value;
      TextView deliveryAddressPointStreetNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointStreetNumberValue == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_building_title;
      TextView deliveryAddressPointBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointBuildingTitle == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_building_value;
      TextView deliveryAddressPointBuildingValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointBuildingValue == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_appartment_title;
      TextView deliveryAddressPointAppartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointAppartmentTitle == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_appartment_value;
      TextView deliveryAddressPointAppartmentValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointAppartmentValue == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_zip_title;
      TextView deliveryAddressPointZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointZipTitle == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_zip_value;
      TextView deliveryAddressPointZipValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointZipValue == null) {
        break missingId;
      }

      id = R.id.delivery_address_point_comment;
      TextView deliveryAddressPointComment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressPointComment == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException, even after
      // all fourteen children were found.
      return new FragmentDeliveryPointAddressBinding((LinearLayout) rootView,
          deliveryAddressPointTownValue, deliveryAddressPointOtl, deliveryModeText,
          deliveryAddressPointStreetNameTitle, deliveryAddressPointStreetNameValue,
          deliveryAddressPointStreetNumberTitle, deliveryAddressPointStreetNumberValue,
          deliveryAddressPointBuildingTitle, deliveryAddressPointBuildingValue,
          deliveryAddressPointAppartmentTitle, deliveryAddressPointAppartmentValue,
          deliveryAddressPointZipTitle, deliveryAddressPointZipValue, deliveryAddressPointComment);
    }
    // getResourceName gives the full name of the failing id, such as
    // <package>:id/delivery_address_point_otl, and concat appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
