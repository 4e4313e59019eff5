/*
 * Binds a kit editing screen with a title text, a message text, a RecyclerView, an empty-result
 * container and a save button. inflate builds R.layout.fragment_kit_edit, optionally adds it to a
 * parent, then hands the root to bind. bind resolves the five children in the order they are
 * declared and throws on the first id it cannot find. The resulting binding keeps final
 * references, so it stays tied to that one inflated view tree.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentKitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout emptyResult;

  @NonNull
  public final MaterialButton bSave;

  private FragmentKitEditBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull RecyclerView rv, @NonNull LinearLayout emptyResult,
      @NonNull MaterialButton bSave) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.rv = rv;
    this.emptyResult = emptyResult;
    this.bSave = bSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the result is the layout root itself; attaching is done
    // by addView below only when asked.
    View root = inflater.inflate(R.layout.fragment_kit_edit, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before looking it up; a break leaves id pointing at the view that was
    // not found, which the code after the block reports.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.empty_result;
      LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.b_save;
      MaterialButton bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout layout root; otherwise ClassCastException is thrown
      // even though all five children resolved.
      return new FragmentKitEditBinding((LinearLayout) rootView, titleText, messageText, rv,
          emptyResult, bSave);
    }
    // getResourceName gives the entry name of the failing id, so the thrown message identifies,
    // for instance, message_text rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
