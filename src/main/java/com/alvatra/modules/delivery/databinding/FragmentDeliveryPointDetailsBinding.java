/*
 * Binds the fragment_delivery_point_details layout, whose root is a ScrollView, with typed fields
 * for thirty-four child views. These are point name, number and address texts, two map
 * FrameLayouts and a container with id container_map_not_available, a MaterialCardView with
 * ShapeableImageViews and Space views, date, phone, email and comment texts with their
 * ConstraintLayout Groups, and a select button. inflate builds the tree and hands the root to
 * bind. bind searches each id in a fixed order and either builds the binding through the private
 * constructor or throws NullPointerException with the resource name of the first id not found.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDeliveryPointDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvTypeAndName;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvPointAddress;

  @NonNull
  public final TextView tvDisabled;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout containerMapNotAvailable;

  @NonNull
  public final MaterialCardView cvMedals;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final Space spIv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final Space spIv3;

  @NonNull
  public final ShapeableImageView ivPoints;

  @NonNull
  public final Space spIvPoints;

  @NonNull
  public final Space spMedalsBottom;

  @NonNull
  public final TextView tvTitleDates;

  /**
   * sDates, like vBack and sepSelect, is typed as a plain View, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View sDates;

  /**
   * gDelivery, gShipping, gWork, gPhone, gEmail and gComments are ConstraintLayout Group helpers.
   * Setting visibility on a Group applies it to every view the Group references, so one call can
   * hide or show all of them.
   */
  @NonNull
  public final Group gDelivery;

  @NonNull
  public final TextView tvDateDelivery;

  @NonNull
  public final Group gShipping;

  @NonNull
  public final TextView tvDateShipping;

  @NonNull
  public final TextView tvTimeShipping;

  /**
   * gWork is the only Group here without a TextView field looked up right after it in bind.
   */
  @NonNull
  public final Group gWork;

  @NonNull
  public final Group gPhone;

  /**
   * tvPhone is typed AppCompatTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final Group gEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final Group gComments;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final View sepSelect;

  @NonNull
  public final MaterialButton bSelect;

  /**
   * map and mapContainer are two separate FrameLayouts, found under the distinct ids map and
   * map_container.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final LinearLayout llDays;

  /**
   * iv1 is looked up last, after iv2 and iv3, so a layout missing both iv_1 and any earlier id
   * reports the earlier one.
   */
  @NonNull
  public final ShapeableImageView iv1;

  /**
   * Private and called only from bind. Its 35 parameters must match bind's call in both type and
   * position, and several neighbouring parameters share a type, so a swap would still compile.
   */
  private FragmentDeliveryPointDetailsBinding(@NonNull ScrollView rootView, @NonNull View vBack,
      @NonNull TextView tvTypeAndName, @NonNull TextView tvPointNumber,
      @NonNull TextView tvPointAddress, @NonNull TextView tvDisabled,
      @NonNull FrameLayout mapContainer, @NonNull LinearLayout containerMapNotAvailable,
      @NonNull MaterialCardView cvMedals, @NonNull ShapeableImageView iv2, @NonNull Space spIv2,
      @NonNull ShapeableImageView iv3, @NonNull Space spIv3, @NonNull ShapeableImageView ivPoints,
      @NonNull Space spIvPoints, @NonNull Space spMedalsBottom, @NonNull TextView tvTitleDates,
      @NonNull View sDates, @NonNull Group gDelivery, @NonNull TextView tvDateDelivery,
      @NonNull Group gShipping, @NonNull TextView tvDateShipping, @NonNull TextView tvTimeShipping,
      @NonNull Group gWork, @NonNull Group gPhone, @NonNull AppCompatTextView tvPhone,
      @NonNull Group gEmail, @NonNull TextView tvEmail, @NonNull Group gComments,
      @NonNull TextView tvComments, @NonNull View sepSelect, @NonNull MaterialButton bSelect,
      @NonNull FrameLayout map, @NonNull LinearLayout llDays, @NonNull ShapeableImageView iv1) {
    // Fields are final and set once, so the binding keeps pointing at the views of the tree passed
    // to bind.
    this.rootView = rootView;
    this.vBack = vBack;
    this.tvTypeAndName = tvTypeAndName;
    this.tvPointNumber = tvPointNumber;
    this.tvPointAddress = tvPointAddress;
    this.tvDisabled = tvDisabled;
    this.mapContainer = mapContainer;
    this.containerMapNotAvailable = containerMapNotAvailable;
    this.cvMedals = cvMedals;
    this.iv2 = iv2;
    this.spIv2 = spIv2;
    this.iv3 = iv3;
    this.spIv3 = spIv3;
    this.ivPoints = ivPoints;
    this.spIvPoints = spIvPoints;
    this.spMedalsBottom = spMedalsBottom;
    this.tvTitleDates = tvTitleDates;
    this.sDates = sDates;
    this.gDelivery = gDelivery;
    this.tvDateDelivery = tvDateDelivery;
    this.gShipping = gShipping;
    this.tvDateShipping = tvDateShipping;
    this.tvTimeShipping = tvTimeShipping;
    this.gWork = gWork;
    this.gPhone = gPhone;
    this.tvPhone = tvPhone;
    this.gEmail = gEmail;
    this.tvEmail = tvEmail;
    this.gComments = gComments;
    this.tvComments = tvComments;
    this.sepSelect = sepSelect;
    this.bSelect = bSelect;
    this.map = map;
    this.llDays = llDays;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent only shapes the layout params, and it must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_delivery_point_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPointDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the view that was not found,
    // and the throw below reports it.
    missingId: {
      // The search order decides which id is named when several are missing. For example, with
      // v_back present but both tv_disabled and b_select absent, tv_disabled is reported.
      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.tv_type_and_name;
      TextView tvTypeAndName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAndName == null) {
        break missingId;
      }

      id = R.id.tv_point_number;
      TextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      id = R.id.tv_point_address;
      TextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      id = R.id.tv_disabled;
      TextView tvDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabled == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.container_map_not_available;
      LinearLayout containerMapNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerMapNotAvailable == null) {
        break missingId;
      }

      id = R.id.cv_medals;
      MaterialCardView cvMedals = ViewBindings.findChildViewById(rootView, id);
      if (cvMedals == null) {
        break missingId;
      }

      // The image views and their Space views are checked in pairs: iv_2 with sp_iv_2, iv_3 with
      // sp_iv_3, and iv_points with sp_iv_points. iv_1 is found only at the end.
      id = R.id.iv_2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.sp_iv_2;
      Space spIv2 = ViewBindings.findChildViewById(rootView, id);
      if (spIv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.sp_iv_3;
      Space spIv3 = ViewBindings.findChildViewById(rootView, id);
      if (spIv3 == null) {
        break missingId;
      }

      id = R.id.iv_points;
      ShapeableImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.sp_iv_points;
      Space spIvPoints = ViewBindings.findChildViewById(rootView, id);
      if (spIvPoints == null) {
        break missingId;
      }

      id = R.id.sp_medals_bottom;
      Space spMedalsBottom = ViewBindings.findChildViewById(rootView, id);
      if (spMedalsBottom == null) {
        break missingId;
      }

      id = R.id.tv_title_dates;
      TextView tvTitleDates = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDates == null) {
        break missingId;
      }

      id = R.id.s_dates;
      View sDates = ViewBindings.findChildViewById(rootView, id);
      if (sDates == null) {
        break missingId;
      }

      // Each Group is searched before the text view that follows it, for example g_phone before
      // tv_phone, so a missing Group is reported ahead of that text view.
      id = R.id.g_delivery;
      Group gDelivery = ViewBindings.findChildViewById(rootView, id);
      if (gDelivery == null) {
        break missingId;
      }

      id = R.id.tv_date_delivery;
      TextView tvDateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDelivery == null) {
        break missingId;
      }

      id = R.id.g_shipping;
      Group gShipping = ViewBindings.findChildViewById(rootView, id);
      if (gShipping == null) {
        break missingId;
      }

      id = R.id.tv_date_shipping;
      TextView tvDateShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShipping == null) {
        break missingId;
      }

      id = R.id.tv_time_shipping;
      TextView tvTimeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShipping == null) {
        break missingId;
      }

      id = R.id.g_work;
      Group gWork = ViewBindings.findChildViewById(rootView, id);
      if (gWork == null) {
        break missingId;
      }

      id = R.id.g_phone;
      Group gPhone = ViewBindings.findChildViewById(rootView, id);
      if (gPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.g_email;
      Group gEmail = ViewBindings.findChildViewById(rootView, id);
      if (gEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.g_comments;
      Group gComments = ViewBindings.findChildViewById(rootView, id);
      if (gComments == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.sep_select;
      View sepSelect = ViewBindings.findChildViewById(rootView, id);
      if (sepSelect == null) {
        break missingId;
      }

      id = R.id.b_select;
      MaterialButton bSelect = ViewBindings.findChildViewById(rootView, id);
      if (bSelect == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ShapeableImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the root is another type, even after all
      // 34 children were found. The arguments go in constructor order.
      return new FragmentDeliveryPointDetailsBinding((ScrollView) rootView, vBack, tvTypeAndName,
          tvPointNumber, tvPointAddress, tvDisabled, mapContainer, containerMapNotAvailable,
          cvMedals, iv2, spIv2, iv3, spIv3, ivPoints, spIvPoints, spMedalsBottom, tvTitleDates,
          sDates, gDelivery, tvDateDelivery, gShipping, tvDateShipping, tvTimeShipping, gWork,
          gPhone, tvPhone, gEmail, tvEmail, gComments, tvComments, sepSelect, bSelect, map, llDays,
          iv1);
    }
    // Reached only through a break. The message ends with the full name of the failing id, such as
    // <package>:id/g_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
