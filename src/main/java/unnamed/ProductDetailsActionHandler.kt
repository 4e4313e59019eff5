/*
 * Dispatches single-argument callbacks from a product details screen; the byte actionType, chosen
 * at construction, selects one of sixteen branches. Each branch casts the value to the model it
 * expects. It then updates the fragment's adapters, stores state on ProductDetailsPresenterImpl,
 * or navigates through the hosting MainActivity, the presenter's navigationPresenter or a
 * BaseActivity navigator. The article and info-sheet branches build a new presenter from the value
 * and attach it to a new fragment with setPresenter before showing it. Any byte outside 0 to 14 is
 * handled as a review click, and every call returns Unit.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.gate.EducationItem
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.ProductCatalog
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.Shield
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.ProductDetailsInfoItem
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.presenters.impl.AlertPromoArticlePresenterImpl
import com.alvatra.presenters.impl.ProductDetailsBasePresenterImpl
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.presenters.impl.ProductInfoSheetPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertPromoArticleFragment
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.fragments.ProductInfoSheetFragment
import io.evrimex.sdk.models.videos.EvrimexVideo

/**
 * Обработчик действий для [BaseProductDetailsFragment].
 */
class ProductDetailsActionHandler(
    val fragment: BaseProductDetailsFragment,
    val actionType: Byte,
) : (Any?) -> Any? {
    /**
     * If the value is null or of another type, the cast throws, and no branch checks the type
     * beforehand.
     */
    override fun invoke(value: Any?): Any? {
        // Matching is on raw Byte literals, so an actionType of 15 or -1 falls through to the else
        // branch.
        when (actionType) {
            // Only this branch checks isViewAttached; branch 13 updates the adapters without that
            // guard. Here the value goes into the third argument with true in the second, whereas
            // branch 13 swaps those positions.
            0.toByte() -> {
                val inCart = value as Boolean
                if (fragment.isViewAttached()) {
                    fragment.updateProductInAdapters(
                        (fragment.requirePresenter() as ProductDetailsBasePresenterImpl<*>).product,
                        true,
                        inCart,
                    )
                }
            }

            // Branches 1 and 3 are identical: the string goes to MainActivity.handleDeepLink with
            // false. Branch 4 routes its link through the presenter's navigationPresenter instead.
            1.toByte() -> {
                val deeplink = value as String
                (fragment.baseActivity as MainActivity).handleDeepLink(deeplink, false)
            }

            2.toByte() -> {
                val shield = value as Shield
                val navPresenter = (fragment.requirePresenter() as ProductDetailsPresenterImpl)
                    .navigationPresenter
                // The article screen receives only the shield's description, through a fresh
                // presenter that is set on a fresh fragment before it is shown.
                val articlePresenter = AlertPromoArticlePresenterImpl(shield.description)
                navPresenter.showFragment(
                    AlertPromoArticleFragment().apply {
                        setPresenter(articlePresenter)
                    },
                )
            }

            3.toByte() -> {
                val url = value as String
                (fragment.baseActivity as MainActivity).handleDeepLink(url, false)
            }

            4.toByte() -> {
                val deeplink = value as String
                (fragment.requirePresenter() as ProductDetailsPresenterImpl)
                    .navigationPresenter
                    .handleDeepLink(deeplink)
            }

            5.toByte() -> {
                val education = value as EducationItem
                (fragment.requirePresenter() as ProductDetailsPresenterImpl)
                    .showEducVideo(education)
            }

            6.toByte() -> { // PDF opens in the app, other files in a browser tab
                val education = value as EducationItem
                val presenter = fragment.requirePresenter() as ProductDetailsPresenterImpl
                // A null file becomes an empty string and fails the blank check, so nothing opens.
                val link = education.file.orEmpty()
                if (link.isNotBlank()) {
                    // A null isPdf counts as not a PDF and goes to the custom tab. The PDF path
                    // requires navigationPresenter to be the MainActivity and uses the item name
                    // as the title, or an empty title when the name is null.
                    if (education.isPdf == true) {
                        (presenter
                            .navigationPresenter as MainActivity)
                            .openPdf(link, education.name.orEmpty())
                    } else {
                        IntentUtils.openCustomTab(link)
                    }
                }
            }

            7.toByte() -> {
                val leaderCart = value as LeaderCart
                // Only the leader cart's code is passed to showCart.
                val code = leaderCart.code
                (fragment.requirePresenter() as ProductDetailsPresenterImpl).showCart(code)
            }

            8.toByte() -> { // page numbers of the catalog start at 1
                val catalog = value as ProductCatalog
                val presenter = fragment.requirePresenter() as ProductDetailsPresenterImpl
                // For example, pageNumber 5 gives page 4, while null, 0 or a negative value all
                // give page 0.
                val pageNumber = catalog.pageNumber ?: 0
                val page = if (pageNumber > 0) pageNumber - 1 else 0
                // The second argument is always null, and the screen is asked to jump to
                // targetPage with history checking left on.
                presenter.navigationPresenter
                    .showScreenCatalogPages(
                        catalog.id,
                        null,
                        targetPage = page,
                        isGoToPage = true,
                        isNotCheckHistory = false,
                    )
            }

            9.toByte() -> {
                val chip = value as ChipHelper
                // The chip's items replace the info adapter's contents, and then its layout
                // manager scrolls to position 0, so the new list starts at the top.
                val adapterItems = fragment.getChipInfo(chip)
                fragment.productInfoWrapperAdapter.submitItems(adapterItems)
                fragment.productInfoWrapperAdapter.manager.scrollToPosition(0)
            }

            // Branch 10 writes scrollWrapper and branch 14 writes savedScrollWrapper, which are
            // separate fields on the presenter.
            10.toByte() -> {
                val scrollWrapper = value as ScrollWrapper
                (fragment.requirePresenter() as ProductDetailsPresenterImpl)
                    .scrollWrapper = scrollWrapper
            }

            11.toByte() -> {
                val video = value as EvrimexVideo
                val presenter = fragment.requirePresenter() as ProductDetailsPresenterImpl
                // With savedScrollY 40 and titleOffset 100 the offset is -60, so only the player
                // call runs. Zero and above only set hasVariantsLoaded.
                val offset = presenter.savedScrollY - fragment.titleOffset
                when {
                    offset < 0 -> fragment.videoPlayer?.c()
                    else -> fragment.hasVariantsLoaded = true
                }
            }

            12.toByte() -> {
                val item = value as ProductDetailsInfoItem
                val presenter = fragment.requirePresenter() as ProductDetailsPresenterImpl
                // Unlike branch 2, which shows its fragment through navigationPresenter directly,
                // this branch requires navigationPresenter to be a BaseActivity and shows the
                // sheet through its navigator's activity.
                val navigator = (presenter.navigationPresenter as BaseActivity).navigator
                // The sheet presenter receives the info item together with the details presenter's
                // hasVariant flag.
                val sheetPresenter = ProductInfoSheetPresenterImpl(item, presenter.hasVariant)
                navigator.activity.showFragment(
                    ProductInfoSheetFragment().apply {
                        setPresenter(sheetPresenter)
                    },
                )
            }

            13.toByte() -> {
                val inCart = value as Boolean
                // This branch has no attachment check, so it assumes the fragment's adapters can
                // still be updated when the callback arrives.
                fragment.updateProductInAdapters(
                    (fragment.requirePresenter() as ProductDetailsBasePresenterImpl<*>).product,
                    inCart,
                    true,
                )
            }

            14.toByte() -> {
                val scrollWrapper = value as ScrollWrapper
                (fragment.requirePresenter() as ProductDetailsPresenterImpl)
                    .savedScrollWrapper = scrollWrapper
            }

            else -> {
                // This branch is reached for every actionType not matched above, and the value
                // must be a Review.
                val review = value as Review
                (fragment.requirePresenter() as ProductDetailsPresenterImpl)
                    .showReviewsScreen(review)
            }
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
