package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.evrimex.sdk.view.EvrimexPlayerView;

/**
 * Holds the FrameLayout root and the EvrimexPlayerView. The player is stored under the field
 * name playerView, not under its parameter name.
 */
public final class FragmentEvrimexBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final EvrimexPlayerView playerView;

    public FragmentEvrimexBinding(@NonNull final FrameLayout rootView, @NonNull final EvrimexPlayerView evrimexPlayerView) {
        this.rootView = rootView;
        this.playerView = evrimexPlayerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
