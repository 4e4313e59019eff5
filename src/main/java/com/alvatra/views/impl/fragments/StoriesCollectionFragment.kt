/*
 * Hosts the stories collection screen as one vertical list holding a content-type chip row, a
 * category chip row and the period list. onCreateView builds the binding by hand, creates both
 * selection adapters and joins them in a ConcatAdapter before calling the base class. Sorting goes
 * through the presenter cast to StoriesCollectionPresenterImpl. onSort opens the sort screen with
 * its sortOptions, and onSortChanged moves the selected flag within that list and refreshes
 * content.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.StoriesCollectionSelectionChip
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.FragmentStoriesCollectionBinding
import com.alvatra.presenters.contract.StoriesCollectionPresenter
import com.alvatra.presenters.impl.StoriesCollectionPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.SortListener
import com.alvatra.views.contract.StoriesCollectionView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.StoriesCollectionPeriodAdapter
import com.alvatra.views.impl.adapters.singles.StoriesCollectionSelectionAdapter
import com.zaldelin.R
import unnamed.ErrorHelper
import unnamed.PeriodClickHandler
import unnamed.SelectionChangeHandler

internal class StoriesCollectionFragment : BaseExpertFragment<StoriesCollectionPresenter>(), HeaderView.ActionSortListener, StoriesCollectionView, SortListener {

    /**
     * container reads this, so it has to be assigned before anything asks for container.
     */
    private var binding: FragmentStoriesCollectionBinding by AutoClearedValue(this)

    /**
     * Both adapters are assigned only in onCreateView after rv_stories is found; reading either
     * one earlier throws.
     */
    lateinit var categoriesAdapter: StoriesCollectionSelectionAdapter
    lateinit var typesAdapter: StoriesCollectionSelectionAdapter

    /**
     * Built with the fragment rather than its view, so the same instance is reused if the view is
     * recreated. Period clicks reach PeriodClickHandler built with 22 and this fragment.
     */
    val periodAdapter = StoriesCollectionPeriodAdapter(
        periodClickListener = PeriodClickHandler(22, this),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_stories_collection, container, false)
        // Only rv_stories is looked up; if it is missing, the method skips setup and reaches the
        // error below.
        val rvStories = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_stories)

        if (rvStories != null) {
            binding = FragmentStoriesCollectionBinding(view as FrameLayout, rvStories)

            categoriesAdapter = StoriesCollectionSelectionAdapter(
                title = getString(R.string.title_categories),
                onSelect = SelectionChangeHandler(this, 0),
                items = (requirePresenter() as StoriesCollectionPresenterImpl).categoryChips,
            )

            // The type row uses three fixed chips keyed ALL, STORIES and UNPACKINGS, with ALL
            // selected at start.
            typesAdapter = StoriesCollectionSelectionAdapter(
                title = getString(R.string.title_content_type),
                onSelect = SelectionChangeHandler(this, 1),
                items = listOf(
                    StoriesCollectionSelectionChip(title = getString(R.string.button_all_videos), key = "ALL", selected = true), // default
                    StoriesCollectionSelectionChip(title = getString(R.string.label_stories), key = "STORIES"),
                    StoriesCollectionSelectionChip(title = getString(R.string.label_unpackings_short), key = "UNPACKINGS"),
                ),
            )

            with(binding) {
                rvStories.itemAnimator = null
                rvStories.layoutManager = LinearLayoutManager(requireContext())
                // The order here is the order on screen: types first, then categories, then
                // periods.
                rvStories.adapter = ConcatAdapter(
                    typesAdapter,
                    categoriesAdapter,
                    periodAdapter,
                )
            }

            // The layout inflated above is not returned directly; the base class supplies the
            // returned view, with binding already set for container.
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        // Reached only when rv_stories is absent; the message carries that id's resource name.
        ErrorHelper.throwNullPointer("Missing required view with ID: ${view.resources.getResourceName(R.id.rv_stories)}")
        return null
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onSortChanged(sort: Sort) {
        val p = requirePresenter() as StoriesCollectionPresenterImpl
        val oldSort = p.sortOptions.firstOrNull { it.selected }
        // Choosing the sort that is already selected returns early, so no refresh is triggered.
        if (oldSort == sort) {
            return
        }

        oldSort?.selected = false
        // The new entry is matched by equality in sortOptions, and if nothing matches, no option
        // stays selected. For example, with A selected and B chosen, A is cleared, B is set and
        // the content is reloaded.
        p.sortOptions.firstOrNull { it == sort }?.selected = true

        (p).refreshContent()
    }

    override fun onSort() {
        val p = requirePresenter() as StoriesCollectionPresenterImpl
        // This is the same list instance that onSortChanged later edits in place.
        p.navigationPresenter.showScreenSorts(p.sortOptions)
    }
}
