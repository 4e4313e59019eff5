package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.profile.databinding.FragmentUserDataTabsBinding
import com.alvatra.presenters.contract.UserDataTabsPresenter
import com.alvatra.presenters.impl.UserDataTabsPresenterImpl
import com.alvatra.views.contract.UserDataTabsView
import unnamed.UserDataTabsClickListener

/** The user's data and documents, one tab each, shown inside this screen. */
class UserDataTabsFragment : BaseExpertFragment<UserDataTabsPresenter>(), UserDataTabsView {

    private var binding by AutoClearedValue<FragmentUserDataTabsBinding>(this)
    private var currentTab = -1

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserDataTabsBinding.inflate(inflater, container, false)
        currentTab = -1
        binding.tabUserData.setOnClickListener(UserDataTabsClickListener(this, 0))
        binding.tabDocuments.setOnClickListener(UserDataTabsClickListener(this, 1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // The showcase tells its close to the activity's screens: it is handed on to the tab's screen, which waits for it.
    override fun onBeforePrepare() = registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) {
        childFragmentManager.setFragmentResult(ScreenAction.Action.SHOWCASE_CLOSE.name, it)
    }

    /** Shows the tab's screen with the child presenter that this screen's presenter keeps. */
    fun selectTab(index: Int, immediately: Boolean) {
        if (index == currentTab && !immediately) return
        currentTab = index
        val presenter = requirePresenter() as UserDataTabsPresenterImpl
        // The presenter's flag opens the documents tab when the screen shows again.
        presenter.showcaseShown = index != 0
        val fragment = if (index == 0) {
            UserDataFragment().apply { setPresenter(presenter.userDataPresenter) }
        } else {
            DocumentsListFragment().apply { setPresenter(presenter.documentsListPresenter) }
        }
        binding.tabUserData.isSelected = index == 0
        binding.tabDocuments.isSelected = index != 0
        childFragmentManager.beginTransaction().replace(binding.userDataTabsContainer.id, fragment).commit()
    }
}
