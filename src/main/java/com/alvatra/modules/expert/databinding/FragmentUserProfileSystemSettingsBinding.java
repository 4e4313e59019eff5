/*
 * Holds typed references to the views of the fragment_user_profile_system_settings layout, so
 * callers can reach each input, checkbox, switch, spinner, button and label without looking it up
 * by id. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or from bind directly on a view already inflated from that layout. bind looks up each
 * required child by id in a fixed order. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Once built,
 * the object hands out the same view instances and keeps no other state.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Each public field is final and set once in the constructor, so a binding points only at the
 * views of the one layout instance it was built from; a new inflation needs a new binding.
 */
public final class FragmentUserProfileSystemSettingsBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; bind gets it by casting the view it was given, not by
   * an id lookup, and getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * tv_version is the first lookup in bind, so a layout without it fails at once, with that id's
   * name in the message.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Shares its EditText with etGateUrl; the constructor assigns the same object to both, so text
   * set through either name shows through the other.
   */
  @NonNull
  public final EditText gateUrlCurrentValue;

  /**
   * Same view as etPartnerUrl, assigned from the same constructor argument.
   */
  @NonNull
  public final EditText partnerUrlCurrentValue;

  @NonNull
  public final Button updateServers;

  @NonNull
  public final EditText configHostInput;

  @NonNull
  public final EditText basicUrlInput;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final EditText valueInput;

  @NonNull
  public final EditText customValueInput;

  @NonNull
  public final EditText sbpTestInput;

  @NonNull
  public final EditText evrimexIdInput;

  @NonNull
  public final EditText deepLinkInput;

  @NonNull
  public final CheckBox cbPaymentProvidersDebug;

  @NonNull
  public final CheckBox cbComposeEnabled;

  @NonNull
  public final CheckBox cbShowcase;

  @NonNull
  public final CheckBox cbCoWorker;

  @NonNull
  public final CheckBox cbReferral;

  @NonNull
  public final CheckBox cbReportView;

  /**
   * Only the RadioGroup is stored, so its individual radio buttons have to be reached through this
   * group rather than through fields of the binding.
   */
  @NonNull
  public final RadioGroup rgMapProvider;

  @NonNull
  public final Button crash;

  @NonNull
  public final Button crashNonFatal;

  @NonNull
  public final Button uisystem;

  @NonNull
  public final Button helpdesk;

  @NonNull
  public final Button bLeaderCart;

  @NonNull
  public final Button bEdu;

  @NonNull
  public final Button bClearHistory;

  @NonNull
  public final Button bClearStories;

  @NonNull
  public final Button bVideoInList;

  @NonNull
  public final Button bOpenMarketPage;

  @NonNull
  public final Button bFeedbackAlert;

  @NonNull
  public final Button bResetFeedback;

  @NonNull
  public final Button bOpenSbp;

  @NonNull
  public final Button bOpenWebview;

  @NonNull
  public final Button bOpenContent;

  @NonNull
  public final Button bOpenEvrimex;

  @NonNull
  public final Button bOpenPatchNote;

  @NonNull
  public final Button bOpenMailing;

  @NonNull
  public final Button bOpenDeeplink;

  /**
   * bind only stores this Spinner; it sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner spServerConfig;

  @NonNull
  public final EditText etEditableValue;

  /**
   * The six SwitchCompat fields are looked up in bind in first-to-sixth order, after
   * etEditableValue.
   */
  @NonNull
  public final SwitchCompat swFirstOption;

  @NonNull
  public final SwitchCompat swSecondOption;

  @NonNull
  public final SwitchCompat swThirdOption;

  @NonNull
  public final SwitchCompat swFourthOption;

  @NonNull
  public final SwitchCompat swFifthOption;

  @NonNull
  public final SwitchCompat swSixthOption;

  /**
   * The three info TextViews are the last lookups in bind, so a failure on any of them means every
   * view before them was found.
   */
  @NonNull
  public final TextView tvFirstInfo;

  @NonNull
  public final TextView tvSecondInfo;

  @NonNull
  public final TextView tvThirdInfo;

  /**
   * No id lookup or constructor parameter backs this field; the constructor copies the
   * gateUrlCurrentValue reference into it, so it is a second name for that EditText.
   */
  @NonNull
  public final EditText etGateUrl;

  /**
   * Likewise a second name for the partnerUrlCurrentValue EditText.
   */
  @NonNull
  public final EditText etPartnerUrl;

  /**
   * Private, so instances come only from bind, which calls it after every view has been found
   * non-null; the constructor itself does no lookups or checks.
   */
  private FragmentUserProfileSystemSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvVersion, @NonNull EditText gateUrlCurrentValue,
      @NonNull EditText partnerUrlCurrentValue, @NonNull Button updateServers,
      @NonNull EditText configHostInput, @NonNull EditText basicUrlInput,
      @NonNull EditText urlInput, @NonNull EditText valueInput, @NonNull EditText customValueInput,
      @NonNull EditText sbpTestInput, @NonNull EditText evrimexIdInput,
      @NonNull EditText deepLinkInput, @NonNull CheckBox cbPaymentProvidersDebug,
      @NonNull CheckBox cbComposeEnabled, @NonNull CheckBox cbShowcase,
      @NonNull CheckBox cbCoWorker, @NonNull CheckBox cbReferral, @NonNull CheckBox cbReportView,
      @NonNull RadioGroup rgMapProvider, @NonNull Button crash, @NonNull Button crashNonFatal,
      @NonNull Button uisystem, @NonNull Button helpdesk, @NonNull Button bLeaderCart,
      @NonNull Button bEdu, @NonNull Button bClearHistory, @NonNull Button bClearStories,
      @NonNull Button bVideoInList, @NonNull Button bOpenMarketPage,
      @NonNull Button bFeedbackAlert, @NonNull Button bResetFeedback, @NonNull Button bOpenSbp,
      @NonNull Button bOpenWebview, @NonNull Button bOpenContent, @NonNull Button bOpenEvrimex,
      @NonNull Button bOpenPatchNote, @NonNull Button bOpenMailing, @NonNull Button bOpenDeeplink,
      @NonNull Spinner spServerConfig,
      @NonNull EditText etEditableValue,
      @NonNull SwitchCompat swFirstOption,
      @NonNull SwitchCompat swSecondOption,
      @NonNull SwitchCompat swThirdOption,
      @NonNull SwitchCompat swFourthOption,
      @NonNull SwitchCompat swFifthOption,
      @NonNull SwitchCompat swSixthOption,
      @NonNull TextView tvFirstInfo,
      @NonNull TextView tvSecondInfo,
      @NonNull TextView tvThirdInfo) {
    // Each argument is stored as given; nothing is checked or copied here, because bind has
    // already rejected any missing view.
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.gateUrlCurrentValue = gateUrlCurrentValue;
    this.partnerUrlCurrentValue = partnerUrlCurrentValue;
    this.updateServers = updateServers;
    this.configHostInput = configHostInput;
    this.basicUrlInput = basicUrlInput;
    this.urlInput = urlInput;
    this.valueInput = valueInput;
    this.customValueInput = customValueInput;
    this.sbpTestInput = sbpTestInput;
    this.evrimexIdInput = evrimexIdInput;
    this.deepLinkInput = deepLinkInput;
    this.cbPaymentProvidersDebug = cbPaymentProvidersDebug;
    this.cbComposeEnabled = cbComposeEnabled;
    this.cbShowcase = cbShowcase;
    this.cbCoWorker = cbCoWorker;
    this.cbReferral = cbReferral;
    this.cbReportView = cbReportView;
    this.rgMapProvider = rgMapProvider;
    this.crash = crash;
    this.crashNonFatal = crashNonFatal;
    this.uisystem = uisystem;
    this.helpdesk = helpdesk;
    this.bLeaderCart = bLeaderCart;
    this.bEdu = bEdu;
    this.bClearHistory = bClearHistory;
    this.bClearStories = bClearStories;
    this.bVideoInList = bVideoInList;
    this.bOpenMarketPage = bOpenMarketPage;
    this.bFeedbackAlert = bFeedbackAlert;
    this.bResetFeedback = bResetFeedback;
    this.bOpenSbp = bOpenSbp;
    this.bOpenWebview = bOpenWebview;
    this.bOpenContent = bOpenContent;
    this.bOpenEvrimex = bOpenEvrimex;
    this.bOpenPatchNote = bOpenPatchNote;
    this.bOpenMailing = bOpenMailing;
    this.bOpenDeeplink = bOpenDeeplink;
    this.spServerConfig = spServerConfig;
    this.etEditableValue = etEditableValue;
    this.swFirstOption = swFirstOption;
    this.swSecondOption = swSecondOption;
    this.swThirdOption = swThirdOption;
    this.swFourthOption = swFourthOption;
    this.swFifthOption = swFifthOption;
    this.swSixthOption = swSixthOption;
    this.tvFirstInfo = tvFirstInfo;
    this.tvSecondInfo = tvSecondInfo;
    this.tvThirdInfo = tvThirdInfo;
    // Reuses the gate URL input rather than a separate view, so etGateUrl == gateUrlCurrentValue
    // holds for every instance.
    this.etGateUrl = gateUrlCurrentValue;
    // The same aliasing for the partner URL input.
    this.etPartnerUrl = partnerUrlCurrentValue;
  }

  /**
   * Returns the ScrollView stored at construction, meeting the ViewBinding contract; the narrowed
   * return type spares callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false, because the attach branch calls parent.addView.
   */
  @NonNull
  public static FragmentUserProfileSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself, which bind casts to ScrollView, while parent, if given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_user_profile_system_settings, parent, false);
    // Attaching is done by hand after inflation so that the same root object is both added to
    // parent and handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Lookups run in field order and stop at the first
   * missing view without checking later ones, so a layout missing both tv_version and crash
   * reports only tv_version.
   */
  @NonNull
  public static FragmentUserProfileSystemSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each lookup so that, after a break, it
    // still names the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_version;
      // findChildViewById returns null when no view with this id exists inside rootView. The
      // result is assigned to the declared type, so a view of another class under this id fails
      // with a ClassCastException rather than taking the null path.
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The two URL inputs found here fill four fields, because the constructor also stores them
      // as etGateUrl and etPartnerUrl.
      id = R.id.gate_url_current_value;
      EditText gateUrlCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (gateUrlCurrentValue == null) {
        break missingId;
      }

      id = R.id.partner_url_current_value;
      EditText partnerUrlCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (partnerUrlCurrentValue == null) {
        break missingId;
      }

      id = R.id.update_servers;
      Button updateServers = ViewBindings.findChildViewById(rootView, id);
      if (updateServers == null) {
        break missingId;
      }

      id = R.id.config_host_input;
      EditText configHostInput = ViewBindings.findChildViewById(rootView, id);
      if (configHostInput == null) {
        break missingId;
      }

      id = R.id.basic_url_input;
      EditText basicUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (basicUrlInput == null) {
        break missingId;
      }

      id = R.id.url_input;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.value_input;
      EditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.custom_value_input;
      EditText customValueInput = ViewBindings.findChildViewById(rootView, id);
      if (customValueInput == null) {
        break missingId;
      }

      id = R.id.sbp_test_input;
      EditText sbpTestInput = ViewBindings.findChildViewById(rootView, id);
      if (sbpTestInput == null) {
        break missingId;
      }

      id = R.id.evrimex_id_input;
      EditText evrimexIdInput = ViewBindings.findChildViewById(rootView, id);
      if (evrimexIdInput == null) {
        break missingId;
      }

      id = R.id.deep_link_input;
      EditText deepLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkInput == null) {
        break missingId;
      }

      // The checkbox lookups follow the text inputs; bind does not read or change their checked
      // state.
      id = R.id.cb_payment_providers_debug;
      CheckBox cbPaymentProvidersDebug = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentProvidersDebug == null) {
        break missingId;
      }

      id = R.id.cb_compose_enabled;
      CheckBox cbComposeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (cbComposeEnabled == null) {
        break missingId;
      }

      id = R.id.cb_showcase;
      CheckBox cbShowcase = ViewBindings.findChildViewById(rootView, id);
      if (cbShowcase == null) {
        break missingId;
      }

      id = R.id.cb_co_worker;
      CheckBox cbCoWorker = ViewBindings.findChildViewById(rootView, id);
      if (cbCoWorker == null) {
        break missingId;
      }

      id = R.id.cb_referral;
      CheckBox cbReferral = ViewBindings.findChildViewById(rootView, id);
      if (cbReferral == null) {
        break missingId;
      }

      id = R.id.cb_report_view;
      CheckBox cbReportView = ViewBindings.findChildViewById(rootView, id);
      if (cbReportView == null) {
        break missingId;
      }

      id = R.id.rg_map_provider;
      RadioGroup rgMapProvider = ViewBindings.findChildViewById(rootView, id);
      if (rgMapProvider == null) {
        break missingId;
      }

      // From here most lookups are buttons; bind attaches no click listeners, so wiring them is up
      // to the code that uses the binding.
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

      id = R.id.uisystem;
      Button uisystem = ViewBindings.findChildViewById(rootView, id);
      if (uisystem == null) {
        break missingId;
      }

      id = R.id.helpdesk;
      Button helpdesk = ViewBindings.findChildViewById(rootView, id);
      if (helpdesk == null) {
        break missingId;
      }

      id = R.id.b_leader_cart;
      Button bLeaderCart = ViewBindings.findChildViewById(rootView, id);
      if (bLeaderCart == null) {
        break missingId;
      }

      id = R.id.b_edu;
      Button bEdu = ViewBindings.findChildViewById(rootView, id);
      if (bEdu == null) {
        break missingId;
      }

      id = R.id.b_clear_history;
      Button bClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (bClearHistory == null) {
        break missingId;
      }

      id = R.id.b_clear_stories;
      Button bClearStories = ViewBindings.findChildViewById(rootView, id);
      if (bClearStories == null) {
        break missingId;
      }

      id = R.id.b_video_in_list;
      Button bVideoInList = ViewBindings.findChildViewById(rootView, id);
      if (bVideoInList == null) {
        break missingId;
      }

      id = R.id.b_open_market_page;
      Button bOpenMarketPage = ViewBindings.findChildViewById(rootView, id);
      if (bOpenMarketPage == null) {
        break missingId;
      }

      id = R.id.b_feedback_alert;
      Button bFeedbackAlert = ViewBindings.findChildViewById(rootView, id);
      if (bFeedbackAlert == null) {
        break missingId;
      }

      id = R.id.b_reset_feedback;
      Button bResetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bResetFeedback == null) {
        break missingId;
      }

      id = R.id.b_open_sbp;
      Button bOpenSbp = ViewBindings.findChildViewById(rootView, id);
      if (bOpenSbp == null) {
        break missingId;
      }

      id = R.id.b_open_webview;
      Button bOpenWebview = ViewBindings.findChildViewById(rootView, id);
      if (bOpenWebview == null) {
        break missingId;
      }

      id = R.id.b_open_content;
      Button bOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (bOpenContent == null) {
        break missingId;
      }

      id = R.id.b_open_evrimex;
      Button bOpenEvrimex = ViewBindings.findChildViewById(rootView, id);
      if (bOpenEvrimex == null) {
        break missingId;
      }

      id = R.id.b_open_patch_note;
      Button bOpenPatchNote = ViewBindings.findChildViewById(rootView, id);
      if (bOpenPatchNote == null) {
        break missingId;
      }

      id = R.id.b_open_mailing;
      Button bOpenMailing = ViewBindings.findChildViewById(rootView, id);
      if (bOpenMailing == null) {
        break missingId;
      }

      id = R.id.b_open_deeplink;
      Button bOpenDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (bOpenDeeplink == null) {
        break missingId;
      }

      id = R.id.sp_server_config;
      Spinner spServerConfig = ViewBindings.findChildViewById(rootView, id);
      if (spServerConfig == null) {
        break missingId;
      }

      id = R.id.et_editable_value;
      EditText etEditableValue = ViewBindings.findChildViewById(rootView, id);
      if (etEditableValue == null) {
        break missingId;
      }

      id = R.id.sw_first_option;
      SwitchCompat swFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (swFirstOption == null) {
        break missingId;
      }

      id = R.id.sw_second_option;
      SwitchCompat swSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (swSecondOption == null) {
        break missingId;
      }

      id = R.id.sw_third_option;
      SwitchCompat swThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (swThirdOption == null) {
        break missingId;
      }

      id = R.id.sw_fourth_option;
      SwitchCompat swFourthOption = ViewBindings.findChildViewById(rootView, id);
      if (swFourthOption == null) {
        break missingId;
      }

      id = R.id.sw_fifth_option;
      SwitchCompat swFifthOption = ViewBindings.findChildViewById(rootView, id);
      if (swFifthOption == null) {
        break missingId;
      }

      id = R.id.sw_sixth_option;
      SwitchCompat swSixthOption = ViewBindings.findChildViewById(rootView, id);
      if (swSixthOption == null) {
        break missingId;
      }

      id = R.id.tv_first_info;
      TextView tvFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInfo == null) {
        break missingId;
      }

      id = R.id.tv_second_info;
      TextView tvSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInfo == null) {
        break missingId;
      }

      id = R.id.tv_third_info;
      TextView tvThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout root
      // is a ScrollView; a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentUserProfileSystemSettingsBinding((ScrollView) rootView, tvVersion,
          gateUrlCurrentValue, partnerUrlCurrentValue, updateServers, configHostInput,
          basicUrlInput, urlInput, valueInput, customValueInput, sbpTestInput, evrimexIdInput,
          deepLinkInput, cbPaymentProvidersDebug, cbComposeEnabled, cbShowcase, cbCoWorker,
          cbReferral, cbReportView, rgMapProvider, crash, crashNonFatal, uisystem, helpdesk,
          bLeaderCart, bEdu, bClearHistory, bClearStories, bVideoInList, bOpenMarketPage,
          bFeedbackAlert, bResetFeedback, bOpenSbp, bOpenWebview, bOpenContent, bOpenEvrimex,
          bOpenPatchNote, bOpenMailing, bOpenDeeplink, spServerConfig, etEditableValue, swFirstOption, swSecondOption, swThirdOption, swFourthOption, swFifthOption, swSixthOption, tvFirstInfo, tvSecondInfo, tvThirdInfo);
    }
    // Reached only through a break. getResourceName expands the saved id into its full
    // package:type/entry name, such as the one for tv_version, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view yields this exception, and the caller gets no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
