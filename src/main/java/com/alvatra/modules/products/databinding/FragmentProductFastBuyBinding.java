/*
 * Binds an already inflated fast buy layout; there is no inflate here, so the caller supplies a
 * view whose root is a LinearLayout. bind looks up four children by the fast_buy_* ids. The
 * constructor stores them and also publishes each one under a second, role-based name. The two
 * names therefore refer to the same view objects rather than separate ones.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentProductFastBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final FrameLayout variantsContainer;

  /**
   * Aliases: titleContainer is linearOne (fast_buy_top), pricesContainer is linearTwo
   * (fast_buy_content), buttonsContainer is frameTwo (fast_buy_bottom), variantsContainer is
   * frameOne (fast_buy_frame). Changing a view through either name affects the same view.
   */
  private FragmentProductFastBuyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameOne, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearTwo, @NonNull FrameLayout frameTwo) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.frameTwo = frameTwo;
    this.titleContainer = linearOne;
    this.pricesContainer = linearTwo;
    this.buttonsContainer = frameTwo;
    this.variantsContainer = frameOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFastBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first fast_buy_* id not
    // found, searched from fast_buy_frame to fast_buy_bottom.
    missingId: {
      id = R.id.fast_buy_frame;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.fast_buy_top;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.fast_buy_content;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.fast_buy_bottom;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      // The two LinearLayout arguments share a type, so swapping linearOne and linearTwo would
      // still compile but swap titleContainer and pricesContainer.
      return new FragmentProductFastBuyBinding((LinearLayout) rootView, frameOne, linearOne,
          linearTwo, frameTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
