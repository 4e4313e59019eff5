/*
 * Wraps the app-version alert, which holds two alternative content blocks plus a later button and
 * a Google Play button. The new-version block has its own message; the version-unavailable block
 * has an image, a message and a padding view. inflate builds the tree and hands its root to bind.
 * bind resolves all nine children by id in the order the fields are declared, and returns a
 * binding only when every one is found; otherwise it throws naming the first missing id. Choosing
 * which block to show is left to the caller.
 */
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
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertVersionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton updateLaterButton;

  @NonNull
  public final MaterialButton googlePlayButton;

  @NonNull
  public final LinearLayout newVersionLayout;

  @NonNull
  public final TextView newVersionMessage;

  @NonNull
  public final LinearLayout newVersionWithMessageLayout;

  @NonNull
  public final LinearLayout versionUnavailableLayout;

  @NonNull
  public final AppCompatImageView versionUnavailableImage;

  @NonNull
  public final TextView versionUnavailableMessage;

  /**
   * This field is typed as a plain View, so any view class may carry this id; bind checks only
   * that it is present.
   */
  @NonNull
  public final View versionUnavailableMessagePadding;

  private FragmentAlertVersionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton updateLaterButton, @NonNull MaterialButton googlePlayButton,
      @NonNull LinearLayout newVersionLayout, @NonNull TextView newVersionMessage,
      @NonNull LinearLayout newVersionWithMessageLayout,
      @NonNull LinearLayout versionUnavailableLayout,
      @NonNull AppCompatImageView versionUnavailableImage,
      @NonNull TextView versionUnavailableMessage, @NonNull View versionUnavailableMessagePadding) {
    this.rootView = rootView;
    this.updateLaterButton = updateLaterButton;
    this.googlePlayButton = googlePlayButton;
    this.newVersionLayout = newVersionLayout;
    this.newVersionMessage = newVersionMessage;
    this.newVersionWithMessageLayout = newVersionWithMessageLayout;
    this.versionUnavailableLayout = versionUnavailableLayout;
    this.versionUnavailableImage = versionUnavailableImage;
    this.versionUnavailableMessage = versionUnavailableMessage;
    this.versionUnavailableMessagePadding = versionUnavailableMessagePadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach is false. The explicit addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_versions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertVersionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit. Each failed lookup breaks out with id set to
    // the view just searched, so the code after the block can report it without a separate flag
    // per view.
    missingId: {
      id = R.id.b_update_later;
      MaterialButton updateLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (updateLaterButton == null) {
        break missingId;
      }

      id = R.id.goto_google_play;
      MaterialButton googlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayButton == null) {
        break missingId;
      }

      // Nested ids such as new_version_message are also searched from rootView, not from their
      // enclosing layouts, so they are found wherever they sit in the tree below the root.
      id = R.id.new_version;
      LinearLayout newVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVersionLayout == null) {
        break missingId;
      }

      id = R.id.new_version_message;
      TextView newVersionMessage = ViewBindings.findChildViewById(rootView, id);
      if (newVersionMessage == null) {
        break missingId;
      }

      id = R.id.new_version_with_message;
      LinearLayout newVersionWithMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVersionWithMessageLayout == null) {
        break missingId;
      }

      id = R.id.version_unavailable;
      LinearLayout versionUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.version_unavailable_image;
      AppCompatImageView versionUnavailableImage = ViewBindings.findChildViewById(rootView, id);
      if (versionUnavailableImage == null) {
        break missingId;
      }

      id = R.id.version_unavailable_message;
      TextView versionUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (versionUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.version_unavailable_message_padding;
      View versionUnavailableMessagePadding = ViewBindings.findChildViewById(rootView, id);
      if (versionUnavailableMessagePadding == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other type fails here with
      // ClassCastException.
      return new FragmentAlertVersionsBinding((LinearLayout) rootView, updateLaterButton,
          googlePlayButton, newVersionLayout, newVersionMessage, newVersionWithMessageLayout,
          versionUnavailableLayout, versionUnavailableImage, versionUnavailableMessage,
          versionUnavailableMessagePadding);
    }
    // Example: if the padding view is absent, the eight earlier lookups pass, id holds
    // R.id.version_unavailable_message_padding, and its full resource name is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
