/*
 * Pushes ViewPager2 page changes into the gallery fragment and its presenter. Selecting a page
 * updates currentPosition, the shown file, the thumbnail highlight and the presenter's index. When
 * scrolling settles, it tells the presenter whether the page is among the last two loaded.
 */
package com.alvatra.views.impl.fragments

import androidx.viewpager2.widget.ViewPager2
import com.alvatra.presenters.impl.ReviewMediaGalleryPresenterImpl
import kotlin.math.max

class ReviewPageChangeCallback(private val fragment: ReviewMediaGalleryFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.currentPosition = position
        fragment.showFileAt(
            position,
            (fragment.presenter as ReviewMediaGalleryPresenterImpl).totalCount
        )
        fragment.highlightSelectedThumbnail(
            position,
            true
        )
        (fragment.presenter as ReviewMediaGalleryPresenterImpl).currentIndex = max(position, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            (fragment.presenter as ReviewMediaGalleryPresenterImpl)
                .onLoadStateChanged(fragment.currentPosition >= fragment.adapter.items.size - 2)
        }
    }
}
