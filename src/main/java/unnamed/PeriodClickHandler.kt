package unnamed

import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.presenters.impl.StoriesCollectionPresenterImpl
import com.alvatra.views.impl.fragments.StoriesCollectionFragment

// Kind 22: a tapped video of the stories collection opens the video list of all its periods at it.
internal class PeriodClickHandler(@JvmField val kind: Int, @JvmField val fragment: StoriesCollectionFragment) : (VideoData) -> Unit {
    override fun invoke(video: VideoData) {
        val presenter = fragment.requirePresenter() as StoriesCollectionPresenterImpl
        val videos = presenter.periods.orEmpty().flatMap { it.videos }
        presenter.navigationPresenter.showScreenVideoInList(videos, 0, videos.indexOf(video).coerceAtLeast(0))
    }
}
