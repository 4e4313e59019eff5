/*
 * Shows one course as a vertical RecyclerView built from a ConcatAdapter of header cards, spacers,
 * module chips, lessons and quizzes, plus a horizontal module strip that appears once the header
 * rows scroll away. Scrolling works out which lesson sits at the top and marks its module selected
 * in both module lists, while tapping a module scrolls the main list to a lesson. Clicks and
 * lesson progress results go to the presenter, whose lessons and course are read through a cast to
 * CoursePresenterImpl.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.education.Module
import com.alvatra.models.contract.data.gate.education.Quiz
import com.alvatra.modules.education.databinding.FragmentCourseBinding
import com.alvatra.presenters.contract.CoursePresenter
import com.alvatra.presenters.impl.CoursePresenterImpl
import com.alvatra.views.contract.CourseView
import com.alvatra.views.impl.adapters.LessonQuizAdapter
import com.alvatra.views.impl.adapters.LessonsAdapter
import com.alvatra.views.impl.adapters.ModuleAdapter
import com.alvatra.views.impl.adapters.singles.CourseInfoAdapter
import com.alvatra.views.impl.adapters.singles.ModulesAdapter
import com.alvatra.views.impl.adapters.singles.TopCourseAdapter
import unnamed.CourseFragmentAction

class CourseFragment : BaseExpertFragment<CoursePresenter>(), CourseView {

    var binding: FragmentCourseBinding by AutoClearedValue(this)
    override val container: ViewGroup get() = binding.root

    /**
     * Pixel sizes from dp: headerHeightPx picks the top lesson while scrolling, subHeaderHeightPx
     * offsets jumps to a lesson and spacingPx offsets the module lists.
     */
    val headerHeightPx = dpToPx(62f).toInt()
    val subHeaderHeightPx = dpToPx(46f).toInt()
    val spacingPx = dpToPx(8f).toInt()

    lateinit var topCourseAdapter: TopCourseAdapter
    lateinit var courseInfoAdapter: CourseInfoAdapter
    lateinit var moduleAdapter: ModuleAdapter
    lateinit var modulesAdapter: ModulesAdapter
    lateinit var topModuleAdapter: ModuleAdapter
    lateinit var lessonsAdapter: LessonsAdapter
    lateinit var quizAdapter: LessonQuizAdapter

    /**
     * The listener is registered before the screen is prepared, and each LESSON_PROGRESS result
     * calls the presenter's onLessonProgressChanged.
     */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.LESSON_PROGRESS) {
            requirePresenter().onLessonProgressChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseBinding.inflate(inflater, container, false)

        // Order matters: the scroll listener and scrollToModuleLesson treat the five adapters
        // added ahead of lessonsAdapter as one row each, so adding or removing one before it
        // shifts every lesson index.
        val lessonsAdapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        // The top card's button opens the certificate of a completed course
        topCourseAdapter = TopCourseAdapter {
            CourseFragmentAction(this, 0).invoke()
        }
        lessonsAdapters.add(topCourseAdapter)
        courseInfoAdapter = CourseInfoAdapter {
            requirePresenter().onInfoClick()
        }
        lessonsAdapters.add(PaddingAdapter(16, 16))
        lessonsAdapters.add(courseInfoAdapter)
        lessonsAdapters.add(PaddingAdapter(16, 16))
        moduleAdapter = ModuleAdapter {
            scrollToModuleLesson(it)
        }
        modulesAdapter = ModulesAdapter(moduleAdapter)
        lessonsAdapters.add(modulesAdapter)
        lessonsAdapter = LessonsAdapter {
            requirePresenter().onLessonClick(it)
        }
        lessonsAdapters.add(lessonsAdapter)
        // The course's quizzes follow its lessons
        quizAdapter = LessonQuizAdapter { (requirePresenter() as CoursePresenterImpl).onQuizClick(it as Quiz) }
        lessonsAdapters.add(quizAdapter)
        lessonsAdapters.add(PaddingAdapter(16, 16))
        val lessonsLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rv.layoutManager = lessonsLayoutManager
        binding.rv.adapter = ConcatAdapter(lessonsAdapters)
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Both finders return -1 when no row qualifies, and a missing first view counts as
                // top 0.
                val lastVisible = lessonsLayoutManager.findLastCompletelyVisibleItemPosition()
                val firstVisible = lessonsLayoutManager.findFirstVisibleItemPosition()
                val view = if (firstVisible > -1) lessonsLayoutManager.findViewByPosition(firstVisible) else null
                val top = view?.top ?: 0
                // If the last row is fully visible, the last lesson is chosen. Otherwise, with
                // headerHeightPx at 124 and first visible row 7, a top of 130 gives 7 - 6 = 1 and
                // a top of 40 gives 7 - 5 = 2. An empty lesson list yields -1.
                val lessons = (requirePresenter() as CoursePresenterImpl).lessons
                // Map the adapter position to a lesson index, skipping the header items
                val position =
                    if (lastVisible == recyclerView.adapter?.itemCount?.minus(1)) lessons.size - 1
                    else if (top > headerHeightPx) firstVisible - 6 else firstVisible - 5
                val topVisible = binding.vTop.visibility == View.VISIBLE
                // The strip is wanted once the first visible row index passes 4, and it is only
                // touched when its current state differs.
                val visible = firstVisible > 4
                if (topVisible != visible) {
                    // Posting applies both visibility changes together after this scroll callback
                    // returns, not during it.
                    binding.vTop.post {
                        binding.vTop.visibility = if (visible) View.VISIBLE else View.GONE
                        binding.rvTop.visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
                // Header rows, quiz rows and -1 fall outside the range and skip selection.
                // selectModule runs only for a found module that is not yet selected, so repeated
                // scroll events cause no extra updates.
                if (position in 0 until lessons.size) {
                    val lesson = (requirePresenter() as CoursePresenterImpl).lessons[position]
                    val course = (requirePresenter() as CoursePresenterImpl).course
                    val module = course?.modules?.find { it.uuid == lesson.moduleUuid }
                    if (module != null && !module.isSelected) {
                        selectModule(module)
                    }
                }
            }
        })
        // selectModule notifies this adapter at the same indices as moduleAdapter, so both must
        // show the same module list.
        topModuleAdapter = ModuleAdapter {
            scrollToModuleLesson(it)
        }
        binding.rvTop.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTop.adapter = ConcatAdapter(
            PaddingAdapter(8, 8),
            topModuleAdapter,
            PaddingAdapter(16, 16)
        )
        binding.bStudy.setOnClickListener {
            requirePresenter().onStudyClick()
        }
        // container reads binding, so binding is assigned before this call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Takes the first lesson that passes the filter and adds the five leading rows to its index.
     * It then places that row subHeaderHeightPx below the top of rv, and does nothing when no
     * lesson matches.
     */
    fun scrollToModuleLesson(module: Module) {
        val lesson = (requirePresenter() as CoursePresenterImpl).lessons
            .find { it.module != null && it.uuid == module.uuid }

        if (lesson != null) {
            val position = (requirePresenter() as CoursePresenterImpl).lessons.indexOf(lesson)
            val lm = binding.rv.layoutManager!! as LinearLayoutManager
            // Offset by the header items placed before the lessons
            lm.scrollToPositionWithOffset(position + 5, subHeaderHeightPx)
        }
    }

    /**
     * Moves the selection flag by clearing the first selected module, marking the given one and
     * notifying both adapters with payload true. With no course or modules it returns unchanged. A
     * module missing from the list still gets isSelected but no notify or scroll.
     */
    fun selectModule(module: Module) {
        val course = (requirePresenter() as CoursePresenterImpl).course
        val modules = course?.modules ?: return
        val selected = modules.firstOrNull { it.isSelected }

        if (selected != null) {

            selected.isSelected = false
            val index = modules.indexOf(selected)
            if (index > -1) {
                moduleAdapter.notifyItemChanged(index, true)
                topModuleAdapter.notifyItemChanged(index, true)
            }
        }
        val index = modules.indexOf(module)
        module.isSelected = true

        if (index > -1) {
            moduleAdapter.notifyItemChanged(index, true)
            topModuleAdapter.notifyItemChanged(index, true)
            // +1 skips the leading PaddingAdapter row of rvTop, so index 2 lands on row 3,
            // spacingPx from the start edge of both lists.
            val new = index + 1
            val lm = binding.rvTop.layoutManager!! as LinearLayoutManager
            lm.scrollToPositionWithOffset(new, spacingPx)
            modulesAdapter.layoutManager.scrollToPositionWithOffset(new, spacingPx)
        }
    }
}
