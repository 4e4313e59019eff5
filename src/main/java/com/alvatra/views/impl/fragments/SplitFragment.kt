/*
 * Shows a split checkout screen as a single vertical RecyclerView that chains section adapters
 * through a ConcatAdapter: recipient, delivery method, split type, split items and order totals,
 * separated by titles and padding. Most sections get their data from the presenter, cast to
 * SplitPresenterImpl, through lambdas and method references, so each bind reads current values.
 * onCreateView must run before updateAdapters, since the section adapters are created there.
 * Scrolling and every data refresh re-check a bottom footer, which is hidden once the last list
 * item is visible.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentSplitV4Binding
import com.alvatra.presenters.contract.SplitPresenter
import com.alvatra.presenters.impl.SplitPresenterImpl
import com.alvatra.views.contract.SplitView
import com.alvatra.views.impl.adapters.CheckMiddleAdapterDiff
import com.alvatra.views.impl.adapters.SplitAdapter
import com.alvatra.views.impl.adapters.singles.CheckBottomSplitAdapter
import com.alvatra.views.impl.adapters.singles.CheckTopSplitAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryV4Adapter
import com.alvatra.views.impl.adapters.singles.RecipientAdapter
import com.alvatra.views.impl.adapters.singles.SplitTypeAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TitleDeliveryAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter
import com.zaldelin.R
import unnamed.DispatchRunnable5
import unnamed.SerializerProvider
import unnamed.SplitClickListener
import unnamed.SplitFragmentHandler
import unnamed.SplitFragmentLambda
import unnamed.TaggedCallback3

class SplitFragment : BaseExpertFragment<SplitPresenter>(), SplitView {

    var binding: FragmentSplitV4Binding by AutoClearedValue<FragmentSplitV4Binding>(this)

    override val container: ViewGroup
        get() = binding.root

    /**
     * The cast throws ClassCastException if the presenter is any other SplitPresenter
     * implementation.
     */
    private val impl: SplitPresenterImpl get() = requirePresenter() as SplitPresenterImpl

    /**
     * These adapters are assigned in onCreateView, and updateAdapters reads them, so calling it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recipientAdapter: RecipientAdapter
    private lateinit var deliveryAdapter: DeliveryV4Adapter
    private lateinit var splitTypeAdapter: SplitTypeAdapter
    private lateinit var titleDeliveryAdapter: TitleDeliveryAdapter
    private lateinit var splitAdapter: SplitAdapter
    private lateinit var checkTopAdapter: CheckTopSplitAdapter
    private lateinit var checkMiddleAdapter: CheckMiddleAdapterDiff
    private lateinit var checkBottomAdapter: CheckBottomSplitAdapter

    override fun onBackPressed(videType: NavigationPresenter.BackButtonType): Boolean =
        when {
            // A null overlay state counts as not visible, because only a true result delegates to
            // the base handler.
            videType == NavigationPresenter.BackButtonType.Other || getInnerOverlayVisible() == true -> super.onBackPressed(
                videType
            )

            else -> {
                // Steps back twice and reports the press as handled.
                baseActivity!!.back()
                baseActivity!!.back()
                true
            }
        }

    fun updateAdapters() {
        val split = impl.split

        // Single-item sections are rebound at position 0, and their content is pulled again from
        // the presenter through the lambdas given in onCreateView.
        recipientAdapter.notifyItemChanged(0, true)
        deliveryAdapter.notifyItemChanged(0, true)
        titleDeliveryAdapter.notifyItemChanged(0, true)

        splitAdapter.submitListWithCallback(split.items)

        // The split type row is shown only when there are two or more options, so with one option
        // it is hidden.
        splitTypeAdapter.setVisible(impl.split.options.size > 1)

        checkTopAdapter.notifyItemChanged(0, true)
        checkMiddleAdapter.submitListWithCallback(split.paymentTransactions)
        checkBottomAdapter.notifyItemChanged(0, true)

        // The refreshed sections can change the content height, so the footer state is checked
        // again.
        updateFooterVisibility()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_split_v4, container, false)
        binding = FragmentSplitV4Binding.bind(view)

        binding.backArrow.setOnClickListener(SplitClickListener(this, 0))
        binding.bContinueSplit.setOnClickListener(SplitClickListener(this, 1))

        // The recipient is passed as a lambda, so every bind builds it from the presenter's
        // current state.
        recipientAdapter = RecipientAdapter({ impl.buildRecipient() }, SplitFragmentLambda(this, 3))
        titleDeliveryAdapter = TitleDeliveryAdapter(SplitFragmentLambda(this, 4))
        deliveryAdapter = DeliveryV4Adapter(impl::deliveryPoint, impl::payInfoType, SerializerProvider(0), SplitFragmentLambda(this, 5))
        splitTypeAdapter = SplitTypeAdapter({ impl.split.options }, SplitFragmentHandler(this, 1), SplitFragmentLambda(this, 6))
        splitAdapter = SplitAdapter(SplitFragmentHandler(this, 0))
        checkTopAdapter = CheckTopSplitAdapter(SplitFragmentLambda(this, 0))
        checkMiddleAdapter = CheckMiddleAdapterDiff()
        checkBottomAdapter = CheckBottomSplitAdapter(SplitFragmentLambda(this, 1), SplitFragmentLambda(this, 2))

        // The order of the adds below is the order of the sections on screen, top to bottom.
        val adapters = mutableListOf<RecyclerView.Adapter<*>>()

        adapters.add(TitlePaddingAdapter(getString(R.string.label_recipient)))
        adapters.add(recipientAdapter)

        adapters.add(PaddingAdapter(13, 13))

        adapters.add(TitlePaddingAdapter(getString(R.string.label_delivery_method)))
        adapters.add(deliveryAdapter)
        adapters.add(splitTypeAdapter)

        adapters.add(PaddingAdapter(29, 29))

        adapters.add(titleDeliveryAdapter)
        adapters.add(PaddingAdapter(3, 3))

        adapters.add(splitAdapter)

        adapters.add(PaddingAdapter(29, 29))

        adapters.add(TitleAdapter(getString(R.string.title_total_of_order)))
        adapters.add(PaddingAdapter(16, 16))

        adapters.add(checkTopAdapter)
        adapters.add(checkMiddleAdapter)

        adapters.add(PaddingAdapter(16, 16))

        adapters.add(checkBottomAdapter)

        // Loads the first data for the list sections and the split type row, in the same way as
        // updateAdapters.
        checkMiddleAdapter.submitListWithCallback(impl.split.paymentTransactions)
        splitTypeAdapter.setVisible(impl.split.options.size > 1)
        splitAdapter.submitListWithCallback(impl.split.items)

        // The footer state is re-evaluated on every scroll callback.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFooterVisibility()
            }
        }

        binding.rvSplit.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(adapters)
            addOnScrollListener(scrollListener)
        }

        // binding is set before this call, because the overridden container getter reads
        // binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // The listener for the recipient-change result is registered before the screen is
        // prepared.
        registerResultListener(ScreenAction.Action.CHANGE_CART_RECIPIENT, TaggedCallback3(27, this))
    }

    private fun updateFooterVisibility() {
        // Returns early when no view is attached, so binding is not read at that point.
        if (!isViewAttached()) return

        // Posted so the sum is set after the current layout or scroll pass.
        binding.tvSumFooterSplit.post(DispatchRunnable5(2, this))

        val lm = binding.rvSplit.layoutManager as LinearLayoutManager
        // This is NO_POSITION (-1) while nothing is laid out, and in that case the footer keeps
        // its current visibility.
        val lastVisible = lm.findLastVisibleItemPosition()
        if (lastVisible >= 0) {
            val itemCount = lm.itemCount
            // The footer is hidden once the end of the list is reached
            val isAtBottom = (itemCount - lastVisible) <= 1
            binding.gDynamicFooter.visibility = if (isAtBottom) View.GONE else View.VISIBLE
        }
    }
}
