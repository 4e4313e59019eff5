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
 * Binds four views of item_video_preview under a ConstraintLayout root; bind fails unless all are
 * present.
 */
public final class ItemVideoPreviewBinding implements ViewBinding {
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
     * Two parameters are plain Views, so swapping bPreview and vRingPreview compiles unnoticed.
     */
    private ItemVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View bPreview,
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
     * The root must be a ConstraintLayout, or the cast on the return throws ClassCastException.
     */
    @NonNull
    public static ItemVideoPreviewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw names the first view missing in the order searched.
        int id;
        missingId: {
            id = R.id.b_preview;
            // No cast: any view class under b_preview is accepted, and the same goes for
            // v_ring_preview below.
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
            return new ItemVideoPreviewBinding((ConstraintLayout) rootView, bPreview, civVideo, ivPlaying, vRingPreview);
        }
        // The single exit for every missing view; the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives it a say in layout params only; a null parent with
        // attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.item_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
