package unnamed

import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment

// Work that the review gallery posts until its views are laid out: kind 2 re-centres the player
// after the info panel changed its padding; the other kinds start the current page's video.
class FragmentDeferredAction(@JvmField val fragment: ReviewMediaGalleryFragment, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            2 -> fragment.playerView?.let(fragment::updatePlayerOffset)
            else -> fragment.playCurrentVideo()
        }
    }
}
