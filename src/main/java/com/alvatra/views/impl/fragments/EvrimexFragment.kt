/*
 * Plays the presenter's video in a screen that can rotate freely, and shows or hides the
 * activity's status bar for fullscreen mode. onCreate unlocks rotation. onCreateView inflates the
 * binding, builds a new player, attaches it to the player view and gives it the presenter's
 * videoId, then reapplies the stored fullscreen flag and listens to the view's fullscreen button.
 * onDestroyView releases player state before the view goes away, and onDestroy puts the activity
 * back in portrait with the status bar shown. The fullscreen flag lives on the fragment rather
 * than the view, so it outlasts view recreation.
 */
package com.alvatra.views.impl.fragments

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentEvrimexBinding
import com.alvatra.presenters.contract.EvrimexPresenter
import com.alvatra.presenters.impl.EvrimexPresenterImpl
import com.alvatra.views.contract.EvrimexView
import com.zaldelin.R
import io.evrimex.sdk.player.EvrimexPlayerOptions
import io.evrimex.sdk.player.EvrimexVideoPlayer
import unnamed.CapturingAction
import unnamed.StatelessAction

class EvrimexFragment : BaseExpertFragment<EvrimexPresenter>(),
    EvrimexView {

    private val bindingHolder = AutoClearedValue<FragmentEvrimexBinding>(this)
    /**
     * Every read and write goes through bindingHolder, so container and any code using binding
     * only work once onCreateView has assigned it.
     */
    private var binding: FragmentEvrimexBinding by bindingHolder


    /**
     * The JVM setter is renamed so that it does not clash with the setFullscreen(Boolean) method
     * below, which would otherwise have the same JVM signature.
     */
    @set:JvmName("assignFullscreen")
    var fullscreen = false

    /** The player of the current view, released with that view. */
    private var player: EvrimexVideoPlayer? = null

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FULL_SENSOR lets the sensor rotate the activity into any orientation. onDestroy later
        // resets it to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEvrimexBinding.bind(
            inflater.inflate(R.layout.fragment_evrimex, container, false))
        val options = EvrimexPlayerOptions()
        // A fresh player is built on every onCreateView, and player keeps it so that onDestroyView
        // can find it.
        val evrimexPlayer = EvrimexVideoPlayer(requireContext(), options)
        player = evrimexPlayer
        binding.playerView.setPlayer(evrimexPlayer)

        // The cast throws ClassCastException if the presenter is any other EvrimexPresenter
        // implementation, because videoId is read from the concrete class.
        val presenter = requirePresenter() as EvrimexPresenterImpl

        evrimexPlayer.a(presenter.videoId, CapturingAction(5, evrimexPlayer), StatelessAction<Any?>(4))

        // Reapplies the last chosen state, so after a rotation recreates the view the window
        // matches what the user picked.
        setFullscreen(fullscreen)
        binding.playerView.setOnFullscreenButtonCallback { isFullscreenButtonActivated ->
            fullscreen = isFullscreenButtonActivated
            setFullscreen(fullscreen)
        }

        // binding must already be assigned here, since the base class may read container.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView. The field is cleared right after, so a later pass
        // finds nothing left to release.
        player?.c?.release()
        player?.c = null
        super.onDestroyView()
    }


    override fun onDestroy() {
        // Touches the application singleton before restoring the orientation
        BaseApp.instance
        BaseApp.getInstance()
        // Undoes both window changes this screen can make (rotation and a hidden status bar), even
        // if the user left while in fullscreen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setFullscreen(false)
        super.onDestroy()
    }

    /**
     * On API 30 (R) and above, only the status bars are hidden or shown through the window's
     * insets controller. Older versions set or clear FLAG_FULLSCREEN on the whole window. The safe
     * calls make this do nothing when the fragment has no activity.
     */
    fun setFullscreen(enabled: Boolean) {
        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                activity?.window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }
}
