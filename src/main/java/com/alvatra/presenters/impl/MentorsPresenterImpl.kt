package com.alvatra.presenters.impl

import unnamed.CallbackDispatcher

import com.alvatra.models.contract.data.gate.ConsParent

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.presenters.contract.MentorsPresenter
import com.alvatra.views.contract.MentorsView
import com.zaldelin.R

class MentorsPresenterImpl : BasePresenterImpl<MentorsView>(), MentorsPresenter
{
    // Non-empty contents make non-interactive calls skip the reload.
    val mentors = ArrayList<ConsParent>()
    
    override fun setInteractive(interactive: Boolean)
    {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_my_mentors), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        
        // Reload only when forced or when nothing has been loaded yet
        if (interactive || mentors.isEmpty())
        {
            mentors.clear()
            // The response's mentors are added and shown (CallbackDispatcher kind 14); a null
            // response adds nothing.
            launch(onError = { CallbackDispatcher(14, this).invoke(it) })
            {
                // With no stored user the block yields null and no request is sent.
                DataStore.instance.getUser()?.let {
                    ApiBuilder.gateService.getPersonMentors(it.id)
                }
            }
        }
    }
}
