package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.button.MaterialButton;

/**
 * View binding деталей товара.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot. scrollView is a separate field and is not the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The two MaterialButton fields share a type, so passing them in reverse order compiles and
     * silently swaps their roles.
     */
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final LinearLayout variantContainer;
    @NonNull
    public final LinearLayout ratingContainer;
    /**
     * Typed as plain View, so any view type fits here. The same holds for the five other divider
     * fields.
     */
    @NonNull
    public final View divider;
    /**
     * imageView and badgeImage share AppCompatImageView, so the compiler cannot catch them being
     * passed in reverse order.
     */
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout attributesContainer;
    @NonNull
    public final LinearLayout sizeContainer;
    @NonNull
    public final LinearLayout colorContainer;
    @NonNull
    public final LinearLayout stockContainer;
    /**
     * PageIndicator comes from a separate library, and this is the only view of that type here.
     */
    @NonNull
    public final PageIndicator pageIndicator;
    @NonNull
    public final LinearLayout reviewsContainer;
    @NonNull
    public final LinearLayout shareContainer;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final FrameLayout galleryFrame;
    @NonNull
    public final LinearLayout descriptionContainer;
    @NonNull
    public final LinearLayout specsContainer;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final LinearLayout actionsContainer;
    /**
     * This is the first of ten RecyclerView fields. Each shows no items until the caller sets an
     * adapter and a layout manager on it.
     */
    @NonNull
    public final RecyclerView photosList;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView brandLabel;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final RecyclerView accessoriesList;
    @NonNull
    public final RecyclerView reviewList;
    @NonNull
    public final RecyclerView questionsList;
    @NonNull
    public final RecyclerView bundleList;
    @NonNull
    public final RecyclerView variantList;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final RecyclerView historyList;
    /**
     * This is not the root. getRoot returns rootLayout regardless of this view.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View sectionDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Takes 46 positional arguments, many sharing a type: 15 LinearLayouts, 10 RecyclerViews, 6
     * Views and 4 FrameLayouts. Swapping two of the same type still compiles but binds the wrong
     * view. Because AppCompatTextView extends TextView, a title view also fits a TextView slot.
     */
    public FragmentProductDetailsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull AppCompatTextView titleText,
            @NonNull LinearLayout priceContainer,
            @NonNull LinearLayout detailsContainer,
            @NonNull LinearLayout variantContainer,
            @NonNull LinearLayout ratingContainer,
            @NonNull View divider,
            @NonNull AppCompatImageView imageView,
            @NonNull LinearLayout attributesContainer,
            @NonNull LinearLayout sizeContainer,
            @NonNull LinearLayout colorContainer,
            @NonNull LinearLayout stockContainer,
            @NonNull PageIndicator pageIndicator,
            @NonNull LinearLayout reviewsContainer,
            @NonNull LinearLayout shareContainer,
            @NonNull FrameLayout bannerFrame,
            @NonNull AppCompatImageView badgeImage,
            @NonNull FrameLayout galleryFrame,
            @NonNull LinearLayout descriptionContainer,
            @NonNull LinearLayout specsContainer,
            @NonNull TextView priceLabel,
            @NonNull LinearLayout footerContainer,
            @NonNull LinearLayout actionsContainer,
            @NonNull RecyclerView photosList,
            @NonNull AppCompatTextView subtitleText,
            @NonNull TextView brandLabel,
            @NonNull RecyclerView relatedList,
            @NonNull RecyclerView similarList,
            @NonNull RecyclerView accessoriesList,
            @NonNull RecyclerView reviewList,
            @NonNull RecyclerView questionsList,
            @NonNull RecyclerView bundleList,
            @NonNull RecyclerView variantList,
            @NonNull RecyclerView recommendList,
            @NonNull RecyclerView historyList,
            @NonNull NestedScrollView scrollView,
            @NonNull View topDivider,
            @NonNull View middleDivider,
            @NonNull View bottomDivider,
            @NonNull View sectionDivider,
            @NonNull View footerDivider,
            @NonNull FrameLayout headerFrame,
            @NonNull FrameLayout overlayFrame,
            @NonNull LinearLayout bottomBar
    ) {
        // Each field takes the argument of the same name. Keep these assignments matched to the
        // parameter list when adding or removing a view.
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.priceContainer = priceContainer;
        this.detailsContainer = detailsContainer;
        this.variantContainer = variantContainer;
        this.ratingContainer = ratingContainer;
        this.divider = divider;
        this.imageView = imageView;
        this.attributesContainer = attributesContainer;
        this.sizeContainer = sizeContainer;
        this.colorContainer = colorContainer;
        this.stockContainer = stockContainer;
        this.pageIndicator = pageIndicator;
        this.reviewsContainer = reviewsContainer;
        this.shareContainer = shareContainer;
        this.bannerFrame = bannerFrame;
        this.badgeImage = badgeImage;
        this.galleryFrame = galleryFrame;
        this.descriptionContainer = descriptionContainer;
        this.specsContainer = specsContainer;
        this.priceLabel = priceLabel;
        this.footerContainer = footerContainer;
        this.actionsContainer = actionsContainer;
        this.photosList = photosList;
        this.subtitleText = subtitleText;
        this.brandLabel = brandLabel;
        this.relatedList = relatedList;
        this.similarList = similarList;
        this.accessoriesList = accessoriesList;
        this.reviewList = reviewList;
        this.questionsList = questionsList;
        this.bundleList = bundleList;
        this.variantList = variantList;
        this.recommendList = recommendList;
        this.historyList = historyList;
        this.scrollView = scrollView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.sectionDivider = sectionDivider;
        this.footerDivider = footerDivider;
        this.headerFrame = headerFrame;
        this.overlayFrame = overlayFrame;
        this.bottomBar = bottomBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
