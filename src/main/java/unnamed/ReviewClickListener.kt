/*
 * Click listener for the review media gallery. Mode 0 goes back through the base activity; any
 * other mode opens a bottom sheet showing the full review of the media item at the current
 * position.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment
import com.alvatra.views.impl.utils.loadReviewAvatar
import com.zaldelin.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReviewClickListener(
    val fragment: ReviewMediaGalleryFragment,
    val mode: Byte,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode.toInt()) {
            0 -> {
                // baseActivity must be set here, otherwise the !! throws.
                fragment.baseActivity!!.back()
            }
            else -> {
                // An out-of-range position or an item without a review ends the click with no
                // sheet.
                val mediaFile = fragment.adapter.items.getOrNull(fragment.currentPosition)
                val review = mediaFile?.review ?: return
                // The container is passed only for layout params; with false the view stays
                // unattached until the dialog takes it as content.
                val sheetBinding = fragment.layoutInflater.inflate(
                    R.layout.bottom_sheet_review_full_text,
                    fragment.binding.container,
                    false,
                )
                // The author falls back from name to fullName to an empty string, and the date
                // from dateFormatted to date to an empty string.
                sheetBinding.findViewById<TextView>(R.id.tv_review_sheet_author)!!.text =
                    review.principal?.name ?: review.principal?.fullName ?: ""
                sheetBinding.findViewById<TextView>(R.id.tv_review_sheet_date)!!.text =
                    review.dateFormatted ?: review.date ?: ""
                sheetBinding.findViewById<TextView>(R.id.tv_review_full_text)!!.text = review.comment
                sheetBinding.findViewById<ImageView>(R.id.iv_review_sheet_avatar)!!.loadReviewAvatar(review.principal?.avatar)
                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
                bottomSheetDialog.setContentView(sheetBinding)
                bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog))
                bottomSheetDialog.show()
            }
        }
    }
}
