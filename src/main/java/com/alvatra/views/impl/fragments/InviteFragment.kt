/*
 * Shows the invite-link screen as a single list. onCreateView inflates the list binding, builds an
 * InviteLinkAdapter with two InviteLinkAction callbacks tied to this fragment (indexes 0 and 1),
 * and places it above a PaddingAdapter in a ConcatAdapter. inviteAdapter is public lateinit: it is
 * replaced on every onCreateView, and reading it before the first call throws
 * UninitializedPropertyAccessException.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.alvatra.presenters.contract.InvitePresenter
import com.alvatra.views.contract.InviteView
import com.alvatra.views.impl.adapters.InviteLinkAdapter
import unnamed.InviteLinkAction

class InviteFragment : BaseExpertFragment<InvitePresenter>(), InviteView {

    private val bindingHolder = AutoClearedValue<FragmentSimpleSingleListBinding>(this)
    private var binding: FragmentSimpleSingleListBinding by bindingHolder

    lateinit var inviteAdapter: InviteLinkAdapter

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)

        // A new adapter is made each time the view is created, so data given to an earlier
        // instance does not carry over to the new view.
        inviteAdapter = InviteLinkAdapter(
            InviteLinkAction(this, 0),
            InviteLinkAction(this,1)
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // ConcatAdapter shows its adapters in argument order, so the invite rows come first
            // and the 16/16 padding is always last.
            adapter = ConcatAdapter(
                inviteAdapter,
                PaddingAdapter(16, 16)
            )
        }

        // binding is assigned above first, because container reads binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
