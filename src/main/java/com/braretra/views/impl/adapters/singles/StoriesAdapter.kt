/*
 * Shows a strip of up to five story thumbnails from the given list, and the whole card forwards
 * taps to onClick. With up to five stories each one fills its own slot in order. With six or more,
 * four previews are followed by a gray fifth slot with a remaining-count label. Slots not reached
 * keep their layout visibility.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.dpToPxInt
import com.braretra.databinding.ItemStoriesBinding
import com.braretra.models.contract.data.gate.VideoData

class StoriesAdapter(private val stories: List<VideoData>, private val onClick: () -> Unit) :
    SingleViewAdapter<ItemStoriesBinding>({
        ItemStoriesBinding.inflate(
            LayoutInflater.from(it.context), it, false
        )
    }) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        binding.storiesCard.setOnClickListener(::handleClick)

        val size = stories.size
        val imageViews = listOf(
            binding.storyImage1,
            binding.storyImage2,
            binding.storyImage3,
            binding.storyImage4,
            binding.storyImage5
        )

        // Five or fewer stories map one-to-one onto the five slots. For example, 3 stories make
        // slots 1 to 3 visible, and slot 3 gets a 12dp end margin as the last shown. An empty list
        // shows nothing.
        if (size < 6)
            stories.forEachIndexed { index, video ->
                val imageView = imageViews[index]
                imageView.isVisible = true
                ImageLoader.load(video.img, imageView, isCircle = false, listener = null)
                if (index == size - 1)
                {
                    (imageView.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            marginEnd = 12.dpToPxInt()
                        }
                }
            }
        else
            // Four previews, the fifth slot shows how many stories remain
            stories.forEachIndexed { index, video ->
                if (index < 4)
                {
                    val imageView = imageViews[index]
                    imageView.isVisible = true
                    ImageLoader.load(video.img, imageView, isCircle = false, listener = null)
                }
                else
                {
                    // Only index 4 builds the counter slot; stories from index 5 onward are
                    // skipped entirely.
                    if (index == 4)
                    {
                        imageViews[index].apply {
                            isVisible = true
                            setImageResource(R.color.components_one_more_gray)
                        }

                        binding.tvStoriesQuantity.isVisible = true
                        // The count includes the fifth story, since its slot shows no preview: 9
                        // stories give "+5".
                        binding.tvStoriesQuantity.text = "+${size - 4}"
                    }
                }
            }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleClick(view: View) {
        onClick()
    }
}
