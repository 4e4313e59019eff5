/*
 * Binds the fragment_user_profile layout: a FrameLayout root, a NestedScrollView and five
 * LinearLayout panels, all required. inflate builds the tree and delegates to bind. bind looks up
 * the six children in a fixed order and throws a NullPointerException naming the first that is
 * absent. Only a full set reaches the private constructor, so all six public fields are non-null
 * on any instance, and getRoot hands back the FrameLayout.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The panels are separate views that all exist at once. This holder only stores them and sets no
   * visibility, so choosing which panel shows is left to the caller.
   */
  @NonNull
  public final LinearLayout anonymousUserPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout currentCoworkerPanel;

  @NonNull
  public final LinearLayout currentUserPanel;

  /**
   * A NestedScrollView from androidx, not the platform ScrollView, found under id scroll_view; the
   * login layout's field with the same id is a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout systemSettingsPanel;

  private FragmentUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout anonymousUserPanel, @NonNull LinearLayout bottomPanel,
      @NonNull LinearLayout currentCoworkerPanel, @NonNull LinearLayout currentUserPanel,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout systemSettingsPanel) {
    this.rootView = rootView;
    this.anonymousUserPanel = anonymousUserPanel;
    this.bottomPanel = bottomPanel;
    this.currentCoworkerPanel = currentCoworkerPanel;
    this.currentUserPanel = currentUserPanel;
    this.scrollView = scrollView;
    this.systemSettingsPanel = systemSettingsPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached; addView
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: with anonymous_user_panel and bottom_panel present but current_coworker_panel
    // missing, the break leaves id at R.id.current_coworker_panel and the message names it; the
    // later lookups never run.
    missingId: {
      id = R.id.anonymous_user_panel;
      LinearLayout anonymousUserPanel = ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.current_coworker_panel;
      LinearLayout currentCoworkerPanel = ViewBindings.findChildViewById(rootView, id);
      if (currentCoworkerPanel == null) {
        break missingId;
      }

      id = R.id.current_user_panel;
      LinearLayout currentUserPanel = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPanel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_settings_panel;
      LinearLayout systemSettingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsPanel == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and throws ClassCastException otherwise.
      return new FragmentUserProfileBinding((FrameLayout) rootView, anonymousUserPanel, bottomPanel,
          currentCoworkerPanel, currentUserPanel, scrollView, systemSettingsPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
