package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds typed references to the views of the fragment_user_profile_system_settings layout, so
 * callers never look views up by ID. Every field is final and set once, so an instance always
 * points at the same views.
 */
public final class FragmentUserProfileSystemSettingsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button alertNewVersionAvailable;

  public final Button alertNewVersionAvailableHtml;

  public final Button alertVersionUnavailable;

  public final Button alertVersionUnavailableHtml;

  public final Button clearHistory;

  public final Button clearStories;

  public final Button feedbackAlert;

  public final Button openMarketPage;

  public final Button openSbp;

  public final Button videoInList;

  public final CheckBox coWorker;

  public final CheckBox currencySymbol;

  public final CheckBox referral;

  public final CheckBox reportView;

  public final CheckBox showcase;

  public final Button crash;

  public final Button crashNonFatal;

  public final AppCompatEditText radius;

  public final AppCompatEditText sbp;

  public final EditText gateUrlCurrentValue;

  public final CheckBox keyCloak;

  public final EditText partnerUrlCurrentValue;

  public final CheckBox pilot;

  public final CheckBox pilotOnlyHybris;

  public final Spinner servers;

  public final TextView huaweiToken;

  public final TextView installId;

  public final TextView token;

  public final TextView version;

  public final Button updateServers;

  public final Button zendesk;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the positional call in bind. Many neighbours share a type (ten
   * Buttons in a row), so swapping two would still compile and quietly wire the wrong view.
   */
  private FragmentUserProfileSystemSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull Button alertNewVersionAvailable, @NonNull Button alertNewVersionAvailableHtml,
      @NonNull Button alertVersionUnavailable, @NonNull Button alertVersionUnavailableHtml,
      @NonNull Button clearHistory, @NonNull Button clearStories, @NonNull Button feedbackAlert,
      @NonNull Button openMarketPage, @NonNull Button openSbp, @NonNull Button videoInList,
      @NonNull CheckBox coWorker, @NonNull CheckBox currencySymbol, @NonNull CheckBox referral,
      @NonNull CheckBox reportView, @NonNull CheckBox showcase, @NonNull Button crash,
      @NonNull Button crashNonFatal, @NonNull AppCompatEditText radius,
      @NonNull AppCompatEditText sbp, @NonNull EditText gateUrlCurrentValue,
      @NonNull CheckBox keyCloak, @NonNull EditText partnerUrlCurrentValue, @NonNull CheckBox pilot,
      @NonNull CheckBox pilotOnlyHybris, @NonNull Spinner servers,
      @NonNull TextView huaweiToken, @NonNull TextView installId, @NonNull TextView token,
      @NonNull TextView version, @NonNull Button updateServers, @NonNull Button zendesk) {
    this.rootView = rootView;
    this.alertNewVersionAvailable = alertNewVersionAvailable;
    this.alertNewVersionAvailableHtml = alertNewVersionAvailableHtml;
    this.alertVersionUnavailable = alertVersionUnavailable;
    this.alertVersionUnavailableHtml = alertVersionUnavailableHtml;
    this.clearHistory = clearHistory;
    this.clearStories = clearStories;
    this.feedbackAlert = feedbackAlert;
    this.openMarketPage = openMarketPage;
    this.openSbp = openSbp;
    this.videoInList = videoInList;
    this.coWorker = coWorker;
    this.currencySymbol = currencySymbol;
    this.referral = referral;
    this.reportView = reportView;
    this.showcase = showcase;
    this.crash = crash;
    this.crashNonFatal = crashNonFatal;
    this.radius = radius;
    this.sbp = sbp;
    this.gateUrlCurrentValue = gateUrlCurrentValue;
    this.keyCloak = keyCloak;
    this.partnerUrlCurrentValue = partnerUrlCurrentValue;
    this.pilot = pilot;
    this.pilotOnlyHybris = pilotOnlyHybris;
    this.servers = servers;
    this.huaweiToken = huaweiToken;
    this.installId = installId;
    this.token = token;
    this.version = version;
    this.updateServers = updateServers;
    this.zendesk = zendesk;
  }

  /**
   * Returns the FrameLayout handed to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentUserProfileSystemSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflate returns the parent instead of the
    // layout root when it attaches. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_user_profile_system_settings, parent, false);
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the end throws ClassCastException. All 31 child
   * IDs must also resolve under it. Lookups run in this order and stop at the first miss, so only
   * one missing ID is reported even when several are absent.
   */
  @NonNull
  public static FragmentUserProfileSystemSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.alert_new_version_available;
      Button alertNewVersionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (alertNewVersionAvailable == null) {
        break missingId;
      }

      id = R.id.alert_new_version_available_html;
      Button alertNewVersionAvailableHtml = ViewBindings.findChildViewById(rootView, id);
      if (alertNewVersionAvailableHtml == null) {
        break missingId;
      }

      id = R.id.alert_version_unavailable;
      Button alertVersionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (alertVersionUnavailable == null) {
        break missingId;
      }

      id = R.id.alert_version_unavailable_html;
      Button alertVersionUnavailableHtml = ViewBindings.findChildViewById(rootView, id);
      if (alertVersionUnavailableHtml == null) {
        break missingId;
      }

      // Field names drop the ID prefixes: b_clear_history becomes clearHistory and cb_referral
      // becomes referral. Search by ID, not by field name, when tracing a field back to the
      // layout.
      id = R.id.b_clear_history;
      Button clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.b_clear_stories;
      Button clearStories = ViewBindings.findChildViewById(rootView, id);
      if (clearStories == null) {
        break missingId;
      }

      id = R.id.b_feedback_alert;
      Button feedbackAlert = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAlert == null) {
        break missingId;
      }

      id = R.id.b_open_market_page;
      Button openMarketPage = ViewBindings.findChildViewById(rootView, id);
      if (openMarketPage == null) {
        break missingId;
      }

      id = R.id.b_open_sbp;
      Button openSbp = ViewBindings.findChildViewById(rootView, id);
      if (openSbp == null) {
        break missingId;
      }

      id = R.id.b_video_in_list;
      Button videoInList = ViewBindings.findChildViewById(rootView, id);
      if (videoInList == null) {
        break missingId;
      }

      id = R.id.cb_co_worker;
      CheckBox coWorker = ViewBindings.findChildViewById(rootView, id);
      if (coWorker == null) {
        break missingId;
      }

      id = R.id.cb_currency_symbol;
      CheckBox currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.cb_referral;
      CheckBox referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.cb_report_view;
      CheckBox reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.cb_showcase;
      CheckBox showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      id = R.id.crash;
      Button crash = ViewBindings.findChildViewById(rootView, id);
      if (crash == null) {
        break missingId;
      }

      id = R.id.crash_non_fatal;
      Button crashNonFatal = ViewBindings.findChildViewById(rootView, id);
      if (crashNonFatal == null) {
        break missingId;
      }

      // Typed as AppCompatEditText, so a plain EditText under this ID would fail the typed
      // assignment rather than bind.
      id = R.id.et_radius;
      AppCompatEditText radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.et_sbp;
      AppCompatEditText sbp = ViewBindings.findChildViewById(rootView, id);
      if (sbp == null) {
        break missingId;
      }

      id = R.id.gate_url_current_value;
      EditText gateUrlCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (gateUrlCurrentValue == null) {
        break missingId;
      }

      id = R.id.key_cloak;
      CheckBox keyCloak = ViewBindings.findChildViewById(rootView, id);
      if (keyCloak == null) {
        break missingId;
      }

      id = R.id.partner_url_current_value;
      EditText partnerUrlCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (partnerUrlCurrentValue == null) {
        break missingId;
      }

      id = R.id.pilot;
      CheckBox pilot = ViewBindings.findChildViewById(rootView, id);
      if (pilot == null) {
        break missingId;
      }

      id = R.id.pilot_only_hybris;
      CheckBox pilotOnlyHybris = ViewBindings.findChildViewById(rootView, id);
      if (pilotOnlyHybris == null) {
        break missingId;
      }

      id = R.id.servers;
      Spinner servers = ViewBindings.findChildViewById(rootView, id);
      if (servers == null) {
        break missingId;
      }

      id = R.id.tv_huawei_token;
      TextView huaweiToken = ViewBindings.findChildViewById(rootView, id);
      if (huaweiToken == null) {
        break missingId;
      }

      id = R.id.tv_install_id;
      TextView installId = ViewBindings.findChildViewById(rootView, id);
      if (installId == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.update_servers;
      Button updateServers = ViewBindings.findChildViewById(rootView, id);
      if (updateServers == null) {
        break missingId;
      }

      id = R.id.zendesk;
      Button zendesk = ViewBindings.findChildViewById(rootView, id);
      if (zendesk == null) {
        break missingId;
      }

      // The root is cast, not looked up. The cast runs only after all 31 lookups have succeeded,
      // so a missing view is reported before a wrong root type.
      return new FragmentUserProfileSystemSettingsBinding((FrameLayout) rootView,
          alertNewVersionAvailable, alertNewVersionAvailableHtml, alertVersionUnavailable,
          alertVersionUnavailableHtml, clearHistory, clearStories, feedbackAlert, openMarketPage,
          openSbp, videoInList, coWorker, currencySymbol, referral, reportView, showcase, crash,
          crashNonFatal, radius, sbp, gateUrlCurrentValue, keyCloak, partnerUrlCurrentValue, pilot,
          pilotOnlyHybris, servers, huaweiToken, installId, token, version, updateServers, zendesk);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it just before
    // searching. getResourceName gives the full package:type/entry form, ending in something like
    // id/zendesk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
