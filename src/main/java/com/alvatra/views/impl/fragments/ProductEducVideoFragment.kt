/*
 * Hosts an education video in a player view on top of the shared video fragment, supplying the
 * layout root as its container and handing the created player to the view. The header shows the
 * item's name, and back, share and info clicks go to listeners bound to this fragment. Fullscreen
 * changes recolor the status bar, and orientation restores rewrite the player's constraint and
 * hide the header panel while fullscreen. Playback position is read from and written to the
 * presenter's item, so a saved position is what getPlaybackPosition later returns.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.modules.education.databinding.FragmentProductEducVideoBinding
import com.alvatra.presenters.contract.ProductEducVideoPresenter
import com.alvatra.presenters.impl.ProductEducVideoPresenterImpl
import com.alvatra.views.contract.ProductEducVideoView
import com.zaldelin.R
import io.evrimex.sdk.player.EvrimexVideoPlayer
import io.evrimex.sdk.view.EvrimexPlayerView
import unnamed.ActionDispatcher
import unnamed.ProductEducVideoClickListener

class ProductEducVideoFragment : BaseVideoFragment<ProductEducVideoPresenter>(), ProductEducVideoView {

    private var binding: FragmentProductEducVideoBinding by AutoClearedValue<FragmentProductEducVideoBinding>(this)

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Assigned before the setup below and before super.onCreateView, since container
        // returns binding.root.
        binding = FragmentProductEducVideoBinding.inflate(inflater, container, false)
        // A null name shows an empty title rather than failing.
        binding.tvHeaderTitle.text =
            (requirePresenter() as ProductEducVideoPresenterImpl).item.name.orEmpty()
        // Toggles the fullscreen state (ActionDispatcher kind 8).
        val toggleFullscreen = ActionDispatcher(8, this)
        binding.playerView.setOnFullscreenButtonCallback { toggleFullscreen() }
        val controlButtonColor = requireContext().getColor(R.color.white)
        val watermarkTextColor = requireContext().getColor(R.color.white)
        val controlButtonBackgroundColor = requireContext().getColor(R.color.components_mid_gray)
        // Arguments are passed as watermark, control button, then background color, which differs
        // from the order the values are declared above.
        EvrimexPlayerView.q(binding.playerView, watermarkTextColor, controlButtonColor, controlButtonBackgroundColor)
        binding.ivBackArrow.setOnClickListener(ProductEducVideoClickListener(this, 0))
        binding.ivShare.setOnClickListener(ProductEducVideoClickListener(this, 1))
        // Info is visible only for a non-blank name: null, empty or whitespace-only names hide it.
        binding.ivInfo.isVisible = (requirePresenter() as ProductEducVideoPresenterImpl).item.name.isNullOrBlank().not()
        binding.ivInfo.setOnClickListener(ProductEducVideoClickListener(this, 2))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPlayerCreated(player: EvrimexVideoPlayer) {
        binding.playerView.setPlayer(player)
    }

    override fun applyFullscreenState(fullscreen: Boolean) {
        val color = getColorCompat(
            if (fullscreen) {
                R.color.black
            } else {
                R.color.background
            }
        )
        // Throws if the fragment has no base activity at this point.
        baseActivity!!.applyStatusBarColor(color)
    }

    override fun restoreOrientation(orientation: Int) {
        // Copies the current constraints, updates the player view's constraint and applies them back
        val set = ConstraintSet()
        set.clone(binding.container)
        set.getConstraint(R.id.player_view).layout.orientation = orientation
        set.applyTo(binding.container)
        // The header panel follows the inherited fullscreen flag and is hidden while fullscreen.
        binding.llHeaderPanel.isVisible = !fullscreen
    }

    override fun getPlaybackPosition(): Long = (requirePresenter() as ProductEducVideoPresenterImpl).item.lastPosition

    /**
     * Stores into the same item field that getPlaybackPosition reads.
     */
    override fun savePosition(position: Long) {
        (requirePresenter() as ProductEducVideoPresenterImpl).item.lastPosition = position
    }

    override fun handleBackPress(): Boolean {
        return false
    }
}
