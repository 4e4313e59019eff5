package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.notification.databinding.FragmentNotificationsExamplesBinding

class NotificationsExamplesFragment : BaseExpertFragment<BasePresenter<*>>() {
    private var binding: FragmentNotificationsExamplesBinding by AutoClearedValue(this)
    override val container: ViewGroup get() = binding.root

    /**
     * Click listeners are attached here rather than in onCreateView, after the base class has
     * prepared content.
     */
    override fun prepareContent() {
        super.prepareContent()

        // Each button runs its matching action with this fragment as the target.
        binding.toastSimpleText.setOnClickListener { NotificationsExamplesFragmentAction.ACTION_TOAST_SIMPLE_TEXT.perform(this) }
        binding.toastLongText.setOnClickListener { NotificationsExamplesFragmentAction.ACTION_TOAST_LONG_TEXT.perform(this) }
        binding.toastWithImage.setOnClickListener { NotificationsExamplesFragmentAction.ACTION_TOAST_WITH_IMAGE.perform(this) }
        binding.toastWithImageAndButton.setOnClickListener { NotificationsExamplesFragmentAction.ACTION_TOAST_WITH_IMAGE_AND_BUTTON.perform(this) }
        binding.toastWithImageAndManyButtons.setOnClickListener { NotificationsExamplesFragmentAction.ACTION_TOAST_WITH_IMAGE_AND_MANY_BUTTONS.perform(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only inflates the layout; the listeners wait for prepareContent().
        binding = FragmentNotificationsExamplesBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
