/*
 * Binds one stories preview row: a title, a count text for stories and unpackings, and up to three
 * preview images. bindView sets the click listener, the title and the optional bordered styling.
 * unbindView fills the count text and images from preview when it is set. Each image view is first
 * restored to the visibility and end margin it had when first seen, so settings from an earlier
 * preview do not carry over.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.WeakHashMap
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.StoriesCollectionPreview
import com.alvatra.modules.products.databinding.ItemStoriesBinding
import com.zaldelin.R
import unnamed.ItemBindingFactory
import unnamed.ViewClickHandler

class StoriesAdapter(
    val onClick: (() -> Unit)?,
    val title: String?,
    val bordered: Boolean,
) : SingleViewAdapter<ItemStoriesBinding>(
    ItemBindingFactory(6),
) {

    /**
     * Must be assigned before unbindView runs; while it is null, that method leaves the count text
     * and images untouched.
     */
    var preview: StoriesCollectionPreview? = null

    /**
     * Maps each image view to its visibility and end margin as first recorded; weak keys let a
     * discarded view drop out.
     */
    private val imageDefaults = WeakHashMap<ImageView, Pair<Int, Int>>()

    private fun resetImage(imageView: ImageView) {
        // Throws ClassCastException unless the image view's parent layout params are
        // ConstraintLayout ones.
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // getOrPut records values only on the first call for a view, so later calls restore them
        // rather than capture a state this adapter set.
        val (visibility, marginEnd) = imageDefaults.getOrPut(imageView) { imageView.visibility to layoutParams.marginEnd }
        imageView.setImageDrawable(null)
        imageView.visibility = visibility
        layoutParams.marginEnd = marginEnd
        imageView.layoutParams = layoutParams
    }

    override fun unbindView() {
        super.unbindView()
        preview?.let { p ->
            val numberOfStories = p.numberOfStories
            val numberOfUnpackings = p.numberOfUnpackings
            val imageUrls = p.images
            val totalCount = numberOfStories.plus(numberOfUnpackings)

            val imageViews = listOf(binding.ivFirst, binding.ivSecond, binding.ivThird)
            imageViews.forEach { resetImage(it) }

            // If stories are non-zero they lead, with the lowercased unpackings label and count
            // appended when unpackings are also non-zero. Unpackings alone use their label
            // unchanged, and both zero gives empty text. For 2 stories and 1 unpacking the text is
            // the stories label, ": 2, ", the lowercased unpackings label, then ": 1".
            val textInfo = when {
                numberOfStories != 0 -> {
                    buildString {
                        append(binding.tvCount.context.getString(R.string.label_stories)).append(": ").append(numberOfStories)
                        if (numberOfUnpackings != 0) {
                            append(", ")
                            append(binding.tvCount.context.getString(R.string.label_unpackings_short).lowercase())
                            append(": ")
                            append(numberOfUnpackings)
                        }
                    }
                }

                numberOfUnpackings != 0 -> {
                    buildString {
                        append(binding.tvCount.context.getString(R.string.label_unpackings_short)).append(": ").append(numberOfUnpackings)
                    }
                }

                else -> ""
            }

            binding.tvCount.text = textInfo

            // Below 4, each URL gets the image view at its index, and the view at index totalCount
            // - 1 gets a 12 dp end margin; with total 2 and two URLs that is the second view. At 4
            // or more only the first three URLs are shown and margins stay as reset.
            if (totalCount < 4) {
                imageUrls.forEachIndexed { index, imageUrl ->
                    val imageView = imageViews[index]
                    // Image views are reset to their initial state above and made visible here.
                    imageView.visibility = View.VISIBLE
                    ImageLoader.loadImage(url = imageUrl, imageView = imageView)
                    if (index == totalCount - 1) {
                        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.marginEnd = dpToPx(12f).toInt()
                    }
                }
            } else {
                imageUrls.forEachIndexed { index, imageUrl ->
                    if (index < 3) {
                        val imageView = imageViews[index]
                        imageView.visibility = View.VISIBLE
                        ImageLoader.loadImage(url = imageUrl, imageView = imageView)
                    }
                }
            }
        }
    }

    override fun bindView() {
        super.bindView()
        // The row click goes through ViewClickHandler built with 28 and this adapter.
        binding.container.setOnClickListener(ViewClickHandler(28, this))
        binding.tvTitle.text = title
        // Bordered only adds styling, and nothing here removes it when false, so the layout's own
        // background and strokes apply then.
        if (bordered) {
            binding.container.setBackgroundResource(R.drawable.shape_rounded_rect_8_f5)
            binding.ivFirst.setStrokeColorResource(R.color.components_light_gray)
            binding.ivSecond.setStrokeColorResource(R.color.components_light_gray)
            binding.ivThird.setStrokeColorResource(R.color.components_light_gray)
        }
    }
}
