/*
 * Builds a split-order screen as one scrolling list made of many single-purpose adapters joined in
 * a ConcatAdapter. Each adapter reads its data through a lambda over presenter fields (recipient,
 * point, options, selectedOption, split) and passes clicks back to presenter methods. Data moves
 * from the presenter to the list only through refreshSplit, which rebinds the single fixed rows
 * and submits the order and transaction lists. onCreateView must create every adapter before
 * refreshSplit first runs. The back handling is also customised: only the Other type uses the base
 * behaviour.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.gate.SplitOption
import com.alvatra.models.contract.data.screenhelper.PayInfoType
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.FragmentSplitV4Binding
import com.alvatra.presenters.contract.SplitPresenterV4
import com.alvatra.views.contract.SplitViewV4
import com.alvatra.views.impl.adapters.CheckMiddleAdapterDiff
import com.alvatra.views.impl.adapters.SplitV4Adapter
import com.alvatra.views.impl.adapters.singles.CheckBottomSplitAdapter
import com.alvatra.views.impl.adapters.singles.CheckTopSplitAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryV4Adapter
import com.alvatra.views.impl.adapters.singles.RecipientAdapter
import com.alvatra.views.impl.adapters.singles.SplitTypeAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TitleDeliveryAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter
import unnamed.SerializerProvider

class SplitFragmentV4 : BaseExpertFragment<SplitPresenterV4>(), SplitViewV4 {

    /**
     * Assigned in onCreateView, and container reads it, so neither may be used before the view is
     * inflated.
     */
    private var binding: FragmentSplitV4Binding by AutoClearedValue(this)

    /**
     * Every adapter is created in onCreateView; calling refreshSplit earlier would throw
     * UninitializedPropertyAccessException on the first of these it touches.
     */
    private lateinit var recipientAdapter: RecipientAdapter
    private lateinit var titleDeliveryAdapter: TitleDeliveryAdapter
    private lateinit var deliveryAdapter: DeliveryV4Adapter
    private lateinit var splitTypeAdapter: SplitTypeAdapter
    private lateinit var splitAdapter: SplitV4Adapter
    private lateinit var checkTopAdapter: CheckTopSplitAdapter
    private lateinit var checkMiddleAdapter: CheckMiddleAdapterDiff
    private lateinit var checkBottomAdapter: CheckBottomSplitAdapter

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSplitV4Binding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener {
            // The non-null assertion throws if the fragment is not attached to an activity when
            // the button is pressed.
            baseActivity!!.back(backButtonType = NavigationPresenter.BackButtonType.Footer)
        }
        binding.submitButton.setOnClickListener { presenter.saveSplit() }

        // A null recipient or a null name or phone becomes an empty string, so this provider
        // always returns an OrderRecipient, never null.
        recipientAdapter = RecipientAdapter(
            recipientProvider = {
                val recipient = presenter.recipient
                OrderRecipient(recipient?.firstName.orEmpty(), recipient?.lastName.orEmpty(), recipient?.phone.orEmpty())
            },
            onRecipientClick = { presenter.confirmSplit() },
        )
        titleDeliveryAdapter = TitleDeliveryAdapter { presenter.selectedOption }
        // The pay-info provider always returns PayInfoType.NOTHING, so this adapter never gets a
        // pay state from the presenter.
        deliveryAdapter = DeliveryV4Adapter({ presenter.point }, { PayInfoType.NOTHING }, SerializerProvider(0)) {}
        // Null options give an empty list, and entries that are not SplitOption are dropped before
        // the selector sees them; a selection passes only the option's name to the presenter.
        splitTypeAdapter = SplitTypeAdapter(
            optionsProvider = { presenter.options.orEmpty().filterIsInstance<SplitOption>() },
            onSplitSelected = { presenter.selectDeliveryType(it.name) },
            onSplitChanged = { presenter.resetSplit() },
        )
        splitAdapter = SplitV4Adapter { presenter.addOrderToSplit(it) }
        checkTopAdapter = CheckTopSplitAdapter { presenter.split }
        checkMiddleAdapter = CheckMiddleAdapterDiff()
        checkBottomAdapter = CheckBottomSplitAdapter({ presenter.split }, { presenter.saveSplit() })

        // List order is the on-screen order, top to bottom, with the padding adapters as spacers
        // between sections.
        val concatAdapter = listOf(
            TitlePaddingAdapter(getString(R.string.recipient_title)),
            recipientAdapter,
            PaddingAdapter(13),
            TitlePaddingAdapter(getString(R.string.delivery_title)),
            deliveryAdapter,
            splitTypeAdapter,
            PaddingAdapter(29),
            titleDeliveryAdapter,
            PaddingAdapter(3),
            splitAdapter,
            PaddingAdapter(29),
            TitleAdapter(getString(R.string.check_title)),
            PaddingAdapter(16),
            checkTopAdapter,
            checkMiddleAdapter,
            PaddingAdapter(16),
            checkBottomAdapter,
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ConcatAdapter(concatAdapter)
        // Runs once the adapter is attached, so the first layout already reflects the presenter's
        // current state.
        refreshSplit()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun refreshSplit() {
        // The split is read once, so the order list and the payment transactions shown below come
        // from the same snapshot; if it is null, both lists are submitted as null.
        val split = presenter.split

        // Positions are local to each adapter inside the ConcatAdapter, so 0 is that adapter's
        // first row. The non-null payload rebinds the existing holder.
        recipientAdapter.notifyItemChanged(0, true)
        deliveryAdapter.notifyItemChanged(0, true)
        titleDeliveryAdapter.notifyItemChanged(0, true)
        // The order rows and transaction rows vary in number, so these two lists are submitted as
        // whole lists, not notified at position 0 like the single-row adapters.
        splitAdapter.submitListWithCallback(split?.items)
        // The selector shows only with at least two options.
        splitTypeAdapter.setVisible((presenter.options?.size ?: 0) > 1)
        checkTopAdapter.notifyItemChanged(0, true)
        checkMiddleAdapter.submitListWithCallback(split?.paymentTransactions)
        checkBottomAdapter.notifyItemChanged(0, true)
    }

    override fun onBackPressed(buttonType: NavigationPresenter.BackButtonType): Boolean {
        // Unless the type is Other, two entries are popped, so back leaves the screen below this
        // one as well.
        return if (buttonType != NavigationPresenter.BackButtonType.Other) {
            baseActivity!!.back(0L)
            baseActivity!!.back(0L)
            true
        } else {
            super.onBackPressed(buttonType)
        }
    }

    override fun onBeforePrepare() {
        // Any result under this key submits the split again.
        registerResultListener(ScreenAction.Action.CHANGE_CART_RECIPIENT) { _, _ -> presenter.submitSplit() }
    }
}
