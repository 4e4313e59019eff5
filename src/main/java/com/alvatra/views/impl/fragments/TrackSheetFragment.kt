/*
 * Builds the shipping-info bottom sheet as one vertical list joined from several adapters: top
 * padding, a title, small padding, an optional error block, the track rows and bottom padding. The
 * track items come from the presenter, which must be a TrackSheetPresenterImpl. The finished
 * binding root is what createContentView returns to the sheet base class.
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
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.ItemSimpleListBinding
import com.alvatra.modules.orders.databinding.ItemTrackErrorBinding
import com.alvatra.presenters.contract.TrackSheetPresenter
import com.alvatra.presenters.impl.TrackSheetPresenterImpl
import com.alvatra.views.impl.adapters.TrackAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import unnamed.DefaultValueSupplier2
import unnamed.StringUtils
import unnamed.TrackSelectListener
import unnamed.ViewBindingFactory4

class TrackSheetFragment : BottomSheetFragment<TrackSheetPresenter>(), BaseView {

    private var binding: ItemSimpleListBinding by AutoClearedValue(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemSimpleListBinding.inflate(inflater, container)

        // A track row opens its link (ViewBindingFactory4 kind 7); the copy area copies the number
        // (DispatchingLambda2 kind 8).
        val trackAdapter = TrackAdapter(ViewBindingFactory4(7), TrackSelectListener(8, this)).apply {
            // The cast throws ClassCastException if the presenter is any other implementation; the
            // same item list is read again below for the error check.
            submitListWithCallback((requirePresenter() as TrackSheetPresenterImpl).items, DefaultValueSupplier2(7))
        }
        val adapters = mutableListOf<RecyclerView.Adapter<*>>(
            PaddingAdapter(12, 12),
            TitleAdapter(getString(R.string.label_shipping_info)),
            PaddingAdapter(4, 4)
        )
        // Extra block shown when some track number has no link
        if ((requirePresenter() as TrackSheetPresenterImpl).items.firstOrNull { it.trackNumberLink.isNullOrBlank() } != null)
            adapters.add(SingleViewAdapter { parent: ViewGroup ->
                // item_track_error (ViewBindingFactory4 kind 8).
                ViewBindingFactory4(8).invoke(parent) as ItemTrackErrorBinding
            })
        // Track rows and the closing padding are added after the optional block, so any error
        // block sits between the title and the rows.
        adapters.apply {
            add(trackAdapter)
            add(PaddingAdapter(16, 16))
        }
        val list = binding.list
        // A LinearLayoutManager built from only a context lays the concatenated sections out
        // vertically, in the order they were added.
        StringUtils.setupConcatAdapter(list, LinearLayoutManager(list.context), adapters, 0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView(): ViewGroup {
        return binding.root
    }
}
