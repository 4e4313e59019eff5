/*
 * Backs a settings screen with actions over the app's own state: picking a server pair, switching
 * a flag, purging the database, resetting showcase flags and opening various dialogs and screens.
 * loadData builds the server choices from properties files and fills the view with the version,
 * push token, installation id and access token. Changes to the server pair or that flag both go
 * through resetAppState, which logs out first when credentials are stored and only then applies
 * the change. The presenter keeps no fields of its own; state lives in Prefs, ApiBuilder and the
 * database singleton.
 */
package com.braretra.presenters.impl

import android.content.Context
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.getInstallationIdObservable
import com.zaldelin.arch.views.impl.utils.getLocalProperties
import com.zaldelin.arch.views.impl.utils.getTokenObservable
import com.zaldelin.arch.views.impl.utils.isAuthorValid
import com.zaldelin.arch.views.impl.utils.loadServersProperties
import com.braretra.ApiBuilder
import com.braretra.DatabaseBuilder
import com.braretra.Prefs
import com.braretra.ScreenAction.Action
import com.braretra.logoutExt
import com.braretra.models.contract.data.ServerConfigVariant
import com.braretra.models.contract.data.gate.VideoData
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.SystemSettingsPresenter
import com.braretra.presenters.contract.VersionsPresenter
import com.braretra.views.contract.SystemSettingsView
import com.braretra.views.impl.activities.ZendeskRequestListActivity
import com.braretra.views.impl.fragments.SystemSettingsFragment
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import com.zaldelin.arch.views.impl.utils.IntentUtils

class SystemSettingsPresenterImpl : BasePresenterImpl<SystemSettingsView>(), SystemSettingsPresenter {

    /**
     * Fills the view; the initializing flag is not read, so every call reloads all values.
     */
    override fun loadData(initializing: Boolean) {
        // server variants come from "<name>.gateUrl" / "<name>.partnerUrl" property pairs
        val properties = loadServersProperties()
        // For each key ending in ".gateUrl" the prefix before it names a variant, e.g.
        // "prod.gateUrl" gives "prod" mapped to the pair read from "prod.gateUrl" and
        // "prod.partnerUrl". Each such key needs a matching partnerUrl string, or the cast throws.
        val variants = properties.keys.asSequence()
                .map { it.toString() }
                .filter { it.endsWith(".gateUrl") }
                .map { it.substring(0, it.indexOf(".gateUrl")) }
                .distinct()
                .map {
                    it to ServerConfigVariant(
                            properties[it + ".gateUrl"] as String,
                            properties[it + ".partnerUrl"] as String)
                }
                .toMap()
                .toMutableMap()

        // extra local server variant built from the local properties
        if (isAuthorValid("a.tester")) {
            val localGateUrl = getLocalProperties()?.get("localGateUrl")?.toString() ?: ""
            variants["local.tester"] = ServerConfigVariant(localGateUrl + "gate/", localGateUrl + "partner/")
        }

        // Shown at once and again inside the token callback below.
        view.showVersion("v: 3.5.0.646)")

        // firebase

        FirebaseMessaging.getInstance().getTokenObservable()
                .onErrorReturn { "NONE" }
                .subscribe(DefaultLambdaObserver { token ->
                    view.showServerConfigs(ServerConfigVariant(Prefs.gateUrl, Prefs.partnerUrl), variants)
                    // The server list uses the current Prefs pair as the selected value, read when
                    // the token arrives.
                    view.showVersion("v: 3.5.0.646)")
                    // A failed token lookup still reaches here, with "NONE" in place of the token.
                    view.showRefreshToken(token)
                })

        // Errors become "ERROR: " plus the message, so the view always gets a string to show.
        FirebaseInstallations.getInstance().getInstallationIdObservable()
                .onErrorReturn { "ERROR: ${it.message}" }
                .subscribe(DefaultLambdaObserver {
                    view.showInstallId(it)
                })

        // Read synchronously from Prefs, so it may appear before the two async values.
        view.showAccessToken(Prefs.getHuaweiPushToken())
    }

    override fun crashNonFatal() {
        // The callable always throws, so the Single only ever ends in error, which goes to the
        // observer with a timestamped message.
        Single.fromCallable<Void> {
            throw Exception("test crash non fatal ${Date()}")
        }.subscribe(DefaultLambdaObserver {})
    }

    override fun onRestart() {
        // Throws on every restart, with the current time in the message.
        throw Exception("test crash ${Date()}")
    }

    /**
     * If credentials are stored, the new pair is saved only after logout completes.
     */
    override fun updateConfigs(config: ServerConfigVariant) {
        resetAppState {
            saveConfig(config)
        }
    }

    override fun setServerUrl(url: String) {
        // Blank or empty input is ignored.
        if (!url.isBlank()) {
            navigator.showSbp(url, Action.SBP_DIALOG_TEST.name)
        }
    }

    override fun onUpdateClick() {
        // The purge runs on the io scheduler and its result is observed on the main thread;
        // keeping the subscription in disposables lets it be disposed with the presenter's other
        // subscriptions.
        disposables.add(
                DatabaseBuilder.getInstance().purge()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // no-op
                        })
    }

    override fun onEnvironmentClick() {
        navigator.showAlertVersions(VersionsPresenter.Type.VERSION_AVAILABLE)
    }

    override fun onLanguageClick() {
        navigator.showAlertVersions(VersionsPresenter.Type.VERSION_UNAVAILABLE)
    }

    override fun onBackClick() {
        navigator.showCartEmpty()
    }

    override fun setKeyCloakEnabled(checked: Boolean) {
        resetAppState {
            Prefs.setKeyCloakEnabled(checked)
        }
    }

    override fun onAboutClick() {
        // Passes ten identical entries.
        navigator.showScreenVideoInList(
                listOf(
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4"),
                        VideoData("https://media.example/video/1080-1350/sample_1.mp4")
                        )
        )
    }

    override fun onClearCacheClick() {
        IntentUtils.openMarketPage()
    }

    override fun onTestConnection() {
        Prefs.resetShowcaseFlags()
    }

    override fun onNewVersionClick() {
        // The message is an HTML list with a store link, shown with the available type.
        navigator.showAlertVersions(
                VersionsPresenter.Type.VERSION_AVAILABLE,
                "<ul>\n    <li>Обновление раздела Shop club</li>\n    <li>Теперь товары, которые отсутствуют на складе, стали заметнее</li>\n    <li>У вас появилась возможность вернуться к последней просмотренной странице в каталоге</li>\n    <li>Можно выбрать только доступные сейчас точки доставки на карте</li>\n    <li>Удобный фильтр по стоимости товаров, чтобы не смотреть лишнее</li>\n    <li><a href=\"https://play.google.com/store/apps/details?id=com.example.shop\">обновите приложение</a></li>\n</ul> ")
    }

    override fun onVersionClick() {
        navigator.showAlertVersions(
                VersionsPresenter.Type.VERSION_UNAVAILABLE,
                "Версия не поддерживается, пожалуйста <a href=\"https://play.google.com/store/apps/details?id=com.example.shop\">обновите приложение</a>")
    }

    override fun onLogoutClick() {
        // Without stored credentials only a toast is shown.
        if (!Prefs.hasCredentials()) {
            view.navigationPresenter.showToast("Пользователь не авторизован")
        } else {
            val builder = ZendeskRequestListActivity.requestListBuilder()
            // The cast needs the view's navigation presenter to be a Context, or it throws.
            builder.show(view.navigationPresenter as Context)
        }
    }

    fun openSettingsFragment(navigation: NavigationPresenter) {
        // A new fragment is made on each call and bound to this presenter before navigation shows
        // it.
        val f = SystemSettingsFragment()
        navigation.showFragment(f.withPresenter(this))
    }

    private fun resetAppState(callback: () -> Unit) {
        if (Prefs.hasCredentials()) {
            // The callback runs from the logout observer, so the change is applied only after
            // logout succeeds.
            logoutExt().subscribe(DefaultLambdaObserver(false, true) {
                callback()
            })
        } else {
            callback()
        }
    }

    private fun saveConfig(config: ServerConfigVariant) {
        Prefs.gateUrl = config.gateUrl
        Prefs.partnerUrl = config.partnerUrl
        // Called after both URLs are written, so the reset sees the new pair.
        ApiBuilder.reset()
    }
}
