package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding для элемента представления фотографии продукта.
 */
public final class ItemProductPhotoPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView photoImage;

    /**
     * Both views must be non-null. getRoot later returns rootLayout, and photoImage is reached
     * only through its field.
     */
    public ItemProductPhotoPreviewBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView photoImage) {
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
