/*
 * Shows the user's balance as one scrolling list built from several adapters. showData joins
 * account buttons, section titles and the money, discount and promo lists into a ConcatAdapter,
 * and it reads presenter.balance, which must be non-null by then. registerResultListeners turns
 * results from the refill and SBP screens into presenter calls. The nested adapters bind each
 * BalanceMoney or BalancePromo item into its row binding. onCreateView inflates the binding before
 * calling super so that getContainer can return its root.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentSimpleSingleListBinding
import com.braretra.databinding.ItemBalanceMoneyBinding
import com.braretra.databinding.ItemBalancePromoBinding
import com.braretra.databinding.ItemBalanceTitleBinding
import com.braretra.models.contract.data.gate.BalanceMoney
import com.braretra.models.contract.data.gate.BalancePromo
import com.braretra.presenters.contract.UserBalancePresenter
import com.braretra.views.contract.UserBalanceView
import com.braretra.views.impl.adapters.singles.AccountButtonsAdapter

class UserBalanceFragment : BaseZaldelinFragment<UserBalancePresenter>(), UserBalanceView {

    private var binding by autoCleared<FragmentSimpleSingleListBinding>()

    override fun registerResultListeners() {
        // Passes the Boolean stored under key "result" to the presenter; Bundle.getBoolean yields
        // false when the key is absent.
        setResultListener(ScreenAction.Action.REFILL_DESTINATION) { _, result ->
            presenter.onPaymentResult(result.getBoolean("result"))
        }
        // The payload is ignored, and returning from SBP is handled as a back click.
        setResultListener(ScreenAction.Action.AFTER_SBP) { _, _ ->
            presenter.onBackClick()
        }
    }

    override fun showData() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            // Adapter order is display order. The account buttons come first, then the
            // available-money section, then the bonuses section with its discount and promo rows,
            // each separated by padding.
            adapter = ConcatAdapter(
                PaddingAdapter(16),
                AccountButtonsAdapter(
                    accountId = presenter.userId,
                    onRefreshClick = { presenter.onRefresh() },
                    onAccountFill = { presenter.onTopUpClick() }
                ),
                PaddingAdapter(16),
                BalanceTitleAdapter(R.string.title_balance_available),
                BalanceMoneyAdapter(presenter.balance!!.money),
                PaddingAdapter(24),
                BalanceTitleAdapter(R.string.title_balance_bonuses_and_discounts),
                BalanceMoneyAdapter(presenter.balance!!.discount),
                BalancePromoAdapter(presenter.balance!!.promo),
                PaddingAdapter(12)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): ViewGroup = binding.root


    /**
     * Single-row adapter that shows one string resource as a section title.
     */
    class BalanceTitleAdapter(
        private val titleResId: Int
    ) : SingleViewAdapter<ItemBalanceTitleBinding>(
        { ItemBalanceTitleBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnBind() {
            super.invokeOnBind()
            // The title is looked up from a resource ID, so it follows the current locale.
            binding.titleText.setText(titleResId)
        }

    }

    /**
     * Adds one row per BalanceMoney in the given list, showing its sum and currency as given; an
     * empty list adds no rows to the ConcatAdapter.
     */
    class BalanceMoneyAdapter(items: List<BalanceMoney>) :
        BaseAdapter<BalanceMoney, BalanceMoneyHolder>(items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BalanceMoneyHolder(
                ItemBalanceMoneyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: BalanceMoneyHolder, position: Int) {
            val money = items[position]
            with(holder.binding) {
                moneyText.text = money.sum
                currencyText.text = money.currency
            }
        }

    }

    /**
     * Only carries the row binding for BalanceMoneyAdapter.
     */
    class BalanceMoneyHolder(binding: ItemBalanceMoneyBinding) :
        BaseViewHolder<ItemBalanceMoneyBinding>(binding)

    class BalancePromoAdapter(items: List<BalancePromo>) :
        BaseAdapter<BalancePromo, BalancePromoHolder>(items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BalancePromoHolder(
                ItemBalancePromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun onBindViewHolder(holder: BalancePromoHolder, position: Int) {
            val promo = items[position]
            with(holder.binding) {
                // The large amount is availableSum, the same value that appears again in the
                // message below.
                moneyText.text = promo.availableSum
                currencyText.text = promo.currency
                // The resource string is filled by position with writeOffPercent, availableSum,
                // currency, minOrderSum and orderSumCurrency, in that order. Its placeholders must
                // match these five in order and type, or the text comes out wrong or format throws
                // when the row binds.
                messageText.text = root.context.getString(R.string.message_balance_promo).format(
                    promo.writeOffPercent,
                    promo.availableSum,
                    promo.currency,
                    promo.minOrderSum,
                    promo.orderSumCurrency
                )
            }
        }

    }

    /**
     * Only carries the row binding for BalancePromoAdapter.
     */
    class BalancePromoHolder(binding: ItemBalancePromoBinding) :
        BaseViewHolder<ItemBalancePromoBinding>(binding)

}
