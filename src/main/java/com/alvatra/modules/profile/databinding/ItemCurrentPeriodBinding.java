/*
 * Binds a card layout showing a current period, with seven children. They are three text views,
 * the ConstraintLayout that contains them, and three views whose IDs end in _loading. bind finds
 * the seven children by ID in order and constructs the binding only when all exist. Otherwise it
 * throws, naming the first missing ID. getRoot returns the CardView itself, while periodCard is a
 * separate ConstraintLayout found inside it.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemCurrentPeriodBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Bound to R.id.container_current; it is found below rootView and is not the root itself.
   */
  @NonNull
  public final ConstraintLayout periodCard;

  /**
   * tvFinishInCurrent, tvPeriodCurrent and tvTitleCurrent hold the views whose IDs match their
   * names.
   */
  @NonNull
  public final TextView tvFinishInCurrent;

  @NonNull
  public final TextView tvPeriodCurrent;

  @NonNull
  public final TextView tvTitleCurrent;

  /**
   * Holds the view with ID v_finish_in_current_loading; the ID set in bind, not the field name,
   * decides which view this is.
   */
  @NonNull
  public final View noPeriodButton;

  /**
   * Holds v_period_current_loading.
   */
  @NonNull
  public final View descriptionNoPeriod;

  /**
   * Holds v_title_current_loading.
   */
  @NonNull
  public final View labelNoPeriod;

  /**
   * Stores references only; passing the three trailing View arguments in the wrong order compiles
   * and binds the wrong views.
   */
  public ItemCurrentPeriodBinding(@NonNull CardView rootView, @NonNull ConstraintLayout periodCard,
      @NonNull TextView tvFinishInCurrent, @NonNull TextView tvPeriodCurrent,
      @NonNull TextView tvTitleCurrent, @NonNull View noPeriodButton,
      @NonNull View descriptionNoPeriod, @NonNull View labelNoPeriod) {
    this.rootView = rootView;
    this.periodCard = periodCard;
    this.tvFinishInCurrent = tvFinishInCurrent;
    this.tvPeriodCurrent = tvPeriodCurrent;
    this.tvTitleCurrent = tvTitleCurrent;
    this.noPeriodButton = noPeriodButton;
    this.descriptionNoPeriod = descriptionNoPeriod;
    this.labelNoPeriod = labelNoPeriod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout params but not attached by the inflater; attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_current_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_current;
      ConstraintLayout periodCard = ViewBindings.findChildViewById(rootView, id);
      if (periodCard == null) {
        break missingId;
      }

      id = R.id.tv_finish_in_current;
      TextView tvFinishInCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishInCurrent == null) {
        break missingId;
      }

      id = R.id.tv_period_current;
      TextView tvPeriodCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodCurrent == null) {
        break missingId;
      }

      id = R.id.tv_title_current;
      TextView tvTitleCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrent == null) {
        break missingId;
      }

      // The three _loading views are looked up last, so a layout missing both a text view and a
      // loading view reports the text view's ID.
      id = R.id.v_finish_in_current_loading;
      View noPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (noPeriodButton == null) {
        break missingId;
      }

      id = R.id.v_period_current_loading;
      View descriptionNoPeriod = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNoPeriod == null) {
        break missingId;
      }

      id = R.id.v_title_current_loading;
      View labelNoPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelNoPeriod == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemCurrentPeriodBinding((CardView) rootView, periodCard, tvFinishInCurrent,
          tvPeriodCurrent, tvTitleCurrent, noPeriodButton, descriptionNoPeriod, labelNoPeriod);
    }
    // Converts the failed int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
