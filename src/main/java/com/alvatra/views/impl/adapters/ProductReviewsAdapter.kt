/*
 * Binds Review items into cards in a diff-driven list, showing the author, the comment, an avatar,
 * up to six overlapping round photo thumbnails and a "read more" link. Both the card and the link
 * send clicks to the same action handler through ProductReviewClickListener, with 0 for the card
 * and 1 for the link. The photo row is cleared and rebuilt on every bind, so a recycled holder
 * never keeps the thumbnails of an earlier review.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.modules.products.databinding.ItemProductReviewCardBinding
import com.alvatra.views.impl.utils.loadReviewAvatar
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

import unnamed.ProductDetailsActionHandler
import unnamed.ProductReviewClickListener

class ProductReviewsAdapter(val actions: ProductDetailsActionHandler) :
  BaseAdapterDiff<Review, ProductReviewsAdapter.ViewHolder>(ProductReviewsAdapter.CurrentCallback()) {

  class ViewHolder(val reviewBinding: ItemProductReviewCardBinding) :
    BaseViewHolder<ItemProductReviewCardBinding>(reviewBinding)

  class CurrentCallback : BaseAdapterDiff.DiffCallback<Review>() {
    /**
     * Two reviews match when both share a non-null id; otherwise full equality decides, so reviews
     * without an id match only when all fields are equal.
     */
    override fun isSameContent(oldItem: Review, newItem: Review): Boolean =
      oldItem.let { o -> newItem.let { n -> (o.id != null && o.id == n.id) || o == n } }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(ItemProductReviewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.reviewBinding.run {
    val item = getItem(position)

    // Prefers principal.name, then fullName, then empty text, so a recycled card never keeps the
    // previous author.
    tvProductReviewAuthor.text = item.principal?.name ?: item.principal?.fullName ?: ""
    tvProductReviewText.text = item.comment
    ivProductReviewAvatar.loadReviewAvatar(item.principal?.avatar)

    root.setOnClickListener(ProductReviewClickListener(actions, item, 0))
    tvProductReviewReadMore.setOnClickListener(ProductReviewClickListener(actions, item, 1))

    // Reset before the pre-draw check so a recycled holder does not show the link left from its
    // previous item; INVISIBLE still keeps its space in the layout.
    tvProductReviewReadMore.visibility = View.INVISIBLE
    // "Read more" is shown only when the last line of the comment got ellipsized
    tvProductReviewText.doOnPreDraw {
      val layout = tvProductReviewText.layout
      // The layout is null before the text is laid out. Only the last line is checked: with three
      // visible lines and the third one cut off, the count is above 0 and the link is shown.
      val ellipsis = layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
      tvProductReviewReadMore.isInvisible = !ellipsis
    }

    llProductReviewMedia.removeAllViews()

    // A null file list counts as empty, which hides the row; anything past six files is dropped.
    val photos = item.files.orEmpty().take(6)
    llProductReviewMedia.isInvisible = photos.isEmpty()

    val context = root.context
    val res = context.resources
    val size = res.getDimensionPixelSize(R.dimen.review_media_card_size)
    val overlap = res.getDimensionPixelSize(R.dimen.review_media_card_overlap)
    // 2dp converted to pixels, e.g. density 3 gives 6px.
    val strokePadding = (2 * res.displayMetrics.density).toInt()
    // The gray stroke and inner padding appear only when there are at least two photos; a single
    // photo fills its card.
    val padding = if (photos.size > 1) strokePadding else 0
    val color = context.getColor(R.color.components_light_gray)

    // Keeps the image round inside the padded card: size 120px with padding 6px gives (120 - 12) /
    // 2 = 54.
    val imageCornerRadius = (size - 2 * padding) / 2f

    photos.forEachIndexed { index, file ->
      val container = MaterialCardView(context).apply {
        layoutParams = LinearLayout.LayoutParams(size, size).apply {
          // The overlap spacing goes after every card except the last.
          if (index < photos.size - 1) {
            marginEnd = overlap
          }
        }

        cardElevation = 0f
        radius = size / 2f
        setCardBackgroundColor(color)
        this.strokeWidth = padding
        strokeColor = color
        setContentPadding(padding, padding, padding, padding)
        clipToOutline = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
      }

      val image = ShapeableImageView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        )
        shapeAppearanceModel = ShapeAppearanceModel.Builder()
          .setAllCornerSizes(imageCornerRadius)
          .build()
        scaleType = ImageView.ScaleType.CENTER_CROP
      }

      // Loads the preview when present, otherwise the file name.
      ImageLoader.loadImage(file.preview ?: file.filename, image, null, scaleType = ImageView.ScaleType.CENTER_INSIDE)

      container.addView(image)

      llProductReviewMedia.addView(container)
    }

    // run returns its last expression, so Unit gives the expression-bodied override the Unit
    // result it needs.
    Unit
  }
}
