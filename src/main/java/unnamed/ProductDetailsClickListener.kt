/*
 * A click listener whose action byte, fixed at construction, picks one of nine branches in onClick
 * for the product screen's taps: going home, the review media gallery, sharing, reviews, add to
 * cart, a screenshot screen, a popup menu and recommendations. Most branches cast the fragment's
 * presenter to ProductDetailsPresenterImpl and its navigation presenter to an activity type. They
 * then build a new presenter, attach it to a new fragment and show that fragment. The fragment's
 * popupWindow is shown by action 7 and dismissed by actions 3 and 6.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.alvatra.GAEvents
import com.alvatra.Prefs
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.screenhelper.ReviewMediaSource
import com.alvatra.models.contract.data.gate.ReviewFile
import com.alvatra.presenters.impl.ProductDetailsBasePresenterImpl
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.presenters.impl.ProductScreenshotPresenterImpl
import com.alvatra.presenters.impl.ReviewMediaGalleryPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.fragments.ProductScreenshotFragment
import com.alvatra.views.impl.fragments.ProductDetailsFragment
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment

// Handles the clicks of the product details screen; the action id selects the handler.
class ProductDetailsClickListener(
    val fragment: BaseProductDetailsFragment,
    val action: Byte
) : View.OnClickListener {

    /**
     * Only action 7 uses view, as the popup's anchor.
     */
    override fun onClick(view: View?) {
        // Any value outside 0 to 7, including negative bytes, falls to the else branch.
        when (action.toInt()) {
            0 -> {
                // baseActivity is asserted non-null, so a click after the fragment loses its
                // activity throws.
                fragment.baseActivity!!.showScreenHomePage()
            }
            1 -> {
                fragment.baseActivity!!.showScreenHomePage()
            }
            2 -> {
                val presenter = fragment.requirePresenter() as ProductDetailsPresenterImpl
                val product = presenter.product
                // The gallery opens only when the product is loaded and has review files;
                // otherwise the click does nothing.
                if (product != null && presenter.reviewFiles.isNotEmpty()) {
                    val navigation = presenter.navigationPresenter
                    // Both the loaded review files and the presenter's separate total are passed,
                    // with 0 as the last argument.
                    val mediaSource = ReviewMediaSource.Product(product, presenter.reviewFiles as List<ReviewFile>, presenter.reviewFilesTotal, 0)
                    // The navigation presenter must be a MainActivity here, or the cast throws.
                    val activity = navigation as MainActivity
                    val galleryPresenter = ReviewMediaGalleryPresenterImpl(mediaSource)
                    val galleryFragment = ReviewMediaGalleryFragment()
                    // The presenter is attached before the fragment is handed to the activity.
                    galleryFragment.setPresenter(galleryPresenter)
                    activity.showFragment(galleryFragment)
                }
            }
            3 -> {
                // The popup's Share: the product's link, with the user's sponsor number as in the other shares.
                fragment.popupWindow.dismiss()
                (fragment.requirePresenter() as ProductDetailsPresenterImpl).product?.url?.let { IntentUtils.shareText(it, Prefs.user?.sponsorNumber) }
            }
            4 -> {
                (fragment.requirePresenter() as ProductDetailsPresenterImpl).showReviewsScreen(null)
            }
            5 -> {
                val presenter = fragment.requirePresenter()
                val source = (fragment.requirePresenter() as ProductDetailsPresenterImpl).source
                // This cast means action 5 works only from a ProductDetailsFragment; the callback
                // gets the byte 13.
                val callback = ProductDetailsCallback(fragment as ProductDetailsFragment, 13.toByte())
                val basePresenter = presenter as ProductDetailsBasePresenterImpl<*>
                val product = basePresenter.product
                // Without a loaded product the click does nothing, while source is asserted
                // non-null.
                if (product != null) {
                    basePresenter.addToCart(product, source!!, product.code, onComplete = callback)
                }
            }
            6 -> {
                // The popup is closed before the new screen is shown.
                fragment.popupWindow.dismiss()
                val presenter = fragment.requirePresenter() as ProductDetailsPresenterImpl
                val navigator = (presenter.navigationPresenter as BaseActivity).navigator
                // Unlike action 2, a missing product here throws instead of being skipped.
                val product = presenter.product!!
                val screenshotPresenter = ProductScreenshotPresenterImpl(product)
                // The activity is reached through the BaseActivity's navigator, not by a direct
                // MainActivity cast as in action 2.
                val mainActivity = navigator.activity
                val screenshotFragment = ProductScreenshotFragment()
                screenshotFragment.setPresenter(screenshotPresenter)
                mainActivity.showFragment(screenshotFragment)
            }
            // Shows the popup under the clicked view, aligned to its start and 8 pixels lower.
            7 -> fragment.popupWindow.showAsDropDown(view, 0, 8, Gravity.START)
            else -> {
                val navigation = (fragment.requirePresenter() as ProductDetailsPresenterImpl).navigationPresenter
                (navigation as MainActivity).openRecommendations(GAEvents.Source.RecommendationsInProductCard)
            }
        }
    }
}
