/*
 * Binds the catalog page viewer screen, a ConstraintLayout root with eighteen required children: a
 * ViewPager, three LinearLayouts, a FrameLayout, three AppCompatImageViews, eight TextViews, a
 * SeekBar and an EditText. inflate builds the tree from fragment_catalog_pages without attaching
 * it, adds it to the parent only when asked, and hands it to bind. bind looks each child up by id
 * in a fixed order and passes them positionally to the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentCatalogPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter and an
   * OnPageChangeListener.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView contentsButton;

  @NonNull
  public final LinearLayout footerPanel;

  /**
   * saveButton, shareButton, cancelButton and gotoButton are TextViews despite their names, so
   * only TextView and View methods are reachable without a cast.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView currentPage;

  /**
   * SeekBar progress defaults to the range 0 to 100 until setMax changes it; this binding sets
   * neither bound.
   */
  @NonNull
  public final SeekBar pageSeekBar;

  @NonNull
  public final TextView totalPages;

  /**
   * productsButton is a FrameLayout, so a click listener on it applies to the whole frame.
   * productsIcon and productsCount are bound as separate fields.
   */
  @NonNull
  public final FrameLayout productsButton;

  @NonNull
  public final AppCompatImageView productsIcon;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final LinearLayout pageNavPanel;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as a plain EditText, so getText() returns an Editable whose contents must be parsed to
   * obtain a page number.
   */
  @NonNull
  public final EditText pageNumberInput;

  @NonNull
  public final TextView gotoButton;

  /**
   * The argument order must match the call in bind exactly. Several neighbouring parameters share
   * a type, so a swap would still compile.
   */
  private FragmentCatalogPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager,
      @NonNull LinearLayout headerPanel,
      @NonNull AppCompatImageView backButton,
      @NonNull TextView titleText,
      @NonNull AppCompatImageView contentsButton,
      @NonNull LinearLayout footerPanel,
      @NonNull TextView saveButton,
      @NonNull TextView shareButton,
      @NonNull TextView currentPage,
      @NonNull SeekBar pageSeekBar,
      @NonNull TextView totalPages,
      @NonNull FrameLayout productsButton,
      @NonNull AppCompatImageView productsIcon,
      @NonNull TextView productsCount,
      @NonNull LinearLayout pageNavPanel,
      @NonNull TextView cancelButton,
      @NonNull EditText pageNumberInput,
      @NonNull TextView gotoButton) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.headerPanel = headerPanel;
    this.backButton = backButton;
    this.titleText = titleText;
    this.contentsButton = contentsButton;
    this.footerPanel = footerPanel;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.currentPage = currentPage;
    this.pageSeekBar = pageSeekBar;
    this.totalPages = totalPages;
    this.productsButton = productsButton;
    this.productsIcon = productsIcon;
    this.productsCount = productsCount;
    this.pageNavPanel = pageNavPanel;
    this.cancelButton = cancelButton;
    this.pageNumberInput = pageNumberInput;
    this.gotoButton = gotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the root's layout params against the
    // parent, while the add is held for the next check.
    View root = inflater.inflate(R.layout.fragment_catalog_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogPagesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing id. Lookups stop
    // at the first miss, so if back_button and goto_button are both missing, only back_button is
    // reported.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contents_button;
      AppCompatImageView contentsButton = ViewBindings.findChildViewById(rootView, id);
      if (contentsButton == null) {
        break missingId;
      }

      id = R.id.footer_panel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.current_page;
      TextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.page_seek_bar;
      // findChildViewById is generic, so the found view is cast to SeekBar on assignment. A view
      // with this id of another type fails here with ClassCastException.
      SeekBar pageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pageSeekBar == null) {
        break missingId;
      }

      id = R.id.total_pages;
      TextView totalPages = ViewBindings.findChildViewById(rootView, id);
      if (totalPages == null) {
        break missingId;
      }

      id = R.id.products_button;
      FrameLayout productsButton = ViewBindings.findChildViewById(rootView, id);
      if (productsButton == null) {
        break missingId;
      }

      id = R.id.products_icon;
      AppCompatImageView productsIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsIcon == null) {
        break missingId;
      }

      id = R.id.products_count;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      id = R.id.page_nav_panel;
      LinearLayout pageNavPanel = ViewBindings.findChildViewById(rootView, id);
      if (pageNavPanel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.page_number_input;
      EditText pageNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberInput == null) {
        break missingId;
      }

      id = R.id.goto_button;
      TextView gotoButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoButton == null) {
        break missingId;
      }

      // Arguments go in the same order as the constructor's parameters. The cast to
      // ConstraintLayout fails if the layout root is some other type.
      return new FragmentCatalogPagesBinding((ConstraintLayout) rootView, viewPager, headerPanel, backButton, titleText, contentsButton, footerPanel, saveButton, shareButton, currentPage, pageSeekBar, totalPages, productsButton, productsIcon, productsCount, pageNavPanel, cancelButton, pageNumberInput, gotoButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
