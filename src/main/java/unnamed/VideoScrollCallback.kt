/*
 * Handles scroll events for a paged list of videos: for the page now shown, scrolling down pauses
 * its player and saves the playback position, and scrolling back resumes or re-prepares it. The
 * adapter's pausedByScroll flag links the pause and resume paths, and that page's VideoData keeps
 * the scroll position and offset.
 */
package unnamed

import androidx.media3.common.BasePlayer

import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.views.impl.adapters.VideoAdapter
import com.alvatra.views.impl.fragments.VideoInListFragment

import kotlin.jvm.internal.Ref

// Pauses the current page's video while its list is scrolled away and stores the scroll position.
class VideoScrollCallback(
    val fragment: VideoInListFragment,
    val videos: List<*>,
    val scrollState: Ref.IntRef
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val page = p1 as Int
        val scrollY = p2 as Int
        val scrollPosition = p3 as Int
        val scrollOffset = p4 as Int
        // Nothing happens unless scrollState is zero, and only for the current page when the
        // position is not -1.
        if (scrollState.element == 0) {
            val fragment = this.fragment
            if (page == fragment.currentPosition && scrollPosition != -1) {
                val adapter = fragment.adapters.get(page) as VideoAdapter
                if (scrollY > 0) {
                    if (!adapter.pausedByScroll) {
                        adapter.pausedByScroll = true
                        val player = adapter.player
                        if (player != null) {
                            adapter.videoData.playback = player.currentPosition
                            (player as BasePlayer).setPlayWhenReady(false)
                        }
                    }
                } else if (adapter.pausedByScroll) {
                    val player = adapter.player
                    // playbackState 1 is Player.STATE_IDLE, so an idle player is prepared again
                    // and pausedByScroll stays set.
                    if (player != null && player.playbackState == 1) {
                        adapter.preparePlayer()
                    } else {
                        adapter.pausedByScroll = false
                        val currentPlayer = adapter.player
                        if (currentPlayer != null) {
                            (currentPlayer as BasePlayer).setPlayWhenReady(true)
                        }
                    }
                }
                // The page index must be valid in videos, which must hold a VideoData at that
                // index.
                val data = videos.get(page) as VideoData
                data.scrollPosition = scrollPosition
                data.scrollPositionOffset = scrollOffset
            }
        }
        return Unit
    }
}
