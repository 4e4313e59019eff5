/*
 * Lists account transactions from the presenter in a RecyclerView and swaps in a placeholder when
 * there are none. A tapped row goes to the presenter's onTransactionClick. A result posted under
 * the SHEET_TRANSACTION key carrying a "result" string is passed to openOrderDetails. The key is
 * handed to the fragment manager again in onDestroy.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentAccountHistoryBinding
import com.braretra.presenters.contract.AccountHistoryPresenter
import com.braretra.views.contract.AccountHistoryView
import com.braretra.views.impl.adapters.AccountTransactionAdapter

class AccountHistoryFragment :
	BaseZaldelinFragment<AccountHistoryPresenter>(), AccountHistoryView {

	private var binding by autoCleared<FragmentAccountHistoryBinding>()
	/**
	 * Created in onCreateView; if showHistory ran before that, accessing this lateinit property
	 * would throw.
	 */
	private lateinit var adapter: AccountTransactionAdapter

	private fun onSheetResult(requestKey: String, bundle: Bundle) {
		val result = bundle.getString("result")
		// A bundle without a "result" string returns early and opens nothing.
		presenter().openOrderDetails(result ?: return)
	}

	override fun registerResultListener() {
		// The activity is given as the lifecycle owner, so the listener stays registered until the
		// activity is destroyed, not just this fragment's view.
		parentFragmentManager.setFragmentResultListener(
			ScreenAction.Action.SHEET_TRANSACTION.name,
			requireActivity(),
			this::onSheetResult
		)
	}

	override fun showHistory() {
		// getTransactions is called twice: the first result decides visibility and the second
		// fills the adapter.
		val isEmpty = presenter().getTransactions().isEmpty()
		binding.rv.visibility = if (isEmpty) View.GONE else View.VISIBLE
		binding.containerNothingFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
		adapter.setData(presenter().getTransactions())
	}

	override fun getContainerView(): ViewGroup = binding.root

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentAccountHistoryBinding.inflate(inflater, container, false)
		adapter = AccountTransactionAdapter {
			presenter().onTransactionClick(it)
		}
		binding.rv.apply {
			layoutManager = LinearLayoutManager(requireContext())
			// The qualified reference is needed because inside apply a bare "adapter" resolves to
			// the RecyclerView's own property.
			adapter = this@AccountHistoryFragment.adapter
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroy() {
		parentFragmentManager.w(ScreenAction.Action.SHEET_TRANSACTION.name)
		super.onDestroy()
	}
}
