/*
 * Shows one scrolling course screen built from a single ConcatAdapter whose child adapters are
 * stacked in a fixed order: an active-courses label wrapping the active list, the
 * available-courses label, a chip carousel for tag filtering, spacers, a nothing-found row,
 * available courses and a load-more row. onCreateView creates every child adapter and wires its
 * clicks to the presenter. updateContent later reads the current lists from the presenter and
 * switches sections on or off. The presenter must be a CoursesPresenterImpl, because several calls
 * cast it to that class and would throw otherwise.
 */
package com.alvatra.views.impl.fragments

import unnamed.DispatchFunction1
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.modules.education.databinding.FragmentCoursesBinding
import com.alvatra.presenters.contract.CoursesPresenter
import com.alvatra.presenters.impl.CompletedCoursesPresenterImpl
import com.alvatra.presenters.impl.CoursesPresenterImpl
import com.alvatra.views.contract.CoursesView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.ActiveCourseAdapter
import com.alvatra.views.impl.adapters.AvailableCourseAdapter
import com.alvatra.views.impl.adapters.ChipAdapter
import com.alvatra.views.impl.adapters.singles.ChipCarouselAdapter
import com.alvatra.views.impl.adapters.singles.LabelActiveCourseAdapter
import com.alvatra.views.impl.adapters.singles.LabelAvailableCoursesAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.NothingFoundAdapter

class CoursesFragment : BaseExpertFragment<CoursesPresenter>(), CoursesView,
    HeaderView.ActionClearListener {
    private var binding by AutoClearedValue<FragmentCoursesBinding>(this)
    private lateinit var labelActiveAdapter: LabelActiveCourseAdapter
    private lateinit var labelAvailableCoursesAdapter: LabelAvailableCoursesAdapter
    private lateinit var activeAdapter: ActiveCourseAdapter
    private lateinit var availableCoursesAdapter: AvailableCourseAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter
    private lateinit var chipCarouselAdapter: ChipCarouselAdapter
    private lateinit var chipAdapter: ChipAdapter
    private lateinit var noCategoriesPaddingAdapter: PaddingAdapter
    private lateinit var nothingFoundAdapter: NothingFoundAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoursesBinding.inflate(inflater, container, false)

        // activeAdapter is built first because the label takes it as a constructor argument; only
        // the label goes into the ConcatAdapter, so the active list reaches the screen through it.
        activeAdapter = ActiveCourseAdapter { presenter.onSelectActiveCourse(it) }
        labelActiveAdapter = LabelActiveCourseAdapter(activeAdapter)

        labelAvailableCoursesAdapter = LabelAvailableCoursesAdapter(DispatchFunction1(12))

        chipAdapter = ChipAdapter({ presenter.selectTag(it) }, true)
        // The carousel reads and writes scrollWrapper through these two lambdas, so that value
        // lives on the presenter rather than in the adapter and outlasts onCreateView building a
        // new carousel.
        chipCarouselAdapter = ChipCarouselAdapter(chipAdapter, { (presenter as CoursesPresenterImpl).scrollWrapper = it }, { (presenter as CoursesPresenterImpl).scrollWrapper })

        noCategoriesPaddingAdapter = PaddingAdapter(8, 8)

        availableCoursesAdapter = AvailableCourseAdapter { presenter.onSelectCourse(it) }
        nothingFoundAdapter = NothingFoundAdapter(dpToPx(24f).toInt())

        loadMoreAdapter = LoadMoreAdapter({ presenter.loadMore() })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Child adapters render top to bottom in this order, so moving one moves its section on
        // screen; the two inline PaddingAdapter instances pad the very top and bottom.
        binding.recyclerView.adapter = ConcatAdapter(
                PaddingAdapter(16, 16),
                labelActiveAdapter,
                labelAvailableCoursesAdapter,
                chipCarouselAdapter,
                noCategoriesPaddingAdapter,
                nothingFoundAdapter,
                availableCoursesAdapter,
                loadMoreAdapter,
                PaddingAdapter(8, 8)
        )
        // With no item animator, list submissions and visibility toggles change rows without
        // RecyclerView's default animations.
        binding.recyclerView.itemAnimator = null
        // The listener is an inner class of loadMoreAdapter, so it is bound to this particular
        // instance.
        binding.recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())

        // binding is assigned above, so container can return its root from here on.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    /**
     * Traced cases: with no chips and no courses, the available label and nothing-found row hide,
     * and emptyContainer shows only if there are also no active courses; with chips but no
     * courses, nothing-found and the label show; with courses but no chips, the noCategories
     * spacer shows.
     */
    fun updateContent() {
        val activeItems = (presenter as CoursesPresenterImpl).headerItems
        val chipItems = (presenter as CoursesPresenterImpl).finishedItems
        val availableItems = (presenter as CoursesPresenterImpl).courses

        val isActiveCourseExists   = activeItems.isNotEmpty()
        val isNotCategoriesExists  = chipItems.isEmpty()
        val isCourseListEmpty      = availableItems.isEmpty()
        val isEmptyCategoriesVisible = isNotCategoriesExists && !isCourseListEmpty

        labelActiveAdapter.setVisible(isActiveCourseExists)
        noCategoriesPaddingAdapter.setVisible(isEmptyCategoriesVisible)
        nothingFoundAdapter.setVisible(isCourseListEmpty && !isNotCategoriesExists)
        activeAdapter.submitList(activeItems)
        labelAvailableCoursesAdapter.setVisible(!isNotCategoriesExists || !isCourseListEmpty)
        chipAdapter.submitList(chipItems)
        availableCoursesAdapter.submitListWithCallback(availableItems)

        binding.emptyContainer.visibility = if (isCourseListEmpty && isNotCategoriesExists && !isActiveCourseExists) View.VISIBLE else View.GONE
    }

    /**
     * The presenter is cast to CoursesPresenterImpl and its navigationPresenter to BaseActivity;
     * the new fragment gets its presenter inside apply, before showFragment receives it.
     */
    override fun onClear() {
        val navigator = ((presenter as CoursesPresenterImpl).navigationPresenter as BaseActivity).navigator
        navigator.activity.showFragment(CompletedCoursesFragment().apply {
            setPresenter(CompletedCoursesPresenterImpl())
        })
    }
}
