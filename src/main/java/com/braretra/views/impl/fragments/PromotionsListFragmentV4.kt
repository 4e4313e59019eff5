/*
 * Shows a list of promos in a RecyclerView whose ConcatAdapter puts a PaddingAdapter ahead of the
 * promos, so every promo's adapter position is its list index plus paddingCount. The promo list
 * lives in the presenter: showPromotions pushes it into promosAdapter, and both isHeader and the
 * category scroll index the same list. Promo taps, action taps, the button and the categories
 * header are forwarded to the presenter. Results from other screens either retry loading or scroll
 * to the first promo of a chosen category.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentPromosBinding
import com.braretra.presenters.contract.PromotionsListPresenterV4
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.PromotionsListViewV4
import com.braretra.views.impl.adapters.PromosAdapter
import com.braretra.views.impl.widgets.HeaderItemDecoration

class PromotionsListFragmentV4 :
    BaseZaldelinFragment<PromotionsListPresenterV4>(),
    PromotionsListViewV4,
    HeaderView.ActionCategoriesListener {

    // Number of items placed before the promos in rootAdapter (the leading PaddingAdapter)
    private val paddingCount = 1

    private lateinit var promosAdapter: PromosAdapter

    private lateinit var rootAdapter: ConcatAdapter

    private var binding: FragmentPromosBinding by autoClearedValue()

    override fun onCategoriesClick() {
        presenter.loadPromos()
    }

    /**
     * The adapter and the presenter must hold the same list, because the header and scroll lookups
     * read presenter.promos directly.
     */
    override fun showPromotions() {
        promosAdapter.setItems(presenter.promos)
    }

    override fun registerResultListeners() {
        setResultListener(Action.PROMO_ADD_V4) { _, _ ->
            presenter.onRetry()
        }

        // The result bundle carries a category code under "result", and a missing string does
        // nothing.
        setResultListener(Action.PROMO_CATEGORY) { _, bundle ->
            bundle.getString("result")?.let { category ->
                val index = presenter.promos.indexOfFirst { it.typeCode == category }
                // indexOfFirst gives -1 when no promo matches, so nothing scrolls. A match at
                // index 3 scrolls to adapter position 4, past the padding item, and puts it at the
                // top with offset 0.
                if (index > -1) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index + paddingCount, 0)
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
            { promo ->
                presenter.openPromo(promo)
            },
            { promo ->
                presenter.onPromoActionClick(promo)
            }
        )
        // The order here fixes adapter positions, so the padding item takes position 0, which is
        // why paddingCount is 1.
        rootAdapter = ConcatAdapter(
            listOf(PaddingAdapter(16), promosAdapter)
        )

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = rootAdapter
            // The decoration asks isHeader for each adapter position to decide which rows are
            // drawn as headers.
            addItemDecoration(HeaderItemDecoration(this, isHeader = { position -> isHeader(position) }))
        }

        binding.button.setOnClickListener {
            presenter.onContinue()
        }

        // getRootView returns binding.root, which is assigned at the top of this method.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }

    private fun isHeader(position: Int): Boolean {
        with (position - paddingCount) {
            val promos = presenter.promos
            // Position 0 maps to -1 and is never a header. Position 3 maps to promos[2]. A
            // position one past the last promo maps to promos.size and is rejected.
            return this >= 0 && this != promos.size && promos[this].isHeader
        }
    }
}
