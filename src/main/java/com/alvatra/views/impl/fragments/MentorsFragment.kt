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
import com.alvatra.presenters.contract.MentorsPresenter
import com.alvatra.views.contract.MentorsView
import com.alvatra.views.impl.adapters.MentorAdapter
import unnamed.CallbackDispatcher
import unnamed.TaggedLambda2

/**
 * container reads binding, which is only assigned in onCreateView, so it must not be reached
 * before that method has run.
 */
class MentorsFragment : BaseExpertFragment<MentorsPresenter>(), MentorsView {

    private var binding: FragmentSimpleSingleListBinding by AutoClearedValue<FragmentSimpleSingleListBinding>(this)

    override val container: ViewGroup get() {
        return binding.root
    }

    lateinit var mentorsAdapter: MentorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)
        // mentorsAdapter is lateinit and is set only here, so any code touching it must run after
        // onCreateView.
        // A mentor's row offers the messengers to write to; the call button dials the mentor
        mentorsAdapter = MentorAdapter(
            { CallbackDispatcher(13, this).invoke(it) },
            { mentor -> mentor.phone?.let { TaggedLambda2(4).invoke(it) } }
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // ConcatAdapter shows its adapters in the order given, so the padding rows come after
            // all mentor rows.
            adapter = ConcatAdapter(mentorsAdapter, PaddingAdapter(16, 16))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
