/*
 * Shows the key-to-success screen as one list joined from six adapters: a header image, the
 * levels, a rules title, the rules, a limitations block and bottom padding. onCreateView builds
 * the three data adapters each time the view is made. bindData later pulls the presenter's
 * response and pushes it into them. bindData therefore needs onCreateView to have run, since the
 * adapters are lateinit.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.alvatra.modules.mlm.databinding.ItemLevelImageBinding
import com.alvatra.modules.mlm.databinding.ItemLimitationsBinding
import com.alvatra.presenters.contract.KeyToSuccessPresenter
import com.alvatra.presenters.impl.KeyToSuccessPresenterImpl
import com.alvatra.views.contract.KeyToSuccessView
import com.alvatra.views.impl.adapters.LevelAdapter
import com.alvatra.views.impl.adapters.RuleAdapter
import com.alvatra.views.impl.adapters.singles.LevelImageAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter
import com.zaldelin.R
import unnamed.CapturingAction
import unnamed.StatelessAction
import unnamed.StatelessCallback

class KeyToSuccessFragment : BaseExpertFragment<KeyToSuccessPresenter>(), KeyToSuccessView {

    private val bindingHolder = AutoClearedValue<FragmentSimpleSingleListBinding>(this)
    private var binding: FragmentSimpleSingleListBinding by bindingHolder


    private lateinit var topAdapter: LevelImageAdapter
    private lateinit var levelAdapter: LevelAdapter
    private lateinit var ruleAdapter: RuleAdapter


    /**
     * A null response is passed through unchanged: the header receives null, and both lists are
     * submitted as null.
     */
    fun bindData() {
        // The cast throws ClassCastException if the presenter is not KeyToSuccessPresenterImpl,
        // because response is read from the concrete class.
        val presenter = (requirePresenter() as KeyToSuccessPresenterImpl)
        val response = presenter.response
        topAdapter.keyToSuccessResponse = response
        // Payload-based refresh of the header item
        topAdapter.notifyItemChanged(0, true)
        // Levels and rules are submitted separately. ConcatAdapter shifts the later sections'
        // positions by itself as their sizes change.
        levelAdapter.submitListWithCallback(response?.levels, StatelessCallback(7))
        ruleAdapter.submitListWithCallback(response?.rules, StatelessCallback(7))
    }


    override val container: ViewGroup get() { return binding.root }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)

        // All three data adapters are rebuilt on every view creation, so bindData must run again
        // after a new view for them to show data.
        topAdapter = LevelImageAdapter(StatelessAction<ItemLevelImageBinding>(26))
        levelAdapter = LevelAdapter(CapturingAction(3, this))
        ruleAdapter = RuleAdapter(RuleAdapter.CurrentCallback())

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Argument order is display order, with the header at position 0 (the item bindData
            // refreshes) and the padding last.
            adapter = ConcatAdapter(
                topAdapter,
                levelAdapter,
                TitlePaddingAdapter(getString(R.string.label_promo_rules)),
                ruleAdapter,
                SingleViewAdapter(StatelessAction<ItemLimitationsBinding>(3)),
                PaddingAdapter(16, 16)
            )
        }

        // binding is assigned above first, because container reads binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
