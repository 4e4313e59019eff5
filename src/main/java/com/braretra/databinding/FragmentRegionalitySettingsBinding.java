package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Binding for fragment_regionality_settings, rooted at a LinearLayout. All fourteen child views
 * are required, and each is non-null after bind().
 */
public final class FragmentRegionalitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonCountry;

  @NonNull
  public final LinearLayout buttonLanguage;

  @NonNull
  public final LinearLayout containerImageRegionality;

  @NonNull
  public final LinearLayout containerMessageRegionality;

  @NonNull
  public final AppCompatImageView ivArrowCountry;

  /**
   * Held as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View separatorTopRegionality;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final TextView startApp;

  @NonNull
  public final TextView tvHelpSetup;

  @NonNull
  public final TextView tvTitleCountry;

  @NonNull
  public final TextView tvTitleLanguage;

  @NonNull
  public final TextView tvWellcome;

  @NonNull
  public final TextView valueCountry;

  @NonNull
  public final TextView valueLanguage;

  private FragmentRegionalitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonCountry, @NonNull LinearLayout buttonLanguage,
      @NonNull LinearLayout containerImageRegionality,
      @NonNull LinearLayout containerMessageRegionality, @NonNull AppCompatImageView ivArrowCountry,
      @NonNull View separatorTopRegionality, @NonNull LinearLayout settingsPanel,
      @NonNull TextView startApp, @NonNull TextView tvHelpSetup, @NonNull TextView tvTitleCountry,
      @NonNull TextView tvTitleLanguage, @NonNull TextView tvWellcome,
      @NonNull TextView valueCountry, @NonNull TextView valueLanguage) {
    this.rootView = rootView;
    this.buttonCountry = buttonCountry;
    this.buttonLanguage = buttonLanguage;
    this.containerImageRegionality = containerImageRegionality;
    this.containerMessageRegionality = containerMessageRegionality;
    this.ivArrowCountry = ivArrowCountry;
    this.separatorTopRegionality = separatorTopRegionality;
    this.settingsPanel = settingsPanel;
    this.startApp = startApp;
    this.tvHelpSetup = tvHelpSetup;
    this.tvTitleCountry = tvTitleCountry;
    this.tvTitleLanguage = tvTitleLanguage;
    this.tvWellcome = tvWellcome;
    this.valueCountry = valueCountry;
    this.valueLanguage = valueLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionalitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind() receives the layout root rather than parent. It is
    // added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_regionality_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionalitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first id that resolves to null stops the search, and id
    // still holds it for the message after the block.
    missingId: {
      id = R.id.button_country;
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

      id = R.id.iv_arrow_country;
      AppCompatImageView ivArrowCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCountry == null) {
        break missingId;
      }

      id = R.id.separator_top_regionality;
      View separatorTopRegionality = ViewBindings.findChildViewById(rootView, id);
      if (separatorTopRegionality == null) {
        break missingId;
      }

      id = R.id.settings_panel;
      LinearLayout settingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPanel == null) {
        break missingId;
      }

      id = R.id.start_app;
      TextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      id = R.id.tv_help_setup;
      TextView tvHelpSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSetup == null) {
        break missingId;
      }

      id = R.id.tv_title_country;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      id = R.id.tv_title_language;
      TextView tvTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLanguage == null) {
        break missingId;
      }

      id = R.id.tv_wellcome;
      TextView tvWellcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWellcome == null) {
        break missingId;
      }

      id = R.id.value_country;
      TextView valueCountry = ViewBindings.findChildViewById(rootView, id);
      if (valueCountry == null) {
        break missingId;
      }

      id = R.id.value_language;
      TextView valueLanguage = ViewBindings.findChildViewById(rootView, id);
      if (valueLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type throws
      // ClassCastException here.
      return new FragmentRegionalitySettingsBinding((LinearLayout) rootView, buttonCountry,
          buttonLanguage, containerImageRegionality, containerMessageRegionality, ivArrowCountry,
          separatorTopRegionality, settingsPanel, startApp, tvHelpSetup, tvTitleCountry,
          tvTitleLanguage, tvWellcome, valueCountry, valueLanguage);
    }
    // The failing id is reported by resource name, prefixed with "Missing required view with ID:
    // ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
