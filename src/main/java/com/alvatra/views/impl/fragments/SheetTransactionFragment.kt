/*
 * Builds a bottom sheet that shows one transaction as a single list assembled from several
 * adapters. The list holds a top block for the presenter's transaction, padding and an item
 * adapter left empty, followed by optional fiscal and order rows framed by padding. Whether the
 * optional rows appear depends on the presenter's showDetails flag and on whether the transaction
 * has a fiscal URL or an order id. The peek height is fixed. Pressing slide-up publishes the
 * presenter's transaction note, when there is one, as a result.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.ItemSimpleListBinding
import com.alvatra.presenters.contract.SheetTransactionPresenter
import com.alvatra.presenters.impl.SheetTransactionPresenterImpl
import com.alvatra.views.contract.SheetTransactionView
import com.alvatra.views.impl.adapters.TransactionAdapter
import com.alvatra.views.impl.adapters.singles.TransactionFiscalAdapter
import com.alvatra.views.impl.adapters.singles.TransactionOrderAdapter
import com.alvatra.views.impl.adapters.singles.TransactionTopAdapter
import unnamed.SheetTransactionAction
import unnamed.setupConcatAdapter

/**
 * Bottom sheet with transaction
 */
internal class SheetTransactionFragment : BottomSheetFragment<SheetTransactionPresenter>(), SheetTransactionView {

    lateinit var transactionTopAdapter: TransactionTopAdapter
    lateinit var transactionAdapter: TransactionAdapter

    /**
     * A constant returned by peekHeight, so the collapsed height of the sheet never varies.
     */
    private val sheetPeekHeight = 10

    private var binding: ItemSimpleListBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ItemSimpleListBinding.inflate(inflater, container)

        transactionTopAdapter = TransactionTopAdapter((requirePresenter() as SheetTransactionPresenterImpl).transaction)
        // The item list stays empty here, so its rows have no action.
        transactionAdapter = TransactionAdapter { _, _ -> }
        transactionAdapter.submitListWithCallback(null) {}

        // Add info about fiscal and order
        val adaptersList = mutableListOf<RecyclerView.Adapter<*>>()
        adaptersList.add(transactionTopAdapter)
        adaptersList.add(PaddingAdapter(40, 40))
        adaptersList.add(transactionAdapter)
        val presenter = requirePresenter() as SheetTransactionPresenterImpl
        val showDetails = presenter.showDetails
        // The fiscal row needs both showDetails and a non-blank fiscalUrl, while the order row
        // needs only a non-blank orderId. For example, with showDetails false, a fiscalUrl and an
        // orderId, hasFiscal is false and hasOrder is true, so only the order row is added.
        val hasFiscal = showDetails && !presenter.transaction.fiscalUrl.isNullOrBlank()
        val hasOrder = !presenter.transaction.orderId.isNullOrBlank()
        // The 4 and 16 paddings surround the optional rows only when at least one of them is
        // present. With neither, the list ends at the empty item adapter.
        if (hasOrder || hasFiscal) adaptersList.add(PaddingAdapter(4, 4))
        // Fiscal row always comes before the order row when both are shown.
        // The fiscal row opens the receipt link, the order row closes the sheet with the order
        // number (SheetTransactionAction types 0 and 1).
        val openFiscal = SheetTransactionAction(this, 0)
        if (hasFiscal) adaptersList.add(TransactionFiscalAdapter(presenter.transaction) { openFiscal() })
        if (hasOrder) adaptersList.add(TransactionOrderAdapter(SheetTransactionAction(this, 1)))
        if (hasOrder || hasFiscal) adaptersList.add(PaddingAdapter(16, 16))
        // The order in which adaptersList was filled above is the order of the adapters handed to
        // setupConcatAdapter.
        binding.list.setupConcatAdapter(LinearLayoutManager(requireContext()), adaptersList)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView(): ViewGroup = binding.root

    override val peekHeight: Int get() = sheetPeekHeight

    /**
     * The base handling runs first. A result is published only when transactionNote is non-null,
     * under the bundle key "result" and the name "SHEET_TRANSACTION". The presenter's view is cast
     * to BaseFragment to reach publishResult.
     */
    override fun onSlideUpClick() {
        super.onSlideUpClick()
        val presenter = requirePresenter() as SheetTransactionPresenterImpl
        presenter.transactionNote?.also {
            (presenter.view as BaseFragment<*>).publishResult(bundleOf("result" to it), "SHEET_TRANSACTION")
        }
    }
}
