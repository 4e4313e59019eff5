/*
 * Shows leader carts in a single RecyclerView: a chip carousel of categories above the cart list,
 * joined with padding spacers by a ConcatAdapter. Both lists are read from the presenter, cast to
 * LeaderCartsPresenterImpl, once in onCreateView and again whenever updateChips or
 * updateCartVisibility runs. The adapters are lateinit and assigned in onCreateView, so the update
 * methods may only run after the view has been created.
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
import com.alvatra.modules.products.databinding.FragmentLeaderCartsBinding
import com.alvatra.presenters.contract.LeaderCartsPresenter
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl
import com.alvatra.views.contract.LeaderCartsView
import com.alvatra.views.impl.adapters.ChipAdapter
import com.alvatra.views.impl.adapters.LeaderCartAdapter
import com.alvatra.views.impl.adapters.singles.ChipCarouselAdapter
import unnamed.LeaderCartsActionListener
import unnamed.TaggedCallback3

class LeaderCartsFragment : BaseExpertFragment<LeaderCartsPresenter>(), LeaderCartsView {

    /**
     * Reads binding, so it is only usable after onCreateView has assigned the binding.
     */
    override val container: ViewGroup
        get() = binding.root

    override fun onBeforePrepare() {
        // Reports the batch result of adding a leader cart: a toast on full success, the error
        // details otherwise (TaggedCallback3 kind 10).
        registerResultListener(ScreenAction.Action.ADD_LEADER_CART_ERROR, TaggedCallback3(10, this))
    }

    private var binding: FragmentLeaderCartsBinding by AutoClearedValue<FragmentLeaderCartsBinding>(this)

    private lateinit var chipAdapter: ChipAdapter
    private lateinit var chipPaddingAdapter: PaddingAdapter
    private lateinit var chipCarouselAdapter: ChipCarouselAdapter
    private lateinit var cartAdapter: LeaderCartAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeaderCartsBinding.inflate(inflater, container, false)

        // The top spacer is tied to the carousel: updateChips shows or hides both together.
        chipPaddingAdapter = PaddingAdapter(32, 32)
        // A chip selects its category's carts (LeaderCartsActionListener action 0).
        chipAdapter = ChipAdapter(LeaderCartsActionListener(this, 0), false)
        chipAdapter.submitList((presenter as LeaderCartsPresenterImpl).carts)
        // The carousel stores its scroll position in the presenter (action 1) and restores it from
        // there.
        chipCarouselAdapter = ChipCarouselAdapter(
            chipAdapter,
            LeaderCartsActionListener(this, 1),
            { (presenter as LeaderCartsPresenterImpl).scrollState },
        )
        // A cart opens its contents (action 2).
        cartAdapter = LeaderCartAdapter(LeaderCartsActionListener(this, 2)).also {
            it.submitList((presenter as LeaderCartsPresenterImpl).leaderCarts)
        }

        // List order is screen order: top spacer, chip carousel, 4/4 gap, carts, 28/28 bottom
        // spacer.
        val adapters = listOf(
            chipPaddingAdapter,
            chipCarouselAdapter,
            PaddingAdapter(4, 4),
            cartAdapter,
            PaddingAdapter(28, 28),
        )
        binding.recycleView.run {
            // Without an item animator, list resubmissions redraw without item animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@LeaderCartsFragment.context)
            adapter = ConcatAdapter(adapters)
        }

        // The binding is assigned above this call, so container can be read from here on.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun updateCartVisibility(chipsVisible: Boolean) {
        val leaderCarts = (presenter as LeaderCartsPresenterImpl).leaderCarts
        val cartsIsEmpty = leaderCarts.isEmpty()

        cartAdapter.submitList(leaderCarts)
        // With chips but no carts, both the list (for the chips) and the nothing-found panel show.
        // With neither chips nor carts, the list is gone and only the panel shows.
        binding.recycleView.visibility =
            if (chipsVisible || !cartsIsEmpty) View.VISIBLE else View.GONE
        binding.containerNothingFound.visibility =
            if (cartsIsEmpty) View.VISIBLE else View.GONE
    }

    fun updateChips() {
        val chipItems = (presenter as LeaderCartsPresenterImpl).carts

        val chipsVisible = chipItems.isNotEmpty()

        // Runs before updateCartVisibility, so one call refreshes both the chips and the carts.
        chipAdapter.submitList(chipItems)
        chipCarouselAdapter.setVisible(chipsVisible)
        chipPaddingAdapter.setVisible(chipsVisible)

        updateCartVisibility(chipsVisible)
    }
}
