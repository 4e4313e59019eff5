/*
 * Binds the item_product_short_card layout, whose root is a CardView holding frame and linear
 * layouts, an image, two image buttons, two more images, three text views and a progress bar.
 * inflate builds the tree and calls bind, which resolves the eleven children in the order they are
 * declared. bind stops at the first absent child and throws NullPointerException with its resource
 * name. The binding holds plain final references and no state of its own.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

public final class ItemProductShortCardBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns the card directly and bind requires the root to be
     * one.
     */
    private final CardView rootView;

    /**
     * frameLayout and linearLayout are bound like any other view. bind checks only that each ID
     * exists somewhere below the root, not how the views are nested.
     */
    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    public final LinearLayout linearLayout;

    /**
     * Each numbered field reads the ID with the matching number, for example firstButton from
     * first_button and secondButton from second_button.
     */
    public final AppCompatImageButton firstButton;

    public final AppCompatImageButton secondButton;

    public final AppCompatImageView firstImageView;

    public final AppCompatImageView secondImageView;

    public final TextView firstTextView;

    /**
     * The progress bar sits between the text views in lookup order, so a missing progress_bar is
     * reported before a missing second_text_view.
     */
    public final ProgressBar progressBar;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    private ItemProductShortCardBinding(CardView rootView,
            FrameLayout frameLayout, AppCompatImageView imageView,
            LinearLayout linearLayout, AppCompatImageButton firstButton,
            AppCompatImageButton secondButton, AppCompatImageView firstImageView,
            AppCompatImageView secondImageView, TextView firstTextView,
            ProgressBar progressBar, TextView secondTextView,
            TextView thirdTextView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.progressBar = progressBar;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemProductShortCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached with the parent's layout params. attachToParent true requires a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_product_short_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductShortCardBinding bind(View rootView) {
        int id;
        // Each step sets id, looks the view up and breaks out on null. For example, a layout
        // lacking both image_view and third_text_view reports image_view, the second step, because
        // the block stops there.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.first_button;
            AppCompatImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            AppCompatImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.first_image_view;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.second_image_view;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // The cast to CardView throws ClassCastException if the inflated root is another view
            // type.
            return new ItemProductShortCardBinding((CardView) rootView, frameLayout, imageView,
                    linearLayout, firstButton, secondButton, firstImageView, secondImageView,
                    firstTextView, progressBar, secondTextView, thirdTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
