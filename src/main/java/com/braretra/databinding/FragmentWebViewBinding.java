/*
 * Binds the fragment_web_view layout: a ConstraintLayout root with a WebView, an action text view,
 * and an image, title and message tied to a Group. bind resolves each child by id in order and
 * either builds the binding or throws a NullPointerException with the first missing id's resource
 * name. inflate inflates the layout and then delegates to bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentWebViewBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so the root is reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Field names here differ from their ids: actionWeb is R.id.b_action_web, noMaterialGroup is
   * R.id.g_no_material and webView is R.id.wv, so search by id when changing the layout.
   */
  public final TextView actionWeb;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references in the
   * layout, while bind itself only stores it.
   */
  public final Group noMaterialGroup;

  public final AppCompatImageView noMaterialImage;

  public final TextView noMaterialMessage;

  public final TextView noMaterialTitle;

  public final WebView webView;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionWeb,
      @NonNull Group noMaterialGroup, @NonNull AppCompatImageView noMaterialImage,
      @NonNull TextView noMaterialMessage, @NonNull TextView noMaterialTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionWeb = actionWeb;
    this.noMaterialGroup = noMaterialGroup;
    this.noMaterialImage = noMaterialImage;
    this.noMaterialMessage = noMaterialMessage;
    this.noMaterialTitle = noMaterialTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back for bind; when attachToParent is
    // true, parent must be non-null because it is used for addView.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups stop at the first missing view; the later ones are never tried.
    missingId: {
      id = R.id.b_action_web;
      TextView actionWeb = ViewBindings.findChildViewById(rootView, id);
      if (actionWeb == null) {
        break missingId;
      }

      id = R.id.g_no_material;
      Group noMaterialGroup = ViewBindings.findChildViewById(rootView, id);
      if (noMaterialGroup == null) {
        break missingId;
      }

      id = R.id.iv_no_material;
      AppCompatImageView noMaterialImage = ViewBindings.findChildViewById(rootView, id);
      if (noMaterialImage == null) {
        break missingId;
      }

      id = R.id.tv_message_no_material;
      TextView noMaterialMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMaterialMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_no_material;
      TextView noMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (noMaterialTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, actionWeb, noMaterialGroup,
          noMaterialImage, noMaterialMessage, noMaterialTitle, webView);
    }
    // id still holds the failed lookup, and getResourceName expands it to the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
