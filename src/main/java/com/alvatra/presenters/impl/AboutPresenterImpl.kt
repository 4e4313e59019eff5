package com.alvatra.presenters.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.getTokenResult
import com.alvatra.arch.views.impl.utils.isGoogleServicesAvailable
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AboutPresenter
import com.alvatra.views.contract.AboutView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AboutFragment
import com.alvatra.views.impl.fragments.HeaderFragment
import com.zaldelin.R
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Casts its view to AboutFragment and navigationPresenter to MainActivity, so it needs those
 * concrete types.
 */
class AboutPresenterImpl : BasePresenterImpl<AboutView>(),
  AboutPresenter {
  /**
   * Stays null until a fetch succeeds.
   */
  var fcmToken: String? = null

  /**
   * Header title and toast visibility are set on every call, before the branch.
   */
  override fun setInteractive(isActive: Boolean) {
    ((view as BaseFragment<*>).baseActivity!!.header as HeaderFragment).showTitle(getString(R.string.label_about_app), true)
    (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    // Token is fetched only while active, with Google services present and a download in progress.
    if (isActive && isGoogleServicesAvailable() && (navigationPresenter as MainActivity).downloadInProgress) {
      // Text is bound after the fetch, so it reflects the fetched token.
      launch(onError = {
        (view as AboutFragment).bindAboutText()
      }) {
        // The token is cleared when it cannot be fetched
        fcmToken = try {
          FirebaseMessaging.getInstance().getTokenResult()
        } catch (e: Exception) {
          null
        }
      }
      // Skips the direct bind below so the text is bound once.
      return
    }
    (view as AboutFragment).bindAboutText()
  }

  /**
   * Loads the URL config with a no-back progress and passes it on.
   */
  override fun onPoliticsClick() {
    launch(progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK, onError = {
      (view as AboutFragment).callOpenPolitics(it)
    }) { DataStore.getUrlConfig() }
  }

  override fun onOfferClick() {
    launch(progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK, onError = {
      (view as AboutFragment).callOpenOffer(it)
    }) { DataStore.getUrlConfig() }
  }

  override fun copyToken() {
    val clipboard = BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("token", fcmToken.orEmpty()))
  }

}
