package com.alvatra.presenters.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.models.contract.data.gate.HtmlResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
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
    (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_about_app), true)
    (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    // Token is fetched only while active, with Google services present and a user signed in.
    if (isActive && isGoogleServicesAvailable() && (navigationPresenter as MainActivity).isAuthorized) {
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
   * The privacy policy and the public offer are the registration texts of the org unit, shown
   * with the gate address as their base.
   */
  override fun onPoliticsClick() = openContent("privacy", R.string.label_policy_no_quotes)

  override fun onOfferClick() = openContent("offer", R.string.label_public_offer)

  private fun openContent(code: String, titleRes: Int) {
    launch(progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK, onError = {
      val (content, baseUrl) = it as List<*>
      (navigationPresenter as MainActivity).openSimpleWebView(getString(titleRes), baseUrl as String, (content as HtmlResponse).html)
    }) {
      listOf(
        async { ApiBuilder.gateService.getRegistrationContent(code, DataStore.getOrgUnit().orEmpty()) },
        async { DataStore.getGateBaseUrl() }
      ).awaitAll()
    }
  }

  /** Copies the version and the token, then confirms with a toast. */
  override fun copyToken() {
    val clipboard = BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val version = String.format(getString(R.string.label_version), "R4.33.0.716")
    clipboard.setPrimaryClip(ClipData.newPlainText("Token", "$version\n${getString(R.string.label_token)} $fcmToken"))
    navigationPresenter.showToast(getString(R.string.toast_info_copied), imageResId = R.drawable.ic_check_green)
  }

}
