/*
 * Sets up a vertical RecyclerView holding a LadderRanksAdapter between two PaddingAdapter(8, 8)
 * rows and forwards each value the adapter reports on click to the presenter's onPositionClicked.
 * The container getter and the adapter field are both filled through onCreateView, so neither is
 * usable before it runs.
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
import com.alvatra.modules.mlm.databinding.FragmentLadderBinding
import com.alvatra.presenters.contract.LadderPresenter
import com.alvatra.views.contract.LadderView
import com.alvatra.views.impl.adapters.LadderRanksAdapter
import com.zaldelin.R

class LadderFragment : BaseExpertFragment<LadderPresenter>(), LadderView {

    var binding: FragmentLadderBinding by AutoClearedValue<FragmentLadderBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ladder, container, false)

        binding = FragmentLadderBinding.bind(view)

        // requirePresenter is called at click time rather than when the adapter is built, so each
        // click goes to whichever presenter is attached then.
        ladderRanksAdapter = LadderRanksAdapter { requirePresenter().onPositionClicked(it) }

        binding.rvLadderRanks.apply {
            layoutManager =
                LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(
                PaddingAdapter(8, 8),
                ladderRanksAdapter,
                PaddingAdapter(8, 8)
            )
        }

        // binding is assigned before this call, so container already returns the inflated
        // root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reads binding, so it is valid only once onCreateView has assigned it.
     */
    override val container: ViewGroup get() =
        binding.root

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ladderRanksAdapter: LadderRanksAdapter

}
