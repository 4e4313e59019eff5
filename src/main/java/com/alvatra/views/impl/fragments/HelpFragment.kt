/*
 * Shows a fixed help menu of four tappable rows for asking a question, delivery, payment and
 * returns, in a vertical list. prepareContent builds one ItemAdapter per row, each holding an
 * icon, a localized title and a HelpFragmentAction that carries this fragment and an index, and
 * passes the list to setupConcatAdapter on the recycler view. Each ItemAdapter fills its own row
 * binding and forwards taps on the row container to its onClick.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.modules.expert.databinding.ItemHelpBinding
import com.alvatra.presenters.contract.HelpPresenter
import com.zaldelin.R
import unnamed.HelpFragmentAction
import unnamed.setupConcatAdapter

class HelpFragment : BaseExpertFragment<HelpPresenter>(), BaseView {

    private val bindingHolder = AutoClearedValue<FragmentSimpleListBinding>(this)
    private var binding: FragmentSimpleListBinding by bindingHolder


    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView so that container, which reads binding.root, has a
        // value if the base class asks for it.
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun prepareContent() {
        super.prepareContent()

        val items = ArrayList<Any>()

        // The order of the adds is the order on screen. The index given to each HelpFragmentAction
        // runs 0 to 3 in that same order: ask, delivery, payment, return.
        items.add(
            ItemAdapter(
                R.drawable.ic_contact, getString(R.string.button_ask),
                HelpFragmentAction(this, 0)
            )
        )
        items.add(
            ItemAdapter(
                R.drawable.ic_delivery, getString(R.string.label_delivery),
                HelpFragmentAction(this, 1)
            )
        )
        items.add(
            ItemAdapter(
                R.drawable.ic_wallet_1, getString(R.string.label_payment),
                HelpFragmentAction(this, 2)
            )
        )
        items.add(
            ItemAdapter(
                R.drawable.ic_return, getString(R.string.label_return),
                HelpFragmentAction(this, 3)
            )
        )
        // requireActivity() throws IllegalStateException if prepareContent runs while the fragment
        // is not attached.
        binding.recyclerView.setupConcatAdapter(LinearLayoutManager(requireActivity()), items, 0)
    }


    /**
     * An inner class, so inside it an unqualified binding resolves first to the row binding
     * inherited from SingleViewAdapter, not to the fragment's list binding.
     */
    inner class ItemAdapter(
        val iconRes: Int,
        val title: String,
        val onClick: () -> Unit
    ): SingleViewAdapter<ItemHelpBinding>(ItemHelpBinding::inflate) {

        override fun bindView() {
            binding.tvTitle.text = title
            binding.ivIcon.setImageResource(iconRes)
            // The listener is set again on every bind, so a rebound row always calls this
            // adapter's onClick.
            binding.itemContainer.setOnClickListener { onClick() }
        }
    }
}
