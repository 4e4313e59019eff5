/*
 * Shows a list of webinars in archive and upcoming tabs, with a chip carousel, a load-more footer,
 * an empty-state panel and an entry to webinar search. onCreateView binds the layout by hand,
 * builds the adapters, stacks them in one ConcatAdapter, then reads archive, hasNextPage and items
 * from the presenter, which each use casts to WebinarsPresenterImpl. updateContent pushes the
 * presenter's lists into the adapters and, for a non-empty upcoming list, restarts a refresh that
 * minuteDelay and scheduleRefresh time to the next full minute. Pending refreshes live on handler
 * and are cleared in updateContent and onDestroyView.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.ScreenAction
import com.alvatra.arch.impl.NavigatorImpl
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.education.databinding.FragmentWebinarsBinding
import com.alvatra.modules.education.databinding.ItemEmptyWebinarsBinding
import com.alvatra.modules.education.databinding.ViewWebinarsTabsBinding
import com.alvatra.presenters.contract.WebinarSearchPresenter
import com.alvatra.presenters.contract.WebinarsPresenter
import com.alvatra.presenters.impl.WebinarSearchPresenterImpl
import com.alvatra.presenters.impl.WebinarsPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.WebinarsView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ChipAdapter
import com.alvatra.views.impl.adapters.WebinarsAdapter
import com.alvatra.views.impl.adapters.singles.ChipCarouselAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView
import java.util.Calendar
import java.util.Date
import unnamed.DefaultValueSupplier2
import unnamed.DispatchRunnable5
import unnamed.FragmentActionRunner
import unnamed.SwitchableHandler
import unnamed.TaggedCallback2
import unnamed.WarningFactory
import unnamed.WebinarsClickListener
import unnamed.WebinarsFragmentLambda
import unnamed.WebinarsItemHandler

class WebinarsFragment : BaseExpertFragment<WebinarsPresenter>(), WebinarsView, HeaderView.ActionSearchListener {
    /**
     * Runnable posted on handler by scheduleRefresh; updateContent removes it before rescheduling,
     * and onDestroyView drops everything queued on handler.
     */
    private val refreshTask = DispatchRunnable5(10, this)
    private lateinit var webinarAdapter: WebinarsAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter
    private lateinit var chipAdapter: ChipAdapter
    /**
     * Padding row that takes the chip carousel's place: updateContent shows exactly one of the
     * two, depending on archive.
     */
    private lateinit var paddingNoChips: PaddingAdapter
    private lateinit var splitCarouselAdapter: ChipCarouselAdapter
    var binding: FragmentWebinarsBinding by AutoClearedValue<FragmentWebinarsBinding>(this)

    override val container: ViewGroup get() = binding.root
    /**
     * Each required view is looked up in nesting order, and missingId is set just before each
     * lookup, so when one is absent the failure at the end names that ID. The tabs include's own
     * children are looked up inside tabs and fail straight away with their own ID. On success the
     * adapters, tab state and listeners are set from the presenter's current state before the base
     * implementation runs.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_webinars, parent, false)
        var missingId = R.id.container_empty_webinars
        val containerEmptyWebinars = ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_empty_webinars)
        if (containerEmptyWebinars != null) {
            val root = view as ConstraintLayout
            missingId = R.id.container_tabs
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.container_tabs) != null) {
                missingId = R.id.rv
                val rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv)
                if (rv != null) {
                    missingId = R.id.tabs
                    val tabs = ViewBindings.findChildViewById<View>(view, R.id.tabs)
                    if (tabs != null) {
                        val cvArchive = ViewBindings.findChildViewById<MaterialCardView>(tabs, R.id.cv_archive)
                        if (cvArchive == null) {
                            WarningFactory.fail("Missing required view with ID: " + tabs.resources.getResourceName(R.id.cv_archive))
                            return null
                        }
                        val cvUpcoming = ViewBindings.findChildViewById<MaterialCardView>(tabs, R.id.cv_upcoming)
                        if (cvUpcoming == null) {
                            WarningFactory.fail("Missing required view with ID: " + tabs.resources.getResourceName(R.id.cv_upcoming))
                            return null
                        }
                        val tvArchive = ViewBindings.findChildViewById<TextView>(tabs, R.id.tv_archive)
                        if (tvArchive == null) {
                            WarningFactory.fail("Missing required view with ID: " + tabs.resources.getResourceName(R.id.tv_archive))
                            return null
                        }
                        val tvUpcoming = ViewBindings.findChildViewById<TextView>(tabs, R.id.tv_upcoming)
                        if (tvUpcoming == null) {
                            WarningFactory.fail("Missing required view with ID: " + tabs.resources.getResourceName(R.id.tv_upcoming))
                            return null
                        }
                        val vArchive = ViewBindings.findChildViewById<View>(tabs, R.id.v_archive)
                        if (vArchive == null) {
                            WarningFactory.fail("Missing required view with ID: " + tabs.resources.getResourceName(R.id.v_archive))
                            return null
                        }
                        val vUpcoming = ViewBindings.findChildViewById<View>(tabs, R.id.v_upcoming)
                        if (vUpcoming == null) {
                            WarningFactory.fail("Missing required view with ID: " + tabs.resources.getResourceName(R.id.v_upcoming))
                            return null
                        }
                        val tabsBinding = ViewWebinarsTabsBinding(
                            tabs as ConstraintLayout, cvArchive, cvUpcoming, tvArchive, tvUpcoming, vArchive, vUpcoming
                        )
                        missingId = R.id.v_empty_webinars
                        val vEmptyWebinars = ViewBindings.findChildViewById<View>(view, R.id.v_empty_webinars)
                        if (vEmptyWebinars != null) {
                            val emptyWebinarsBinding = ItemEmptyWebinarsBinding.bind(vEmptyWebinars)
                            // binding is assigned here, before anything below reads binding.rv,
                            // binding.tabs or the container property.
                            binding = FragmentWebinarsBinding(root, containerEmptyWebinars, rv, tabsBinding, emptyWebinarsBinding)
                            paddingNoChips = PaddingAdapter(8, 8)
                            webinarAdapter = WebinarsAdapter(
                                WebinarsItemHandler(this, 0),
                                DefaultValueSupplier2(7)
                            )
                            chipAdapter = ChipAdapter(
                                WebinarsItemHandler(this, 1),
                                true
                            )
                            splitCarouselAdapter = ChipCarouselAdapter(
                                chipAdapter,
                                WebinarsItemHandler(this, 2),
                                { (requirePresenter() as WebinarsPresenterImpl).scrollState }
                            )
                            loadMoreAdapter = LoadMoreAdapter({ WebinarsFragmentLambda(this, 1).invoke() })
                            // The footer starts visible only when the presenter reports another
                            // page.
                            loadMoreAdapter.setVisible((requirePresenter() as WebinarsPresenterImpl).hasNextPage)
                            binding.rv.run {
                                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                // Rows from top to bottom: padding, chip carousel, the padding
                                // that replaces it, webinars, load-more footer, padding.
                                adapter = ConcatAdapter(
                                    PaddingAdapter(4, 4),
                                    splitCarouselAdapter, paddingNoChips, webinarAdapter, loadMoreAdapter,
                                    PaddingAdapter(8, 8),
                                )
                                addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
                                // With no item animator, the change notifications sent by
                                // minuteDelay and updateContent redraw rows in place without
                                // animation.
                                itemAnimator = null
                            }
                            setLoading((requirePresenter() as WebinarsPresenterImpl).archive)
                            binding.tabs.vArchive.setOnClickListener(WebinarsClickListener(this, 0))
                            binding.tabs.vUpcoming.setOnClickListener(WebinarsClickListener(this, 1))
                            binding.vEmptyWebinars.archiveButton.setOnClickListener(WebinarsClickListener(this, 2))
                            // The empty panel appears only on the upcoming tab; an empty archive
                            // list does not show it.
                            binding.containerEmptyWebinars.isVisible =
                                (requirePresenter() as WebinarsPresenterImpl).items.isEmpty() &&
                                    !(requirePresenter() as WebinarsPresenterImpl).archive
                            return super.onCreateView(inflater, parent, savedInstanceState)
                        }
                    }
                }
            }
        }
        // Reached when a view outside the tabs include is missing; missingId then holds the last
        // ID looked up.
        WarningFactory.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // A null token removes every callback and message on handler, so no queued refreshTask
        // runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The navigator comes from the presenter's navigationPresenter, which must be a BaseActivity,
     * and the search fragment gets a new presenter before it is shown.
     */
    override fun onSearch() {
        val navigator: NavigatorImpl =
            ((requirePresenter() as WebinarsPresenterImpl).navigationPresenter as BaseActivity).navigator
        val impl = WebinarSearchPresenterImpl()
        val mainActivity: MainActivity = navigator.activity
        val fragment: BaseFragment<WebinarSearchPresenter> = WebinarSearchFragment()
        fragment.setPresenter(impl)
        mainActivity.showFragment(fragment)
    }

    override fun onBeforePrepare() {
        // A WEBINAR_PROGRESS result stores its "result" entry on the presenter as progressHelper;
        // a bundle without that entry sets it to null.
        registerResultListener(ScreenAction.Action.WEBINAR_PROGRESS) { bundle ->
            (requirePresenter() as WebinarsPresenterImpl).progressHelper = bundle.getSerializable("result") as ProgressHelper?
        }
    }

    // Refreshes the shown times and returns the milliseconds left until the next full minute.
    fun minuteDelay(): Long {
        val cal = Calendar.getInstance()
        val second = cal.get(Calendar.SECOND)
        val millis = cal.get(Calendar.MILLISECOND)
        // Example: at 10:15:42.300, second is 42 and millis 300, so result is 18 and the method
        // returns 18 * 1000 - 300 = 17700 ms, the time left until 10:16:00.000.
        val result = 60 - second
        webinarAdapter.run {
            // nowMillis gets the current time and every row is notified with the payload true, so
            // bound rows update against the new time without a full rebind.
            nowMillis = Date().time
            notifyItemRangeChanged(0, itemCount, true)
        }
        return result * 1000L - millis
    }

    /**
     * Called with the archive flag: true shows the archive tab as active, with its card visible
     * and its click view disabled, while the upcoming tab shows plain text and stays clickable;
     * false does the reverse.
     */
    fun setLoading(loading: Boolean) {
        binding.tabs.run {
            vArchive.isEnabled = !loading
            vUpcoming.isEnabled = loading
            tvArchive.isVisible = !loading
            tvUpcoming.isVisible = loading
            cvArchive.isVisible = loading
            cvUpcoming.isVisible = !loading
        }
    }

    // Posts the next refresh while some webinar has not started yet.
    fun scheduleRefresh(delay: Long) {
        // Nothing is posted for an empty list, when every item has started, or on the archive tab;
        // updateContent passes minuteDelay's result, so the next run lands on the next full
        // minute.
        if ((requirePresenter() as WebinarsPresenterImpl).items.isNotEmpty()) {
            val now = (requirePresenter() as WebinarsPresenterImpl).items.firstOrNull { !it.isStarted }
            if (now != null && !(requirePresenter() as WebinarsPresenterImpl).archive) {
                handler.postDelayed(
                    refreshTask,
                    delay
                )
            }
        }
    }

    fun updateContent(resetList: Boolean) {
        // Chips are submitted on both tabs, but the carousel that shows them is visible only on
        // the archive tab.
        chipAdapter.submitList((requirePresenter() as WebinarsPresenterImpl).secondaryItems)
        val archive = (requirePresenter() as WebinarsPresenterImpl).archive
        splitCarouselAdapter.setVisible(archive)
        paddingNoChips.setVisible(!archive)
        val items = (requirePresenter() as WebinarsPresenterImpl).items
        val isEmptyList = items.isEmpty()
        // Clearing the list first means the following submit does not start from the previous
        // rows.
        if (resetList) {
            webinarAdapter.submitList(null)
        }
        webinarAdapter.submitListWithCallback(items)
        binding.containerEmptyWebinars.isVisible = isEmptyList && !archive
        // Any pending refresh is removed before a new one is scheduled, so repeated updates do not
        // queue extra runs, and minuteDelay also redraws every row at once; on the archive tab or
        // with an empty list, the pending refresh is only cancelled.
        if (!archive && !isEmptyList) {
            handler.removeCallbacks(refreshTask)
            scheduleRefresh(minuteDelay())
        } else handler.removeCallbacks(refreshTask)
    }
}
