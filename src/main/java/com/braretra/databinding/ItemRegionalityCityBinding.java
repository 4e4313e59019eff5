package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Views of item_regionality_city. Every field is non-null; bind throws instead of returning a
 * partial binding.
 */
public final class ItemRegionalityCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additional;

  /**
   * Plain View, so any view class may carry the click id.
   */
  @NonNull
  public final View click;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separatorCity;

  @NonNull
  public final View separatorCityBottom;

  @NonNull
  public final Space citySpace;

  private ItemRegionalityCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additional, @NonNull View click, @NonNull TextView name,
      @NonNull View separatorCity, @NonNull View separatorCityBottom, @NonNull Space citySpace) {
    this.rootView = rootView;
    this.additional = additional;
    this.click = click;
    this.name = name;
    this.separatorCity = separatorCity;
    this.separatorCityBottom = separatorCityBottom;
    this.citySpace = citySpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionalityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attachToParent is false here.
    View root = inflater.inflate(R.layout.item_regionality_city, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six ids are required, checked in the order below; the first one not found is reported. The
   * root must be a ConstraintLayout.
   */
  @NonNull
  public static ItemRegionalityCityBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additional;
      TextView additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sep_city;
      View separatorCity = ViewBindings.findChildViewById(rootView, id);
      if (separatorCity == null) {
        break missingId;
      }

      id = R.id.sep_city_bottom;
      View separatorCityBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorCityBottom == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Space citySpace = ViewBindings.findChildViewById(rootView, id);
      if (citySpace == null) {
        break missingId;
      }

      return new ItemRegionalityCityBinding((ConstraintLayout) rootView, additional, click, name,
          separatorCity, separatorCityBottom, citySpace);
    }
    // id is the lookup that failed, e.g. sp_city when only the spacer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
