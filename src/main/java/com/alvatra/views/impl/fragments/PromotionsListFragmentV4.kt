/*
 * Shows the presenter's promotion summaries in a vertical RecyclerView whose adapter chains a
 * padding item ahead of the promotions, so every list position is shifted by headerCount from the
 * summary index. Summaries flagged as headers are found by position for HeaderItemDecoration.
 * Result listeners either ask the presenter to refresh the summaries or scroll to the first
 * summary of a chosen category. Taps on promotions and on the button go straight to the presenter.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.modules.promo.databinding.FragmentPromosBinding
import com.alvatra.presenters.contract.PromotionsListPresenterV4
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.PromotionsListViewV4
import com.alvatra.views.impl.adapters.PromosAdapter
import com.alvatra.views.impl.widgets.HeaderItemDecoration

internal class PromotionsListFragmentV4 : BaseExpertFragment<PromotionsListPresenterV4>(),
    PromotionsListViewV4, HeaderView.ActionCategoriesListener {
    private var binding: FragmentPromosBinding by AutoClearedValue(this)

    private lateinit var promosAdapter: PromosAdapter
    private lateinit var rootAdapter: ConcatAdapter

    // Number of items (the padding item) placed before the promotions in the list
    private val headerCount = 1

    /**
     * Turns a list position into a summary index by subtracting headerCount: position 0 (the
     * padding) gives -1 and returns false, while position 3 reads summaries[2]; an index past the
     * end also returns false.
     */
    private fun isHeaderPosition(position: Int) =
        with(position.minus(headerCount)) {
            val summaries = summaries()
            if (this >= 0 && this < summaries.size) summaries[this].isHeader else false
        }

    /**
     * A null presenter list is read as empty, and the cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun summaries() = presenter.promotionSummaries.orEmpty() as List<UpsalePromotionSummary>

    override fun refreshPromotions() {
        // Passes a new ArrayList copy rather than the presenter's own list instance.
        promosAdapter.submitListWithCallback(ArrayList(summaries()))
    }

    override fun onBeforePrepare() {
        // After a promotion is added, the presenter reloads its summaries.
        registerResultListener(ScreenAction.Action.PROMO_ADD_V4) { _, _ ->
            presenter.refreshSummaries()
        }
        // The "result" string is matched against typeCode; if there is no match, or no string,
        // nothing scrolls. A match at index 2 scrolls position 3 to the top with offset 0.
        registerResultListener(ScreenAction.Action.PROMO_CATEGORY) { _, bundle ->
            bundle.getString("result")?.let { action ->
                summaries().indexOfFirst { promoSummary ->
                    promoSummary.typeCode == action
                }.takeIf { index ->
                    index > -1
                }?.let { index ->
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(index.plus(headerCount), 0)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromosBinding.inflate(inflater, container, false)
        promosAdapter = PromosAdapter(
            { presenter.selectPromotion(it) },
            { presenter.showPromotionDetails(it) },
        )

        // The padding adapter comes first, so headerCount must equal the number of items it adds,
        // or positions and summary indexes drift apart.
        rootAdapter = ConcatAdapter(
            listOf(
                PaddingAdapter(16),
                promosAdapter,
            )
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = rootAdapter
            // The decoration asks isHeaderPosition about each position to decide which items to
            // treat as headers.
            addItemDecoration(HeaderItemDecoration(this) { isHeaderPosition(it) })
        }

        binding.button.setOnClickListener {
            presenter.refresh()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val container: ViewGroup get() = binding.root
}
