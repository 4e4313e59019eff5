/*
 * Holds typed references to the views of the regionality settings screen, so callers need no
 * lookups of their own. bind is the only way to build an instance. It looks up eight child views
 * by id in a fixed order and stops at the first one absent, throwing with that id's resource name.
 * When all eight are found, it passes them and the root, cast to LinearLayout, to the private
 * constructor. Every field is final and set once, so a binding reflects the view tree as it was
 * when bind ran.
 */
package com.alvatra.modules.region.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentRegionalitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonCountry;

  @NonNull
  public final LinearLayout buttonLanguage;

  @NonNull
  public final LinearLayout containerImageRegionality;

  @NonNull
  public final LinearLayout containerMessageRegionality;

  @NonNull
  public final View separatorTopRegionality;

  @NonNull
  public final TextView startApp;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView countryText;

  private FragmentRegionalitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonCountry, @NonNull LinearLayout buttonLanguage,
      @NonNull LinearLayout containerImageRegionality,
      @NonNull LinearLayout containerMessageRegionality, @NonNull View separatorTopRegionality,
      @NonNull TextView startApp, @NonNull TextView languageText, @NonNull TextView countryText) {
    this.rootView = rootView;
    this.buttonCountry = buttonCountry;
    this.buttonLanguage = buttonLanguage;
    this.containerImageRegionality = containerImageRegionality;
    this.containerMessageRegionality = containerMessageRegionality;
    this.separatorTopRegionality = separatorTopRegionality;
    this.startApp = startApp;
    this.languageText = languageText;
    this.countryText = countryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionalitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error below can name it.
    int id;
    // Each null check breaks out of this block, so falling through to the return is the only
    // success path. For example, if button_country is found but button_language is not, id equals
    // R.id.button_language at the break and the message ends with that view's full resource name.
    missingId: {
      id = R.id.button_country;
      // findChildViewById returns null when no view under rootView carries the id. A view of a
      // different type than the variable instead fails with ClassCastException at this assignment.
      LinearLayout buttonCountry = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountry == null) {
        break missingId;
      }

      id = R.id.button_language;
      LinearLayout buttonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguage == null) {
        break missingId;
      }

      id = R.id.container_image_regionality;
      LinearLayout containerImageRegionality = ViewBindings.findChildViewById(rootView, id);
      if (containerImageRegionality == null) {
        break missingId;
      }

      id = R.id.container_message_regionality;
      LinearLayout containerMessageRegionality = ViewBindings.findChildViewById(rootView, id);
      if (containerMessageRegionality == null) {
        break missingId;
      }

      id = R.id.separator_top_regionality;
      View separatorTopRegionality = ViewBindings.findChildViewById(rootView, id);
      if (separatorTopRegionality == null) {
        break missingId;
      }

      id = R.id.start_app;
      TextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      id = R.id.value_language;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.value_country;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException, and it
      // does so only after all eight lookups have succeeded.
      return new FragmentRegionalitySettingsBinding((LinearLayout) rootView, buttonCountry,
          buttonLanguage, containerImageRegionality, containerMessageRegionality,
          separatorTopRegionality, startApp, languageText, countryText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
