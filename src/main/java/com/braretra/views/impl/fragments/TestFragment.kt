/*
 * Shows a single-button screen. A click calls a_2.a with the presenter and then throws a
 * NullPointerException, so any click that gets past that call ends in an uncaught exception. The
 * binding is inflated before the base onCreateView is called.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentTestBinding

internal class TestFragment : BaseZaldelinFragment<Any>() {

    override fun provideRootView(): ViewGroup {
        return binding.root
    }

    private var binding: FragmentTestBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTestBinding.inflate(inflater, container, false)

        binding.firstButton.setOnClickListener {
            a_2.a(presenter())
            // Never returns normally.
            throw NullPointerException()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
