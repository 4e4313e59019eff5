/*
 * Binds the user-profile layout, rooted at a LinearLayout, to six required child views: a
 * NestedScrollView and five LinearLayout panels. inflate builds R.layout.fragment_user_profile and
 * passes the root to bind. bind finds the children by ID in order and throws, naming the first
 * missing one. userList, consultantList, guestList and bottomList are extra names for four of the
 * panels, so each pair refers to one view.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout anonymousUserPanel;

  @NonNull
  public final LinearLayout currentUserPanel;

  @NonNull
  public final LinearLayout currentCoworkerPanel;

  @NonNull
  public final LinearLayout systemSettingsPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Same object as currentUserPanel; set in the constructor and never looked up separately.
   */
  @NonNull
  public final LinearLayout userList;

  @NonNull
  public final LinearLayout consultantList;

  @NonNull
  public final LinearLayout guestList;

  @NonNull
  public final LinearLayout bottomList;

  /**
   * Private and reached only from bind. Of its seven positional arguments, four also feed the
   * alias fields; systemSettingsPanel has no alias.
   */
  private FragmentUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout anonymousUserPanel,
      @NonNull LinearLayout currentUserPanel, @NonNull LinearLayout currentCoworkerPanel,
      @NonNull LinearLayout systemSettingsPanel, @NonNull LinearLayout bottomPanel) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.anonymousUserPanel = anonymousUserPanel;
    this.currentUserPanel = currentUserPanel;
    this.currentCoworkerPanel = currentCoworkerPanel;
    this.systemSettingsPanel = systemSettingsPanel;
    this.bottomPanel = bottomPanel;
    this.userList = currentUserPanel;
    this.consultantList = currentCoworkerPanel;
    this.guestList = anonymousUserPanel;
    this.bottomList = bottomPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent.
    // Attaching, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // A missing panel breaks out with id on its ID. For example, if system_settings_panel is
    // absent, four lookups succeed, the message names system_settings_panel, and bottom_panel is
    // never searched.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.anonymous_user_panel;
      LinearLayout anonymousUserPanel = ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserPanel == null) {
        break missingId;
      }

      id = R.id.current_user_panel;
      LinearLayout currentUserPanel = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPanel == null) {
        break missingId;
      }

      id = R.id.current_coworker_panel;
      LinearLayout currentCoworkerPanel = ViewBindings.findChildViewById(rootView, id);
      if (currentCoworkerPanel == null) {
        break missingId;
      }

      id = R.id.system_settings_panel;
      LinearLayout systemSettingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentUserProfileBinding((LinearLayout) rootView, scrollView,
          anonymousUserPanel, currentUserPanel, currentCoworkerPanel, systemSettingsPanel,
          bottomPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
