/*
 * Lists account transactions. onCreateView builds a binding that holds a recycler and an
 * empty-state container, and gives the recycler an adapter whose item clicks go to the presenter.
 * bindTransactions reads historyItems and isRussia from the presenter, switches between the list
 * and the empty state, and submits the items. A result listener on the key SHEET_TRANSACTION is
 * registered in onBeforePrepare and cleared in onDestroy; it forwards sheet results to the
 * presenter.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.payment.databinding.FragmentAccountHistoryBinding
import com.alvatra.presenters.contract.AccountHistoryPresenter
import com.alvatra.presenters.impl.AccountHistoryPresenterImpl
import com.alvatra.views.contract.AccountHistoryView
import com.alvatra.views.impl.adapters.AccountTransactionAdapter
import com.zaldelin.R

/**
 * Экран "История операций со счетом"
 */

class AccountHistoryFragment : BaseExpertFragment<AccountHistoryPresenter>(), AccountHistoryView {

    var binding: FragmentAccountHistoryBinding by AutoClearedValue(this)

    /**
     * Created in onCreateView, so calling bindTransactions before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AccountTransactionAdapter

    override val container: ViewGroup get() = binding.root

    override fun onBeforePrepare() {
        // The activity is the lifecycle owner, so the listener outlives this fragment's view and
        // is removed explicitly in onDestroy. A second registration under the same key replaces
        // the first.
        parentFragmentManager.setFragmentResultListener("SHEET_TRANSACTION", requireActivity()) { _, result ->
            presenter.onTransactionSheetResult(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_account_history, container, false)

        // Every view looked up below is required by the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val nothingFoundView = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.container_nothing_found)
            ?: missingView(R.id.container_nothing_found)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv)
            ?: missingView(R.id.rv)

        binding = FragmentAccountHistoryBinding(rootView as FrameLayout, nothingFoundView, recyclerView)

        with(binding) {
            // A new adapter is built each time the view is created, so the field always matches
            // the adapter on the current recycler.
            adapter = AccountTransactionAdapter {
                presenter.onTransactionClick(it)
            }
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindTransactions() {
        val presenter = presenter as AccountHistoryPresenterImpl

        // orEmpty treats null like an empty list. Null or no items shows the empty container and
        // hides the recycler, so exactly one of the two is visible.
        binding.rv.isVisible = presenter.historyItems.orEmpty().isNotEmpty()
        binding.containerNothingFound.isVisible = presenter.historyItems.orEmpty().isEmpty()

        // Set before submitList, so the flag is in place when the new list is applied: fiscal
        // receipts are shown for Russia.
        adapter.fiscalEnabled = presenter.isRussia
        adapter.submitList(presenter.historyItems)
    }

    override fun onDestroy() {
        // Uses the same key as onBeforePrepare, and runs before super.onDestroy.
        parentFragmentManager.clearFragmentResultListener("SHEET_TRANSACTION")
        super.onDestroy()
    }
}
