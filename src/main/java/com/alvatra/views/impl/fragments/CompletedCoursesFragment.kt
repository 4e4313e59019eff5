/*
 * Lists completed courses in a vertical RecyclerView built from a ConcatAdapter of padding, the
 * course items and a load-more footer. onCreateView creates both adapters, and showData, which
 * depends on them, pushes the presenter's courses and toggles an empty view. Course clicks go to
 * the presenter as showCourseInfo or openCourse, and the footer's action calls reload.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.education.databinding.FragmentCoursesBinding
import com.alvatra.presenters.contract.CompletedCoursesPresenter
import com.alvatra.presenters.impl.CompletedCoursesPresenterImpl
import com.alvatra.views.contract.CompletedCoursesView
import com.alvatra.views.impl.adapters.CompletedCourseAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter

class CompletedCoursesFragment : BaseExpertFragment<CompletedCoursesPresenter>(), CompletedCoursesView {

    private var binding: FragmentCoursesBinding by AutoClearedValue<FragmentCoursesBinding>(this)

    /**
     * Both adapters are lateinit and assigned in onCreateView; showData uses them, so it must not
     * run before the view is created.
     */
    private lateinit var coursesAdapter: CompletedCourseAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    override fun showData() {
        val presenter = requirePresenter() as CompletedCoursesPresenterImpl
        val isEmpty = presenter.courses.isEmpty()

        // The footer is refreshed only once the new course list has been applied, so it rebinds
        // after the list has changed.
        coursesAdapter.submitListWithCallback(presenter.courses) { loadMoreAdapter.notifyDataSetChanged() }

        // isEmpty was read from the same list before submitting, so the empty view matches what
        // was submitted.
        binding.emptyView.visibility = if (!isEmpty) View.GONE else View.VISIBLE
    }

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCoursesBinding.inflate(inflater, container, false)
        coursesAdapter = CompletedCourseAdapter(
                { course -> requirePresenter().showCourseInfo(course) },
                { course -> requirePresenter().openCourse(course) }
        )

        loadMoreAdapter = LoadMoreAdapter(
            { requirePresenter().reload() },
        )


        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = ConcatAdapter(
            PaddingAdapter(8, 8),
            coursesAdapter,
            loadMoreAdapter,
            PaddingAdapter(8, 8)
        )

        // A null item animator turns off RecyclerView item animations, so list updates and footer
        // refreshes appear without animation.
        binding.recyclerView.itemAnimator = null
        // The scroll listener is created from the same loadMoreAdapter instance that sits in the
        // ConcatAdapter.
        binding.recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
