package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.autoCleaned
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.FragmentSplitV4Binding
import com.alvatra.presenters.contract.SplitPresenterV4
import com.alvatra.views.contract.SplitViewV4
import com.alvatra.views.impl.adapters.singles.DeliveryV4Adapter
import com.alvatra.views.impl.adapters.singles.RecipientAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TitleDeliveryAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter

class SplitFragmentV4 : BaseExpertFragment<SplitPresenterV4>(), SplitViewV4 {

    private val bindingDelegate = autoCleaned<FragmentSplitV4Binding>()
    private var binding by bindingDelegate

    private lateinit var recipientAdapter: RecipientAdapter
    private lateinit var titleDeliveryAdapter: TitleDeliveryAdapter
    private lateinit var deliveryAdapter: DeliveryV4Adapter
    private lateinit var splitTypeAdapter: com.alvatra.views.impl.adapters.singles.SplitTypeAdapter
    private lateinit var splitAdapter: com.alvatra.views.impl.adapters.SplitV4Adapter
    private lateinit var checkTopAdapter: com.alvatra.views.impl.adapters.singles.CheckTopSplitAdapter
    private lateinit var checkMiddleAdapter: com.alvatra.views.impl.adapters.CheckMiddleAdapterDiff
    private lateinit var checkBottomAdapter: com.alvatra.views.impl.adapters.singles.CheckBottomSplitAdapter

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplitV4Binding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener(::onBackButtonClick)
        binding.submitButton.setOnClickListener(::onSubmitButtonClick)

        recipientAdapter = RecipientAdapter(
            recipientProvider = presenter::recipient,
            recipientUpdater = { presenter.confirmSplit() },
        )
        titleDeliveryAdapter = TitleDeliveryAdapter(
            selectedOptionProvider = { presenter.selectedOption },
        )
        deliveryAdapter = DeliveryV4Adapter(
            pointProvider = presenter::point,
            false,
            onShowHours = {},
        )
        splitTypeAdapter = com.alvatra.views.impl.adapters.singles.SplitTypeAdapter(
            optionsProvider = presenter::options,
            onSplitTypeSelected = { presenter.selectDeliveryType(it.name) },
            onSplitTypeInfoClicked = { presenter.resetSplit() },
        )
        splitAdapter = com.alvatra.views.impl.adapters.SplitV4Adapter(
            addItemCallback = { presenter.addOrderToSplit(it) }
        )
        checkTopAdapter = com.alvatra.views.impl.adapters.singles.CheckTopSplitAdapter { presenter.split }
        checkMiddleAdapter = com.alvatra.views.impl.adapters.CheckMiddleAdapterDiff()
        checkBottomAdapter = com.alvatra.views.impl.adapters.singles.CheckBottomSplitAdapter { presenter.split }

        // ConcatAdapter shows the adapters in list order, so this list is the screen layout from
        // top to bottom.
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

        // Initial data is pushed before the adapter is attached. refreshSplit repeats the same
        // submissions for later changes.
        checkMiddleAdapter.submitItems(presenter.split.paymentTransactions)
        // The split type selector is shown only when there are at least two options. With zero or
        // one option it stays hidden.
        splitTypeAdapter.setVisible(presenter.options.size > 1)
        splitAdapter.submitItems(presenter.split.items)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ConcatAdapter(concatAdapter)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun refreshSplit() {
        val split = presenter.split

        // Positions are local to each adapter inside the ConcatAdapter, so 0 is that adapter's
        // first row. The non-null payload lets a RecyclerView rebind the existing holder instead
        // of running a full change animation.
        recipientAdapter.notifyItemChanged(0, true)
        deliveryAdapter.notifyItemChanged(0, true)
        titleDeliveryAdapter.notifyItemChanged(0, true)
        splitAdapter.submitItems(split.items)
        // Recomputed on every refresh because the number of options can change after the view is
        // created.
        splitTypeAdapter.setVisible(presenter.options.size > 1)
        checkTopAdapter.notifyItemChanged(0, true)
        checkMiddleAdapter.submitItems(split.paymentTransactions)
        checkBottomAdapter.notifyItemChanged(0, true)
    }

    override fun handleBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // Unless the type is Other or this fragment is the root, two entries are popped, so back
        // leaves the screen below this one as well. Otherwise the base class decides.
        return if (type != NavigationPresenter.BackButtonType.Other && !isRoot) {
            // Each pop here is a separate call, so removing one drops only a single level.
            baseActivity!!.back(0L)
            baseActivity!!.back(0L)
            true
        } else {
            super.handleBackPressed(type)
        }
    }

    override fun registerResultListener() {
        // The listener is tied to the activity's lifecycle, and the key must match the one the
        // sender uses.
        parentFragmentManager.setFragmentResultListener("CHANGE_CART_RECIPIENT", requireActivity()) { key, result -> onCustomerChanged(key, result) }
    }

    private fun onBackButtonClick(view: View) {
        baseActivity!!.back(backButtonType = NavigationPresenter.BackButtonType.Footer)
    }

    private fun onSubmitButtonClick(view: View) {
        presenter.saveSplit()
    }

    /**
     * The key and result are not read. Any result under this key triggers submitSplit.
     */
    private fun onCustomerChanged(requestKey: String, result: Bundle) {
        presenter.submitSplit()
    }
}
