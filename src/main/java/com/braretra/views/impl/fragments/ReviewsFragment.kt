/*
 * Shows a product header (title, formatted price, image or a default picture), a list of reviews,
 * and a floating button that opens or closes two action buttons with a MaterialContainerTransform.
 * The presenter supplies the product and the review list: showReviews loads the list into the
 * adapter, and hideReviews scrolls to the presenter's current review. toggleFab locks all three
 * buttons while the plus icon rotates, then unlocks them and runs an optional callback once the
 * rotation ends.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.Prefs
import com.braretra.databinding.FragmentReviewsBinding
import com.braretra.presenters.contract.ReviewsPresenter
import com.braretra.views.contract.ReviewsView
import com.braretra.views.impl.adapters.ReviewsAdapter
import com.google.android.material.transition.MaterialContainerTransform

class ReviewsFragment : BaseZaldelinFragment<ReviewsPresenter>(), ReviewsView {

    private var binding: FragmentReviewsBinding by autoCleared()

    private lateinit var reviewsAdapter: ReviewsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReviewsBinding.inflate(inflater, container, false)

        val product = presenter.getProduct()

        binding.productTitleText.text = product.displayName
        // product.price may be null, in which case null is passed into the format string.
        binding.yourPriceText.text = resources.getString(R.string.label_your_price_col).format(product.price?.correctedValue)

        // A missing image gets the default product drawable, centred and not scaled; otherwise the
        // image is loaded from urlSafe.
        product.imagePrime.let {
            if (it == null) {
                binding.ivProductReview.run {
                    scaleType = ImageView.ScaleType.CENTER
                    setImageResource(R.drawable.image_default_product_list)
                }

            } else {
                ImageLoader.load(it.urlSafe, binding.ivProductReview)
            }
        }

        reviewsAdapter = ReviewsAdapter()

        binding.reviewsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = reviewsAdapter
        }

        // If the fab is already laid out with no layout pending, fab.m(false) is called straight
        // away. Otherwise the call waits for the next layout pass.
        if (ViewCompat.isLaidOut(binding.fab) && binding.fab.isLayoutRequested.not()) {
            binding.fab.m(false)
        } else {
            binding.fab.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so fab.m(false) runs once and not on
                    // every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    binding.fab.m(false)
                }
            })
        }

        binding.reviewsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a drag starts and binding.fab.a() returns true, the same
                // toggleFab(isExpanded = true) path runs as when the fab is tapped in that state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        && binding.fab.a()
                ) {
                    toggleFab(isExpanded = true)
                }
            }
        })

        // Each action button runs the closing toggle first and calls the presenter only after the
        // rotation ends.
        binding.bAddReview.setOnClickListener {
            toggleFab(isExpanded = true) { presenter.loadReviews() }
        }

        binding.bAskQuestion.setOnClickListener {
            toggleFab(isExpanded = true) { presenter.onRetry() }
        }

        // The result of binding.fab.a() decides the direction of the toggle.
        binding.fab.setOnClickListener {
            toggleFab(isExpanded = binding.fab.a())
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * isExpanded = true hides both action buttons and rotates the icon by -135; false shows them
     * and rotates by +135. So opening turns the icon from 0 to 135 degrees and closing turns it
     * back to 0, provided the calls alternate.
     */
    private fun toggleFab(isExpanded: Boolean, onAnimationEnd: () -> Unit = {}) {
        run {
            setFabClickable(false)
            binding.fab.m(isExpanded.not())

            val angle = if (isExpanded) -135f else 135f
            binding.plusIcon.animate().rotationBy(angle).withEndAction {
                // If the fragment is no longer added when the rotation ends, the buttons stay
                // unclickable and the callback is skipped.
                if (isAdded.not()) return@withEndAction
                setFabClickable(true)
                onAnimationEnd()
            }

        }

        // When closing, the transform starts at bAddReview and ends at anchor. When opening, it
        // starts at secondAnchor and ends at bAddReview.
        val transform = if (isExpanded) {
            MaterialContainerTransform().apply {
                u0(binding.bAddReview)
                s0(binding.anchor)
                t0(0)
                r0(0f)

                c(binding.anchor)
            }
        } else {
            MaterialContainerTransform().apply {
                u0(binding.secondAnchor)
                s0(binding.bAddReview)
                t0(0)
                r0(0f)

                c(binding.bAddReview)
            }
        }

        // This must be called before the visibility changes below, so that those changes are
        // animated with the transform.
        TransitionManager.beginDelayedTransition(binding.root, transform)

        binding.bAddReview.run {
            visibility = if (isExpanded.not()) View.VISIBLE else View.GONE
        }
        binding.bAskQuestion.run {
            // The ask-question button is shown only when opening and only for users who are not
            // coworkers.
            visibility = if (isExpanded.not() && Prefs.isUserCoworker().not()) View.VISIBLE else View.GONE
        }

    }

    private fun setFabClickable(isClickable: Boolean) {
        binding.fab.setClickable(isClickable)
        binding.bAddReview.setClickable(isClickable)
        binding.bAskQuestion.setClickable(isClickable)
    }

    override fun hideReviews() {
        // Does nothing when there is no current review. getReviewList() must not be null here, or
        // !! throws. The review is found by equality, and the list only scrolls if it is found.
        val review = presenter.getReview() ?: return
        val reviews = presenter.getReviewList()!!.reviews
        val index = reviews.indexOfFirst { it == review }

        if (index != -1) binding.reviewsRecyclerView.layoutManager?.scrollToPosition(index)
    }

    override fun showReviews() {
        // Replaces the adapter's data with the presenter's list; like hideReviews, this throws if
        // the list is null.
        reviewsAdapter.setData(presenter.getReviewList()!!.reviews)
    }

    override fun getContentView(): ViewGroup {
        return binding.root
    }

}
