package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Looks up the same four ids as ItemVideoPreviewBinding but inflates item_video_preview_home; bind
 * works on any ConstraintLayout tree holding those ids.
 */
public final class ItemVideoPreviewHomeBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final View bPreview;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final ShapeableImageView civVideo;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivPlaying;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final View vRingPreview;

    /**
     * bPreview and vRingPreview are both plain Views, so an argument swap between them compiles
     * without error.
     */
    private ItemVideoPreviewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bPreview,
            @NonNull ShapeableImageView civVideo, @NonNull AppCompatImageView ivPlaying,
            @NonNull View vRingPreview) {
        this.rootView = rootView;
        this.bPreview = bPreview;
        this.civVideo = civVideo;
        this.ivPlaying = ivPlaying;
        this.vRingPreview = vRingPreview;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if the root is not a ConstraintLayout.
     */
    @NonNull
    public static ItemVideoPreviewHomeBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the final throw names the first view not found.
        int id;
        missingId: {
            id = R.id.b_preview;
            // b_preview and v_ring_preview stay uncast Views, so their view class is not checked.
            View bPreview = ViewBindings.findChildViewById(rootView, R.id.b_preview);
            if (bPreview == null) {
                break missingId;
            }
            id = R.id.civ_video;
            ShapeableImageView civVideo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.civ_video);
            if (civVideo == null) {
                break missingId;
            }
            id = R.id.iv_playing;
            AppCompatImageView ivPlaying = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_playing);
            if (ivPlaying == null) {
                break missingId;
            }
            id = R.id.v_ring_preview;
            View vRingPreview = ViewBindings.findChildViewById(rootView, R.id.v_ring_preview);
            if (vRingPreview == null) {
                break missingId;
            }
            return new ItemVideoPreviewHomeBinding((ConstraintLayout) rootView, bPreview, civVideo, ivPlaying, vRingPreview);
        }
        // Reached only by break; when several views are missing, the earliest one checked is
        // named.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVideoPreviewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent; attaching with a null parent throws on addView.
        View root = inflater.inflate(R.layout.item_video_preview_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
