/*
 * Sends the logged-in user's app-info record to the server, pairing the push token with the
 * current region and language names, OS and device details, and the advertising ids.
 */
package zaldelin.com.zaldelin.presenters;

import android.os.Build;

import com.adjust.sdk.Adjust;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.InfoParams;
import zaldelin.com.zaldelin.models.networking.responses.InfoData;
import zaldelin.com.zaldelin.models.networking.responses.ResultBoolean;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter {
    /**
     * Shared pool taken from BasicDownloadManager; the network call of setMobileAppInfo is
     * subscribed on it.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    private String googleAdId;

    public LoginPresenter(String googleAdId) {
        this.googleAdId = googleAdId;
    }

    /**
     * getRequest runs on the caller's thread as soon as this is called, so DataManager and the
     * device fields are read then; the API call itself runs on the shared pool and its result is
     * delivered on the Android main thread.
     */
    public Observable<ResultBoolean> setMobileAppInfo(String pushToken) {
        return ApiServiceFactory.getInstance()
                .setMobileAppInfo(getRequest(pushToken))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.from(threadPoolExecutor));
    }

    private RequestGenericBuilder getRequest(String pushToken) {
        DataManager dataManager = DataManager.getInstance();

        InfoData infoData = new InfoData();

        infoData.region = dataManager.getCurrentRegionName();
        infoData.lang = dataManager.getCurrentLangName();
        infoData.pushToken = pushToken;
        infoData.appVersion = "1.7.3.467";
        // Prefixes the release with the OS label, e.g. release "13" gives "Android 13"; the next
        // line gives "MANUFACTURER (MODEL)".
        infoData.osVersion = String.format("Android %s", Build.VERSION.RELEASE);
        infoData.deviceInfo = String.format("%s (%s)", Build.MANUFACTURER, Build.MODEL);
        infoData.adjustId = Adjust.getAdid();
        infoData.googleAdId = googleAdId;

        InfoParams params = new InfoParams()
                .setPassword(dataManager.getUserPassword())
                .setLogin(dataManager.getUserLogin())
                .setData(infoData);

        return new RequestGenericBuilder().setParams(params);
    }
}
