/*
 * Keeps the views of a scrollable article alert: the ScrollView root, a close button and the
 * article text. The constructor stores the given views unchanged, and getRoot returns the
 * ScrollView as the view to attach or display.
 */
package com.alvatra.modules.promo.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertPromoArticleBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton bCloseArticle;

  @NonNull
  public final TextView tvArticle;

  public FragmentAlertPromoArticleBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton bCloseArticle, @NonNull TextView tvArticle) {
    this.rootView = rootView;
    this.bCloseArticle = bCloseArticle;
    this.tvArticle = tvArticle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
