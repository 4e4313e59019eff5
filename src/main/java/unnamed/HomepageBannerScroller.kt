/*
 * Runs one of two jobs on the homepage fragment, chosen by taskType: 0 refreshes the countdown and
 * re-posts the fragment's timerTickTask on its handler a minute later, while any other value moves
 * the top banner carousel on by one and wraps to the first banner after the last.
 */
package unnamed

import com.alvatra.modules.expert.databinding.ViewHomepageTopBannersBinding
import com.alvatra.presenters.impl.HomepagePresenterImpl
import com.alvatra.views.impl.fragments.HomepageFragment

internal class HomepageBannerScroller(@JvmField val target: HomepageFragment, @JvmField val taskType: Byte) : Runnable {
    override fun run() {
        when (taskType) {
            0.toByte() -> {
                target.run {
                    updateCountdown()
                    // Rescheduling stops once the timer is under a minute or the presenter has no
                    // current period, so this one-minute loop ends without any other call.
                    if (!timerUnderMinute && (requirePresenter() as HomepagePresenterImpl).currentPeriod != null) {
                        handler.postDelayed(timerTickTask, 60_000L)
                    }
                }
            }

            else -> {
                target.run {
                    // A missing banners object or scroll position ends the run without scrolling.
                    val position = (requirePresenter() as HomepagePresenterImpl).banners?.scrollPosition?.toInt() ?: return@run
                    val presenter = requirePresenter() as HomepagePresenterImpl
                    val banners = presenter.banners
                    if (banners != null) {
                        val bannerList = banners.banners
                        // With 3 banners, position 2 scrolls back to 0 while position 1 goes on to
                        // 2; a null banner list falls through to position + 1.
                        if (bannerList != null && position + 1 == bannerList.size) {
                            // Last banner reached: wrap around to the first one
                            val adapter = topBannersAdapter
                            if (adapter.currentBinding != null) {
                                (adapter.binding as ViewHomepageTopBannersBinding).bannersList.smoothScrollToPosition(0)
                            }
                            return@run
                        }
                    }

                    val adapter = topBannersAdapter
                    // Scrolling is skipped while the adapter has no current binding.
                    if (adapter.currentBinding != null) {
                        (adapter.binding as ViewHomepageTopBannersBinding).bannersList.smoothScrollToPosition(position + 1)
                    }
                }
            }
        }

    }
}
