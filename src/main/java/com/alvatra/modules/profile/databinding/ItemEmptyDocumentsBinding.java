/*
 * Wraps a LinearLayout given to the constructor as a ViewBinding; getRoot returns it, with no
 * inflate or bind methods.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyDocumentsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemEmptyDocumentsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
