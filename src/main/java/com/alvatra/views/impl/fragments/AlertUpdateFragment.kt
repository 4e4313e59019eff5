/*
 * Builds the update alert. It inflates the layout, verifies fourteen child views in a fixed order,
 * builds the binding and configures it from the presenter's configState. The store value decides
 * the layout: OTHER shows only the landing button, and any other store shows the store group with
 * an icon and text chosen for HUAWEI, MI_STORE or a default. isSkippable decides the title, the
 * message and whether the close icon shows. Link clicks go to ConfigUpdateLinkClickListener with
 * codes 0 to 3, and back finishes the activity when the update cannot be skipped.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.Store
import com.alvatra.modules.expert.databinding.FragmentAlertUpdateBinding
import com.alvatra.presenters.contract.AlertUpdatePresenter
import com.alvatra.presenters.impl.AlertUpdatePresenterImpl
import com.alvatra.views.contract.AlertUpdateView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors
import unnamed.ConfigUpdateLinkClickListener
import unnamed.DispatchClickListener

class AlertUpdateFragment : BaseAlertFragment<AlertUpdatePresenter>(), AlertUpdateView {

  private val bindingDelegate = AutoClearedValue<FragmentAlertUpdateBinding>(this)
  private var binding: FragmentAlertUpdateBinding by bindingDelegate

  /**
   * Back is consumed only for a non-skippable update: the activity of the presenter's view is
   * finished and true is returned. For a skippable update the base implementation decides. The !!
   * on activity throws if that fragment is not attached.
   */
  override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
    val presenter = requirePresenter() as AlertUpdatePresenterImpl
    val isPerformed = if (!presenter.configState.isSkippable) {
      (presenter.view as BaseFragment<*>).activity!!.finish()
      true
    } else {
      false
    }

    // isPerformed is true only in the non-skippable branch, so this returns true there and the
    // base result otherwise.
    return if (isPerformed) {
      isPerformed
    } else {
      super.onBackPressed(type)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_alert_update, container, false)
    // Id of the view being looked up, reported if it is missing from the layout
    var missingId = R.id.b_landing
    val landingButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_landing)
    if (landingButton != null) {
      missingId = R.id.b_update_now
      val updateNowButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_update_now)
      if (updateNowButton != null) {
        missingId = R.id.g_store
        val storeGroup = ViewBindings.findChildViewById<Group>(view, R.id.g_store)
        if (storeGroup != null) {
          missingId = R.id.guide_update
          // The guide_update, iv_alert and iv_landing views are checked for presence only and are
          // not passed to the binding.
          if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide_update) != null) {
            missingId = R.id.iv_alert
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_alert) != null) {
              missingId = R.id.iv_close
              val closeIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
              if (closeIcon != null) {
                missingId = R.id.iv_landing
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_landing) != null) {
                  missingId = R.id.iv_store
                  val storeIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_store)
                  if (storeIcon != null) {
                    missingId = R.id.tv_landing
                    val landingText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_landing)
                    if (landingText != null) {
                      missingId = R.id.tv_message_update
                      val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message_update)
                      if (messageText != null) {
                        missingId = R.id.tv_store
                        val storeText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_store)
                        if (storeText != null) {
                          missingId = R.id.tv_title_update
                          val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_update)
                          if (titleText != null) {
                            missingId = R.id.v_open_landing
                            val openLandingView = ViewBindings.findChildViewById<View>(view, R.id.v_open_landing)
                            if (openLandingView != null) {
                              missingId = R.id.v_open_store
                              val openStoreView = ViewBindings.findChildViewById<View>(view, R.id.v_open_store)
                              if (openStoreView != null) {
                                // The arguments must follow the binding constructor's order, and
                                // the root must be a ScrollView or the cast throws.
                                binding = FragmentAlertUpdateBinding(
                                  view as ScrollView, landingButton, updateNowButton, storeGroup, closeIcon,
                                  storeIcon, landingText, messageText, storeText, titleText, openLandingView,
                                  openStoreView
                                )

                                val configState = (requirePresenter() as AlertUpdatePresenterImpl).configState
                                // Despite its name, isStore is true only for Store.OTHER, the case
                                // that shows the landing button instead of the store group.
                                val isStore = configState.store == Store.OTHER
                                val isHuawei = configState.store == Store.HUAWEI
                                val isMiStore = configState.store == Store.MI_STORE

                                // For any store value, exactly one of storeGroup and landingButton
                                // is visible.
                                binding.storeGroup.isVisible = !isStore
                                binding.landingButton.isVisible = isStore

                                // Example: isSkippable true gives the version-available title and
                                // message and shows the close icon. False gives the unsupported
                                // texts, hides the close icon and makes back finish the activity.
                                binding.titleText.text = getString(
                                  if (configState.isSkippable) {
                                    R.string.title_version_available
                                  } else {
                                    R.string.title_version_unsupported
                                  }
                                )

                                binding.messageText.text = getString(
                                  if (configState.isSkippable) {
                                    R.string.label_version_available
                                  } else {
                                    R.string.label_current_version_unsupported
                                  }
                                )

                                // Update now is hidden for HUAWEI and MI_STORE and shown for every
                                // other store, OTHER included.
                                binding.updateNowButton.isGone = isHuawei || isMiStore

                                binding.updateNowButton.setOnClickListener(ConfigUpdateLinkClickListener(configState, 0))

                                binding.closeIcon.isGone = !configState.isSkippable
                                // The click listener is attached even when the icon is hidden
                                // because the update is not skippable.
                                binding.closeIcon.setOnClickListener(DispatchClickListener(12, this))

                                if (!isStore) {
                                  // A store that is not OTHER, HUAWEI or MI_STORE falls to the
                                  // else branch in both of these lookups.
                                  val storeIconId = when {
                                    isHuawei -> R.drawable.ic_appgalery
                                    isMiStore -> R.drawable.ic_get_apps
                                    else -> R.drawable.ic_rustore
                                  }

                                  val storeTextId = when {
                                    isHuawei -> R.string.label_update_appgalery
                                    isMiStore -> R.string.label_update_get_apps
                                    else -> R.string.label_update_rustore
                                  }

                                  binding.storeIcon.setImageResource(storeIconId)
                                  binding.storeText.text = getString(storeTextId)

                                  // These two listeners are set only in the non-OTHER branch, and
                                  // the landing button's listener only in the OTHER branch.
                                  binding.openLandingView.setOnClickListener(ConfigUpdateLinkClickListener(configState, 1))
                                  binding.openStoreView.setOnClickListener(ConfigUpdateLinkClickListener(configState, 2))

                                  // Line counts are read in pre-draw callbacks, after layout, when
                                  // lineCount reflects the measured text. The landing callback is
                                  // registered inside the store one, so both counts exist before
                                  // they are compared.
                                  binding.storeText.doOnPreDraw {
                                    val storeTextLines = binding.storeText.lineCount

                                    binding.landingText.doOnPreDraw {
                                      val landingTextLines = binding.landingText.lineCount

                                      // The label with fewer lines is set to the other's line
                                      // count so both take the same number of lines. Example: a
                                      // store text of 3 lines and a landing text of 2 sets the
                                      // landing text to 3 lines, while equal counts leave both
                                      // unchanged.
                                      when {
                                        storeTextLines > landingTextLines -> binding.landingText.setLines(storeTextLines)
                                        landingTextLines > storeTextLines -> binding.storeText.setLines(landingTextLines)
                                        else -> {
                                          // Do Nothing
                                        }
                                      }
                                    }
                                  }
                                } else {
                                  // In the OTHER layout the landing button is the only link, using
                                  // code 3.
                                  binding.landingButton.setOnClickListener(ConfigUpdateLinkClickListener(configState, 3))
                                }

                                return super.onCreateView(inflater, container, savedInstanceState)
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The message names the first missing view, and null
    // is returned after Errors.fail.
    Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    return null
  }

  override val contentView: ViewGroup get() = binding.root

}
