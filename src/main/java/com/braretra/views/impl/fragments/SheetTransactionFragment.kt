/*
 * Shows one transaction's details in a bottom sheet, built as a stack of adapters joined by a
 * ConcatAdapter. The stack always holds a header, a spacer and a transaction list that starts
 * empty. Fiscal and order sections are added only when the transaction has the data they need. The
 * rows are filled later, when the presenter calls showTransaction. Taps on a row, the fiscal
 * section or the order section are sent back to the presenter, and hiding the sheet reports a
 * dismiss.
 */
package com.braretra.views.impl.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.Prefs
import com.braretra.databinding.ItemSimpleListBinding
import com.braretra.presenters.contract.SheetTransactionPresenter
import com.braretra.views.contract.SheetTransactionView
import com.braretra.views.impl.adapters.TransactionAdapter
import com.braretra.views.impl.adapters.singles.TransactionFiscalAdapter
import com.braretra.views.impl.adapters.singles.TransactionOrderAdapter
import com.braretra.views.impl.adapters.singles.TransactionTopAdapter

class SheetTransactionFragment : BottomSheetFragment<SheetTransactionPresenter>(),
    SheetTransactionView {

    /**
     * getTopOffset hands this value to the bottom-sheet base class.
     */
    private var topOffset = 10

    var binding: ItemSimpleListBinding by autoCleared()

    private lateinit var transactionTopAdapter: TransactionTopAdapter
    private lateinit var transactionAdapter: TransactionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemSimpleListBinding.inflate(inflater, container, false)
        transactionTopAdapter = TransactionTopAdapter(presenter.transaction)

        // Tapping a number copies it to the clipboard as plain text labelled "number", then shows
        // a toast. The toast says order number or transaction number, depending on
        // presenter.transaction.isOrder.
        transactionAdapter = TransactionAdapter { transactionNumber ->

            (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    "number",
                    transactionNumber
                )
            )
            navigationPresenter.showToast(
                if (presenter.transaction.isOrder) {
                    getString(R.string.toast_order_number_copied)
                } else {
                    getString(R.string.toast_transaction_number_copied)
                }, icon = R.drawable.ic_check_green
            )
        }
        // The list starts with no data; showTransaction fills it in later.
        transactionAdapter.setData(null)

        val adapters = arrayListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        adapters.add(transactionTopAdapter)
        adapters.add(PaddingAdapter(40))
        adapters.add(transactionAdapter)

        // The fiscal section needs both the Russian-country setting and a non-blank fiscalUrl; a
        // blank or null URL hides it even in that country.
        val isFiscal =
            Prefs.instance.isRussianCountry() && !presenter.transaction.fiscalUrl.isNullOrBlank()
        val isOrder = (!presenter.transaction.orderId.isNullOrBlank())

        // The 4 and 16 spacers appear only around the optional sections. For example, an order
        // with no fiscal URL gives: top, 40, list, 4, order, 16.
        if (isOrder || isFiscal) {
            adapters.add(PaddingAdapter(4))
        }
        if (isFiscal) {
            adapters.add(
                TransactionFiscalAdapter(presenter.transaction) {
                    presenter.onDetailsClick()
                }
            )
        }
        if (isOrder) {
            adapters.add(
                TransactionOrderAdapter {
                    presenter.onCloseClick()
                }
            )
        }
        if (isOrder || isFiscal) {
            adapters.add(PaddingAdapter(16))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ConcatAdapter(adapters)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Tells the presenter about the dismiss after the base class has handled hiding.
     */
    override fun onSheetHidden() {
        super.onSheetHidden()
        presenter.onDismiss()
    }

    override fun showTransaction() {
        // Reads presenter.transactions, the list, while the header and sections were built from
        // the single presenter.transaction.
        transactionAdapter.setData(presenter.transactions)
    }

    override fun getContent(): ViewGroup = binding.root

    override fun getTopOffset(): Int = topOffset

}
