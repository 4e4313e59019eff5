package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles for the views of fragment_alert_promo_article. The layout's root must be a
 * ScrollView, or bind throws ClassCastException after both lookups succeed.
 */
public final class FragmentAlertPromoArticleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView articleText;

  private FragmentAlertPromoArticleBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView articleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.articleText = articleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertPromoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach set to false so the parent still supplies layout params. Attaching is
    // done below, exactly once.
    View root = inflater.inflate(R.layout.fragment_alert_promo_article, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertPromoArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports the first missing view by resource
    // name.
    missingId: {
      id = R.id.b_close_article;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      return new FragmentAlertPromoArticleBinding((ScrollView) rootView, closeButton, articleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
