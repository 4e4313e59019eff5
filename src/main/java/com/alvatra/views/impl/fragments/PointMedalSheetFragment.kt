/*
 * Builds the point-award bottom sheet as one scrolling list: onCreateView inflates a simple list
 * layout, collects padding, a title, the medal list and closing padding as separate adapters, and
 * passes them in that order to StringUtils.setupConcatAdapter together with a LinearLayoutManager.
 * The medal data is read once from the presenter, so the presenter must be a
 * PointMedalSheetPresenterImpl or the cast throws. createContentView returns the inflated root,
 * which exists only after onCreateView has assigned itemBinding.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.ItemSimpleListBinding
import com.alvatra.presenters.contract.PointMedalsSheetPresenter
import com.alvatra.presenters.impl.PointMedalSheetPresenterImpl
import com.alvatra.views.impl.adapters.PointMedalAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import com.alvatra.models.contract.data.gate.PointMedal
import unnamed.StringUtils

class PointMedalSheetFragment : BottomSheetFragment<PointMedalsSheetPresenter>(), BaseView {

    private val binding: AutoClearedValue<ItemSimpleListBinding> = AutoClearedValue(this)
    private var itemBinding: ItemSimpleListBinding by binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        itemBinding = ItemSimpleListBinding.inflate(inflater, container)
        // The order of the add calls is the order in which the adapters are handed to
        // setupConcatAdapter.
        val adapters: MutableList<RecyclerView.Adapter<*>> = mutableListOf()
        val topPadding = PaddingAdapter(20, 20)
        adapters.add(topPadding)

        val titleAdapter = TitleAdapter(getString(R.string.label_point_awards))
        adapters.add(titleAdapter)

        val paddingAdapter = PaddingAdapter(20, 20)
        adapters.add(paddingAdapter)

        val medalAdapter = PointMedalAdapter(PointMedalAdapter.CurrentCallback())
        @Suppress("UNCHECKED_CAST")
        medalAdapter.submitListWithCallback((presenter as PointMedalSheetPresenterImpl).medals as List<PointMedal>?)
        adapters.add(medalAdapter)

        adapters.add(PaddingAdapter(16, 16))

        StringUtils.setupConcatAdapter(itemBinding.list, LinearLayoutManager(requireContext()), adapters, 0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView() = itemBinding.root
}
