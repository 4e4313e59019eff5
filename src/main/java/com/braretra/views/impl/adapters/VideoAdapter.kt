/*
 * Plays one VideoData's URI on a loop inside a single-view list adapter, with the player view
 * sized to the given width and height. initializePlayer builds the ExoPlayer and its listener. If
 * the view binding does not exist yet, it only sets playPending, and invokeOnCreate rebuilds and
 * resumes the player once the view is created. pausePlayer and releasePlayer store currentPosition
 * in video.playback, and resumePlayer seeks back to it, so the VideoData object carries the
 * position across pauses and player rebuilds. On the first READY state the listener reports the
 * start and schedules one-shot callbacks at 20% of the duration and at the end.
 */
package com.braretra.views.impl.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.GAEvents
import com.braretra.databinding.ItemPlayerBinding
import com.braretra.models.contract.data.gate.VideoData
import com.braretra.utils.setVisible

@SuppressLint("UnsafeOptInUsageError")
class VideoAdapter(val video: VideoData, private val width: Int, private val height: Int,
                   val onSeen: (VideoData) -> Unit, val startWatch: (String) -> Unit)
    : SingleViewAdapter<ItemPlayerBinding>({ ItemPlayerBinding.inflate(LayoutInflater.from(it.context), it, false) }) {

    private var player: ExoPlayer? = null
    private var playPending = false
    private var listener: Player.Listener? = null
    private var paused = false

    override fun invokeOnCreate() {
        binding.playerView.layoutParams = FrameLayout.LayoutParams(width, height)
        // A paused or deferred player is discarded and rebuilt against the new view, then resumed
        // from video.playback; resumePlayer clears paused, so an adapter that was paused starts
        // playing again here.
        if (paused || playPending) {
            releasePlayer()
            initializePlayer()
            resumePlayer()
            playPending = false
        }
    }

    fun initializePlayer() {
        // Without a binding there is no view to attach to, so the request is remembered for
        // invokeOnCreate.
        if (!hasBinding) {
            playPending = true
            return
        }
        player = ExoPlayer.Builder(binding.root.context).build()
        binding.playerView.player = player

        val mediaItem = MediaItem.fromUri(video.video)
        player?.setMediaItem(mediaItem)
        player?.repeatMode = Player.REPEAT_MODE_ONE
        listener = object : Player.Listener {
            // The flag is per listener, so start and progress reporting happen once per built
            // player even if seeks or rebuffering bring the state back to READY.
            private var readyHandled = false
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The loading overlay is visible only while buffering.
                binding.containerVideoLoading.setVisible(playbackState == Player.STATE_BUFFERING)
                if (playbackState == Player.STATE_READY && !readyHandled) {
                    readyHandled = true
                    startWatch(video.name)
                    if (!video.isSeen) {
                        // The message position is 20% of the duration, e.g. 30000 ms gives 6000
                        // ms; the callback is posted to the root view, and setDeleteAfterDelivery
                        // means it fires once rather than on every loop.
                        player?.let { current ->
                            current.createMessage { _, _ -> binding.root.post { onSeen(video) } }
                                .setPosition((current.duration * 0.2).toLong())
                                .setDeleteAfterDelivery(true).send()
                        }
                    }
                    // A one-shot message at the full duration reports a finished watch the first
                    // time playback reaches the end.
                    player?.let { current ->
                        current.createMessage { _, _ -> GAEvents.reportFinishWatchVideo(video.name) }
                            .setPosition(current.duration)
                            .setDeleteAfterDelivery(true).send()
                    }
                }
            }
        }
        player?.addListener(listener!!)
    }

    fun pausePlayer() {
        // Repeat calls do nothing until resumePlayer or togglePlayback clears the flag.
        if (paused) return
        paused = true
        player?.let {
            video.playback = it.currentPosition
            it.pause()
        }
    }

    fun resumePlayer() {
        // An already playing player is left untouched and paused is not changed.
        if (player?.isPlaying == true) return
        paused = false
        player?.let {
            it.playWhenReady = true
            // Window index 0 is the only media item; the saved position restores where pause or
            // release left off.
            it.seekTo(0, video.playback)
            // prepare is needed for a freshly built player, which starts idle.
            it.prepare()
            it.play()
        }
    }

    fun togglePlayback() {
        // An idle player has not been prepared, so it needs the full resume path; otherwise a
        // plain play continues from the current position.
        if (player?.playbackState == Player.STATE_IDLE) {
            resumePlayer()
        } else {
            paused = false
            player?.play()
        }
    }

    fun releasePlayer() {
        player?.let {
            // The position is saved before release so a later initialize and resume restarts from
            // the same point.
            video.playback = it.currentPosition
            listener?.let { l -> it.removeListener(l) }
            it.release()
            player = null
            listener = null
        }
    }

    fun isPaused() = paused
}
