/*
 * Shows one product's reviews as a paged list under a product header, with sort and All/Media tab
 * controls and an expandable FAB menu for adding a review or asking a question. Data comes from
 * ReviewsXmlPresenterImpl. setRefreshing drives the load-more footer while a page loads.
 * showProgress submits the presenter's review list and updates the title, footer and empty state.
 * After a list commit, and after hideProgress, a one-shot layout listener calls
 * scrollToSelectedAfterListCommit, which asks the presenter for the next page when the last review
 * is on screen. The menu's open state is binding.fab.isExpanded, and toggleFabMenu changes it from
 * the FAB, the empty-state button, list drags and Back.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.FragmentReviewsBinding
import com.alvatra.presenters.contract.ReviewsXmlPresenter
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl
import com.alvatra.views.contract.ReviewsView
import com.alvatra.views.contract.SortListener
import com.alvatra.views.impl.adapters.ReviewsAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.google.android.material.transition.MaterialContainerTransform
import com.zaldelin.R
import unnamed.ReviewsFilterClickListener
import unnamed.ReviewsFragmentAction
import unnamed.TaggedLambda

class ReviewsFragment : BaseExpertFragment<ReviewsXmlPresenter>(), ReviewsView, SortListener {

    var binding by AutoClearedValue<FragmentReviewsBinding>(this)

    lateinit var reviewsAdapter: ReviewsAdapter

    /** Set once the list has scrolled to the review the screen was opened for (TaskDispatcher 28). */
    var scrolledToSelected = false
    /** Set to jump to the top at the next list update (ReviewsFragmentAction 2). */
    @JvmField var shouldScrollToTop = false
    private lateinit var loadMoreAdapter: LoadMoreAdapter
    private var isLoading = false
    private var isEmptyShown = false

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Assigned first because container returns binding.root and every later step reads
        // binding.
        binding = FragmentReviewsBinding.inflate(inflater, container, false)

        // Product, reviews, sortOrder and the paging fields are all read through
        // ReviewsXmlPresenterImpl, so a presenter of any other class makes this cast throw
        // ClassCastException.
        val presenter = (requirePresenter() as ReviewsXmlPresenterImpl)

        val product = presenter.product
        binding.tvProductTitleReview.text = product.displayName
        binding.tvYourPriceReview.text =
            String.format(
                resources.getString(R.string.label_your_price_col),
                product.price?.correctedValue
            )
        // Without a prime image, the placeholder drawable is shown centred and unscaled instead of
        // loading a URL.
        if (product.imagePrime == null) {
            binding.ivProductReview.scaleType =
                ImageView.ScaleType.CENTER
            binding.ivProductReview.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.loadImage(
                product.imagePrime?.urlSafe,
                binding.ivProductReview
            )
        }

        // After the adapter's callback fires, the fragment re-checks whether the last review is on
        // screen.
        // A tap on a review's media opens the media gallery at that file (TaggedLambda tag 17).
        val onReviewClick = TaggedLambda(17, this)
        reviewsAdapter = ReviewsAdapter { review, index -> onReviewClick(review, index) }

        // The footer asks the presenter for the next page (ReviewsFragmentAction mode 3).
        loadMoreAdapter = LoadMoreAdapter(ReviewsFragmentAction(this, 3))

        binding.rvReviews.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())

            // Reviews come first and the single footer last, so in concat positions the footer
            // sits right after the last review. For example, it is at position 20 when there are
            // 20 reviews.
            val concatAdapter = ConcatAdapter(reviewsAdapter, loadMoreAdapter)
            recyclerView.adapter = concatAdapter

            recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }

        // The FAB menu starts collapsed once the FAB has been laid out.
        if (binding.fab.isLaidOut && !binding.fab.isLayoutRequested) {
            binding.fab.setExpanded(false)
        } else {
            // Otherwise the collapse waits for the FAB's next layout pass. The listener removes
            // itself first, so the collapse runs only once.
            binding.fab.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    binding.fab.setExpanded(false)
                }
            })
        }

        binding.rvReviews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag while the menu is open collapses it, so the menu never stays
                // open over a scrolling list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (binding.fab.isExpanded) toggleFabMenu({}, true)
                }
            }
        })

        // ReviewsFilterClickListener actions: 0 product, 1 sort dialog, 2 back, 3 scrim (collapse),
        // 4 add review, 5 ask question, 6 FAB toggle, 7 All tab, 8 Media tab.
        binding.ivProductReview.setOnClickListener(ReviewsFilterClickListener(this, 0))
        binding.tvProductTitleReview.setOnClickListener(ReviewsFilterClickListener(this, 0))
        binding.bReviewsSort.setOnClickListener(ReviewsFilterClickListener(this, 1))
        binding.bReviewsBack.setOnClickListener(ReviewsFilterClickListener(this, 2))
        binding.vReviewsFabScrim.setOnClickListener(ReviewsFilterClickListener(this, 3))
        binding.bAddReview.setOnClickListener(ReviewsFilterClickListener(this, 4))
        binding.bAskQuestion.setOnClickListener(ReviewsFilterClickListener(this, 5))
        // The FAB passes its current state as the collapse flag: an expanded menu collapses, and a
        // collapsed one expands.
        binding.fab.setOnClickListener { toggleFabMenu({}, binding.fab.isExpanded) }
        // The empty-state button always expands the menu and never collapses it.
        binding.bEmptyAddReview.setOnClickListener { toggleFabMenu({}, false) }
        binding.bReviewsAll.setOnClickListener(ReviewsFilterClickListener(this, 7))
        binding.bReviewsMedia.setOnClickListener(ReviewsFilterClickListener(this, 8))

        // Tab backgrounds and the sort description are synced to presenter state before the base
        // class finishes creating the view.
        updateTabSelection(presenter.ascending)
        updateSortContentDescription()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no base activity, the safe call skips all of these header, toast and bar changes.
        baseActivity?.run {
            setHeaderVisible(false)
            setToastVisible(false)
            setSystemBarsVisible(true)
            setStatusBarColor(requireContext().getColor(R.color.components_light_gray))
        }
    }

    override fun showProgress() {
        val presenter = (requirePresenter() as ReviewsXmlPresenterImpl)
        // Once the adapter has applied the presenter's list, a one-shot ShowDataLayoutListener
        // waits for the list's next layout, so the last-visible check sees the new items.
        reviewsAdapter.submitListWithCallback(
            presenter.reviews,
            { binding.rvReviews.addOnLayoutChangeListener(ShowDataLayoutListener(this)) }
        )
        loadMoreAdapter.loading = false
        // The footer appears only when the presenter reports more pages and at least one review
        // exists. An empty result hides it even if hasMore is true.
        loadMoreAdapter.setVisible(presenter.hasMore && presenter.reviews.isNotEmpty())
        binding.tvReviewsTitle.text = getString(
            R.string.title_recommendations_сount,
            presenter.pageCount.toString()
        )
        binding.rvReviews.visibility = View.VISIBLE

        // With no reviews, the empty view is shown while the list itself stays visible.
        binding.emptyReviews.visibility = if (presenter.reviews.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun hideProgress() {
        // Posting defers adding the listener until after the current main-thread work, so it
        // reacts to a later layout pass and then removes itself.
        binding.rvReviews.post {
            binding.rvReviews.addOnLayoutChangeListener(ScrollToSelectedLayoutListener(this))
        }
    }

    override fun onSortChanged(sort: Sort) {
        val presenter = (requirePresenter() as ReviewsXmlPresenterImpl)
        // Choosing the sort that is already active does nothing: there is no refresh and no
        // description update.
        if (sort.code == presenter.sortOrder) return
        val newSort = sort.code
        if (presenter.sortOrder != newSort) {
            presenter.sortOrder = newSort
            presenter.refresh()
        }
        updateSortContentDescription()
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // The footer's loading flag mirrors every refresh state, but only the start of a refresh
        // changes what is visible.
        loadMoreAdapter.loading = isRefreshing
        if (isRefreshing) {
            val presenter = (requirePresenter() as ReviewsXmlPresenterImpl)
            // When nothing has been loaded yet, the list is cleared and the empty view hidden, so
            // during the first load the footer is what the list shows.
            if (presenter.reviews.isEmpty()) {
                isEmptyShown = true
                reviewsAdapter.submitListWithCallback(
                    emptyList(),
                    {}
                )
                binding.emptyReviews.visibility = View.GONE
                binding.rvReviews.visibility = View.VISIBLE
            }
            loadMoreAdapter.setVisible(true)
        }
    }

    // Requests the next page once the last review is visible.
    fun scrollToSelectedAfterListCommit() {
        val lm = binding.rvReviews.layoutManager as? LinearLayoutManager ?: return

        // Only reviews are counted, not the footer. With 20 reviews lastIndex is 19, and because
        // the footer is concat position 20, a last visible position of either 19 or 20 triggers
        // loadMoreIfNeeded.
        val lastIndex = reviewsAdapter.itemCount - 1
        // An empty review list returns here and leaves the presenter's pending flag unchanged.
        if (lastIndex < 0) return

        val isLastVisible = lm.findLastVisibleItemPosition() >= lastIndex
        if (isLastVisible) {
            (requirePresenter() as ReviewsXmlPresenterImpl).loadMoreIfNeeded()
        } else {
            (requirePresenter() as ReviewsXmlPresenterImpl).pending = false
        }
    }

    // Collapses (true) or expands (false) the FAB menu and runs [op] when the icon animation ends.
    fun toggleFabMenu(op: () -> Any?, removeContainerColor: Boolean = false) {
        // All three buttons stay unclickable until the icon rotation ends, so a second tap cannot
        // start another toggle mid-animation.
        binding.fab.isClickable = false
        binding.bAddReview.isClickable = false
        binding.bAskQuestion.isClickable = false

        binding.fab.setExpanded(!removeContainerColor)
        // rotationBy is relative. Expanding turns the plus from 0 to 135 degrees and collapsing
        // turns it back by -135, so the icon only returns to 0 when expand and collapse alternate.
        val targetAngle =
            if (removeContainerColor) -135f else 135f
        val view = binding
        view.apply {
            ivPlus.animate().rotationBy(targetAngle).withEndAction {
                binding.fab.isClickable = true
                binding.bAddReview.isClickable = true
                binding.bAskQuestion.isClickable = true
                op()
            }
        }

        val transform: MaterialContainerTransform
        // Collapse morphs the add-review button into vAnchor, and expand grows the button out of
        // vAnchor2. In both cases only the target view is animated, with a transparent scrim and
        // zero end elevation.
        if (removeContainerColor) {
            transform = MaterialContainerTransform().apply {
                startView = binding.bAddReview
                endView = binding.vAnchor
                scrimColor = Color.TRANSPARENT
                endElevation = 0f
                addTarget(binding.vAnchor)
            }
        } else {
            transform = MaterialContainerTransform().apply {
                startView = binding.vAnchor2
                endView = binding.bAddReview
                scrimColor = Color.TRANSPARENT
                endElevation = 0f
                addTarget(binding.bAddReview)
            }
        }

        // The transition must begin before the visibility changes below, so that those changes are
        // captured and animated by the transform.
        TransitionManager.beginDelayedTransition(binding.root, transform)
        binding.bAddReview.isVisible = removeContainerColor.not()
        binding.bAskQuestion.isVisible = removeContainerColor.not()
        binding.vReviewsFabScrim.isVisible = removeContainerColor.not()
    }

    fun updateTabSelection(asc: Boolean) {
        // When asc is true the Media tab gets the active shape, and when false the All tab does;
        // the other tab is always transparent.
        binding.bReviewsAll.setBackgroundResource(if (asc) android.R.color.transparent else R.drawable.shape_review_tab_active)
        binding.bReviewsMedia.setBackgroundResource(if (asc) R.drawable.shape_review_tab_active else android.R.color.transparent)
    }

    private fun updateSortContentDescription() {
        val presenter = (requirePresenter() as ReviewsXmlPresenterImpl)
        // Only the exact code "ASC" gives the oldest-first label; every other code, including
        // null, gets newest-first.
        val isAsc = presenter.sortOrder == "ASC"
        binding.bReviewsSort.contentDescription =
            getString(if (isAsc) R.string.button_oldest_first else R.string.button_newest_first)
    }

    override fun onBackPressed(
        type: NavigationPresenter.BackButtonType
    ): Boolean {
        val fabExtended = binding.fab.isExpanded

        // Back is consumed only to collapse an open menu. Otherwise it returns false, so this
        // fragment does not consume the press.
        return if (fabExtended) {
            toggleFabMenu({}, true)
            true
        } else {
            false
        }
    }
}
