package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Binds fragment_product_details_sheet. frameOne to frameThree mirror field names used elsewhere
 * in this module, but here they resolve sheet_frame_one to sheet_frame_three.
 */
public final class FragmentProductDetailsSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final TextView title;

  private FragmentProductDetailsSheetBinding(LinearLayout rootView,
      FrameLayout frameOne, FrameLayout frameTwo,
      FrameLayout frameThree, TextView title) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentProductDetailsSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductDetailsSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sheet_frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.sheet_frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.sheet_frame_three;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // title comes from sheet_title. Its lookup runs last, so a layout missing both a frame and
      // the title reports the frame.
      id = R.id.sheet_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails if the root is not a LinearLayout, for example when bind is given a child
      // view instead of the inflated root.
      return new FragmentProductDetailsSheetBinding((LinearLayout) rootView, frameOne, frameTwo,
          frameThree, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
