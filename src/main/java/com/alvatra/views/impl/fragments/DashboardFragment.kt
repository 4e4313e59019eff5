/*
 * Builds the dashboard list of courses, webinars and product guides, and keeps the webinar cards
 * current with a once-a-minute refresh. onCreateView creates the section adapters, wires their
 * clicks to presenter navigation, and passes them in display order to setupConcatAdapter; the
 * webinar and guide lists enter through the label adapters that take them as arguments.
 * refreshRunnable and scheduleNextRefresh form a loop on handler that reposts itself until every
 * card from the DashboardPresenterImpl has started, and onDestroyView cancels it.
 */
package com.alvatra.views.impl.fragments

import unnamed.DashboardItemClickLambda
import unnamed.DispatchFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.alvatra.presenters.contract.DashboardPresenter
import com.alvatra.presenters.impl.DashboardPresenterImpl
import com.alvatra.views.contract.DashboardView
import com.alvatra.views.impl.adapters.CourseAdapter
import com.alvatra.views.impl.adapters.DashboardWebinarsAdapter
import com.alvatra.views.impl.adapters.ProductGuidesAdapter
import com.alvatra.views.impl.adapters.singles.EmptyCoursesAdapter
import com.alvatra.views.impl.adapters.singles.EmptyWebinarsAdapter
import com.alvatra.views.impl.adapters.singles.LabelCoursesAdapter
import com.alvatra.views.impl.adapters.singles.LabelProductGuidesAdapter
import com.alvatra.views.impl.adapters.singles.LabelWebinarsAdapter

import java.util.Calendar
import java.util.Date

import unnamed.setupConcatAdapter

class DashboardFragment : BaseExpertFragment<DashboardPresenter>(), DashboardView {
    private var binding by AutoClearedValue<FragmentSimpleSingleListBinding>(this)
    private lateinit var labelCoursesAdapter: LabelCoursesAdapter
    internal lateinit var courseAdapter: CourseAdapter
    lateinit var emptyCoursesAdapter: EmptyCoursesAdapter
    private lateinit var labelWebinarsAdapter: LabelWebinarsAdapter
    lateinit var emptyWebinarsAdapter: EmptyWebinarsAdapter
    lateinit var webinarsAdapter: DashboardWebinarsAdapter
    lateinit var labelGuidesAdapter: LabelProductGuidesAdapter
    lateinit var productGuidesAdapter: ProductGuidesAdapter
    /**
     * Each run refreshes the webinar rows first, then schedules itself again with the delay that
     * refreshWebinars returned.
     */
    val refreshRunnable = Runnable { scheduleNextRefresh(refreshWebinars()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)

        labelCoursesAdapter = LabelCoursesAdapter { presenter.openActiveCourses() }
        emptyCoursesAdapter = EmptyCoursesAdapter { presenter.openCoursesCategories() }
        courseAdapter = CourseAdapter { uuid, isContinue -> presenter.onSelectCourse(uuid, isContinue) }
        // A webinar card opens its link; its button adds it to the calendar.
        webinarsAdapter = DashboardWebinarsAdapter({ DispatchFunction(22).invoke(it) }, { DispatchFunction(23).invoke(it) })
        labelWebinarsAdapter = LabelWebinarsAdapter(webinarsAdapter) { presenter.openWebinars() }
        emptyWebinarsAdapter = EmptyWebinarsAdapter { presenter.openWebinars() }
        productGuidesAdapter = ProductGuidesAdapter(DashboardItemClickLambda(this, 1))
        labelGuidesAdapter = LabelProductGuidesAdapter(productGuidesAdapter) { presenter.openGuides() }

        // The order of additions is the on-screen order of the sections.
        val adapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        adapters += labelCoursesAdapter
        adapters += emptyCoursesAdapter
        adapters += courseAdapter
        adapters += labelWebinarsAdapter
        adapters += emptyWebinarsAdapter
        adapters += labelGuidesAdapter

        binding.recyclerView.setupConcatAdapter(LinearLayoutManager(requireContext()), adapters, 0)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onDestroyView() {
        // Passing null clears every pending callback and message on handler, not only
        // refreshRunnable, so no refresh runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Keeps refreshing while at least one webinar has not started yet
    fun scheduleNextRefresh(delay: Long) {
        val cards = (presenter as DashboardPresenterImpl).cards
        if (cards.isNotEmpty()) {
            // The loop stops once all cards report isStarted, and it is never scheduled when the
            // list is empty.
            val hasNotStarted = cards.firstOrNull { !it.isStarted } != null
            if (hasNotStarted) {
                handler.postDelayed(refreshRunnable, delay)
            }
        }
    }

    // Returns the delay in milliseconds until the start of the next minute
    fun refreshWebinars(): Long {
        val calendar = Calendar.getInstance()
        val second = calendar.get(Calendar.SECOND)
        val millis = calendar.get(Calendar.MILLISECOND)

        webinarsAdapter.nowMillis = Date().time
        // Every webinar row is rebound with payload true so its holder can pick up the new
        // nowMillis.
        webinarsAdapter.notifyItemRangeChanged(0, webinarsAdapter.itemCount, true)

        // Example: at second 45 and millisecond 300 this gives 15 * 1000 - 300 = 14700 ms; at
        // second 0 and millisecond 0 it gives a full 60000 ms.
        return (60 - second) * 1000L - millis
    }
}
