/*
 * Binds item_regionality_city to five typed child views plus its ConstraintLayout root. inflate
 * creates the tree and calls bind. bind checks the children in a fixed order (additional, click,
 * name, sep_city, sep_city_bottom) and stops at the first one that is absent. It turns that id
 * into a resource name for the thrown NullPointerException.
 */
package com.alvatra.modules.region.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRegionalityCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView additional;

  @NonNull
  public final View click;

  @NonNull
  public final TextView name;

  @NonNull
  public final View sepCity;

  @NonNull
  public final View sepCityBottom;

  private ItemRegionalityCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additional, @NonNull View click, @NonNull TextView name,
      @NonNull View sepCity, @NonNull View sepCityBottom) {
    this.rootView = rootView;
    this.additional = additional;
    this.click = click;
    this.name = name;
    this.sepCity = sepCity;
    this.sepCityBottom = sepCityBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionalityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching, so the view is
    // added at most once, by the addView below.
    View root = inflater.inflate(R.layout.item_regionality_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionalityCityBinding bind(@NonNull View rootView) {
    // The labelled block works as a jump: a break skips the return and lands on the error lines
    // with id left at the failing lookup. For example, if name is missing, additional and click
    // are found first and the message names name.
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
      View sepCity = ViewBindings.findChildViewById(rootView, id);
      if (sepCity == null) {
        break missingId;
      }

      id = R.id.sep_city_bottom;
      View sepCityBottom = ViewBindings.findChildViewById(rootView, id);
      if (sepCityBottom == null) {
        break missingId;
      }

      return new ItemRegionalityCityBinding((ConstraintLayout) rootView, additional, click, name,
          sepCity, sepCityBottom);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
