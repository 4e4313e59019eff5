/*
 * Shows a list of ConsInStructure records as consultant rows in a RecyclerView, with items and
 * change detection fed through BaseAdapterDiff and the CurrentCallback content comparison.
 * onCreateViewHolder builds ItemConsultantBinding by hand, throws with the ID of the first missing
 * child view, and wires the container click to an AdapterClickListener built from the holder and
 * this adapter. onBindViewHolder then fills a row: the name, a phone-check icon, the number, the
 * register date, up to four score blocks joined by separators, and a rank block with a progress
 * bar toward the next status. Every block's visibility is set again on each bind, so a recycled
 * row never keeps visibility from an earlier item.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.ConsInStructure
import com.alvatra.modules.mlm.databinding.ItemConsultantBinding
import com.zaldelin.R
import com.google.android.material.progressindicator.LinearProgressIndicator

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.AdapterClickListener
import unnamed.StructureActionLambda

class ConsultantAdapter(
    val clickListener: StructureActionLambda
) : BaseAdapterDiff<ConsInStructure, ConsultantAdapter.ViewHolder>(CurrentCallback()) {

    /**
     * Tells BaseAdapterDiff when a row's content changed and its view must be bound again.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<ConsInStructure>() {

        /**
         * Rows count as the same when consId, innerId and every displayed field match.
         */
        override fun isSameContent(oldItem: ConsInStructure, newItem: ConsInStructure): Boolean {
            // Fields are compared with ==, so two nulls match; for the BigDecimal fields such as
            // selfGroupScore and groupScoreRest, equality also checks scale, so a change from 1.0
            // to 1.00 counts as changed content.
            return oldItem.consId == newItem.consId && oldItem.innerId == newItem.innerId &&
                oldItem.fullName == newItem.fullName && oldItem.phoneChecked == newItem.phoneChecked &&
                oldItem.number == newItem.number && oldItem.correctDate == newItem.correctDate &&
                oldItem.selfScore == newItem.selfScore && oldItem.selfGroupScore == newItem.selfGroupScore &&
                oldItem.groupScore == newItem.groupScore && oldItem.scoreUnpaid == newItem.scoreUnpaid &&
                oldItem.nextStatus == newItem.nextStatus && oldItem.groupScoreRest == newItem.groupScoreRest
        }
    }

    /**
     * Holds the binding built in onCreateViewHolder, which onBindViewHolder reads back through
     * holder.binding.
     */
    class ViewHolder(binding: ItemConsultantBinding) : BaseViewHolder<ItemConsultantBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_consultant, parent, false)

        // Every required child view is looked up; the first missing one is reported by its ID
        var missingId = R.id.container_cons
        /**
         * run is inline, so return@lookup only leaves this block and falls through to the throw
         * below, while the return at the end of the block returns from onCreateViewHolder itself.
         */
        run lookup@{
            val containerCons = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@lookup
            // missingId is advanced before each lookup, so when one fails it still holds that
            // lookup's ID; for example, a layout without tv_rank stops there with missingId equal
            // to R.id.tv_rank.
            missingId = R.id.g_group_score
            val gGroupScore = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.g_group_score_sep
            val gGroupScoreSep = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.gRank
            val gRank = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.g_self_group_score
            val gSelfGroupScore = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.g_self_group_score_sep
            val gSelfGroupScoreSep = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.g_self_score
            val gSelfScore = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.g_self_score_sep
            val gSelfScoreSep = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.g_unpaid
            val gUnpaid = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.g_unpaid_sep
            val gUnpaidSep = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@lookup
            missingId = R.id.iv_phone
            val ivPhone = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@lookup
            missingId = R.id.progress_rank
            val progressRank = ViewBindings.findChildViewById<LinearProgressIndicator>(view, missingId) ?: return@lookup
            missingId = R.id.sep_group_score
            val sepGroupScore = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            missingId = R.id.sep_self_group_score
            val sepSelfGroupScore = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            missingId = R.id.sep_self_score
            val sepSelfScore = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            missingId = R.id.sep_unpaid
            val sepUnpaid = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            missingId = R.id.sp_cons
            val spCons = ViewBindings.findChildViewById<Space>(view, missingId) ?: return@lookup
            missingId = R.id.sp_group_score
            // The Space and label lookups whose results are dropped still make those views
            // required: if any of them is absent, creation stops.
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@lookup
            missingId = R.id.sp_register
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@lookup
            missingId = R.id.sp_self_group_score
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@lookup
            missingId = R.id.sp_self_score
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@lookup
            missingId = R.id.sp_unpaid
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@lookup
            missingId = R.id.tv_group_score
            val tvGroupScore = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_label_group_score
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_label_rank
            val tvLabelRank = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_label_self_group_score
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_label_self_score
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_label_unpaid
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_number
            val tvNumber = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_rank
            val tvRank = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_register_date
            val tvRegisterDate = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_self_group_score
            val tvSelfGroupScore = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_self_score
            val tvSelfScore = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = R.id.tv_unpaid
            val tvUnpaid = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here, after all the child lookups have passed; the arguments
            // follow the constructor's order, so reordering them can put views in the wrong
            // fields.
            val binding = ItemConsultantBinding(
                view as LinearLayout,
                containerCons, gGroupScore, gGroupScoreSep, gRank, gSelfGroupScore,
                gSelfGroupScoreSep, gSelfScore, gSelfScoreSep, gUnpaid, gUnpaidSep,
                ivPhone, progressRank, sepGroupScore, sepSelfGroupScore, sepSelfScore,
                sepUnpaid, spCons, tvGroupScore, tvLabelRank, tvName,
                tvNumber, tvRank, tvRegisterDate, tvSelfGroupScore, tvSelfScore,
                tvUnpaid
            )
            val viewHolder = ViewHolder(binding)

            // The listener is attached once per holder, not on each bind, and it receives the
            // holder and this adapter rather than an item.
            viewHolder.binding.containerCons.setOnClickListener(AdapterClickListener(viewHolder, this, 13.toByte()))

            return viewHolder
        }

        /**
         * Reached only when a lookup returned null; getResourceName turns missingId into its
         * resource name for the message.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val tvName = binding.tvName
        val tvRegisterDate = binding.tvRegisterDate

        val context = binding.root.context

        // The spacer shows on every row except position 0; it is set again on each bind because a
        // holder can move between positions.
        binding.spCons.visibility = if (position != 0) VISIBLE else GONE

        // isBlank treats a whitespace-only name as missing and hides the view instead of showing
        // empty text; the hidden view keeps its old text.
        val isNameBlank = item.fullName.isBlank()
        tvName.visibility = if (!isNameBlank) VISIBLE else GONE
        if (!isNameBlank) {
            tvName.text = item.fullName
        }

        // The phone icon is shown only when phoneChecked is false; any other value hides it.
        binding.ivPhone.visibility = when (item.phoneChecked) {
            false -> VISIBLE
            else -> GONE
        }

        // The number gets a '#' prefix, so 42 becomes "#42".
        binding.tvNumber.text = "#${item.number}"

        val hasCorrectDate = !item.correctDate.isNullOrBlank()
        tvRegisterDate.visibility = if (hasCorrectDate) VISIBLE else GONE
        if (hasCorrectDate) {
            // The resource string works as a format pattern with correctDate as its one argument;
            // a null or blank date hides the view instead.
            val text = context.getString(R.string.label_register_date_colon)
            tvRegisterDate.text = String.format(text, item.correctDate)
        }

        // Separator of the last visible score block, hidden at the end
        var lastSeparator: Group? = null

        // Blocks run in a fixed order (self score, self group score, group score, unpaid), and
        // each visible block overwrites lastSeparator; with only self score and group score
        // present, gSelfScoreSep stays visible and gGroupScoreSep is hidden after the blocks.
        val hasSelfScore = !item.selfScore.isNullOrBlank()
        binding.gSelfScore.visibility = if (hasSelfScore) VISIBLE else GONE
        binding.gSelfScoreSep.visibility = if (hasSelfScore) VISIBLE else GONE
        if (hasSelfScore) {
            binding.tvSelfScore.text = item.selfScore
            lastSeparator = binding.gSelfScoreSep
        }

        // selfGroupScore is checked only for null, not for blankness, and its text comes from the
        // string template.
        val hasSelfGroupScore = item.selfGroupScore != null
        binding.gSelfGroupScore.visibility = if (hasSelfGroupScore) VISIBLE else GONE
        binding.gSelfGroupScoreSep.visibility = if (hasSelfGroupScore) VISIBLE else GONE
        if (hasSelfGroupScore) {
            binding.tvSelfGroupScore.text = "${item.selfGroupScore}"
            lastSeparator = binding.gSelfGroupScoreSep
        }

        // Групповые баллы
        val hasGroupScore = !item.groupScore.isNullOrBlank()
        binding.gGroupScore.visibility = if (hasGroupScore) VISIBLE else GONE
        binding.gGroupScoreSep.visibility = if (hasGroupScore) VISIBLE else GONE
        if (hasGroupScore) {
            binding.tvGroupScore.text = item.groupScore
            lastSeparator = binding.gGroupScoreSep
        }

        // Неоплаченные баллы
        val hasScoreUnpaid = !item.scoreUnpaid.isNullOrBlank()
        binding.gUnpaid.visibility = if (hasScoreUnpaid) VISIBLE else GONE
        binding.gUnpaidSep.visibility = if (hasScoreUnpaid) VISIBLE else GONE
        if (hasScoreUnpaid) {
            binding.tvUnpaid.text = item.scoreUnpaid
            lastSeparator = binding.gUnpaidSep
        }

        // This runs after all the blocks so the trailing separator is hidden; if no block is
        // visible, lastSeparator is null and nothing changes.
        lastSeparator?.visibility = GONE

        val groupScoreRest = item.groupScoreRest
        // Because showRank requires both groupScoreRest and selfGroupScore to be non-null, the !!
        // on each of them below cannot throw.
        val showRank = !item.nextStatus.isNullOrBlank() && groupScoreRest != null && hasSelfGroupScore

        binding.gRank.visibility = if (showRank) VISIBLE else GONE

        if (showRank) {
            val text = context.getString(R.string.label_up_to_rank)
            binding.tvLabelRank.text = String.format(text, item.nextStatus)

            // A zero or negative remainder counts as reaching the last rank: the label shows "0"
            // and the bar stays full at 100.
            val isLastRank = groupScoreRest!!.signum() <= 0

            binding.tvRank.text = when (isLastRank) {
                true -> "0"
                else -> "${item.groupScoreRest}"
            }

            var progress = 100
            if (!isLastRank) {
                val selfGroupScore = item.selfGroupScore!!
                val total = groupScoreRest.add(selfGroupScore)
                // Progress is the share of the total already earned, with the quotient rounded
                // HALF_UP to two decimals, so it moves in whole-percent steps: rest 1 and
                // selfGroupScore 2 give 1/3 = 0.33, times 100 is 33, so progress is 67; rest 30
                // and selfGroupScore 70 give progress 70.
                progress = 100 - groupScoreRest.divide(total, 2, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100))
                    .toInt()
            }
            // Passing false turns off animation, so a rebound recycled row jumps straight to the
            // new value.
            binding.progressRank.setProgress(progress, false)
        }
    }
}
