/*
 * Shows guides as one vertical list assembled from padding rows, a horizontal chip carousel, guide
 * rows and a load-more row. Chip taps, carousel scroll position and paging all go to the
 * presenter, which is cast to GuidesPresenterImpl and also supplies the chip and guide lists that
 * updateAdapters pushes into the adapters. The header's search action opens a separate search
 * screen with a new presenter, through the activity reached from the presenter's navigation
 * presenter.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.education.databinding.FragmentGuideBinding
import com.alvatra.presenters.contract.GuidesPresenter
import com.alvatra.presenters.contract.GuidesSearchPresenter
import com.alvatra.presenters.impl.GuidesPresenterImpl
import com.alvatra.presenters.impl.GuidesSearchPresenterImpl
import com.alvatra.views.contract.GuidesView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.ChipAdapter
import com.alvatra.views.impl.adapters.GuideAdapter
import com.alvatra.views.impl.adapters.singles.ChipCarouselAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import unnamed.Errors

class GuidesFragment : BaseExpertFragment<GuidesPresenter>(), GuidesView, HeaderView.ActionSearchListener {

    var binding: FragmentGuideBinding by AutoClearedValue(this)

    override val container: ViewGroup get() {
        return binding.rootView
    }

    private lateinit var guideAdapter: GuideAdapter
    private lateinit var chipAdapter: ChipAdapter
    private lateinit var splitCarouselAdapter: ChipCarouselAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_guide, container, false)
        val rv: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rv)
        if (rv != null) {
            binding = FragmentGuideBinding(view as ConstraintLayout, rv)

            guideAdapter = GuideAdapter { requirePresenter().openGuide(it) }

            chipAdapter = ChipAdapter({ (requirePresenter() as GuidesPresenterImpl).selectChip(it) }, true)

            // The carousel keeps its scroll position in the presenter.
            splitCarouselAdapter = ChipCarouselAdapter(
                chipAdapter,
                { (requirePresenter() as GuidesPresenterImpl).scrollState = it },
                { (requirePresenter() as GuidesPresenterImpl).scrollState },
            )

            loadMoreAdapter = LoadMoreAdapter({ (requirePresenter() as GuidesPresenterImpl).loadMore() })

            binding.recyclerView.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )

                // ConcatAdapter shows children in array order: a padding row, the chip carousel
                // above the guides, the load-more row below them, and a padding row at the very
                // end.
                val childAdapters = arrayOf(
                    PaddingAdapter(4, 4),
                    splitCarouselAdapter,
                    guideAdapter,
                    loadMoreAdapter,
                    PaddingAdapter(8, 8)
                )

                recyclerView.adapter = ConcatAdapter(*childAdapters)

                // The listener is an inner class bound to this loadMoreAdapter instance, so
                // scrolling drives that adapter's loadMore callback on the presenter.
                recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())

                // Clearing itemAnimator turns off RecyclerView's default item animations, so new
                // lists are applied without animating rows.
                recyclerView.itemAnimator = null
            }

            return super.onCreateView(inflater, container, savedInstanceState)
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.rv))
        return null
    }

    /**
     * Copies the presenter's current chip and guide lists into their adapters; when force is true,
     * the scroll back to the top happens in the callback passed with the guide list, not straight
     * after the call.
     */
    fun updateAdapters(force: Boolean) {
        chipAdapter.submitListWithCallback((requirePresenter() as GuidesPresenterImpl).cachedGuides) {}

        guideAdapter.submitListWithCallback((requirePresenter() as GuidesPresenterImpl).guides) {
            if (force) binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Builds the search screen by hand: a new GuidesSearchPresenterImpl is attached to a new
     * GuidesSearchFragment before the fragment goes to showFragment. This depends on the
     * presenter's navigationPresenter being a BaseActivity, since the cast throws otherwise.
     */
    override fun onSearch() {
        val navigator = ((requirePresenter() as GuidesPresenterImpl).navigationPresenter as BaseActivity).navigator
        val searchPresenter = GuidesSearchPresenterImpl()
        val mainActivity = navigator.activity
        val fragment: BaseFragment<GuidesSearchPresenter> = GuidesSearchFragment()
        fragment.setPresenter(searchPresenter)
        mainActivity.showFragment(fragment)
    }
}
