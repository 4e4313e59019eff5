/*
 * Seeks the shared player when the user drags the seek bar; progress is in milliseconds because
 * progressUpdater sets max to the duration. Updates with fromUser false are ignored, so
 * progressUpdater's own writes never seek.
 */
package com.alvatra.views.impl.fragments

import android.widget.SeekBar

class ReviewSeekBarListener(private val fragment: ReviewMediaGalleryFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val exoPlayer = fragment.player
            if (exoPlayer != null) {
                exoPlayer.seekTo(progress.toLong())
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
