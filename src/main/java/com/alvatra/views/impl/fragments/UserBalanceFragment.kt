/*
 * Shows the user's balance as one vertical list of joined adapters: account buttons, an
 * available-money section, and a bonuses section with discount amounts and promo offers, separated
 * by padding. The binding is inflated in onCreateView, and result listeners for the refill and
 * external-pay actions are registered in onBeforePrepare. populateList builds the list from
 * presenter data, which must already be loaded when it is called. Three nested adapter classes
 * turn BalanceMoney and BalancePromo lists into rows, checking each inflated row for its required
 * children.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.BalanceMoney
import com.alvatra.models.contract.data.gate.BalancePromo
import com.alvatra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.alvatra.modules.profile.databinding.ItemBalanceMoneyBinding
import com.alvatra.modules.profile.databinding.ItemBalancePromoBinding
import com.alvatra.modules.profile.databinding.ItemBalanceTitleBinding
import com.alvatra.presenters.contract.UserBalancePresenter
import com.alvatra.presenters.impl.UserBalancePresenterImpl
import com.alvatra.views.contract.UserBalanceView
import com.alvatra.views.impl.adapters.singles.AccountButtonsAdapter
import com.zaldelin.R
import unnamed.CommonHelpers
import unnamed.ObjectHelpers
import unnamed.StringUtils
import unnamed.SwitchableHandler
import unnamed.UserBalanceAction
import unnamed.UserBalanceResultListener
import unnamed.ViewBindingFactory4

class UserBalanceFragment : BaseExpertFragment<UserBalancePresenter>(), UserBalanceView {

    private var binding: FragmentSimpleSingleListBinding by AutoClearedValue(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Assigned before super.onCreateView so that container, which reads binding, already
        // returns this root.
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // Each action gets its own listener on this fragment, built with a distinct index, 0 or 1.
        registerResultListener(ScreenAction.Action.REFILL_DESTINATION, UserBalanceResultListener(this, 0))
        registerResultListener(ScreenAction.Action.AFTER_EXTERNAL_PAY, UserBalanceResultListener(this, 1))
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    /**
     * The presenter must be a UserBalancePresenterImpl with a non-null balance; otherwise the cast
     * throws ClassCastException or the !! throws NullPointerException. Sections appear in the
     * order added: padding, buttons, padding, available title and money, padding, bonuses title,
     * discount money, promo rows, padding.
     */
    fun populateList() {
        val adapters = mutableListOf<RecyclerView.Adapter<*>>(
            PaddingAdapter(16, 16),
        ).apply {
            add(
                AccountButtonsAdapter(
                    (requirePresenter() as UserBalancePresenterImpl).balanceKey,
                    (requirePresenter() as UserBalancePresenterImpl).usOrgunit,
                    UserBalanceAction(this@UserBalanceFragment, 0),
                    UserBalanceAction(this@UserBalanceFragment, 1)
                )
            )
            add(PaddingAdapter(16, 16))
            add(BalanceTitleAdapter(R.string.title_balance_available))
            add(BalanceMoneyAdapter((requirePresenter() as UserBalancePresenterImpl).balance!!.money))
            add(PaddingAdapter(24, 24))
            add(BalanceTitleAdapter(R.string.title_balance_bonuses_and_discounts))
            add(BalanceMoneyAdapter((requirePresenter() as UserBalancePresenterImpl).balance!!.discount))
            add(BalancePromoAdapter((requirePresenter() as UserBalancePresenterImpl).balance!!.promo))
            add(PaddingAdapter(12, 12))
        }

        // A LinearLayoutManager given only a context stacks the sections vertically, top to bottom
        // in list order.
        StringUtils.setupConcatAdapter(binding.recyclerView, LinearLayoutManager(activity), adapters, 0)
    }

    /**
     * Makes one row per BalanceMoney entry, each showing its sum beside its currency; it is used
     * for both the available-money and the discount sections.
     */
    class BalanceMoneyAdapter(
        list: List<BalanceMoney>
    ) : BaseAdapter<BalanceMoney, BalanceMoneyHolder>(list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceMoneyHolder {
            val view = CommonHelpers.inflate(parent, R.layout.item_balance_money, parent, false)
            // Id reported when a required child view is absent
            var missingId = R.id.currency
            val currency = ViewBindings.findChildViewById(view, R.id.currency) as TextView?
            if (currency != null) {
                missingId = R.id.money
                val money = ViewBindings.findChildViewById(view, R.id.money) as TextView?
                if (money != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException
                    // before the holder is built.
                    val layout = view as LinearLayout
                    return BalanceMoneyHolder(ItemBalanceMoneyBinding(layout, currency, money))
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        override fun onBindViewHolder(holder: BalanceMoneyHolder, position: Int) {
            val moneyHolder = holder
            val item = items[position]
            val binding = moneyHolder.binding
            binding.money.text = item.sum
            binding.currency.text = item.currency
        }
    }

    class BalanceMoneyHolder(binding: ItemBalanceMoneyBinding) : BaseViewHolder<ItemBalanceMoneyBinding>(binding)

    /**
     * A single-row header that holds a string resource id, such as
     * R.string.title_balance_available, and sets it on the row's secondaryText.
     */
    class BalanceTitleAdapter(
        private val titleResId: Int
    ) : SingleViewAdapter<ItemBalanceTitleBinding>({ ViewBindingFactory4(19).invoke(it) as ItemBalanceTitleBinding }) {
        override fun unbindView() {
            super.unbindView()
            binding.secondaryText.setText(titleResId)
        }
    }

    /**
     * Makes one row per BalancePromo entry, showing the available sum, its currency and a sentence
     * built from the promo's terms.
     */
    class BalancePromoAdapter(
        list: List<BalancePromo>
    ) : BaseAdapter<BalancePromo, BalancePromoHolder>(list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalancePromoHolder {
            val view = CommonHelpers.inflate(parent, R.layout.item_balance_promo, parent, false)
            // Id reported when a required child view is absent
            var missingId = R.id.currency
            val currency = ViewBindings.findChildViewById(view, R.id.currency) as TextView?
            if (currency != null) {
                missingId = R.id.message
                val message = ViewBindings.findChildViewById(view, R.id.message) as TextView?
                if (message != null) {
                    missingId = R.id.money
                    val money = ViewBindings.findChildViewById(view, R.id.money) as TextView?
                    if (money != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
                        val layout = view as FrameLayout
                        return BalancePromoHolder(ItemBalancePromoBinding(layout, currency, message, money))
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        override fun onBindViewHolder(holder: BalancePromoHolder, position: Int) {
            val promoHolder = holder
            val promo = items[position]
            val binding = promoHolder.binding
            binding.money.text = promo.availableSum
            binding.currency.text = promo.currency
            // The format string is read from the row's own context, so it follows that context's
            // locale and configuration.
            val format = binding.root.context.getString(R.string.message_balance_promo)
            // The five values are passed in this fixed order together with their count, 5, which
            // matches the array's length; the format text and the target TextView are passed last.
            CommonHelpers.setFormattedText(
                arrayOf<Any?>(
                    promo.writeOffPercent,
                    promo.availableSum,
                    promo.currency,
                    promo.minOrderSum,
                    promo.orderSumCurrency
                ),
                5,
                format,
                binding.message
            )
        }
    }

    class BalancePromoHolder(binding: ItemBalancePromoBinding) : BaseViewHolder<ItemBalancePromoBinding>(binding)
}
