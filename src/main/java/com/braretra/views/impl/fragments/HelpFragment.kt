/*
 * Shows a fixed help menu of three tappable rows, and each row sends its click to the presenter
 * with the matching help page. onCreateView inflates the layout binding, and getContentContainer
 * exposes its root. The setupRecyclerView override then fills the list with a top padding row and
 * the three item adapters, joined in a ConcatAdapter.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.R
import com.braretra.databinding.ItemHelpBinding
import com.braretra.modules.base.databinding.FragmentSimpleListBinding
import com.braretra.presenters.contract.HelpPresenter
import com.braretra.views.contract.HelpView

class HelpFragment : BaseZaldelinFragment<HelpPresenter>(), HelpView {

    /**
     * Backs the binding property below, so every read and write of binding goes through this
     * delegate.
     */
    private val bindingDelegate = autoCleared<FragmentSimpleListBinding>()
    var binding: FragmentSimpleListBinding by bindingDelegate

    /**
     * This reads binding, so it must run after onCreateView has assigned it.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()

        with(binding.recyclerView) {
            val concatAdapter = ConcatAdapter(
                buildList {
                    // Rows appear in insertion order: the padding of 32 first, then delivery,
                    // payment and return.
                    add(PaddingAdapter(32))
                    ItemAdapter(
                        title = getString(R.string.help_delivery),
                        imageId = R.drawable.ic_delivery,
                    ) {
                        presenter.openHelpPage(HelpPresenter.HelpPage.Delivery)
                    }.let { add(it) }
                    ItemAdapter(
                        title = getString(R.string.help_payment),
                        imageId = com.braretra.modules.base.R.drawable.ic_payment,
                    ) {
                        presenter.openHelpPage(HelpPresenter.HelpPage.Payment)
                    }.let { add(it) }
                    ItemAdapter(
                        title = getString(R.string.help_return),
                        imageId = R.drawable.ic_return,
                    ) {
                        presenter.openHelpPage(HelpPresenter.HelpPage.Return)
                    }.let { add(it) }
                }
            )
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = concatAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView so that getContentContainer, which reads
        // binding.root, has a view if the base class calls it.
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContentContainer(): ViewGroup = binding.root

    private inner class ItemAdapter(
        private val title: String,
        private val imageId: Int,
        private val clickOnItem: () -> Unit
    ) : SingleViewAdapter<ItemHelpBinding>(
        { parent ->
            ItemHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    ) {
        // The View parameter exists only so the function reference fits View.OnClickListener, and
        // the method ignores it.
        private fun invokeClick(view: View) = clickOnItem()

        override fun bindItem() = with(binding) {
            textView.text = title
            secondImage.setImageResource(imageId)
            // Only secondDivider gets the click listener here, so textView and secondImage are not
            // wired to clickOnItem.
            secondDivider.setOnClickListener(::invokeClick)
        }
    }
}
