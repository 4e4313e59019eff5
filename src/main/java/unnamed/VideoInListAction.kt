/*
 * Callbacks for a fragment whose pager shows stories followed by unpackings. Videos holds the same
 * order, so pager pages and videos indexes match, while the unpackings adapter counts from zero.
 * Kind 0 handles a story preview tap, kind 1 marks a video as seen, and any other kind handles an
 * unpacking preview tap.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.presenters.impl.VideoInListPresenterImpl
import com.alvatra.views.impl.fragments.VideoInListFragment

// Video list actions; items after the stories are offset by the stories adapter's item count.
public class VideoInListAction(
  @JvmField public val fragment: VideoInListFragment,
  @JvmField public val videos: List<VideoData>,
  @JvmField public val kind: Byte
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (kind.toInt()) {
      0 -> {
        val position = p1 as Int
        // The pager moves and the click is logged only when the tapped page is not already
        // current; wasTracked is set before the smooth scroll starts.
        if (fragment.currentPosition != position) {
          fragment.wasTracked = true
          fragment.binding.viewPager.setCurrentItem(position, true)
          GAEvents.previewStoriesClick(videos[position].name)
        }
      }
      1 -> {
        val video = p1 as VideoData
        (fragment.requirePresenter() as VideoInListPresenterImpl).onSeen(video)
        video.isSeen = true
        // The presenter and the model are updated even when the view is detached; only the adapter
        // refresh needs an attached view.
        if (fragment.isViewAttached())
            {
          videos.indexOf(video).run {
            // Indexes up to the stories count minus one belong to the stories adapter, and later
            // ones are shifted into the unpackings adapter. For example, with 4 stories, index 6
            // refreshes unpackings item 2.
            if (this <= fragment.storiesAdapter.itemCount - 1) {
              fragment.storiesAdapter.notifyItemChanged(videos.indexOf(video))
            } else {
              fragment.unpackingsAdapter.notifyItemChanged(videos.indexOf(video) -
                  fragment.storiesAdapter.itemCount)
            }
          }
        }
      }
      else -> {
        val position = p1 as Int
        // Position is an unpackings adapter index, so the stories count is added to get the pager
        // page and videos index. For example, with 4 stories, position 1 goes to page 5 and logs
        // videos[5].
        if (fragment.currentPosition != position + fragment.storiesAdapter.itemCount) {
          fragment.wasTracked = true
          fragment.binding.viewPager.setCurrentItem(position + fragment.storiesAdapter.itemCount, true)
          GAEvents.previewStoriesClick(videos[position + fragment.storiesAdapter.itemCount].name)
        }
      }
    }
  }
}
