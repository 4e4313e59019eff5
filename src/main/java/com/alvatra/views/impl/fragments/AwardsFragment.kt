/*
 * Lists awards under a header row that shows their count, with padding between the sections and an
 * empty-state container for when there are none. onCreateView builds the adapters once.
 * bindPresenterData then pushes the presenter's awards into them and switches the empty state.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.mlm.databinding.FragmentAwardsBinding
import com.alvatra.presenters.contract.AwardsPresenter
import com.alvatra.presenters.impl.AwardsPresenterImpl
import com.alvatra.views.contract.AwardsView
import com.alvatra.views.impl.adapters.AwardsAdapter
import com.alvatra.views.impl.adapters.singles.TopAwardsAdapter

class AwardsFragment : BaseExpertFragment<AwardsPresenter>(), AwardsView {

    private var binding: FragmentAwardsBinding by AutoClearedValue(this)

    private lateinit var awardsAdapter: AwardsAdapter
    private lateinit var topAdapter: TopAwardsAdapter

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAwardsBinding.inflate(inflater, container, false)

        // A tap hands the award to the presenter; the presenter must be an AwardsPresenterImpl or
        // the cast throws.
        awardsAdapter = AwardsAdapter {
            (presenter as AwardsPresenterImpl).showAward(it)
        }

        // The congratulation text is fetched from the presenter each time the top row binds, not
        // stored in the adapter.
        topAdapter = TopAwardsAdapter { viewBinding, _ ->
            viewBinding.tvCongratulate.text = (presenter as AwardsPresenterImpl).getCongratulationDescription()
        }

        binding.rvAwards.layoutManager = LinearLayoutManager(requireContext())

        // Screen order: padding, count header, padding, awards, padding.
        binding.rvAwards.adapter = ConcatAdapter(
            PaddingAdapter(16, 16),
            topAdapter,
            PaddingAdapter(24, 24),
            awardsAdapter,
            PaddingAdapter(24, 24),
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindPresenterData() {
        val presenter = presenter as AwardsPresenterImpl

        val awards = presenter.awards
        // Example: zero awards shows the empty container and hides the header; three awards hides
        // the container and shows the header with number 3.
        val awardsAreEmpty = awards.isEmpty()

        binding.containerEmpty.isVisible = awardsAreEmpty

        val awardsNotEmpty = !awardsAreEmpty

        awardsAdapter.submitList(awards)
        topAdapter.awardNumber = awards.size
        topAdapter.setVisible(awardsNotEmpty)
    }
}
