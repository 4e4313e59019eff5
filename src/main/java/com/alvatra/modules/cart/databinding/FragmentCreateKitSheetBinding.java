/*
 * Gives typed access to the views of a sheet layout holding a label, a title input, a count text
 * and a save button, so callers skip repeated id lookups. A caller passes an already-inflated root
 * to bind, which resolves each required child and returns one binding whose fields never change.
 * getRoot hands back that same root view.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateKitSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelCreate;

  @NonNull
  public final TextInputEditText teTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MaterialButton bSave;

  private FragmentCreateKitSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelCreate, @NonNull TextInputEditText teTitle,
      @NonNull TextView tvCount, @NonNull MaterialButton bSave) {
    this.rootView = rootView;
    this.tvLabelCreate = tvLabelCreate;
    this.teTitle = teTitle;
    this.tvCount = tvCount;
    this.bSave = bSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateKitSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the block it
    // still holds the id of the absent view.
    int id;
    missingId: {
      id = R.id.tv_label_create;
      TextView tvLabelCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCreate == null) {
        break missingId;
      }

      id = R.id.te_title;
      TextInputEditText teTitle = ViewBindings.findChildViewById(rootView, id);
      if (teTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.b_save;
      MaterialButton bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after every child was found.
      return new FragmentCreateKitSheetBinding((LinearLayout) rootView, tvLabelCreate, teTitle,
          tvCount, bSave);
    }
    // Turns the numeric id into its resource name so the message names the absent view, for
    // example the b_save entry when only the button cannot be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
