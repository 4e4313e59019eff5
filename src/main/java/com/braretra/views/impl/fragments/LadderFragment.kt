/*
 * Displays ladder ranks between two padding rows of 8 and sends the rank a user taps to
 * presenter.selectRank. onCreateView creates the rank adapter, and showLadder refills it from
 * presenter.getRanks whenever the presenter asks.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.modules.mlm.databinding.FragmentLadderBinding
import com.braretra.presenters.contract.LadderPresenter
import com.braretra.views.contract.LadderView
import com.braretra.views.impl.adapters.LadderRanksAdapter

class LadderFragment : BaseZaldelinFragment<LadderPresenter>(), LadderView {

    private val bindingDelegate = autoCleared<FragmentLadderBinding>()
    var binding: FragmentLadderBinding by bindingDelegate

    /**
     * Assigned in onCreateView, so a showLadder call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ladderRanksAdapter: LadderRanksAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before super.onCreateView so that getContentContainer can return binding.root.
        binding = FragmentLadderBinding.inflate(inflater, container, false)
        ladderRanksAdapter = LadderRanksAdapter { rank ->
            presenter.selectRank(rank)
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(
                PaddingAdapter(8),
                ladderRanksAdapter,
                PaddingAdapter(8)
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showLadder() {
        // Pulls the whole rank list from the presenter on each call instead of receiving it as an
        // argument.
        ladderRanksAdapter.update(presenter.getRanks())
    }

    override fun getContentContainer(): ViewGroup = binding.root
}
