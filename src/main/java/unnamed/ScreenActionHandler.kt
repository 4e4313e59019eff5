/*
 * Applies the result of one of eight screen operations to the presenter or other object passed as
 * target, as one function object whose branch byte picks the case. Each branch casts target and
 * result to the types that case expects, so a mismatched pairing fails with a ClassCastException.
 * Most branches update presenter state first and then push that state into the fragment's adapters
 * and views. The enabled flag means something different per branch: an analytics switch, a value
 * forwarded to the presenter, a back-handling state, or a live-region switch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.compose.NavHostEventHandler
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.KitResponse
import com.alvatra.models.contract.data.gate.SeriesList
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.Dashboard
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.presenters.impl.CoursePresenterImpl
import com.alvatra.presenters.impl.DashboardPresenterImpl
import com.alvatra.presenters.impl.KitListPresenterImpl
import com.alvatra.presenters.impl.PayOnlinePresenterImpl
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.presenters.impl.SeriesListPresenterImpl
import com.alvatra.presenters.impl.WebinarPresenterImpl
import com.alvatra.utils.booleanToBundle
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.PayOnlineView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.fragments.CourseFragment
import com.alvatra.views.impl.fragments.DashboardFragment
import com.alvatra.views.impl.fragments.WebinarFragment
import com.zaldelin.R
import io.appmetrica.analytics.AppMetrica

/**
 * Handles results for several screens; [branch] selects which one.
 */
class ScreenActionHandler(
    private val branch: Byte,
    private val target: Any?,
    private val enabled: Boolean) : Function1<Any?, Any?> {

    /**
     * Fixes branch 7, the semantics case, where target is the content description text and enabled
     * decides the polite live region.
     */
    constructor(enabled: Boolean, target: String) : this(7, target, enabled)

    /**
     * Values 0 to 7 have their own cases, and any other value, including negative bytes, falls to
     * the webinar case; every case except 3 returns Unit.
     */
    override fun invoke(result: Any?): Any? = when (branch.toInt()) {
        0 -> run {
            val impl = target as CoursePresenterImpl
            val course = result as Course
            impl.progressHelper = null

            val items = impl.items
            // Only the first module is marked selected; with null or empty modules nothing is
            // selected.
            course.modules?.firstOrNull()?.apply { isSelected = true }

            // The flat list is rebuilt from scratch: each module adds one header helper keyed by
            // its uuid, followed by one helper per lesson keyed by the lesson uuid and the parent
            // module uuid.
            items.clear()
            val sequence = course.lessonsSequence
            val allow = course.restrictions.passed
            // block is true when the restrictions are not passed, and it is applied to every
            // lesson and quiz, so an unavailable course starts fully blocked.
            val block = !allow
            course.modules?.forEach { module ->
                val uuid = module.uuid
                items.add(LessonHelper(uuid, uuid, module))
                module.lessons.forEach { lesson ->
                    lesson.isBlocked = block
                    lesson.moduleOrder = module.order
                    items.add(LessonHelper(lesson.uuid, uuid, lesson = lesson))
                }
            }
            // The quizzes are locked with the lessons of a course whose restrictions are not passed
            course.quizzes?.forEach { it.isBlocked = block }
            // Only the final lesson of the final module is flagged; if that module has no lessons,
            // nothing is flagged.
            course.modules?.lastOrNull()?.lessons?.lastOrNull()?.also { it.isLastLesson = true }

            // Sequential unlocking runs only for available courses; otherwise the blanket block
            // value set above stays.
            if (sequence && allow) {
                // findLast scans from the end, so this is the latest completed lesson in list
                // order; module headers have no lesson and never match.
                val last = items.findLast { it.lesson?.progress?.isCompleted ?: false }
                if (last != null) {
                    // Unlock everything up to the last completed lesson and the item after it, lock the rest
                    val index = items.indexOf(last)
                    // Example: with last at index 3 and seven items, indices 0 to 4 are unlocked
                    // and 5 to 6 are locked; header items have a null lesson, so the safe calls
                    // skip them.
                    for (i in 0..index) {
                        items[i].lesson?.isBlocked = false
                    }
                    if (index + 1 < items.size) {
                        items[index + 1].lesson?.isBlocked = false
                    }
                    for (i in index + 2 until items.size) {
                        items[i].lesson?.isBlocked = true
                    }
                } else {
                    // With no completed lesson, only index 1 stays unlocked; index 0 is the first
                    // module's header, so this is that module's first lesson when it has one.
                    items.forEachIndexed { index, item ->
                        item.lesson?.isBlocked = index != 1
                    }
                }
            }

            // The course is stored after the items are built, so the fragment code below reads the
            // finished state.
            impl.course = course

            val fragment = impl.view as CourseFragment
            // The course is read back through the fragment's presenter, and the UI update runs
            // only when it is non-null.
            val current = (fragment.presenter as CoursePresenterImpl).course
            if (current != null) {
                (fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(0, 0)
                val topAdapter = fragment.topCourseAdapter
                topAdapter.course = current
                // Passing a non-null payload asks the adapter for a partial rebind of position 0
                // instead of a full one.
                topAdapter.notifyItemChanged(0, true)
                val courseInfoAdapter = fragment.courseInfoAdapter
                courseInfoAdapter.course = current
                courseInfoAdapter.notifyItemChanged(0, true)
                // The module section is shown only when the course has modules.
                fragment.modulesAdapter.setVisible(!current.modules.isNullOrEmpty())
                fragment.moduleAdapter.submitListWithCallback(current.modules, StatelessCallback(7))
                fragment.topModuleAdapter.submitListWithCallback(current.modules, StatelessCallback(7))
                fragment.lessonsAdapter.submitListWithCallback(
                    (fragment.presenter as CoursePresenterImpl).items,
                    StatelessCallback(7)
                )
                // The quiz adapter takes a plain list and a full refresh, unlike the diffing
                // adapters above it.
                fragment.quizAdapter.items = current.quizzes.orEmpty()
                fragment.quizAdapter.notifyDataSetChanged()
                // A completed course hides the whole bottom panel and both restriction labels.
                if (current.progress?.isCompleted == true) {
                    fragment.binding.bottomPanel.visibility = View.GONE
                    fragment.binding.qualificationLabel.visibility = View.GONE
                    fragment.binding.volumeLabel.visibility = View.GONE
                } else {
                    fragment.binding.bottomPanel.visibility = View.VISIBLE
                    val available = current.restrictions.passed
                    // Example: restrictions not passed gives the unavailable text; passed with
                    // null progress gives start; passed with progress gives continue.
                    val textRes = if (!available) R.string.button_unavailable
                        else if (current.progress == null) R.string.button_start_study
                        else R.string.button_continue_study
                    val textColor = if (!available) R.color.components_dark_gray else R.color.white
                    // An icon resource of 0 leaves an available course's button without the lock
                    // icon.
                    val icon = if (!available) R.drawable.ic_lock_square else 0
                    val tint = if (!available) R.color.components_one_more_gray
                        else R.color.components_pink_vivid
                    val button = fragment.binding.studyButton
                    button.isEnabled = available
                    button.text = fragment.requireContext().getString(textRes)
                    button.setIconResource(icon)
                    button.setTextColor(fragment.requireContext().getColor(textColor))
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(fragment.requireContext(), tint)
                    if (!available) {
                        // Each label is shown only when its restriction object exists, and its
                        // text formats that restriction's minValue into the string resource.
                        val qualificationsRestriction = current.restrictions.qualificationsRestriction
                        fragment.binding.qualificationLabel.visibility =
                            if (qualificationsRestriction != null) View.VISIBLE else View.GONE
                        if (qualificationsRestriction != null) {
                            val string = fragment.requireContext().getString(R.string.label_required_title)
                            fragment.binding.qualificationLabel.text =
                                String.format(string, qualificationsRestriction.minValue)
                        }
                        val personalVolumeRestriction = current.restrictions.personalVolumeRestriction
                        fragment.binding.volumeLabel.visibility =
                            if (personalVolumeRestriction != null) View.VISIBLE else View.GONE
                        if (personalVolumeRestriction != null) {
                            val string = fragment.requireContext().getString(R.string.label_available_at_volume)
                            fragment.binding.volumeLabel.text =
                                String.format(string, personalVolumeRestriction.minValue)
                        }
                    } else {
                        fragment.binding.qualificationLabel.visibility = View.GONE
                        fragment.binding.volumeLabel.visibility = View.GONE
                    }
                }
            }

            // When enabled, the same event name is sent to both Firebase and AppMetrica.
            if (enabled) {
                GAEvents.getFirebase().logEvent("EduOpenCourse", bundleOf())
                AppMetrica.reportEvent("EduOpenCourse")
            }

            Unit
        }
        1 -> run {
            val impl = target as DashboardPresenterImpl
            // The result must be a list whose first element is the dashboard; other elements are
            // ignored, and an empty list throws.
            val dashboard = (result as List<*>)[0] as Dashboard
            impl.tabs.clear()
            impl.tabs.addAll(dashboard.courses)
            impl.cards.clear()
            impl.cards.addAll(dashboard.webinars)
            impl.items.clear()
            impl.items.addAll(dashboard.productGuides)

            val fragment = impl.view as DashboardFragment
            // The lists are read back through the fragment's presenter; an empty-state adapter
            // shows when its list is empty, and the guides label shows only when guides exist.
            val courses = (fragment.presenter as DashboardPresenterImpl).tabs
            val guides = (fragment.presenter as DashboardPresenterImpl).items
            val webinars = (fragment.presenter as DashboardPresenterImpl).cards
            fragment.emptyCoursesAdapter.setVisible(courses.isEmpty())
            fragment.courseAdapter.submitListWithCallback(courses, StatelessCallback(7))
            fragment.emptyWebinarsAdapter.setVisible(webinars.isEmpty())
            fragment.webinarsAdapter.submitListWithCallback(webinars, StatelessCallback(7))
            fragment.labelGuidesAdapter.setVisible(guides.isNotEmpty())
            fragment.productGuidesAdapter.submitListWithCallback(guides, StatelessCallback(7))
            // Any pending refresh is dropped before the next one is scheduled from
            // refreshWebinars' result.
            fragment.handler.removeCallbacks(fragment.refreshRunnable)
            fragment.scheduleNextRefresh(fragment.refreshWebinars())

            if (enabled) {
                GAEvents.getFirebase().logEvent("EduDashboardView", bundleOf())
                AppMetrica.reportEvent("EduDashboardView")
            }

            Unit
        }
        2 -> run {
            val impl = target as KitListPresenterImpl
            val it = result as KitResponse
            // page takes the response's kitsAmount before the kits are appended with the enabled
            // flag.
            impl.page = it.kitsAmount
            impl.appendKits(it, enabled)
            Unit
        }
        3 -> run {
            val handler = target as NavHostEventHandler
            val scope = result as LifecycleStartStopEffectScope
            // Back handling takes the value of enabled while the effect is started and its
            // negation once the effect stops or is disposed.
            handler.isBackEnabled = enabled
            scope.onStopOrDispose {
                handler.isBackEnabled = !enabled
            }
        }
        4 -> run {
            val impl = target as PayOnlinePresenterImpl
            // The result is only checked to be a List; its contents are unused.
            result as List<*>
            val view = impl.view as PayOnlineView
            (view as BaseFragment<*>).publishResult(booleanToBundle(enabled), "ON_PAYMENT_ONLINE")
            impl.navigationPresenter.back()
            Unit
        }
        5 -> run {
            val impl = target as ProductDetailsPresenterImpl
            // The result is only cast to Unit. When loaded, the data is shown and, if enabled, a
            // view-item event is logged, which requires product to be non-null. Otherwise the
            // loading view appears only if the view is attached.
            result as Unit
            if (impl.loaded) {
                val view = impl.view as BaseProductDetailsFragment
                view.showData()
                if (enabled) {
                    GAEvents.viewItem(
                        impl.product!!,
                        (impl.navigationPresenter as MainActivity).isAuthorized,
                        impl.user?.number
                    )
                }
            } else if ((impl.view as BaseFragment<*>).isViewAttached()) {
                val view = impl.view as BaseProductDetailsFragment
                view.binding.loadingView.setVisible(true)
            }
            Unit
        }
        6 -> run {
            val impl = target as SeriesListPresenterImpl
            val list = result as SeriesList

            impl.series = list.series
            // The search query is reset to empty before updateView runs with enabled and true.
            impl.searchQuery = ""

            impl.updateView(enabled, true)

            Unit
        }
        7 -> run {
            val text = target as String
            val sender = result as SemanticsPropertyReceiver
            if (enabled) {
                // The polite live region is set only when enabled, while the content description
                // is always set.
                sender.liveRegion = LiveRegionMode.Polite
            }
            sender.contentDescription = text
            // Through reflection helpers, calls the member named a on SemanticsPropertiesKt,
            // passing the receiver and the object that newHidden yields for
            // unnamed.SemanticsConfigurator with byte 1; Class.forName throws
            // ClassNotFoundException if the class is absent.
            callHidden(Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt"), "a", sender, newHidden("unnamed.SemanticsConfigurator", 1.toByte()))
            Unit
        }
        else -> run {
            val impl = target as WebinarPresenterImpl
            val webinar = result as Webinar
            // The webinar is stored before bindWebinar so the fragment binds the new one.
            impl.webinar = webinar

            (impl.view as WebinarFragment).bindWebinar()

            // When enabled, the archive-webinar event is sent to both Firebase and AppMetrica.
            if (enabled) {
                GAEvents.getFirebase().logEvent("EduOpenArchiveWebinar", bundleOf())
                AppMetrica.reportEvent("EduOpenArchiveWebinar")
            }

            Unit
        }
    }
}
