/*
 * Builds a single vertical list of business figures from several single-item adapters joined into
 * one concat adapter: a rank icon, an actions block, a sales volume title, a period header, and
 * two score cards for the current and previous period. onCreateView creates the adapters and calls
 * bindData before the adapters are attached. Every click callback except onBusinessClick is a
 * MyBusinessAction made from this fragment and a numeric kind. bindData and the adapters' bind
 * methods read their state from the presenter cast to MyBusinessPresenterImpl, so any other
 * presenter type makes them throw. The card adapters hold their own copy of the business data, and
 * the actions adapter holds visibility flags that bindData must set before it renders.
 */
package com.alvatra.views.impl.fragments

import unnamed.MyBusinessAction
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.getPeriodEndMillis
import com.alvatra.arch.views.impl.utils.reformatDate
import com.alvatra.models.contract.data.gate.BusinessData
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.modules.mlm.databinding.ItemActionsNewBinding
import com.alvatra.modules.mlm.databinding.ItemCardBusinessBinding
import com.alvatra.modules.mlm.databinding.ItemCurrentRankBinding
import com.alvatra.modules.mlm.databinding.ItemTopBusinessBinding
import com.alvatra.presenters.contract.MyBusinessPresenter
import com.alvatra.presenters.impl.MyBusinessPresenterImpl
import com.alvatra.views.contract.MyBusinessView
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import java.util.Date
import unnamed.setupConcatAdapter

class MyBusinessFragment : BaseExpertFragment<MyBusinessPresenter>(), MyBusinessView {

    /**
     * Delegated to AutoClearedValue scoped to this fragment. It is assigned first in onCreateView,
     * and container reads it, so nothing may touch container before that assignment.
     */
    var binding: FragmentSimpleListBinding by AutoClearedValue(this)
    /**
     * Root of the inflated list layout, given to the base fragment as its content container. It is
     * valid only once binding has been assigned.
     */
    override val container: ViewGroup
        get() = binding.root

    lateinit var rankAdapter: CurrentRankAdapter
    lateinit var topAdapter: TopAdapter
    /**
     * Two instances of the same card adapter: businessNowCardAdapter shows the current period's
     * scores and businessCardAdapter shows the previous period's, chosen by the isCurrent flag.
     */
    lateinit var businessNowCardAdapter: BusinessCardAdapter
    lateinit var businessCardAdapter: BusinessCardAdapter

    lateinit var actionsAdapter: ActionsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before super.onCreateView runs at the end of this method, so the container
        // getter has a binding to return by then.
        binding = FragmentSimpleListBinding.inflate(inflater, container)
        val adapters = mutableListOf<RecyclerView.Adapter<*>>()

        rankAdapter = CurrentRankAdapter()
        // The period header's arrow runs the same action kind, 0, as onSummaryClick below.
        topAdapter = TopAdapter(MyBusinessAction(this, 0))
        businessNowCardAdapter = BusinessCardAdapter(true)
        businessCardAdapter = BusinessCardAdapter(false)
        // onBusinessClick is the only plain lambda: it shows its message as a toast through the
        // activity and does nothing when baseActivity is null.
        actionsAdapter = ActionsAdapter(
            onRankClick = MyBusinessAction(this, 9),
            onTeamClick = MyBusinessAction(this, 10),
            onBonusClick = MyBusinessAction(this, 8),
            onBusinessClick = { message -> baseActivity?.showToast(message) },
            onHelpClick = MyBusinessAction(this, 5),
            onReportClick = MyBusinessAction(this, 1),
            onHistoryClick = MyBusinessAction(this, 12),
            onSummaryClick = MyBusinessAction(this, 0),
            onInfoClick = MyBusinessAction(this, 6),
            onScoreClick = MyBusinessAction(this, 4),
            onGroupClick = MyBusinessAction(this, 2),
            onDetailsClick = MyBusinessAction(this, 3),
            onMoreClick = MyBusinessAction(this, 7),
        )

        // Runs before the adapters are placed in the RecyclerView, so the card data and action
        // flags are in place by the time each adapter first binds its single item.
        bindData()

        // The order here is the on-screen order from top to bottom: rank, actions, spacer, sales
        // volume title, spacer, period header, current card, previous card, bottom spacer.
        adapters.apply {
            add(rankAdapter)
            add(actionsAdapter)
            add(PaddingAdapter(24, 24))
            add(TitleAdapter(getString(R.string.label_sales_volume)))
            add(PaddingAdapter(16, 16))
            add(topAdapter)
            add(businessNowCardAdapter)
            add(businessCardAdapter)
            add(PaddingAdapter(24, 24))
        }

        binding.recyclerView.setupConcatAdapter(LinearLayoutManager(requireActivity()), adapters, 0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Copies presenter state into the adapters and asks each one to redraw its single item at
     * position 0. Every read casts requirePresenter() to MyBusinessPresenterImpl, so this method
     * needs that presenter type.
     */
    fun bindData() {
        val businessData = (requirePresenter() as MyBusinessPresenterImpl).businessData
        businessNowCardAdapter.businessData = businessData
        businessNowCardAdapter.notifyItemChanged(0)
        businessCardAdapter.businessData = businessData
        businessCardAdapter.notifyItemChanged(0)

        (requirePresenter() as MyBusinessPresenterImpl).periodsOfYear?.currentPeriod
        // The period header reads the current period from the presenter itself when it binds, so
        // here it only needs the redraw request.
        topAdapter.notifyItemChanged(0)

        val showCartButton = (requirePresenter() as MyBusinessPresenterImpl).isRuRecent
        val showRegistration = (requirePresenter() as MyBusinessPresenterImpl).isEduVisible
        // The profit banner is hidden only for a known country where isAz() or isMexico() is true.
        // A null country shows it.
        val showProfitBanner = (requirePresenter() as MyBusinessPresenterImpl).country?.let { !it.isAz() && !it.isMexico() } ?: true
        val showActionsExtra = (requirePresenter() as MyBusinessPresenterImpl).isMarketingEnabled
        actionsAdapter.showCartButton = showCartButton
        actionsAdapter.showRegistration = showRegistration
        actionsAdapter.showProfitBanner = showProfitBanner
        actionsAdapter.showActionsExtra = showActionsExtra
        // Redraws with a payload of true only after all four flags are set, because unbindView
        // applies them together.
        actionsAdapter.notifyItemChanged(0, true)
    }

    /**
     * Shows the rank icon from the image in the presenter's data. When data is null, a null image
     * is passed to ImageLoader.
     */
    inner class CurrentRankAdapter :
        SingleViewAdapter<ItemCurrentRankBinding>(ItemCurrentRankBinding::inflate) {

        override fun bindView() {
            val profitBanner = (requirePresenter() as MyBusinessPresenterImpl).data
            ImageLoader.loadImage(profitBanner?.image, binding.rankIcon)
        }
    }

    inner class TopAdapter(
        val onPeriodClick: () -> Unit
    ) : SingleViewAdapter<ItemTopBusinessBinding>(ItemTopBusinessBinding::inflate) {

        /**
         * Fills the period header from the presenter's current period on each call. If
         * periodsOfYear or its currentPeriod is null, the views keep whatever they already showed
         * and no click listener is set.
         */
        override fun unbindView() {
            (requirePresenter() as MyBusinessPresenterImpl).periodsOfYear?.currentPeriod?.let {
                binding.period.text = it.name

                val countryLabel = (requirePresenter() as MyBusinessPresenterImpl).countryLabel
                // The start and end dates are each reformatted with the country label and joined
                // by a hyphen.
                val dateRange = it.start.reformatDate(countryLabel) + '-' + it.end.reformatDate(countryLabel)
                binding.date.text = dateRange

                val context: Context = requireActivity()
                // Time left until the end of the current period
                val endMillis = getPeriodEndMillis(it)
                // The remaining time is split into whole days and leftover whole hours, both
                // truncated. For example, 3,210 minutes left gives 53.5 hours, then 2 days and 53
                // - 48 = 5 hours, so the days-and-hours text is used. When getPeriodEndMillis
                // returns null, the label is a dash.
                val finishText = if (endMillis != null) {
                    val minutesLeft = (endMillis - Date().time) / 60000f
                    val hoursLeft = minutesLeft / 60f
                    val days = (hoursLeft / 24f).toInt()
                    val hours = hoursLeft.toInt() - days * 24
                    if (days > 0) {
                        if (hours > 0) {
                            context.getString(R.string.label_finish_in_days_hours).format(days, hours)
                        } else {
                            // An exact number of whole days takes this branch: for example, 48.4
                            // hours gives 2 days and 48 - 48 = 0 hours, so only the days text is
                            // shown.
                            context.getString(R.string.label_finish_in_days).format(days)
                        }
                    } else if (hours > 0) {
                        context.getString(R.string.label_finish_in_hours).format(hours)
                    } else {
                        // This branch covers less than one hour left, or a period already past its
                        // end. Minutes are truncated and any value at or below zero shows as 1, so
                        // a period that ended 90 minutes ago (days 0, hours -1) still reads as one
                        // minute.
                        val minutes = minutesLeft.toInt()
                        context.getString(R.string.label_finish_in_minutes)
                            .format(if (minutes <= 0) 1 else minutes)
                    }
                } else {
                    "-"
                }
                binding.label.text = finishText

                // Set inside the let, so the arrow becomes clickable only once a current period
                // exists.
                binding.arrowContainer.setOnClickListener { onPeriodClick() }
            }
        }
    }

    inner class ActionsAdapter(
        val onRankClick: () -> Unit,
        val onTeamClick: () -> Unit,
        val onBonusClick: () -> Unit,
        val onBusinessClick: (String) -> Unit,
        val onHelpClick: () -> Unit,
        val onReportClick: () -> Unit,
        val onHistoryClick: () -> Unit,
        val onSummaryClick: () -> Unit,
        val onInfoClick: () -> Unit,
        val onScoreClick: () -> Unit,
        val onGroupClick: () -> Unit,
        val onDetailsClick: () -> Unit,
        val onMoreClick: () -> Unit,
    ) : SingleViewAdapter<ItemActionsNewBinding>(ItemActionsNewBinding::inflate) {

        /**
         * All four flags default to false, which hides their views until bindData sets the flags
         * and requests a redraw.
         */
        var showProfitBanner: Boolean = false
        var showActionsExtra: Boolean = false
        var showCartButton: Boolean = false
        var showRegistration: Boolean = false

        /**
         * Applies the four flags to six views after the base unbind. The profit banner flag drives
         * both banner views, and the cart flag drives both the details button and the extra cart
         * view.
         */
        override fun unbindView() {
            super.unbindView()
            binding.profitBannerView.isVisible = showProfitBanner
            binding.profitBannerExtraView.isVisible = showProfitBanner
            binding.profitBannerDetailsButton.isVisible = showCartButton
            binding.cartButtonExtraView.isVisible = showCartButton
            binding.registrationView.isVisible = showRegistration
            binding.actionsExtraView.isVisible = showActionsExtra
        }

        /**
         * Sets the banner to the presenter's formatted profit and the rank text to the previous
         * period's rank. It then wires each button to one of the constructor callbacks.
         */
        override fun bindView() {
            binding.tvBanner.text = (requirePresenter() as MyBusinessPresenterImpl).data?.profitFormatted
            binding.tvYourRank.text = (requirePresenter() as MyBusinessPresenterImpl).businessData?.rankPrev

            binding.bCal.setOnClickListener { onReportClick() }

            binding.bReport.setOnClickListener { onSummaryClick() }
            binding.bGroupReport.setOnClickListener { onGroupClick() }
            binding.bPointStructure.setOnClickListener { onDetailsClick() }
            binding.bMore.setOnClickListener { onMoreClick() }

            binding.bRank.setOnClickListener { onRankClick() }
            binding.bZaldelinTeam.setOnClickListener { onTeamClick() }
            binding.containerAwards.setOnClickListener { onBonusClick() }

            // Opens my profit while its service is available, else tells why not
            binding.bBusiness.setOnClickListener(FragmentClickListener(this@MyBusinessFragment, this, 1))
            binding.bInformation.setOnClickListener { onHelpClick() }
            binding.bRegister.setOnClickListener { onHistoryClick() }

            binding.profitBannerView.setOnClickListener { onInfoClick() }
            binding.profitBannerDetailsButton.setOnClickListener { onScoreClick() }
        }
    }

    /**
     * isCurrent chooses, for every figure, either the current field of BusinessData or its Prev
     * counterpart, along with the matching period title.
     */
    inner class BusinessCardAdapter(
        val isCurrent: Boolean
    ) : SingleViewAdapter<ItemCardBusinessBinding>(ItemCardBusinessBinding::inflate) {

        /**
         * Set by bindData. While it is null, unbindView returns at once and the card keeps its
         * existing content.
         */
        var businessData: BusinessData? = null

        override fun unbindView() {
            val bd = businessData ?: return

            val selfScore = if (isCurrent) bd.selfScore else bd.selfScorePrev
            val selfScoreWel = if (isCurrent) bd.selfScoreWellness else bd.selfScoreWellnessPrev
            val selfGroupScore = if (isCurrent) bd.selfGroupScore else bd.selfGroupScorePrev
            val selfGroupScoreWel =
                if (isCurrent) bd.selfGroupScoreWellness else bd.selfGroupScoreWellnessPrev
            val groupScore = if (isCurrent) bd.groupScore else bd.groupScorePrev
            val groupScoreWel =
                if (isCurrent) bd.groupScoreWellness else bd.groupScoreWellnessPrev
            val rate = if (isCurrent) bd.rate else bd.ratePrev
            val rank = if (isCurrent) bd.rank else bd.rankPrev

            val periodText =
                if (isCurrent) getString(R.string.label_current_period) else getString(R.string.label_old_period)

            // Each non-blank score is parsed with toBigDecimal, formatted by
            // FormatUtils.decimalFormat and placed into the points template. A null or blank score
            // gives empty text, and a non-numeric value makes toBigDecimal throw.
            val selfScoreText = if (selfScore.isNullOrBlank()) {
                ""
            } else {
                getString(R.string.label_points_abbrev)
                    .format(FormatUtils.decimalFormat.format(selfScore.toBigDecimal()))
            }
            val selfWellnessScoreText = if (selfScoreWel.isNullOrBlank()) {
                ""
            } else {
                getString(R.string.label_points_abbrev)
                    .format(FormatUtils.decimalFormat.format(selfScoreWel.toBigDecimal()))
            }
            val selfGroupScoreText = if (selfGroupScore.isNullOrBlank()) {
                ""
            } else {
                getString(R.string.label_points_abbrev)
                    .format(FormatUtils.decimalFormat.format(selfGroupScore.toBigDecimal()))
            }
            val selfGroupWellnessScoreText = if (selfGroupScoreWel.isNullOrBlank()) {
                ""
            } else {
                getString(R.string.label_points_abbrev)
                    .format(FormatUtils.decimalFormat.format(selfGroupScoreWel.toBigDecimal()))
            }
            val groupScoreText = if (groupScore.isNullOrBlank()) {
                ""
            } else {
                getString(R.string.label_points_abbrev)
                    .format(FormatUtils.decimalFormat.format(groupScore.toBigDecimal()))
            }
            val groupWellnessScoreText = if (groupScoreWel.isNullOrBlank()) {
                ""
            } else {
                getString(R.string.label_points_abbrev)
                    .format(FormatUtils.decimalFormat.format(groupScoreWel.toBigDecimal()))
            }
            // Shows the rank followed by the rate as a percentage when a rate is present: a rate
            // of 12.5 appends " · 12.5%". A blank rate leaves the rank on its own.
            val rateAndRank = rank + if (rate.isNullOrBlank()) "" else " · $rate%"

            binding.month.text = periodText
            binding.status.text = rateAndRank

            binding.tvBusinessNow.text = selfScoreText
            binding.tvBonus.text = selfGroupScoreText
            binding.tvZaldelinTeam.text = groupScoreText

            // Each wellness row is shown only when its raw value is non-blank, which matches the
            // empty text produced for blank values above.
            binding.walletContainer.isVisible = selfScoreWel.isNotBlank()
            binding.tvBusinessNowWallet.text = selfWellnessScoreText

            binding.familyContainer.isVisible = selfGroupScoreWel.isNotBlank()
            binding.tvBonusWallet.text = selfGroupWellnessScoreText

            binding.peopleContainer.isVisible = groupScoreWel.isNotBlank()
            binding.tvZaldelinTeamWallet.text = groupWellnessScoreText
        }
    }
}
