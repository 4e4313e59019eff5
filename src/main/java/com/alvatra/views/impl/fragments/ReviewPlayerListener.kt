/*
 * Mirrors player state in the gallery. The spinner shows only while buffering during active
 * playback, READY restarts the seek bar loop, and ending or an error clears playingVideo and
 * brings back the preview and retry overlays.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class ReviewPlayerListener(private val fragment: ReviewMediaGalleryFragment) :
    Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        fragment.binding.progressReviewGalleryVideo
            .setVisibility(if (fragment.playingVideo && playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE)
        if (playbackState == Player.STATE_READY) {
            fragment.scheduleProgressUpdate()
        } else if (playbackState == Player.STATE_ENDED) {
            fragment.playingVideo = false
            fragment.showPreviewOverlays()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        fragment.playingVideo = false
        fragment.showPreviewOverlays()
        fragment.binding.progressReviewGalleryVideo.setVisibility(View.GONE)
    }
}
