/*
 * Hosts an ExoPlayer for a single video in a one-view adapter sized to the given width and height.
 * initPlayer builds the player on the bound view. If there is no binding yet, it sets initPending,
 * and the next bindView builds the player and starts it. resumePlayback seeks to the stored
 * playback position and starts playing. Each player gets its own Listener. The Listener shows the
 * progress bar while buffering and reports the video name on every ready state. On the first ready
 * state, it queues the progress and end messages that call clickHandler.
 */
package com.alvatra.views.impl.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.modules.expert.databinding.ItemPlayerBinding
import com.alvatra.utils.setVisible

class VideoAdapter(
    @JvmField
    val videoData: VideoData,
    private val width: Int,
    private val height: Int,
    // called with false after a fifth of the video and with true at its end
    @JvmField val clickHandler: (VideoData, Boolean) -> Unit,
    private val readyCallback: (String?) -> Unit,
) : SingleViewAdapter<ItemPlayerBinding>(
    { ItemPlayerBinding.inflate(LayoutInflater.from(it.context), it, false) }
) {

    // Null until initPlayer succeeds. resumePlayback and preparePlayer do nothing to a null
    // player.
    var player: ExoPlayer? = null

    // Set from outside. When it is true at bindView, the player is built and playback starts, and
    // resumePlayback clears it.
    var resumePending = false

    /** Set while the page's list is scrolled away from the top (VideoScrollCallback). */
    var pausedByScroll = false
    private var initPending = false

    var playerListener: Player.Listener? = null

    override fun bindView() = with(binding) {
        // The layout params are replaced on every bind, so the player view always takes the
        // constructor's size.
        pvMain.layoutParams = FrameLayout.LayoutParams(width, height)
        if (resumePending || initPending) {
            initPlayer()
            resumePlayback()
            initPending = false
        }
    }

    internal fun initPlayer() {
        // With no binding, the work is deferred and done by the next bindView.
        if (binding != null) {
            player = ExoPlayer.Builder(binding.root.context).build().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                        .build(), false
                )
                binding.pvMain.player = this
                // A null video URL gives a media item with no URI.
                addMediaItem(MediaItem.Builder().setUri(videoData.video?.let { Uri.parse(it) }).build())
                repeatMode = Player.REPEAT_MODE_ONE
            }
            // The listener is kept in playerListener so other code can reach the same instance
            // that was added to the player.
            Listener().apply {
                playerListener = this
                player?.addListener(this)
            }
        } else {
            initPending = true
        }
    }

    /** An idle player (after an error or stop) is prepared again. */
    fun preparePlayer() {
        player?.prepare()
    }

    internal fun resumePlayback() {
        // The body runs when the player is missing or not playing. With a null player, only
        // resumePending is cleared.
        if (player == null || player?.isPlaying == false) {
            resumePending = false
            player?.apply {
                playWhenReady = true
                // This seeks to media item 0 at videoData.playback milliseconds before preparing,
                // so playback starts from the stored position.
                seekTo(0, videoData.playback)
                prepare()
                playWhenReady = true
            }
        }
    }

    private inner class Listener : Player.Listener {
        // The progress and end messages are queued only on the first ready state of this player.
        private var messagesQueued = false

        override fun onPlaybackStateChanged(playbackState: Int) = with(binding) {
            pb.setVisible(playbackState == Player.STATE_BUFFERING)
            if (playbackState == Player.STATE_READY) {
                readyCallback(videoData.name)
                // Later ready states, such as after buffering, still call readyCallback but queue
                // nothing more.
                if (messagesQueued) return@with
                messagesQueued = true
                with(videoData) {
                    // Seen videos get only the end message. For a 60000 ms video, the progress
                    // message is set at 12000 ms, a fifth of the duration.
                    if (!isSeen) player?.let { exoPlayer ->
                        exoPlayer.createMessage { _, _ -> clickHandler(videoData, false) }
                            .setPosition((exoPlayer.duration * 0.2).toLong())
                            .send()
                    }
                    // This fires at the position equal to the duration and calls clickHandler with
                    // true.
                    player?.let { exoPlayer ->
                        exoPlayer.createMessage { _, _ -> clickHandler(videoData, true) }
                            .setPosition(exoPlayer.duration)
                            .send()
                    }
                }
            }
        }
    }
}
