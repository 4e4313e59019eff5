/*
 * Base fragment for screens that play video in an EvrimexVideoPlayer. onCreateView builds the
 * player once, gives it movie audio attributes and attaches one listener kept in playerListener;
 * that listener toggles FLAG_KEEP_SCREEN_ON and forwards playing, state and end events to open
 * hooks. The lifecycle methods share state: onPause saves the position unless exitRequested is set
 * and records resumePlayback, onResume reads and clears that flag, and onDestroy detaches the
 * listener and releases the player. setImmersive shows or hides the system bars, then calls
 * applyFullscreenState and, unless told to reset, restoreOrientation(pendingIndex). Rotation
 * switches the background between black and white and reports fullscreen to subclasses.
 */
package com.alvatra.views.impl.fragments

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.zaldelin.R
import io.evrimex.sdk.models.videos.EvrimexVideo
import io.evrimex.sdk.player.EvrimexPlayerOptions
import io.evrimex.sdk.player.EvrimexVideoPlayer

/**
 * Базовый фрагмент для фрагментов с видео плеером Evrimex.
 * Берёт на себя:
 *  - создание EvrimexVideoPlayer и регистрацию Player.Listener
 *  - управление immersive mode (скрытие системных баров)
 *  - установку ориентации экрана
 *  - lifecycle видео (pause/resume/destroy)
 *
 * onFullscreenChanged() вызывается автоматически при смене ориентации.
 */
abstract class BaseVideoFragment<Presenter : BasePresenter<*>> : BaseExpertFragment<Presenter>() {

    companion object {
        /**
         * Zero; it is the starting value of pendingIndex, so restoreOrientation gets 0 until a
         * subclass changes it.
         */
        const val NO_FLAGS = 0
    }

    // =====================
    // State
    // =====================

    var videoPlayer: EvrimexVideoPlayer? = null
    /**
     * Stored so that a later onCreateView reuses the same instance and onDestroy can remove
     * exactly that instance.
     */
    var playerListener: Player.Listener? = null

    /**
     * Passed as startSeconds to restoreOrientation on every setImmersive call whose resetImmersive
     * is false.
     */
    var pendingIndex = NO_FLAGS
    /**
     * Set by onBackPressed so that the onPause which follows does not save the position again or
     * call setPlayerActive(true).
     */
    var exitRequested = false

    /**
     * Decides whether onCreateView hides the system bars, and is the value passed to
     * applyFullscreenState on every setImmersive call.
     */
    var fullscreen = false
    /**
     * Whether playback was running when onPause ran; onResume uses it once and then clears it.
     */
    var resumePlayback = false

    // =====================
    // Abstract — реализует наследник
    // =====================

    abstract fun getPlaybackPosition(): Long
    /**
     * Called with currentPosition from onBackPressed and onPause, and with duration when playback
     * reaches STATE_ENDED.
     */
    abstract fun savePosition(seconds: Long)

    /**
     * Вызывается автоматически при смене ориентации.
     * isFullscreen — true для горизонтальной ориентации.
     */
    open fun onFullscreenChanged(isFullscreen: Boolean) {}

    /**
     * Вызывается после сохранения позиции текущего видео:
     * с true — при паузе фрагмента, с false — при выходе по кнопке Назад.
     */
    open fun setPlayerActive(active: Boolean) {}

    /**
     * Вызывается из setImmersive() с pendingIndex, если состояние не сбрасывается.
     */
    abstract fun restoreOrientation(startSeconds: Int)

    /**
     * Обработчик нажатия кнопки Назад у наследника.
     *
     * @return true если нажатие обработано
     */
    abstract fun handleBackPress(): Boolean

    /**
     * Базовый обработчик Back.
     */
    final override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The subclass gets the first chance; if it consumes the press, nothing is saved and
        // exitRequested stays false.
        if (handleBackPress()) return true

        // The position is saved only when the player reports a positive duration, so nothing is
        // stored while the duration is zero or unknown.
        videoPlayer?.c?.takeIf { it.duration > 0 }?.let {
            savePosition(it.currentPosition)
        }

        setPlayerActive(false)
        // Set before super runs, so the onPause triggered by leaving skips its own save.
        exitRequested = true
        baseActivity!!.applyBackgroundColor(getColorCompat(R.color.white))

        return super.onBackPressed(type)
    }

    /**
     * Смена ориентации экрана.
     * Задаёт фоновый цвет и вызывает onFullscreenChanged().
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Every orientation other than landscape, including undefined, counts as not fullscreen.
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        val colorRes = if (isLandscape) R.color.black else R.color.white
        baseActivity!!.applyBackgroundColor(getColorCompat(colorRes))

        onFullscreenChanged(isLandscape)
    }

    // =====================
    // Lifecycle
    // =====================

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FULL_SENSOR lets the device rotate the screen, which drives onConfigurationChanged;
        // onDestroy sets portrait again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    /**
     * Создаёт EvrimexVideoPlayer и регистрирует Player.Listener, который
     * автоматически управляет FLAG_KEEP_SCREEN_ON по onIsPlayingChanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A player is built only when c is null; a view recreated while the fragment lives reuses
        // the existing player, and after onDestroy clears c a new one is built.
        if (videoPlayer?.c == null) {
            videoPlayer = EvrimexVideoPlayer(
                requireContext(),
                EvrimexPlayerOptions()
            )

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build()
            videoPlayer?.c?.setAudioAttributes(audioAttributes, false)

            // Reuses the stored listener if there is one; otherwise it creates a listener and
            // stores it through also, so there is a single instance across view recreations.
            val listener = playerListener ?: object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    this@BaseVideoFragment.onPlayingChanged(isPlaying)
                    if (isPlaying) {
                        // The screen stays on only while isPlaying is true; any change to not
                        // playing clears the flag.
                        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    } else {
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    this@BaseVideoFragment.onPlaybackStateChanged()
                    // The onPlaybackStateChanged hook fires for every state, but only STATE_ENDED
                    // saves the duration as the position and then calls onVideoEnded.
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            videoPlayer?.c?.let { player ->
                                savePosition(player.duration)
                                onVideoEnded()
                            }
                        }
                    }
                }
            }.also { playerListener = it }
            videoPlayer?.c?.addListener(listener)

            // Runs only on the creation path, so once for each player built.
            videoPlayer?.let { onPlayerCreated(it) }
        }

        // Runs on every view creation, reapplying the bars for the current fullscreen value and
        // calling restoreOrientation(pendingIndex).
        setImmersive(fullscreen, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onDestroy() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // resetImmersive true shows the bars and applies the fullscreen state but skips
        // restoreOrientation.
        setImmersive(false, true)

        // The listener is removed before the release, then cleared so the next onCreateView
        // creates a new one.
        playerListener?.let { videoPlayer?.c?.removeListener(it) }
        playerListener = null

        videoPlayer?.c?.release()
        // Clearing c makes the null check in onCreateView build a fresh player.
        videoPlayer?.c = null

        super.onDestroy()
    }

    final override fun onPause() {
        // When leaving through Back, onBackPressed has already saved the position and called
        // setPlayerActive(false).
        if (!exitRequested) {
            videoPlayer?.c?.takeIf { it.duration > 0 }?.let {
                savePosition(it.currentPosition)
            }

            setPlayerActive(true)
        }

        // Read before videoPlayer.b() runs, and recorded whether or not an exit was requested.
        resumePlayback = videoPlayer?.c?.isPlaying == true
        videoPlayer?.b()

        super.onPause()
    }

    final override fun onResume() {
        super.onResume()

        videoPlayer?.let {
            // c() is called only when c exists and playback was running at the last pause.
            if (it.c != null && resumePlayback) {
                it.c()
            }
        }
        // Cleared even when nothing was resumed, so each flag value serves one pause and resume
        // pair.
        resumePlayback = false
    }

    // =====================
    // Player callbacks
    // =====================
    open fun onPlayingChanged(isPlaying: Boolean) {}

    open fun onPlaybackStateChanged() {}

    open fun onVideoEnded() {}

    open fun onVideoLoaded(video: EvrimexVideo) {}

    abstract fun onPlayerCreated(player: EvrimexVideoPlayer)

    fun playVideo(videoId: String) {
        // Only the success callback is forwarded to onVideoLoaded; the third argument is an empty
        // lambda.
        videoPlayer?.a(videoId, { video -> onVideoLoaded(video) }, {})
    }

    // =====================
    // Immersive mode
    // =====================

    fun setImmersive(immersive: Boolean, resetImmersive: Boolean) {
        if (immersive) {
            // Android R and newer use the WindowInsetsController; older versions use the
            // deprecated system UI flags below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.hide(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                )
                // The hidden bars reappear for a short time when the user swipes from a screen
                // edge.
                activity?.window?.insetsController?.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                @Suppress("DEPRECATION")
                activity?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                @Suppress("DEPRECATION")
                activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.show(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                )
            } else {
                @Suppress("DEPRECATION")
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                @Suppress("DEPRECATION")
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }

        // The state applied comes from the fullscreen field, not from the immersive argument.
        applyFullscreenState(fullscreen)

        // Reset calls, such as the one in onDestroy, stop here.
        if (resetImmersive) return

        restoreOrientation(pendingIndex)
    }

    abstract fun applyFullscreenState(isFullscreen: Boolean)
}
